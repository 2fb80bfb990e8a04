// Stands in for Play services helpers (b.d.b.c.c.j_2): Preconditions, Tasks.call/forResult and the SDK log.
package b.d.b.c.c;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class j_2 {
    // Preconditions.checkState
    public static void u(boolean state, String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    // Preconditions.checkNotNull
    public static <T> T q(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    // Tasks.call
    public static <T> b.d.b.c.i.g<T> e(Executor executor, final Callable<T> callable) {
        // Unlike Tasks.call, nothing is null-checked: a null callable fails the task on the
        // executor thread instead of throwing here.
        final b.d.b.c.i.h<T> source = new b.d.b.c.i.h<>();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                T value;
                try {
                    value = callable.call();
                } catch (Exception e) {
                    source.setException(e);
                    return;
                }
                source.b(value);
            }
        });
        return source.a;
    }

    // Tasks.forResult
    public static <T> b.d.b.c.i.g<T> K(T result) {
        b.d.b.c.i.h<T> source = new b.d.b.c.i.h<>();
        source.b(result);
        return source.a;
    }

    public static void f3(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
