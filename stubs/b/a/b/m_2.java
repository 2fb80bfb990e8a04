// Stands in for the Fetch library's com.tonyodev.fetch2core.Func (a result callback).
package b.a.b;

public interface m_2 {
    void a(Object obj);
}
