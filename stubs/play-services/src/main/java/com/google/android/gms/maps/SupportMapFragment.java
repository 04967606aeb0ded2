// Stand-in for Google Play services Maps (com.google.android.gms.maps), which no registry serves; a map
// renderer is not rebuilt: the map keeps its camera, markers and lines, and draws nothing.
package com.google.android.gms.maps;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    public static SupportMapFragment newInstance() { return new SupportMapFragment(); }

    public void getMapAsync(OnMapReadyCallback callback) { callback.onMapReady(map); }
}
