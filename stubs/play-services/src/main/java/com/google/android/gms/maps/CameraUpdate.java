// Stand-in for Google Play services Maps (com.google.android.gms.maps), which no registry serves; a map
// renderer is not rebuilt: the map keeps its camera, markers and lines, and draws nothing.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

/** Where the camera goes: the bounds it shows. */
public final class CameraUpdate {
    final LatLngBounds bounds;

    CameraUpdate(LatLngBounds bounds) { this.bounds = bounds; }
}
