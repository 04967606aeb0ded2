/*
 * Breaks references that keep a finished map activity and its map views reachable, so the garbage
 * collector can reclaim them. Activity cleanup nulls the activity's map field, then every
 * non-static, non-primitive field its runtime class declares, then cleans the map view, and last
 * swaps in an empty content view. Map view cleanup first detaches listeners, zoom buttons,
 * overlays and parents, then nulls four internal MapView fields by reflection.
 */
package com.lorbebex.CardioTrainer.memoryleaks;

import android.widget.ZoomControls;

import com.google.android.maps.MapActivity;
import com.google.android.maps.MapView;
import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.CardioTrainer.map.TrackMapView;

public class MapMemoryLeakUtils {

    public static void cleanupMapActivity(MapActivity mapActivity, MapView mapView) {
        MemoryLeakUtils.setFieldToNull(MapActivity.class, mapActivity, "mMap");

        // The mapView parameter stays usable after this call, because the caller's reference is
        // still held in the parameter.
        MemoryLeakUtils.setAllNonStaticDeclaredFieldsToNull(mapActivity);

        if (mapView != null) {
            fixMemoryLeaksForMapView(mapView);
        }

        MemoryLeakUtils.disconnectContentView(mapActivity);
    }

    public static void fixMemoryLeaksForTrackMapView(TrackMapView trackMapView) {
        // The size listener is dropped before the shared MapView cleanup runs.
        trackMapView.setOnSizeChangedListener(null);

        fixMemoryLeaksForMapView(trackMapView);
    }

    public static void fixMemoryLeaksForMapView(MapView mapView) {
        disconnectMapViewFromEverything(mapView);
        fixLeakingMapTiles(mapView);
    }

    private static void fixLeakingMapTiles(MapView mapView) {
        MemoryLeakUtils.setFieldToNull(MapView.class, mapView, "mMap");
        MemoryLeakUtils.setFieldToNull(MapView.class, mapView, "mConverter");
        MemoryLeakUtils.setFieldToNull(MapView.class, mapView, "mController");
        MemoryLeakUtils.setFieldToNull(MapView.class, mapView, "mZoomHelper");
    }

    private static void disconnectMapViewFromEverything(MapView mapView) {
        mapView.setOnTouchListener(null);
        mapView.setOnClickListener(null);
        mapView.setOnLongClickListener(null);
        mapView.setOnKeyListener(null);
        // Only the first two children of the zoom controls get their click listeners cleared.
        ZoomControls zoomControls = (ZoomControls) mapView.getZoomControls();
        if (zoomControls != null) {
            zoomControls.getChildAt(0).setOnClickListener(null);
            zoomControls.getChildAt(1).setOnClickListener(null);
        }
        mapView.getOverlays().clear();

        ViewUtils.disconnectViewFromParent(zoomControls);
        ViewUtils.disconnectViewFromParent(mapView);
    }
}
