// Stand-in for the Google Maps v1 add-on (com.google.android.maps), which no registry serves; a map
// renderer is not rebuilt: the view draws no tiles, only its overlays, over a Web Mercator projection.
package com.google.android.maps;

import android.graphics.Canvas;
import android.view.MotionEvent;

public abstract class Overlay {
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {}

    public boolean onTap(GeoPoint point, MapView mapView) { return false; }

    public boolean onTouchEvent(MotionEvent event, MapView mapView) { return false; }
}
