package app.data;

public class LinkEntry {
    public String title;        // Video or audio title
    public String url;          // URL to download
    public String format;       // Format of media
    public String size;         // Size to download

}
