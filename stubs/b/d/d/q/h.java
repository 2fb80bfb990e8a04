// Stands in for the string de-obfuscator (b.d.d.q.h): R returns its input unchanged; it decodes nothing.
package b.d.d.q;

public class h {
    public static String R(String s) {
        return s;
    }
}
