/*
 * Shared stateless b.d.b.c.a.x.c implementation whose a method ignores the status it is given.
 */
package app.listeners;


public final class IgnoreAdEventListener implements b.d.b.c.a.x.c {
    public static final IgnoreAdEventListener INSTANCE = new IgnoreAdEventListener();

    public IgnoreAdEventListener() {
    }

    @Override
    public final void a(b.d.b.c.a.x.b_2 status) {
    }
}
