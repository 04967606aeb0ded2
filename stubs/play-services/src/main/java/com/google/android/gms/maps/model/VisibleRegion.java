// Stand-in for Google Play services Maps (com.google.android.gms.maps), which no registry serves; a map
// renderer is not rebuilt: the map keeps its camera, markers and lines, and draws nothing.
package com.google.android.gms.maps.model;

public final class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) { this.latLngBounds = latLngBounds; }
}
