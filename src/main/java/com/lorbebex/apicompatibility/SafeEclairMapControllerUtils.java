/*
 * Every wrapper passes its arguments on unchanged, and the void ones simply do nothing when the
 * controller throws.
 */
package com.lorbebex.apicompatibility;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapController;

/**
 * This class provides safe access to MapController methods.
 * Any exception thrown by the controller is ignored.
 */
public class SafeEclairMapControllerUtils {
	public static void safeSetCenter(MapController mapController, GeoPoint point) {
		try {
			mapController.setCenter(point);
		} catch (Exception ignored) {
		}		
	}
	
	/**
	 * Spans go straight through in the controller's E6 units, millionths of a degree.
	 */
	public static void safeZoomToSpan(MapController mapController, int latSpanE6, int lonSpanE6) {
		try {
			mapController.zoomToSpan(latSpanE6, lonSpanE6);
		} catch (Exception ignored) {
		}		
	}
	
	public static void safeSetZoom(MapController mapController, int zoom) {
		try {
			mapController.setZoom(zoom);
		} catch (Exception ignored) {
		}		
	}
	
	/**
	 * False here covers both the controller's own false and any thrown exception; safeZoomOut does
	 * the same.
	 */
	public static boolean safeZoomIn(MapController mapController) {
		try {
			return mapController.zoomIn();
		} catch (Exception ignored) {
			return false;
		}		
	}
	
	public static boolean safeZoomOut(MapController mapController) {
		try {
			return mapController.zoomOut();
		} catch (Exception ignored) {
			return false;
		}		
	}
}
