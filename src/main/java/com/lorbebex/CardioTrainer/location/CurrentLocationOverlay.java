/*
 * Draws the device's current position on a Google Maps view as a blinking two-disk marker over a
 * translucent circle whose radius is the fix accuracy. Incoming locations are only stored by
 * onLocationChanged. A 200 ms timer, started by start() and halted by stop(), runs UpdateTask,
 * which projects the stored location to pixels, can zoom or pan the map according to the follow
 * mode, and invalidates only the screen area that changed. draw() then paints from the pixel state
 * that UpdateTask computed, and each paint advances the blink colour.
 */
package com.lorbebex.CardioTrainer.location;

import com.solveren.android.exerciselogging.tracking.location.CompactLocation;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.Projection;
import com.solveren.android.common.DensityUtils;
import com.solveren.android.exerciselogging.tracking.mapv2.TrackRenderer.FollowMode;
import com.lorbebex.CardioTrainer.map.MapControlHelper;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.UiTimer;
import com.solveren.android.exerciselogging.tracking.location.CurrentLocation;

/**
 * 
 * Description: Displays current location's GPS accuracy on the map
 */

public class CurrentLocationOverlay extends Overlay implements CurrentLocation.OnLocationChangedListener {
    
    /**
     * The blink walks this table back and forth, so each colour fades into its neighbour rather
     * than jumping from the last back to the first.
     */
    private static final int[] BLINKING_COLORS = {
    	Color.rgb(49, 195, 239),
    	Color.rgb(82, 211, 247),
    	Color.rgb(115, 227, 255),
    	Color.rgb(165, 235, 255),    	
    }; 
    
    /**
     * Radii are in density-independent units and are scaled by DensityUtils.DIPX when drawn.
     */
    static final int OUTER_RADIUS = 8;
    static final int INNER_RADIUS = 5;
    
    static final int SHADOW_OFFSET = 3;
    static final int SHADOW_BLUR_RADIUS = 3;        
    
	private Paint        accuracyCirclePaint;
	private Paint        accuracyCircleOutlinePaint;
	
	/**
	 * Blink phase: the current index into BLINKING_COLORS and the direction it moves, either +1 or
	 * -1.
	 */
	private int currentColorIndex = 0;
	private int colorStep = 1;
	
	private MapView          mapView = null;
	
	private CompactLocation  currentLocation = null;
	/**
	 * Stays null until the first timer tick projects a location, and nothing is drawn while it is
	 * null.
	 */
	private Point            currentLocationInPixels = null;
	private int              currentAccuracyRadiusInPixels = 0;
	
	private Paint outerDisk = null;
	private Paint innerDisk = null;
	
	private UiTimer timer = null;
	private UpdateTask updateTask = null;
	
	private Rect trackDrawingArea;
	private FollowMode followMode = FollowMode.FIT_TO_VIEW;
	private MapControlHelper mapControlHelper;
	
    /**
     * Both sets of paints are built here, so draw() can be called at any point after construction.
     */
    public CurrentLocationOverlay(MapView mapView, Rect trackDrawingArea, FollowMode followMode) {
    	this.mapView = mapView;
    	this.mapControlHelper = new MapControlHelper(mapView);
    	this.trackDrawingArea = trackDrawingArea;
    	this.followMode = followMode;
    	this.timer = new UiTimer();
    	this.updateTask = new UpdateTask(this);
    	
        initPaintForAccuracyCircle();
        initPaintForLocationMarker();
    }
    
    public void setTrackDrawingArea(Rect trackDrawingArea) {
    	this.trackDrawingArea = trackDrawingArea;
    }
    
    public void setFollowMode(FollowMode followMode) {    	
    	if (this.followMode != followMode) {
    		this.followMode = followMode;    		
    	}
    }

    private void initPaintForLocationMarker() {
    	outerDisk = new Paint();
    	outerDisk.setColor(Color.rgb(211, 195, 211));
    	outerDisk.setAntiAlias(true);
    	outerDisk.setDither(true);
    	outerDisk.setShadowLayer(SHADOW_BLUR_RADIUS, SHADOW_OFFSET*DensityUtils.DIPX, SHADOW_OFFSET*DensityUtils.DIPX, Color.rgb(0, 0, 0));    	
    	outerDisk.setStyle(android.graphics.Paint.Style.FILL_AND_STROKE);
    
    	innerDisk = new Paint();
    	innerDisk.setColor(BLINKING_COLORS[currentColorIndex]);
    	innerDisk.setAntiAlias(true);
    	innerDisk.setDither(true);
    	innerDisk.setStyle(android.graphics.Paint.Style.FILL_AND_STROKE);
    }
       
	private void initPaintForAccuracyCircle() {
		accuracyCirclePaint = new Paint();
		accuracyCirclePaint.setStyle(android.graphics.Paint.Style.FILL);
		accuracyCirclePaint.setStrokeWidth(1);
		accuracyCirclePaint.setARGB(100, 61, 112, 207);    	
		
		accuracyCircleOutlinePaint = new Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
		accuracyCircleOutlinePaint.setStyle(android.graphics.Paint.Style.STROKE);
		accuracyCircleOutlinePaint.setStrokeWidth(2);
		accuracyCircleOutlinePaint.setARGB(175, 61, 112, 207);    	
	}

	/**
	 * The shadow pass is skipped because the marker's shadow comes from the shadow layer on the
	 * outerDisk paint.
	 */
	@Override
	public void draw(android.graphics.Canvas canvas, MapView mapview, boolean shadow) {		
	    if (!shadow) {
	        drawLocationWithAccuracy(canvas, mapview);
	    }
	}
       
	protected void drawLocationWithAccuracy(android.graphics.Canvas canvas, MapView mapview) {
		if (currentLocationInPixels != null) {
			// The accuracy circle is drawn first so the marker sits on top of it.
			drawAccuracyCircle(canvas);
			drawLocationMarker(canvas);
		}
	}
    
	private void drawLocationMarker(android.graphics.Canvas canvas) {	
	    //Draw the outer disk.
	    canvas.drawCircle(currentLocationInPixels.x, currentLocationInPixels.y, OUTER_RADIUS*DensityUtils.DIPX, outerDisk);
	    
	    //Draw the inner disk.
	    //Set the color based on our phase in the blinking.
	    int colorIndex = getNextColorIndex();
    	innerDisk.setColor(BLINKING_COLORS[colorIndex]);
	    canvas.drawCircle(currentLocationInPixels.x, currentLocationInPixels.y, INNER_RADIUS*DensityUtils.DIPX, innerDisk);
	    
	}
	
	
	
	private void drawAccuracyCircle(android.graphics.Canvas canvas) {
		canvas.drawCircle(currentLocationInPixels.x, currentLocationInPixels.y, currentAccuracyRadiusInPixels, accuracyCirclePaint);
		canvas.drawCircle(currentLocationInPixels.x, currentLocationInPixels.y, currentAccuracyRadiusInPixels, accuracyCircleOutlinePaint);
	}
    
	/**
	 * Runs on every timer tick even if the location has not changed, so the pixel position follows
	 * any zoom or pan made to the map since the last tick.
	 */
	private void updateCurrentLocationInPixels(MapView mapview) {
		Projection projection = mapview.getProjection();		
		
        GeoPoint geoPoint = new GeoPoint(
                LocationUtils.convertToE6(currentLocation.getLatitude()),
                LocationUtils.convertToE6(currentLocation.getLongitude()));
        
        // FIT_TO_VIEW both zooms and centres. Any mode other than MANUAL_ZOOM_AND_PAN centres.
        // MANUAL_ZOOM_AND_PAN does neither.
        boolean shouldZoom = followMode == FollowMode.FIT_TO_VIEW;
        boolean shouldKeepInCenter = followMode != FollowMode.MANUAL_ZOOM_AND_PAN;
        
        
        if (shouldZoom && mapView.getZoomLevel() != 16) {
        	mapView.getController().setZoom(16);
        }
        if (shouldKeepInCenter) {
        	keepCurrentLocationInCenter(geoPoint);
        }
        

        
        currentLocationInPixels = projection.toPixels(geoPoint, null);
        
        // The accuracy is in metres and is converted with the projection's equator scale at the
        // current zoom, so the circle grows and shrinks with the zoom level.
        currentAccuracyRadiusInPixels = Math.round(projection.metersToEquatorPixels(currentLocation.getAccuracy()));
	}
	
	/**
	 * The target is the centre of trackDrawingArea, not the centre of the map, so the marker stays
	 * inside the part of the view set aside for the track.
	 */
	private void keepCurrentLocationInCenter(GeoPoint geoPoint) {
		DebugUtils.assertTrue(trackDrawingArea != null);
		if (trackDrawingArea != null) {
			Point drawingAreaCenter = new Point(trackDrawingArea.centerX(), trackDrawingArea.centerY());
			if (isPointTooFarAwayFromCenter(geoPoint, drawingAreaCenter)) {
				mapControlHelper.alignGeoPointWithPixelPoint(geoPoint, drawingAreaCenter);			
			}
		}
	}
	
	private boolean isPointTooFarAwayFromCenter(GeoPoint geoPoint, Point drawingAreaCenter) {
        Projection projection = mapView.getProjection();		
		Point currentLocationInPixels = projection.toPixels(geoPoint, null);		
		// The squared distance is compared with 100, so the map is panned only when the marker is
		// more than 10 px from the centre. A drift of 6 px across and 8 px down gives exactly 100
		// and does not pan.
		return getPointDistanceSquared(drawingAreaCenter, currentLocationInPixels) > 100;
	}

	private long getPointDistanceSquared(Point point1, Point point2) {
		// The math is done in long so that squaring large pixel offsets cannot overflow an int.
		long dx = ((long)point2.x) - point1.x;
		long dy = ((long)point2.y) - point1.y;
		
		return dx * dx + dy * dy;
	}
	
	private int getNextColorIndex() {
		// Reverses direction at either end. Starting from index 0 with step +1, the sequence is 1,
		// 2, 3, 2, 1, 0, 1, and so on.
		if ((currentColorIndex + colorStep) >= BLINKING_COLORS.length || (currentColorIndex + colorStep) < 0) {		
			colorStep = -colorStep;			
		}
	
		currentColorIndex += colorStep;		
		return currentColorIndex;		
	}
	
	public void start() {
		// The first run happens at once, then one every 200 ms.
		timer.schedule(updateTask, 0, 200);
	}
	
	public void stop() {
		timer.stop();
	}
    
	private static class UpdateTask implements Runnable {		
		private CurrentLocationOverlay overlay = null;

		/**
		 * These rects are kept across runs. The old rect is merged into the new one, so the area
		 * drawn in the previous frame is erased as well as the new area being painted.
		 */
		private Rect markerInvalidateRect = new Rect();
		private Rect invalidateRectWithAccuracyRadius = new Rect();		
		private Rect tmpInvalidateRect = new Rect();
		private CompactLocation previousLocation = null;
		
		private final int totalRadius = DensityUtils.dipXToPx(OUTER_RADIUS + 3);
		
		public UpdateTask(CurrentLocationOverlay overlay) {
			this.overlay = overlay;			
		}
		
    	@Override
    	public void run() {         		
         	if (overlay.currentLocation != null) {
         		// Compares references, so only a newly delivered location object counts as a
         		// change, even if it has the same coordinates.
         		boolean locationChanged = overlay.currentLocation != previousLocation;
         		previousLocation = overlay.currentLocation;
         		
         		// The pixel position must be updated before the new rects are computed, since they
         		// are built from it.
         		overlay.updateCurrentLocationInPixels(overlay.mapView);
         		
         		tmpInvalidateRect.setEmpty();
         		// Adds the area from the last frame: the wide rect that includes the accuracy
         		// circle if the location moved, otherwise just the marker rect.
         		if (locationChanged) {
         			tmpInvalidateRect.union(invalidateRectWithAccuracyRadius);
         		}
         		else {
         			tmpInvalidateRect.union(markerInvalidateRect);
         		}
         
         		computeMarkerInvalidationRect();        		         		
         		
         		if (locationChanged) {
         			// The new accuracy rect is recomputed only when the location changes, so
         			// between fixes only the blinking marker area is repainted.
         			computeInvalidationRectWithAccuracyCircle(markerInvalidateRect);
         			tmpInvalidateRect.union(invalidateRectWithAccuracyRadius);
         		}
         		else {
         			tmpInvalidateRect.union(markerInvalidateRect);
         		}
         		
         		overlay.mapView.invalidate(tmpInvalidateRect.left, tmpInvalidateRect.top, tmpInvalidateRect.right, tmpInvalidateRect.bottom);         		         			
            }
        }
    	
    	private void computeInvalidationRectWithAccuracyCircle(Rect markerInvalidateRect) {
    		int centerX = overlay.currentLocationInPixels.x;
    		int centerY = overlay.currentLocationInPixels.y;

    		// SHADOW_OFFSET is added here in raw pixels, as margin for the circle's stroke. For
    		// example, a radius of 40 px at (100,100) adds the square from 57 to 143 on each axis.
    		final int currentRadius = overlay.currentAccuracyRadiusInPixels + CurrentLocationOverlay.SHADOW_OFFSET;
    		// Starts from the marker rect, so the union covers the marker together with its shadow
    		// as well as the circle.
    		invalidateRectWithAccuracyRadius.set(markerInvalidateRect);

    		invalidateRectWithAccuracyRadius.union(
				centerX - currentRadius,
				centerY - currentRadius,
				centerX + currentRadius,
				centerY + currentRadius);
    	}
    	
    	private Point computeMarkerInvalidationRect() {
    		Point location = overlay.currentLocationInPixels;
         	// The box covers the outer disk plus 3 dp of margin. Right and bottom are pushed out
         	// further by the shadow offset, because the shadow is drawn down and to the right. At
         	// 1 px per dp and centre (100,100) this gives left and top 89, and right and bottom
         	// 114.
         	markerInvalidateRect.left = location.x - totalRadius; 
         	markerInvalidateRect.right = location.x + totalRadius + DensityUtils.dipXToPx(SHADOW_OFFSET);         			
         	markerInvalidateRect.top = location.y - totalRadius;
         	markerInvalidateRect.bottom = location.y + totalRadius + DensityUtils.dipXToPx(SHADOW_OFFSET);
         	
         	return location;
    	}
    }

	@Override
	public void onLocationChanged(CompactLocation location) {
		// Only the reference is stored. Projection and repainting wait for the next timer tick.
		currentLocation = location;		
	}

	@Override
	public boolean requiresLocationFiltering() {
		return true;
	}
}
