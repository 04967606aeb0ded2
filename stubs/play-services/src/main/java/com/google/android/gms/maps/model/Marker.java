// Stand-in for Google Play services Maps (com.google.android.gms.maps), which no registry serves; a map
// renderer is not rebuilt: the map keeps its camera, markers and lines, and draws nothing.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> owner;
    private LatLng position;

    public Marker(List<Marker> owner, MarkerOptions options) {
        this.owner = owner;
        this.position = options.getPosition();
    }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng position) { this.position = position; }

    public void remove() { owner.remove(this); }
}
