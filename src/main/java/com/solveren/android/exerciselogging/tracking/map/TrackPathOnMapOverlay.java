/*
 * Keeps a track bitmap, rendered for an earlier map position and zoom, lined up with the map as it
 * pans and zooms until a new bitmap is set. saveMetadataForCurrentView records the map view's
 * pixel rectangle, its geographic extent and the map center, and setBitmap records the bitmap's
 * center. Each draw compares the pixel size of that saved extent under the current projection with
 * the saved size to get a scale, then maps between bitmap and screen coordinates around the two
 * centers. Start and end points are in bitmap pixels and reach the screen the same way.
 */
package com.solveren.android.exerciselogging.tracking.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.Projection;
import com.solveren.android.exerciselogging.uiutils.BitmapUtils;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

public class TrackPathOnMapOverlay extends Overlay {
	private Paint pathPaint;
	private Paint accuracyCirclePaint;
	private Paint accuracyCircleOutlinePaint;
	private RectF trackBoundaryRectInGeo;

	private Bitmap pathBitmap = null;
	private BitmapDrawable startPointBitmap = null;
	private BitmapDrawable endPointBitmap = null;
	private Point startPoint = null;
	private Point endPoint = null;
	private int accuracyCircleRadius = 0;
	private Rect trackDrawingArea = null;
	private GeoPoint centerGeoPoint = null;

	/**
	 * Scratch objects reused on every draw so drawing allocates nothing for them.
	 */
	private Point newCenterPixelPoint = new Point();
	private Point bitmapCenterPoint = new Point();
	private Point tmpPoint = new Point(); // preallocated helper variable
	private Rect bitmapClipBounds = new Rect();
	private Rect canvasClipBounds = new Rect();
	private PointF bitmapScale = new PointF();
	private RectF bitmapBoundaryRectInGeo = new RectF();
	private Rect bitmapBoundaryRectInPixels = new Rect();
	private MapView mapView = null;

	private static final int HALF_SIZE_OF_POINT = 8;

	TrackPathOnMapOverlay(MapView mapView) {
		this.mapView = mapView; // used to save the metadata of the current view

		pathPaint = new Paint();
		pathPaint.setStyle(Paint.Style.STROKE);
		pathPaint.setStrokeWidth(6.0f);
		pathPaint.setARGB(255, 14, 41, 255); // blue

		accuracyCirclePaint = new Paint();
		accuracyCirclePaint.setStyle(Paint.Style.FILL);
		accuracyCirclePaint.setStrokeWidth(1.0f);
		accuracyCirclePaint.setARGB(100, 61, 112, 207);

		accuracyCircleOutlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		accuracyCircleOutlinePaint.setStyle(Paint.Style.STROKE);
		accuracyCircleOutlinePaint.setStrokeWidth(2.0f);
		accuracyCircleOutlinePaint.setARGB(175, 61, 112, 207);

		mapView.setVisibility(View.INVISIBLE);

		startPointBitmap = (BitmapDrawable)mapView.getResources().getDrawable(R.drawable.green_dot);
		endPointBitmap = (BitmapDrawable)mapView.getResources().getDrawable(R.drawable.red_dot);
	}

	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		// Only the non-shadow pass draws, so the track is painted once per frame.
		if (shadow) {
			return;
		}

		DebugUtils.assertTrue(pathBitmap != null);
		DebugUtils.assertTrue(centerGeoPoint != null);

		// Nothing is drawn until setBitmap has received a non-null bitmap and
		// saveMetadataForCurrentView has run.
		if ((pathBitmap == null) || (centerGeoPoint == null)) {
			return;
		}

		maybeRenderDebugOutput(canvas, mapView);

		if (trackDrawingArea != null) {
			canvas.clipRect(trackDrawingArea);
		}
		// Scale and the current screen position of the saved center come first because the clip
		// conversion and both point conversions read them.
		computeScale(mapView, bitmapScale);

		Projection projection = mapView.getProjection();
		projection.toPixels(centerGeoPoint, newCenterPixelPoint);

		computeBitmapAndCanvasClipBounds(canvas.getClipBounds(), bitmapScale, bitmapClipBounds, canvasClipBounds);

		// The sprites and accuracy circle are drawn before the bitmap, so the path is painted over
		// them.
		drawStartPoint(canvas);
		drawEndPoint(canvas);

		// TODO: optimize: avoid computing clipping bounds for bitmap, instead, perform computation & clipping in bitmap space
		canvas.drawBitmap(pathBitmap, bitmapClipBounds, canvasClipBounds, pathPaint);
	}

	private void drawStartPoint(Canvas canvas) {
		if (startPoint != null) {
			convertPoint(startPoint, tmpPoint, bitmapCenterPoint, newCenterPixelPoint, 1.0f / bitmapScale.x, 1.0f / bitmapScale.y);
			BitmapUtils.drawPoint(canvas, startPointBitmap, tmpPoint, HALF_SIZE_OF_POINT);
		}
	}

	private void drawEndPoint(Canvas canvas) {
		if (endPoint != null) {
			convertPoint(endPoint, tmpPoint, bitmapCenterPoint, newCenterPixelPoint, 1.0f / bitmapScale.x, 1.0f / bitmapScale.y);
			canvas.drawCircle(tmpPoint.x, tmpPoint.y, accuracyCircleRadius, accuracyCirclePaint);
			canvas.drawCircle(tmpPoint.x, tmpPoint.y, accuracyCircleRadius, accuracyCircleOutlinePaint);
			BitmapUtils.drawPoint(canvas, endPointBitmap, tmpPoint, HALF_SIZE_OF_POINT);
		}
	}

	/**
	 * Gives bitmap pixels per screen pixel. Example: the saved view was 480 px wide; after zooming
	 * in one level the same extent spans 960 px, so the scale is 0.5.
	 */
	private void computeScale(MapView mapView, PointF bitmapScale) {
		float widthAtLastDrawnZoom = bitmapBoundaryRectInPixels.width();
		float heightAtLastDrawnZoom = bitmapBoundaryRectInPixels.height();
		Rect boundaryAtCurrentZoomInPixels = GeoUtils.convertGeoRectToPixelRect(mapView.getProjection(), bitmapBoundaryRectInGeo);
		float widthAtCurrentZoom = boundaryAtCurrentZoomInPixels.width();
		float heightAtCurrentZoom = boundaryAtCurrentZoomInPixels.height();

		bitmapScale.x = widthAtLastDrawnZoom / widthAtCurrentZoom;
		bitmapScale.y = heightAtLastDrawnZoom / heightAtCurrentZoom;
	}

	/**
	 * The screen clip goes into bitmap space, is cut to the track drawing area there, then comes
	 * back to screen space, so source and destination describe the same region and drawBitmap
	 * stretches by exactly the zoom ratio.
	 */
	private void computeBitmapAndCanvasClipBounds(Rect initialCanvasClipBounds, PointF bitmapScale, Rect bitmapClipBounds, Rect finalCanvasClipBounds) {
		convertRect(initialCanvasClipBounds, bitmapClipBounds, newCenterPixelPoint, bitmapCenterPoint, bitmapScale.x, bitmapScale.y);
		bitmapClipBounds.intersect(trackDrawingArea);
		convertRect(bitmapClipBounds, finalCanvasClipBounds, bitmapCenterPoint, newCenterPixelPoint, 1.0f / bitmapScale.x, 1.0f / bitmapScale.y);
	}

	void convertPoint(Point in, Point out, Point fromCenter, Point toCenter, float scaleX, float scaleY) {
		out.x = convertCoord(in.x, fromCenter.x, toCenter.x, scaleX);
		out.y = convertCoord(in.y, fromCenter.y, toCenter.y, scaleY);
	}

	void convertRect(Rect in, Rect out, Point fromCenter, Point toCenter, float scaleX, float scaleY) {
		out.left = convertCoord(in.left, fromCenter.x, toCenter.x, scaleX);
		out.right = convertCoord(in.right, fromCenter.x, toCenter.x, scaleX);
		out.top = convertCoord(in.top, fromCenter.y, toCenter.y, scaleY);
		out.bottom = convertCoord(in.bottom, fromCenter.y, toCenter.y, scaleY);
	}

	/**
	 * Shifts a coordinate relative to one center, scales it and re-anchors it on the other,
	 * rounding to nearest. Example with scale 0.5 and both centers at 240: screen x 300 gives 240
	 * + 60 * 0.5 = 270, and factor 2 takes 270 back to 300.
	 */
	int convertCoord(int coord, int fromCenter, int toCenter, float scaleFactor) {
		return Math.round(toCenter + (coord - fromCenter) * scaleFactor);
	}

	private void maybeRenderDebugOutput(Canvas canvas, MapView mapView) {
	}

	public void setTrackGeoBoundaryRectangle(RectF geoTrackBoundaryRect) {
		// A copy is stored, so later changes to the caller's rectangle have no effect here.
		this.trackBoundaryRectInGeo = new RectF(geoTrackBoundaryRect);
	}

	/**
	 * All later scaling and shifting is measured against these values; the pixel rectangle spans
	 * the whole map view from its origin.
	 */
	public void saveMetadataForCurrentView() {
		bitmapBoundaryRectInPixels.set(0, 0, mapView.getWidth(), mapView.getHeight());
		bitmapBoundaryRectInGeo = GeoUtils.convertPixelRectToGeoRect(mapView.getProjection(), bitmapBoundaryRectInPixels);
		centerGeoPoint = mapView.getMapCenter();
	}

	public void setStartEndPoint(Point startPoint, Point endPoint, int accuracyValue) {
		this.startPoint = startPoint;
		this.endPoint = endPoint;
		accuracyCircleRadius = accuracyValue;
	}

	/**
	 * A null bitmap leaves the previous center in place and makes draw skip. Halving is integer: a
	 * 481 px wide bitmap gets center x 240.
	 */
	public void setBitmap(Bitmap bitmap) {
		pathBitmap = bitmap;
		if (pathBitmap != null) {
			bitmapCenterPoint.x = pathBitmap.getWidth() / 2;
			bitmapCenterPoint.y = pathBitmap.getHeight() / 2;
		}

		DebugUtils.debugLog("TrackPathOnMapOverlay", "setBitmap: ");
	}

	public void setTrackDrawingArea(Rect trackDrawingArea) {
		this.trackDrawingArea = trackDrawingArea;
	}

}
