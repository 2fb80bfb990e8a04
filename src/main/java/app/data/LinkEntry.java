package app.data;

public class LinkEntry {
    public String title;        // Video or audio title
    public String url;          // URL to download
    public String format;       // Format of media
    public String size;         // Size to download
    public String name;         // App name (more apps)
    public String description;  // App description (more apps)
    public String icon;         // App icon url (more apps)

}
