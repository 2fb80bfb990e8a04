/*
 * Shared stateless listener implementing b.d.b.c.i.c whose a method ignores the task passed in.
 */
package app.listeners;


public final class NoOpResultListener implements b.d.b.c.i.c {
    public static final NoOpResultListener INSTANCE = new NoOpResultListener();

    public NoOpResultListener() {
    }

    @Override
    public final void a(b.d.b.c.i.g task) {
    }
}
