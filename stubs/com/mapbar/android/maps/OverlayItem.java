/* Stand-in for the Mapbar map SDK: only the members this app calls (written from the app's calls, not the vendor's code). */
package com.mapbar.android.maps;

/** One marker of an ItemizedOverlay: a position with a title and a snippet. */
public class OverlayItem {
    private final GeoPoint point;
    private final String title;
    private final String snippet;

    public OverlayItem(GeoPoint point, String title, String snippet) {
        this.point = point;
        this.title = title;
        this.snippet = snippet;
    }

    public GeoPoint getPoint() {
        return point;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }
}
