// Stand-in for Google Play services Maps' UiSettings (see GoogleMap): the map's gesture settings, kept.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean zoomGesturesEnabled = true;

    UiSettings() {}

    public void setZoomGesturesEnabled(boolean enabled) { zoomGesturesEnabled = enabled; }
}
