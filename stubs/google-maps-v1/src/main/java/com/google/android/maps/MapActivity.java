// Stand-in for the Google Maps v1 add-on (com.google.android.maps), which no registry serves; a map
// renderer is not rebuilt: the view draws no tiles, only its overlays, over a Web Mercator projection.
package com.google.android.maps;

import android.app.Activity;

public abstract class MapActivity extends Activity {
    protected abstract boolean isRouteDisplayed();
}
