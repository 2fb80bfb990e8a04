/*
 * Shared stateless b.a.b.m_2 callback whose a method discards whatever object it receives.
 */
package app.listeners;


public final class IgnoreResultCallback implements b.a.b.m_2 {
    public static final IgnoreResultCallback INSTANCE = new IgnoreResultCallback();

    public IgnoreResultCallback() {
    }

    @Override
    public final void a(Object request) {
    }
}
