// Stand-in for Google Play services Maps (com.google.android.gms.maps), which no registry serves; a map
// renderer is not rebuilt: the map keeps its camera, markers and lines, and draws nothing.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    /** At zoom z a 256-pixel tile spans 360 / 2^z degrees: the view is taken as one tile around the point. */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        double half = 180.0 / Math.pow(2, zoom);
        return new CameraUpdate(new LatLngBounds(
                new LatLng(latLng.latitude - half, latLng.longitude - half),
                new LatLng(latLng.latitude + half, latLng.longitude + half)));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) { return new CameraUpdate(bounds); }
}
