// Stands in for Play services Tasks' Task (b.d.b.c.i.g): what waits on it runs as soon as it completes.
package b.d.b.c.i;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class g<T> {
    static final Executor DIRECT = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };
    boolean done;
    T result;
    Exception error;
    final List<Runnable> waiting = new ArrayList<>();

    void set(T value, Exception e) {
        List<Runnable> ready;
        synchronized (this) {
            if (this.done) {
                throw new IllegalStateException("Task is already complete");
            }
            this.done = true;
            this.result = value;
            this.error = e;
            ready = new ArrayList<>(this.waiting);
            this.waiting.clear();
        }
        for (Runnable r : ready) {
            r.run();
        }
    }

    void whenDone(Runnable r) {
        synchronized (this) {
            if (!this.done) {
                this.waiting.add(r);
                return;
            }
        }
        r.run();
    }

    // addOnCompleteListener
    public g<T> b(final c<T> listener) {
        // Runs the listener on whichever thread completes the task, or at once if already
        // complete; Play services runs it on the main thread.
        whenDone(new Runnable() {
            @Override
            public void run() {
                listener.a(g.this);
            }
        });
        return this;
    }

    // continueWithTask
    public <R> g<R> h(final Executor executor, final a<T, g<R>> next) {
        final g<R> out = new g<>();
        whenDone(new Runnable() {
            @Override
            public void run() {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            next.a(g.this).b(new c<R>() {
                                @Override
                                public void a(g<R> task) {
                                    out.set(task.result, task.error);
                                }
                            });
                        } catch (Exception e) {
                            out.set(null, e);
                        }
                    }
                });
            }
        });
        return out;
    }

    // onSuccessTask
    public <R> g<R> o(f<T, R> next) {
        // DIRECT runs the continuation on the completing thread, whereas Play services'
        // onSuccessTask without an executor uses the main thread.
        return p(DIRECT, next);
    }

    // onSuccessTask with an executor
    public <R> g<R> p(Executor executor, final f<T, R> next) {
        return h(executor, new a<T, g<R>>() {
            @Override
            public g<R> a(g<T> task) throws Exception {
                if (task.error != null) {
                    throw task.error;
                }
                return next.a(task.result);
            }
        });
    }
}
