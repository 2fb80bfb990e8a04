// Stands in for the Fetch library's com.tonyodev.fetch2.Download.
package b.a.a;

import com.tonyodev.fetch2.Status;

/**
 * Fetch's Download is an interface; this stub is a concrete class that starts QUEUED with total
 * -1, and callers set its fields.
 */
public class c {
    private final r_2 request;
    private final long created = System.currentTimeMillis();
    private volatile Status status = Status.QUEUED;
    private volatile long downloaded;
    private volatile long total = -1;
    private volatile e error = e.NONE;

    public c(r_2 request) {
        this.request = request;
    }

    public long z() {
        return created;
    }

    public r_2 j() {
        return request;
    }

    public r_2 getRequest() {
        return request;
    }

    public int getId() {
        return request.getId();
    }

    public String getUrl() {
        return request.getUrl();
    }

    public String getFile() {
        return request.getFile();
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public long getDownloaded() {
        return downloaded;
    }

    public void setDownloaded(long downloaded) {
        this.downloaded = downloaded;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public e getError() {
        return error;
    }

    public void setError(e error) {
        this.error = error;
    }

    public int getProgress() {
        return total < 1 ? -1 : (int) Math.min(100, downloaded * 100 / total);
    }
}
