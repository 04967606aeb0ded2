// Stand-in for the Google Maps v1 add-on (com.google.android.maps), which no registry serves; a map
// renderer is not rebuilt: the view draws no tiles, only its overlays, over a Web Mercator projection.
package com.google.android.maps;

public class MapController {
    private final MapView mapView;

    MapController(MapView mapView) { this.mapView = mapView; }

    public void setCenter(GeoPoint point) { mapView.center(point); }

    public void animateTo(GeoPoint point) { mapView.center(point); }

    public int setZoom(int zoomLevel) { return mapView.zoom(zoomLevel); }

    public boolean zoomIn() { return mapView.zoom(mapView.getZoomLevel() + 1) != -1; }

    public boolean zoomOut() { return mapView.zoom(mapView.getZoomLevel() - 1) != -1; }

    /** The largest zoom at which the span, in microdegrees, fits the view. */
    public void zoomToSpan(int latSpanE6, int lonSpanE6) {
        for (int zoom = MapView.MAX_ZOOM; zoom > MapView.MIN_ZOOM; zoom--) {
            if (mapView.latitudeSpanAt(zoom) >= latSpanE6 && mapView.longitudeSpanAt(zoom) >= lonSpanE6) {
                mapView.zoom(zoom);
                return;
            }
        }
        mapView.zoom(MapView.MIN_ZOOM);
    }
}
