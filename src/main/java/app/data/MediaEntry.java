package app.data;

public class MediaEntry {
    public String title;        // Video or audio title
    public String url;          // URL to download
    public String thumbnail;    // thumbnail
    public String filePath;     // Path folder to saved file (clip video)
}
