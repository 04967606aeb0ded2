/*
 * Draws a track as a blue line onto an offscreen bitmap that the helper shows over the map, and
 * keeps that bitmap in step with the track as it grows. On each track event it extends a
 * geographic boundary rectangle with the new points and asks the TrackOnMapFollower whether the
 * map view moved. If the view moved, it clears the bitmap and redraws every point; otherwise it
 * draws only the points after a saved cursor (lastPathInterval, lastPathPoint) and collects a
 * pixel rectangle so the helper repaints just that area. Drawing happens only once
 * setBitmapWidthHeight has created the canvas and the renderer is visible. With the map helper,
 * Init must run before the bitmap is set, because Init creates the overlay that setBitmap uses.
 */
package com.solveren.android.exerciselogging.tracking.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;

import com.google.android.maps.GeoPoint;
import com.lorbebex.CardioTrainer.map.SplitTimeMarkerRenderer;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.OnTrackChangedListenerList;
import com.solveren.android.exerciselogging.exercise.Track;
import com.solveren.android.exerciselogging.exercise.TrackInterval;
import com.solveren.android.exerciselogging.exercise.TrackPoint;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.tracking.location.CompactLocation;
import com.solveren.android.exerciselogging.uiutils.BitmapUtils;
import com.lorbebex.common.android.utils.DebugUtils;

import java.util.ArrayList;

/***
 * Renders a track: it listens to track change events and it rebuilds the track
 * view image
 * 
 */
public class TrackRenderer implements OnTrackChangedListenerList.OnTrackChangedListener, OnSizeChangedListener {

    /**
     * Margin in millionths of a degree put around the first point, so the boundary rectangle has
     * width and height and RectF.isEmpty no longer reports it as empty.
     */
    private static final int FIRST_MARGIN_OF_THE_BOUNDARY = 10;
    /**
     * Also used as the pixel closeness threshold (minus one) and as the smallest padding of the
     * invalidation area.
     */
    private static final int LINE_WIDTH = 6;
    private static final int HALF_SIZE_OF_BLUE_DOT = 4;
    /***
     * Rectangle delimiting the map area of interest considering the track
     */
    protected RectF geoTrackBoundaryRect = new RectF();
    /***
     * Flag that determines if the whole track needs to be redrawn.
     */
    public boolean needToRedrawWholeTrack = false;

    /***
     * Rectangle delimiting the map area needed to draw the track.
     */
    protected RectF extendedBoundaryRectangle = new RectF();
    /**
     * Drawing cursor: the last interval index processed and the last point index drawn in it; -1
     * in both means the next drawNewPoints starts from interval 0, point 0.
     */
    protected int lastPathInterval;
    protected int lastPathPoint;
    /**
     * Pixel area of the bitmap touched by the current incremental draw; it is emptied before
     * drawNewPoints and padded in getInvalidationArea.
     */
    protected Rect invalidateAreaRectangle = new Rect();
    protected Bitmap pathBitmap = null;
    private Canvas pathCanvas = null;

    protected Track track = null;
    /**
     * Pixel positions of the track's start and end, passed to the helper as its start and end
     * points.
     */
    protected Point firstPointInTrack = null;
    protected Point lastPointInTrack = null;
    /***
     * Current accuracy circle radius in pixels
     */
    protected int accuracyCircleRadius = 0;
    /**
     * Radius before the latest change, kept so the repaint still covers a larger circle that has
     * since shrunk.
     */
    protected int invalidateAccuracyCircleRadius = 0;
    /**
     * Previous end of the track, added to the invalidation area so the area around the old end
     * point is repainted too.
     */
    Point previousCurrentPointForInvalidating = new Point();

    final Paint pathPaint = new Paint();
    BitmapDrawable blueDotBitmap = null;

    boolean shouldDisplayAccuracyCircle = true;

    TrackRendererHelper trackRendererHelper = null;
    private boolean shouldBeVisible = true;
    private SplitTimeMarkerRenderer splitTimeMarkerRenderer = null;
    protected TrackOnMapFollower trackOnMapFollower;
    
	public TrackRenderer(TrackRendererHelper trackRendererHelper,
	            UserSettings userSettings,
	            boolean shouldDisplayAccuracyCircle,
	            boolean showSplitTimeMarker) {
		this.trackRendererHelper = trackRendererHelper;
        this.shouldDisplayAccuracyCircle = shouldDisplayAccuracyCircle;
        // The follower gets this renderer and decides after each update whether the map view must
        // move.
        this.trackOnMapFollower = new TrackOnMapFollower(this);
                
        if (showSplitTimeMarker) {
            splitTimeMarkerRenderer = new SplitTimeMarkerRenderer(userSettings, trackRendererHelper);
        }
	}

    public void Init() {

        geoTrackBoundaryRect.setEmpty();
        extendedBoundaryRectangle.setEmpty();

        // Paint, cursor and helper view are set here; the blue dot is loaded last, after the
        // helper has set up its view.
        intializePaint();
        initLastPath();
        this.trackRendererHelper.initializeView();
        
        this.blueDotBitmap = trackRendererHelper.loadBluePointBitmap();
    }

    private void intializePaint() {

        pathPaint.setStrokeWidth(LINE_WIDTH);
        pathPaint.setStyle(Paint.Style.FILL);

        pathPaint.setARGB(255, 14, 41, 255); // blue
        pathPaint.setAntiAlias(true);
        pathPaint.setDither(true);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Resets the cursor and the start and end points, so the next drawNewPoints starts over from
     * the first point.
     */
    private void initLastPath() {

        lastPathInterval = -1;
        lastPathPoint = -1;

        firstPointInTrack = null;
        lastPointInTrack = null;
    }

	public TrackOnMapFollower getMapZoomPanController() {
        return trackOnMapFollower;
    }

    public TrackRendererHelper getTrackRendererHelper() {
        return trackRendererHelper;
    }

    public void forceCompleteTrackRedraw() {
        maybeUpdateDisplay(true);
    }

    @Override
    public void onTrackHasNewPoints(Exercise inProgressExercide) {

        this.track = inProgressExercide.getTrack();
        maybeUpdateDisplay(false);
    }

    public void initSplitTimeRenderer(Exercise exercise) {
        splitTimeMarkerRenderer.calculateMarkersAndSplitTimes(exercise);
    }

    /**
     * Refreshes the helper's projection before drawing, because drawWholeTrack projects every
     * point with it; passing true to invalidate makes the map helper repaint the whole view.
     */
    public synchronized void drawTrackForCurrentView() {

        trackRendererHelper.saveViewMetadataAndUpdateProjection();

        drawWholeTrack();
        if (null != splitTimeMarkerRenderer) {
            splitTimeMarkerRenderer.renderDistanceAndSplitTimeMarkers();
        }
        trackRendererHelper.invalidate(null, true);
    }

    private void drawTrackOnBitmap(boolean skipZoomPanFollow) {

        // updating the boundary rect with the new drawn points
        updateBoundaryRectangle();

        // The follower gets the latest location and the boundary, and reports whether the visible
        // area changed; when it did, old pixels on the bitmap no longer match the map, so
        // everything is redrawn.
        needToRedrawWholeTrack = this.trackOnMapFollower.updateMapViewArea(getCurrentLocation(),
                geoTrackBoundaryRect, skipZoomPanFollow);

        if (needToRedrawWholeTrack) {
            drawWholeTrack();
        } else {
            // Emptied before the incremental draw so that only the lines drawn now widen the area.
            invalidateAreaRectangle.setEmpty();
            drawNewPoints();
        }

        // The map helper ignores the area and repaints everything when the second argument is
        // true.
        trackRendererHelper.invalidate(getInvalidationArea(), needToRedrawWholeTrack);

    }

    /**
     * Uses the location of the last track point, falls back to the track's coarse location, and
     * returns null when there is no track or neither location exists.
     */
    private GeoPoint getCurrentLocation() {
        CompactLocation currentLocation = null;

        if (track != null) {
            TrackPoint lastTrackPoint = track.getLastTrackPoint();
            if (lastTrackPoint != null)
                currentLocation = lastTrackPoint.getLocation();
            else if (track.getCoarseLocation() != null)
                currentLocation = track.getCoarseLocation();
        }

        return currentLocation != null ? GeoUtils.convertLocationToGeoPoint(currentLocation) : null;
    }

    @Override
    public void onTrackIntervalEnded(Exercise inProgressExercise) {
        
        // At the end of an interval, a blue dot marks its last point, and the accuracy radius is
        // taken from that point; the old radius is kept for repainting.
        if (this.shouldAndCanDraw()) {
            TrackPoint lastTrackPoint = inProgressExercise.getTrack().getLastTrackPoint();
            if (null != lastTrackPoint) {
                Point endPoint = projectTrackPointToScreen(lastTrackPoint, new Point());
                invalidateAccuracyCircleRadius = accuracyCircleRadius;
                accuracyCircleRadius = getAccuracyInPixels(lastTrackPoint);
                drawBluePoint(endPoint);
            }
        }
    }

    protected void drawBluePoint(Point drawAtPosition) {
        BitmapUtils.drawPoint(pathCanvas, this.blueDotBitmap, drawAtPosition, HALF_SIZE_OF_BLUE_DOT);        
    }

    @Override
    public void onTrackIntervalStarted(Exercise inProgressExercise) {

        // the reference may change with the creation of a new track interval
        this.track = inProgressExercise.getTrack();
        maybeUpdateDisplay(false);
    }

    /**
     * Extends the geographic boundary with the points that are not drawn yet. It runs before
     * drawNewPoints moves the cursor, so it starts at the last drawn point; that point is added
     * again, but it is already inside the rectangle.
     */
    private void updateBoundaryRectangle() {

        if (track != null) {

            ArrayList<TrackInterval> trackIntervals = track.getTrackIntervals();
            int trackIntervalSize = trackIntervals.size();

            if (trackIntervalSize <= 0) {
                Log.e(this.toString(), "ArrayList<TrackInterval> trackIntervals.size = 0");
                return;
            }

            int currentInterval = lastPathInterval;
            if (currentInterval == -1)
                currentInterval = 0;

            for (; currentInterval < trackIntervalSize; currentInterval++) {

                TrackInterval trackInterval = trackIntervals.get(currentInterval);
                ArrayList<TrackPoint> trackPoints = trackInterval.getTrackPoints();

                int trackPointSize = trackPoints.size();

                int currentPointNumber = 0;
                if (currentInterval == lastPathInterval) {
                    if (lastPathPoint != -1)
                        currentPointNumber = lastPathPoint;
                }

                for (int j = currentPointNumber; j < trackPointSize; ++j) {
                    addPointToBoundaryRectangle(trackPoints.get(j));
                }
            }
        }
    }

    private void addPointToBoundaryRectangle(TrackPoint trackPoint) {

        // Degrees become integer millionths, truncated: 45.5 becomes 45500000.
        int latitude = (int) (trackPoint.getLocation().getLatitude() * 1E6);
        int longitude = (int) (trackPoint.getLocation().getLongitude() * 1E6);

        // The first point gives a 20-unit square; for example, longitude 7000000 and latitude
        // 45000000 give (6999990, 44999990, 7000010, 45000010), with latitude growing from top to
        // bottom of the RectF.
        if (geoTrackBoundaryRect.isEmpty()) {
            geoTrackBoundaryRect.set(longitude - FIRST_MARGIN_OF_THE_BOUNDARY,
                    latitude - FIRST_MARGIN_OF_THE_BOUNDARY,
                    longitude + FIRST_MARGIN_OF_THE_BOUNDARY,
                    latitude + FIRST_MARGIN_OF_THE_BOUNDARY);
        }

        // Later points outside the rectangle stretch it just far enough to include them.
        if (!geoTrackBoundaryRect.contains(longitude, latitude)) {
            geoTrackBoundaryRect.union(longitude, latitude);
        }
    }

    // accumulates the bitmap area touched by the drawn lines
    private final void updateInvalidationArea(Point from, Point to) {
        invalidateAreaRectangle.union(from.x, from.y);
        invalidateAreaRectangle.union(to.x, to.y);
    }

    /**
     * Pads the collected area by the largest of the current radius, the previous radius and
     * LINE_WIDTH, plus 2. For example, radius 3 and previous 0 give 3, which rises to 6 and then
     * 8, so each side grows by 8 pixels. This call changes both the rectangle and
     * invalidateAccuracyCircleRadius, so calling it twice pads the area twice.
     */
    public Rect getInvalidationArea() {

        if (this.previousCurrentPointForInvalidating != null) {
            invalidateAreaRectangle.union(this.previousCurrentPointForInvalidating.x,
                    this.previousCurrentPointForInvalidating.y);
        }

        // do not confuse this with the invalidate area about the map (overlay),
        // this is of the bitmap
        if (this.accuracyCircleRadius > this.invalidateAccuracyCircleRadius) {
            this.invalidateAccuracyCircleRadius = this.accuracyCircleRadius;
        }

        if (LINE_WIDTH > this.invalidateAccuracyCircleRadius) {
            this.invalidateAccuracyCircleRadius = LINE_WIDTH;
        }

        this.invalidateAccuracyCircleRadius += 2; // for safety

        invalidateAreaRectangle.left -= this.invalidateAccuracyCircleRadius;
        invalidateAreaRectangle.top -= this.invalidateAccuracyCircleRadius;
        invalidateAreaRectangle.right += this.invalidateAccuracyCircleRadius;
        invalidateAreaRectangle.bottom += this.invalidateAccuracyCircleRadius;

        return invalidateAreaRectangle;
    }

    /**
     * Writes the pixel position into the given result and also returns it, so callers can pass a
     * new Point inline.
     */
    protected Point projectTrackPointToScreen(TrackPoint trackPoint, Point result) {

        int latitude = (int) (trackPoint.getLocation().getLatitude() * 1E6);
        int longitude = (int) (trackPoint.getLocation().getLongitude() * 1E6);
        trackRendererHelper.toPixels(latitude, longitude, result);
        return result;
    }

    /**
     * Gives 0 when there is no point or the circle is turned off; otherwise the accuracy in meters
     * is truncated to an integer and the helper converts it to pixels.
     */
    private int getAccuracyInPixels(TrackPoint trackPoint) {

        int accuracyInPixels = 0;
        if (trackPoint != null && this.shouldDisplayAccuracyCircle) {
            CompactLocation compactLocation = trackPoint.getLocation();
            float accuracyFloat = compactLocation.getAccuracy();
            accuracyInPixels = this.trackRendererHelper.getPixels((int) accuracyFloat);
        }
        return accuracyInPixels;
    }

    public Bitmap getBitmap() {
        return pathBitmap;
    }

    /**
     * Creates a new ARGB_8888 bitmap only when none exists or its size differs;
     * Bitmap.createBitmap rejects a width or height of zero or less. The new canvas goes to the
     * split-time renderer, and the new bitmap goes to the helper.
     */
    public void setBitmapWidthHeight(int bitmapWidth, int bitmapHeight) {

        if (null == this.pathBitmap || this.pathBitmap.getWidth() != bitmapWidth
                || this.pathBitmap.getHeight() != bitmapHeight) {

            pathBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            pathCanvas = new Canvas(pathBitmap);

            if (null != this.splitTimeMarkerRenderer) {
                splitTimeMarkerRenderer.setCanvasAndPaint(pathCanvas, pathPaint);
            }

            trackRendererHelper.setBitmap(this.pathBitmap);

            // if the path was already initialized and the bitmap has not the
            // same size, we force a full map regrab
            if (track != null) {
                // A new bitmap is blank, so the cursor and the boundaries are reset and the next
                // draw starts from the first point.
                initLastPath();
                geoTrackBoundaryRect.setEmpty();
                extendedBoundaryRectangle.setEmpty();
            }
        }
    }

    /**
     * Resets the cursor before clearing, so drawNewPoints walks the track from the first point;
     * with no bitmap yet, only the cursor is reset.
     */
    private void drawWholeTrack() {
        // we force a full map regrab
        initLastPath();

        if (pathBitmap != null) {
            pathBitmap.eraseColor(Color.TRANSPARENT);

            // and we draw the entire bitmap
            drawNewPoints();
        }
    }

    /***
     * Draw the track starting from the last drawn point
     */
    protected void drawNewPoints() {

        assert (track != null && pathBitmap != null);

        // The assert only runs when assertions are turned on, so this check guards both cases.
        if (pathBitmap != null && track != null) {

            ArrayList<TrackInterval> trackIntervals = track.getTrackIntervals();
            int numTrackIntervals = trackIntervals.size();

            if (numTrackIntervals <= 0) {
                Log.e(this.toString(), "ArrayList<TrackInterval> trackIntervals.size = 0");
                return;
            }

            // lastPathInterval is the last interval seen, so the loop comes back to it to pick up
            // points added to it since the last draw.
            int curInterval = lastPathInterval;
            if (lastPathInterval == -1)
                curInterval = 0;

            for (; curInterval < numTrackIntervals; curInterval++) {

                // there can be more intervals or more points to draw. If those
                // are more we do not need to redraw everything, but only the
                // next interval. If it's the same interval but more points then
                // we'll have to resume
                ArrayList<TrackPoint> intervalPoints = trackIntervals.get(curInterval)
                        .getTrackPoints();
                int numTrackPointsInInterval = intervalPoints.size();
                // An empty interval resets lastPathPoint, so the next interval is not treated as
                // one being resumed.
                if (numTrackPointsInInterval == 0) {
                    lastPathPoint = -1;
                    continue;
                }

                boolean isNewInterval = true;
                int startPointNumber = 1;

                if (curInterval == lastPathInterval) {
                    if (lastPathPoint != -1) {
                        isNewInterval = false;
                    }
                }

                if (!isNewInterval) {
                    if (lastPathPoint == numTrackPointsInInterval - 1) {
                        // nothing to draw in this interval, move on
                        lastPathPoint = -1;
                        continue;
                    }
                    startPointNumber = lastPathPoint + 1;
                }

                Point previousDrawnPointInInterval = projectTrackPointToScreen(
                        intervalPoints.get(startPointNumber - 1), new Point());

                // Marks the start of each interval after the first with a dot, but only the first
                // time the interval is drawn.
                if (isNewInterval && curInterval != 0)
                    drawBluePoint(previousDrawnPointInInterval);

                // Set once after each reset, so it stays the anchor of the first non-empty
                // interval.
                if (this.firstPointInTrack == null) {
                    this.firstPointInTrack = previousDrawnPointInInterval;
                }

                boolean isLastTrackInterval = false;

                if (curInterval == numTrackIntervals - 1)
                    isLastTrackInterval = true;

                // For a one-point interval the loop draws nothing and returns the anchor itself;
                // maybeDrawIntervalEndpoint sees the same object and draws no end dot.
                Point currentDrawnPointInInterval = drawNewPointsInInterval(
                        previousDrawnPointInInterval, intervalPoints, startPointNumber,
                        numTrackPointsInInterval);
                
                maybeDrawIntervalEndpoint(isLastTrackInterval, currentDrawnPointInInterval, previousDrawnPointInInterval);
                // Only the last interval holds the track's end: the old end is kept for
                // repainting, and the radius moves in the same way as in onTrackIntervalEnded.
                if (isLastTrackInterval) {
                    previousCurrentPointForInvalidating = this.lastPointInTrack;
                    lastPointInTrack = currentDrawnPointInInterval;
                    invalidateAccuracyCircleRadius = accuracyCircleRadius;
                    accuracyCircleRadius = getAccuracyInPixels(intervalPoints.get(intervalPoints
                            .size() - 1));
                }

                // Records the last index as drawn, since the interval loop draws up to its final
                // point.
                lastPathPoint = numTrackPointsInInterval - 1;
            }
            lastPathInterval = numTrackIntervals - 1;
            
            this.trackRendererHelper.setStartEndPoint(firstPointInTrack, lastPointInTrack,
                    accuracyCircleRadius);
        }
    }

    /**
     * Puts a dot at the end of each finished interval, but not on the last, still-open interval;
     * it also skips a null end and an end that is still the anchor.
     */
    protected void maybeDrawIntervalEndpoint(boolean isLastTrackInterval, Point currentDrawnPointInInterval,
            Point previousDrawnPointInInterval) {
        if (!isLastTrackInterval && null != currentDrawnPointInInterval && currentDrawnPointInInterval != previousDrawnPointInInterval) {
            drawBluePoint(currentDrawnPointInInterval);
        }
    }

    /**
     * Draws a line from one kept point to the next when either end lies in the visible geographic
     * rectangle. When both ends are outside, the line is skipped and the pixel anchor becomes
     * null; the anchor is later rebuilt from the saved coordinates. A point too close to the
     * anchor is dropped unless it is the interval's last point, and the anchor stays, so small
     * steps add up until they pass the threshold. It returns the last kept pixel point, or null
     * when the last point and the one before it were both out of view.
     */
    protected Point drawNewPointsInInterval(Point previousDrawnPoint,
            ArrayList<TrackPoint> trackPoints, int startPointNumber,
            int numTrackPointsInInterval) {

        boolean previousPointWasInView = true; // the point before
                                               // startPointNumber counts as in view

        RectF mapViewRect = trackRendererHelper.getViewBoundaryInGeoCoords();
        PointAllocPool pointPool = new PointAllocPool(2);
        int linesDrawn = 0;
        int linesProjected = 0;
        // These are read only after an out-of-view step has cleared previousDrawnPoint, and by
        // then they hold that step's coordinates.
        int previousLatitude = 0;
        int previousLongitude = 0;

        for (int j = startPointNumber; j < numTrackPointsInInterval; j++) {

            boolean skipThisPoint = false;

            TrackPoint trackPoint = trackPoints.get(j);
            int latitude = (int) (trackPoint.getLocation().getLatitude() * 1E6);
            int longitude = (int) (trackPoint.getLocation().getLongitude() * 1E6);

            Point currentDrawnPoint = null;
            boolean currentPointIsInView = mapViewRect.contains(longitude, latitude);

            if (previousPointWasInView || currentPointIsInView) {

                // Rebuilds the anchor's pixel position from its saved coordinates, because it was
                // not projected while out of view.
                if (null == previousDrawnPoint) {
                    previousDrawnPoint = pointPool.getCurrentPoint();
                    pointPool.goToNextPoint();
                    trackRendererHelper.toPixels(previousLatitude, previousLongitude,
                            previousDrawnPoint);
                }

                currentDrawnPoint = pointPool.getCurrentPoint();

                trackRendererHelper.toPixels(latitude, longitude, currentDrawnPoint);

                // Example: an anchor at (100,100) and a point at (104,95) differ by 4 and 5, both
                // under 7, so the point is dropped unless it is the interval's last.
                if (pointsTooCloseTogether(currentDrawnPoint, previousDrawnPoint)
                        && j != numTrackPointsInInterval - 1)
                    skipThisPoint = true;
                else {
                    drawLineOnBitmap(previousDrawnPoint, currentDrawnPoint);
                    linesDrawn++;
                }
                linesProjected++;
            }

            // A dropped point leaves the anchor, its view flag and its coordinates as they were,
            // so the next point is measured from the same anchor.
            if (!skipThisPoint) {
                previousDrawnPoint = currentDrawnPoint;
                previousPointWasInView = currentPointIsInView;
                previousLatitude = latitude;
                previousLongitude = longitude;
                pointPool.goToNextPoint();
            }

        }

        DebugUtils.debugVLog(4, "HistoryDetailsActivity", "linesProjected: " + linesProjected);
        DebugUtils.debugVLog(4, "HistoryDetailsActivity", "linesDrawn: " + linesDrawn);
        return previousDrawnPoint;
    }

    /**
     * Both axes must be within LINE_WIDTH pixels for the points to count as too close.
     */
    private final boolean pointsTooCloseTogether(Point currentDrawnPoint,
            Point previousDrawnPoint) {

        int closenessThreshold = LINE_WIDTH + 1;
        return Math.abs(previousDrawnPoint.x - currentDrawnPoint.x) < closenessThreshold
                && Math.abs(previousDrawnPoint.y - currentDrawnPoint.y) < closenessThreshold;
    }

    private final void drawLineOnBitmap(Point from, Point to) {

        if (pathCanvas != null)
            pathCanvas.drawLine(from.x, from.y, to.x, to.y, pathPaint);

        // During a full redraw the whole view is repainted anyway, so the area is not tracked.
        if (!needToRedrawWholeTrack) {
            updateInvalidationArea(from, to);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        setBitmapWidthHeight(w, h);
        maybeUpdateDisplay(true);
    }

    /**
     * Showing the renderer draws right away; hiding it only stops later draws and leaves the
     * bitmap as it is.
     */
    public void show() {
        shouldBeVisible  = true;
        maybeUpdateDisplay(false);
    }

    
    public void hide() {
        shouldBeVisible = false;
    }

    public boolean isVisible() {
        return shouldBeVisible;
    }

    /**
     * Without a canvas or while hidden, the track still changes but the bitmap stays as it is
     * until the next draw.
     */
    private void maybeUpdateDisplay(boolean redoAll) {
        if (shouldAndCanDraw()) {
            drawTrackOnBitmap(redoAll);
            if (splitTimeMarkerRenderer != null) {
                splitTimeMarkerRenderer.renderDistanceAndSplitTimeMarkers();
            }
        }
    }

    protected boolean shouldAndCanDraw() {
        return shouldBeVisible && pathCanvas != null;
    }


}
