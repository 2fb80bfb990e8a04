// Stands in for the Fetch library's com.tonyodev.fetch2.Request.
package b.a.a;

/**
 * Keeps only URL and file, no headers or priority.
 */
public class r_2 {
    private final String url;
    private final String file;

    public r_2(String url, String file) {
        this.url = url;
        this.file = file;
    }

    public int getId() {
        return url.hashCode() * 31 + file.hashCode();
    }

    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }
}
