/*
 * Holds one download entry: its title, source URL, a tag that defaults to an empty string, and a
 * timestamp.
 */
package app.data;

/**
 * Class for a single Download task
 */
public class DownloadTask {
    public String title;
    public String url;
    public String tag = "";
    public long timestamp;

    public DownloadTask(String title, String url, String tag, long timestamp) {
        this.title = title;
        this.url = url;
        this.tag = tag;
        this.timestamp = timestamp;
    }
}
