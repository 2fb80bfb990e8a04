// Stand-in for the Google Mobile Ads SDK: the client factory that builds ad loaders.
package b.d.b.c.f.a;

public class ei2 {
}
