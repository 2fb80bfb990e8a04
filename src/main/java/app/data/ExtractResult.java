/*
 * Carries what a link check finds to the choice dialog. The title heads the dialog, and each entry
 * in links becomes one row the user can pick.
 */
package app.data;

import java.util.ArrayList;

/**
 * What a checked link offers to download
 */
public class ExtractResult {
    public String title;                                // Title of the page or file
    public ArrayList<LinkEntry> links = new ArrayList<>(); // Links that can be downloaded
}
