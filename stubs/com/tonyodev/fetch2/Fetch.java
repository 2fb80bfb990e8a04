// Stands in for the Fetch library's com.tonyodev.fetch2.Fetch: a download queue on OkHttp, results on the main thread.
package com.tonyodev.fetch2;

import android.os.Handler;

import b.a.a.a.d$c;
import b.a.a.a.g;
import b.a.a.a.j_2;
import b.a.a.a.o_2;
import b.a.a.a.p_2;
import b.a.a.c;
import b.a.a.e;
import b.a.a.r_2;
import b.a.b.m_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;

import kotlin.Pair;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.ListResultRunnable;
import unnamed.MappedResultRunnable;
import unnamed.OuterListRunnable;
import unnamed.PairResultRunnable;
import unnamed.ResultNotifyRunnable;
import unnamed.TaskResultRunnable;
import unnamed._d;

public final class Fetch {
    private static Fetch instance;
    private final OkHttpClient client;
    private final Handler main;
    private final ExecutorService queue = Executors.newSingleThreadExecutor();
    /**
     * Downloads live only in this in-memory map and are lost with the process; the real Fetch
     * keeps them in a database across restarts.
     */
    private final Map<Integer, c> downloads = new LinkedHashMap<>();
    private final Map<Integer, Call> calls = new ConcurrentHashMap<>();
    private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();

    private Fetch(FetchConfiguration config) {
        client = config.client;
        main = new Handler(config.context.getMainLooper());
    }

    public static final class Impl {
        public static synchronized Fetch getInstance(FetchConfiguration config) {
            if (instance == null) {
                instance = new Fetch(config);
            }
            return instance;
        }
    }

    public void addListener(FetchListener listener) {
        listeners.add(listener);
    }

    public void removeListener(FetchListener listener) {
        listeners.remove(listener);
    }

    public void enqueue(r_2 request, m_2 func, m_2 func2) {
        e error = add(request).getSecond();
        main.post(new PairResultRunnable(error == e.NONE ? 0 : 1, new d$c(func, func2), new Pair<>(error, request)));
    }

    public void enqueue(List<r_2> requests, m_2 func) {
        List<Pair<c, e>> results = new ArrayList<>();
        for (r_2 request : requests) {
            results.add(add(request));
        }
        main.post(new MappedResultRunnable(0, new g(func, null), results));
    }

    public synchronized void getDownloads(m_2 func) {
        main.post(new ListResultRunnable(0, new j_2(func, null), new ArrayList<>(downloads.values())));
    }

    public void pause(int id) {
        pause(Collections.singletonList(id), null, null);
    }

    public void pause(List<Integer> ids, m_2 func, m_2 func2) {
        List<c> done = apply(ids, Status.PAUSED, FetchListener::onPaused);
        if (done != null || func2 != null) {
            main.post(new TaskResultRunnable(done != null ? 0 : 1, new p_2(func, func2), done != null ? done : e.DOWNLOAD_NOT_FOUND));
        }
    }

    public void resume(int id) {
        resume(Collections.singletonList(id), null, null);
    }

    public void resume(List<Integer> ids, m_2 func, m_2 func2) {
        List<c> done = apply(ids, Status.QUEUED, FetchListener::onResumed);
        if (done != null || func2 != null) {
            main.post(new ResultNotifyRunnable(done != null ? 0 : 1, new o_2(func, func2), done != null ? done : e.DOWNLOAD_NOT_FOUND));
        }
    }

    public void remove(int id) {
        remove(Collections.singletonList(id), null, null);
    }

    public void remove(List<Integer> ids, m_2 func, m_2 func2) {
        List<c> done = apply(ids, Status.REMOVED, FetchListener::onRemoved);
        if (done != null || func2 != null) {
            main.post(new OuterListRunnable(done != null ? 0 : 1, new _d(func, func2), done != null ? done : e.DOWNLOAD_NOT_FOUND));
        }
    }

    private synchronized Pair<c, e> add(r_2 request) {
        c download = downloads.get(request.getId());
        if (download != null) {
            return new Pair<>(download, e.REQUEST_ALREADY_EXIST);
        }
        download = new c(request);
        File dir = new File(request.getFile()).getAbsoluteFile().getParentFile();
        if (dir == null || !(dir.isDirectory() || dir.mkdirs())) {
            download.setStatus(Status.FAILED);
            download.setError(e.FILE_NOT_CREATED);
            return new Pair<>(download, e.FILE_NOT_CREATED);
        }
        downloads.put(download.getId(), download);
        tell(download, FetchListener::onAdded);
        submit(download);
        return new Pair<>(download, e.NONE);
    }

    private synchronized List<c> apply(List<Integer> ids, Status to, BiConsumer<FetchListener, c> event) {
        if (!downloads.keySet().containsAll(ids)) {
            return null;
        }
        List<c> done = new ArrayList<>();
        for (int id : ids) {
            c download = downloads.get(id);
            Status s = download.getStatus();
            if (to == Status.PAUSED ? s != Status.QUEUED && s != Status.DOWNLOADING : to == Status.QUEUED && s != Status.PAUSED && s != Status.FAILED) {
                continue;
            }
            download.setStatus(to);
            Call call = calls.remove(id);
            if (call != null) {
                call.cancel();
            }
            if (to == Status.QUEUED) {
                download.setError(e.NONE);
                submit(download);
            } else if (to == Status.REMOVED) {
                downloads.remove(id);
                // Removing deletes the downloaded file here; in the real Fetch, remove only
                // forgets the download and keeps the file, and delete is what also erases it.
                new File(download.getFile()).delete();
            }
            done.add(download);
            tell(download, event);
        }
        return done;
    }

    private void submit(c download) {
        queue.execute(() -> run(download));
    }

    private void run(c download) {
        synchronized (this) {
            if (download.getStatus() != Status.QUEUED) {
                return;
            }
            download.setStatus(Status.DOWNLOADING);
        }
        File file = new File(download.getFile());
        long have = download.getDownloaded() > 0 ? file.length() : 0;
        Call call = null;
        try {
            Request.Builder builder = new Request.Builder().url(download.getUrl());
            if (have > 0) {
                builder.header("Range", "bytes=" + have + "-");
            }
            call = client.newCall(builder.build());
            calls.put(download.getId(), call);
            if (download.getStatus() != Status.DOWNLOADING) {
                call.cancel();
            }
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    fail(download, e.REQUEST_NOT_SUCCESSFUL);
                    return;
                }
                boolean append = response.code() == 206;
                long length = response.body().contentLength();
                download.setDownloaded(append ? have : 0);
                download.setTotal(length < 0 ? -1 : download.getDownloaded() + length);
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buffer = new byte[8192];
                    long told = 0;
                    for (int n; download.getStatus() == Status.DOWNLOADING && (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        download.setDownloaded(download.getDownloaded() + n);
                        if (System.currentTimeMillis() - told >= 500) {
                            told = System.currentTimeMillis();
                            tell(download, FetchListener::onProgress);
                        }
                    }
                }
            }
            synchronized (this) {
                if (download.getStatus() != Status.DOWNLOADING) {
                    return;
                }
                download.setTotal(download.getDownloaded());
                download.setStatus(Status.COMPLETED);
            }
            tell(download, FetchListener::onCompleted);
        } catch (IOException | RuntimeException ex) {
            fail(download, e.UNKNOWN);
        } finally {
            if (call != null) {
                calls.remove(download.getId(), call);
            }
            if (download.getStatus() == Status.REMOVED) {
                file.delete();
            }
        }
    }

    private void fail(c download, e error) {
        synchronized (this) {
            if (download.getStatus() != Status.DOWNLOADING) {
                return;
            }
            download.setStatus(Status.FAILED);
            download.setError(error);
        }
        tell(download, FetchListener::onError);
    }

    private void tell(c download, BiConsumer<FetchListener, c> event) {
        main.post(() -> {
            for (FetchListener listener : listeners) {
                event.accept(listener, download);
            }
        });
    }
}
