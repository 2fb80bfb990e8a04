// Stand-in for the Google Mobile Ads SDK: VideoController and its VideoLifecycleCallbacks (a); a blank ad has no video.
package b.d.b.c.a;

public class r_2 {
    public void b(Object controller) {
    }

    public void a(a callbacks) {
    }

    public abstract static class a {
        public void a() {
        }
    }
}
