/*
 * Holds one file's absolute path and its selection flag. Both file grids build their lists from
 * these, and a reload creates fresh items with the flag cleared.
 */
package app.data;

/**
 * A file of the storage folder shown in a grid
 */
public class FileItem {
    public String path;         // Path of the file
    public boolean selected;    // Picked in selection mode

    public FileItem(String path) {
        this.path = path;
    }
}
