/*
 * Draws a recorded track as a plain view with no map behind it: a path bitmap painted elsewhere, a
 * start sprite, and an end sprite with an accuracy circle. Geographic E6 coordinates become pixels
 * through one matrix, which updateProjectionToFitTrackBoundary fits from a geo boundary onto the
 * drawing area less its margin. setTrackDrawingAreaWithMargin must therefore run before it, and
 * toPixels only gives useful results after both. init must run before drawing, since it loads the
 * sprites and styles the paints.
 */
package com.solveren.android.exerciselogging.tracking.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.solveren.android.exerciselogging.uiutils.BitmapUtils;
import com.lorbebex.resources.R;

public class TrackNoMapView extends View {

	private Paint pathPaint;
	private Paint accuracyCirclePaint;
	private Paint accuracyCircleOutlinePaint;
	// projection matrix which is initialized to fill the TrackPath Drawing Area
	private final Matrix matrix = new Matrix();
	private RectF extendedTrackBoundaryRectInGeo;
	/**
	 * The drawing area shrunk by the margin on every side; the projection maps the track boundary
	 * onto this rectangle.
	 */
	private RectF trackDrawingAreaWithoutMarginInPixels = new RectF();

	private Bitmap pathBitmap = null;
	private BitmapDrawable startPointSprite = null;
	private BitmapDrawable endPointSprite = null;
	private Point startPoint = null;
	private Point endPoint = null;
	private int accuracyRadius = 0;
	private Rect trackDrawingArea = null;
	private int trackDrawingAreaMargin = 0;
	private OnSizeChangedListener onSizeChangedListener = null;

	/**
	 * Reused buffer for the boundary with latitudes negated, so no RectF is allocated per
	 * projection update.
	 */
	private RectF flippedExtendedTrackBoundaryRectInGeo = new RectF();

	private static final int HALF_SIZE_OF_POINT = 6;

	/**
	 * Overrides View.getMatrix to hand out the geo-to-pixel projection instead of the view's own
	 * transform; callers get the live instance, which changes on each projection update.
	 */
	@Override
	public Matrix getMatrix() {return matrix;}

	public RectF getViewBoundaryInGeoCoords() {return extendedTrackBoundaryRectInGeo;}

	public TrackNoMapView(Context context) {
		super(context);
		// create paints
		pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		accuracyCirclePaint = new Paint();
		accuracyCircleOutlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	public void init() {
		pathPaint.setStyle(Paint.Style.STROKE);
		pathPaint.setStrokeWidth(6.0f);
		pathPaint.setARGB(160, 14, 41, 255); // blue
		startPointSprite = (BitmapDrawable) getResources().getDrawable(R.drawable.green_dot);
		endPointSprite = (BitmapDrawable) getResources().getDrawable(R.drawable.red_dot);

		accuracyCirclePaint.setStyle(Paint.Style.FILL);
		accuracyCirclePaint.setStrokeWidth(1.0f);
		accuracyCirclePaint.setARGB(100, 61, 112, 207);

		accuracyCircleOutlinePaint.setStyle(Paint.Style.STROKE);
		accuracyCircleOutlinePaint.setStrokeWidth(2.0f);
		accuracyCircleOutlinePaint.setARGB(175, 61, 112, 207);
	}

	public void setOnSizeChangedListener(OnSizeChangedListener onSizeChangedListener) {
		this.onSizeChangedListener = onSizeChangedListener;
	}

	public void setStartEndPoint(final Point startPoint, final Point endPoint, final int accuracyValue) {
		this.startPoint = startPoint;
		this.endPoint = endPoint;
		accuracyRadius = accuracyValue;
	}

	public void setBitmap(final Bitmap bitmap) {
		pathBitmap = bitmap;
	}

	/**
	 * Example: area (0,0,400,300) with margin 20 gives the fitted rectangle (20,20,380,280).
	 */
	public void setTrackDrawingAreaWithMargin(final Rect trackDrawingArea, final int margin) {
		this.trackDrawingArea = trackDrawingArea;
		this.trackDrawingAreaMargin = margin;
		// precompute the area size in pixels for the future fitting to it
		trackDrawingAreaWithoutMarginInPixels.set(
			trackDrawingArea.left + trackDrawingAreaMargin,
			trackDrawingArea.top + trackDrawingAreaMargin,
			trackDrawingArea.right - trackDrawingAreaMargin,
			trackDrawingArea.bottom - trackDrawingAreaMargin);
	}

	public Rect getTrackDrawingArea() {
		return trackDrawingArea;
	}

	public int getTrackDrawingAreaMargin() {
		return trackDrawingAreaMargin;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		assert pathBitmap != null;

		// The clip region is both source and destination, so bitmap pixel (x,y) lands on view
		// pixel (x,y) with no scaling.
		Rect clipBounds = canvas.getClipBounds();

		// draw the path
		canvas.drawBitmap(pathBitmap, clipBounds, clipBounds, pathPaint);

		// draw the starting point
		BitmapUtils.drawPoint(canvas, startPointSprite, startPoint, HALF_SIZE_OF_POINT);

		// draw current position
		if ( endPoint != null ) {
			// Fill first, then outline at the same radius, so the outline rims the translucent
			// disc and the sprite sits on top of both.
			canvas.drawCircle(endPoint.x, endPoint.y, accuracyRadius, accuracyCirclePaint);
			canvas.drawCircle(endPoint.x, endPoint.y, accuracyRadius, accuracyCircleOutlinePaint);
			BitmapUtils.drawPoint(canvas, endPointSprite, endPoint, HALF_SIZE_OF_POINT);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// The listener is told of the new size before the superclass handler runs.
		if ( onSizeChangedListener != null ) {
			onSizeChangedListener.onSizeChanged(w, h, oldw, oldh);
		}
		super.onSizeChanged(w, h, oldw, oldh);
	}

	/**
	 * Example: latitudes 10 to 20 become -20 to -10, so the northern edge maps to the top of the
	 * area. FILL scales each axis on its own, so the track's aspect ratio is not kept. The
	 * boundary is kept by reference and returned by getViewBoundaryInGeoCoords.
	 */
	public void updateProjectionToFitTrackBoundary(final RectF extendedTrackBoundaryRectInGeo) {
		// flip latitude upside down during conversion
		flippedExtendedTrackBoundaryRectInGeo.set(extendedTrackBoundaryRectInGeo.left,
												  -extendedTrackBoundaryRectInGeo.bottom,
												  extendedTrackBoundaryRectInGeo.right,
												  -extendedTrackBoundaryRectInGeo.top);

		matrix.setRectToRect(flippedExtendedTrackBoundaryRectInGeo, trackDrawingAreaWithoutMarginInPixels, Matrix.ScaleToFit.FILL);
		this.extendedTrackBoundaryRectInGeo = extendedTrackBoundaryRectInGeo;
	}

	/**
	 * Longitude gives x and negated latitude gives y, matching the flipped boundary; the mapped
	 * floats are truncated toward zero, not rounded.
	 */
	public final void toPixels(int latitudeE6, int longitudeE6, Point result) {
		float newPoint[] = new float[2];
		newPoint[0] = longitudeE6;
		newPoint[1] = -latitudeE6; // the latitude is flipped, matching the flipped projection matrix
		matrix.mapPoints(newPoint);
		result.x = (int) newPoint[0];
		result.y = (int) newPoint[1];
	}
}
