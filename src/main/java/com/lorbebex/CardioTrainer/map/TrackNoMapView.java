package com.lorbebex.CardioTrainer.map;

import com.solveren.android.exerciselogging.tracking.map.OnSizeChangedListener;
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

/**
 * View that draws a track without a map background.
 */

public class TrackNoMapView extends View {

    /**
     * Half the sprite size in pixels, passed to drawPoint for the start and end dots.
     */
    private static final int HALF_SIZE_OF_POINT = 6;

    private Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint accuracyCirclePaint = new Paint();
    private Paint accuracyCircleOutlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // Matrix used to transform the track from GEO space to pixel space.
    private final Matrix matrix = new Matrix();
    
    private RectF trackDrawingAreaWithoutMarginInPixels = new RectF();
    
    /**
     * Pre-rendered bitmap of the track path.
     */
    private Bitmap pathBitmap = null;
    
    //Holds reference to the start and the end point sprites;
    private BitmapDrawable startPointSprite = null;
    private BitmapDrawable endPointSprite = null;
    private Point startPoint = null;
    private Point endPoint = null;
    private int accuracyRadius = 0;

    /**
     *  Defines the map drawing area in West-North-East-South coordinates.
     *  ( X is increasing to the east, -Y is increasing to the north)
     */
	private RectF extendedTrackBoundaryRectInGeo;
	
	/**
	 * Area in pixels in which the track is drawn.
	 */
	private Rect trackDrawingArea = null;
	
	/**
	 * Margin in pixels we want to have inside of the drawing area marking it.
	 */
	private int trackDrawingAreaMargin = 0;

	private OnSizeChangedListener onSizeChangedListener = null;

    /**
     * Reused on each projection update instead of allocating.
     */
    private RectF flippedExtendedTrackBoundaryRectInGeo = new RectF();

	public TrackNoMapView(Context context) {
		super(context);
		
		this.setFocusable(true);
		this.setFocusableInTouchMode(true);
	}

	/**
	 * Defines the rectangle representing the visible map view area in geo coordinates. 
	 * "x" value increases towards east, "-y" value increases towards north.
	 * @return borders for the visible area of the map.
	 */
	public RectF getViewBoundaryInGeoCoords() {
		return extendedTrackBoundaryRectInGeo;
	}

    public void init() {
		pathPaint.setStyle(Paint.Style.STROKE);
		pathPaint.setStrokeWidth(6);
		pathPaint.setARGB(160, 14, 41, 255); //light blue
	
		
		startPointSprite = (BitmapDrawable)getResources().getDrawable(R.drawable.green_dot);
		endPointSprite = (BitmapDrawable)getResources().getDrawable(R.drawable.red_dot);
		
		accuracyCirclePaint.setStyle(Paint.Style.FILL);
		accuracyCirclePaint.setStrokeWidth(1);
		accuracyCirclePaint.setARGB(100, 61, 112, 207);
		
		accuracyCircleOutlinePaint.setStyle(Paint.Style.STROKE);
		accuracyCircleOutlinePaint.setStrokeWidth(2);
		accuracyCircleOutlinePaint.setARGB(175, 61, 112, 207);    	
    }

    public void setOnSizeChangedListener(OnSizeChangedListener l) {
    	this.onSizeChangedListener = l;
    }
    
    public void setStartEndPoint(Point start, Point end, int accuracyRadius) {
    	startPoint = start;
    	endPoint = end;
    	this.accuracyRadius = accuracyRadius;
    }
    
    public void setBitmap(Bitmap bits) {
    	pathBitmap = bits;
    }
    
    /**
     * Defines the drawing area for the track.
     * @param trackDrawingArea defines the whole area for drawing the split markers and the path to be centered, relative to the layout
     * @param trackDrawingAreaMargin the margin for the trackDrawingArea for the track fitting to the view 
     */
    public void setTrackDrawingAreaWithMargin(Rect trackDrawingArea, int trackDrawingAreaMargin) {
    	this.trackDrawingArea = trackDrawingArea;
    	this.trackDrawingAreaMargin = trackDrawingAreaMargin;
    	// Insets the area by the margin on every side. (0,0,300,200) with margin 10 becomes
    	// (10,10,290,190).
    	this.trackDrawingAreaWithoutMarginInPixels.set(
    			trackDrawingArea.left + this.trackDrawingAreaMargin,
    			trackDrawingArea.top + this.trackDrawingAreaMargin,
    			trackDrawingArea.right - this.trackDrawingAreaMargin,
    			trackDrawingArea.bottom - this.trackDrawingAreaMargin
    			);
	}
	public Rect getTrackDrawingArea() {
		return trackDrawingArea;
	}
	public int getTrackDrawingAreaMargin() {
		return trackDrawingAreaMargin;
	}
	/**
	 * @return the matrix
	 */
	@Override
	public Matrix getMatrix() {
		// Overrides View.getMatrix, so callers get the geo-to-pixel matrix instead of the view's
		// own transform.
		return this.matrix;
	}
	
    @Override
    protected void onDraw(Canvas canvas) {
    	// setBitmap must be called before the first draw.
    	assert(pathBitmap != null);
    	//Blit the bitmap to a proper size.
    	Rect cu = canvas.getClipBounds();
    	// Source and destination are the same clip bounds, so the bitmap is copied 1:1 at view
    	// pixels. Its size must match the view.
    	canvas.drawBitmap(pathBitmap, cu, cu, pathPaint); 
    	// The start point is always drawn, and the end point only when set.
    	BitmapUtils.drawPoint(canvas, startPointSprite, startPoint, HALF_SIZE_OF_POINT);
    	
    	if (this.endPoint != null) {
    		// Fill first, then outline, then the end sprite on top of both.
    		canvas.drawCircle(this.endPoint.x, this.endPoint.y, this.accuracyRadius, this.accuracyCirclePaint);
    		canvas.drawCircle(this.endPoint.x, this.endPoint.y, this.accuracyRadius, this.accuracyCircleOutlinePaint);
    		BitmapUtils.drawPoint(canvas, endPointSprite, endPoint, HALF_SIZE_OF_POINT);
    	}
    }

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		if(onSizeChangedListener != null) {
			onSizeChangedListener.onSizeChanged(w, h, oldw, oldh);
		}
		// The listener runs before the superclass handles the size change.
		super.onSizeChanged(w, h, oldw, oldh);
	}

	/**
	 * Negating and swapping top and bottom keeps top < bottom: latitudes 40e6..41e6 become
	 * -41e6..-40e6, so the higher latitude gets the smaller y. FILL scales x and y separately, so
	 * the aspect ratio is not kept.
	 */
	public void updateProjectionToFitTrackBoundary(RectF newBoundaryRectInGeoCoordinates) {
		//Update the projection.
        flippedExtendedTrackBoundaryRectInGeo.set(
        	newBoundaryRectInGeoCoordinates.left,
        	-newBoundaryRectInGeoCoordinates.bottom, 
        	newBoundaryRectInGeoCoordinates.right,
        	-newBoundaryRectInGeoCoordinates.top
        );

        //The flip maps north in geo coords to -Y (0 at top).
		matrix.setRectToRect(
        		flippedExtendedTrackBoundaryRectInGeo,
        		this.trackDrawingAreaWithoutMarginInPixels,
        		Matrix.ScaleToFit.FILL
        		);
		// Stored by reference and returned as-is by getViewBoundaryInGeoCoords, which returns null
		// before the first call.
		this.extendedTrackBoundaryRectInGeo = newBoundaryRectInGeoCoordinates;
	}

    /**
     * Get a GeoPoint's pixel offsets from its coordinates using this instance's projection matrix.
     * 
     * @param latE6 The latitude, in integer microdegrees, of some geographical feature to calculate offsets for.
     * @param lngE6 The longitude, in integer microdegrees, of some geographical feature to calculate offsets for.
     * @param mutablePixelOut A Point instance to mutate with the pixel coordinates.
     */
    public final void toPixels(int latE6, int lngE6, Point mutablePixelOut) {
    	// Latitude is negated to match the flipped space. The int casts truncate the mapped
    	// coordinates.
    	float[] newPoint = new float[] { lngE6, -latE6 };
    	matrix.mapPoints(newPoint);
    	mutablePixelOut.x = (int) newPoint[0];
    	mutablePixelOut.y = (int) newPoint[1];
    }	
}
