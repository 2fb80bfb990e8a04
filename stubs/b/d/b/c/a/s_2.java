// Stand-in for the Google Mobile Ads SDK: VideoOptions and its Builder (a = startMuted); a blank ad has no video.
package b.d.b.c.a;

public class s_2 {
    public s_2(a builder, Object unused) {
    }

    public static class a {
        public boolean a;
    }
}
