/*
 * Draws numbered distance markers and their split-time labels over a track.
 * calculateMarkersAndSplitTimes fills the marker track points and split times from an exercise's
 * track. setCanvasAndPaint stores the canvas and builds four paints from one base paint.
 * renderDistanceAndSplitTimeMarkers then projects each marker through the TrackRendererHelper and
 * draws a label above and to the right of it. Rendering returns early while the lists or the
 * canvas are still null, so both setup calls must come first.
 */
package com.lorbebex.CardioTrainer.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;

import com.solveren.android.common.DensityUtils;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.TrackPoint;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.stats.SplitTimesCalculator;
import com.lorbebex.CardioTrainer.utils.DurationDetails;
import com.lorbebex.common.android.utils.DebugUtils;
import com.solveren.android.exerciselogging.tracking.map.TrackRendererHelper;
import com.solveren.android.exerciselogging.tracking.map.TrackRendererHelperMap;

import java.util.ArrayList;
import java.util.List;

public class SplitTimeMarkerRenderer {

    /**
     * Split-time labels are drawn only when the zoom is strictly above this level, so at 13 or
     * less just the numbered markers show.
     */
    private static final int MIN_ZOOM_LEVEL = 13;
    
    private UserSettings userSettings;
    
    private TrackRendererHelper trackRendererHelper;

    private ArrayList<TrackPoint> markerTrackPoints;

    private List<Long> splitTimes;

    private Canvas canvas;

    private Paint whiteFilledPaint;
    private Paint blueFilledPaint;

    private Paint markerTextPaint;
    
    private Paint splitTextPaint;

    public SplitTimeMarkerRenderer(UserSettings userSettings, TrackRendererHelper trackRendererHelper) {
        this.userSettings = userSettings;
        this.trackRendererHelper = trackRendererHelper;
    }

    // track point to screen coordinates; calls toPixels(x,y, point)
    protected Point projectTrackPointToScreen(final TrackPoint trackPoint, Point screenPointOut) {
        // Degrees become integer microdegrees for toPixels, truncated toward zero; 51.5 becomes
        // 51500000.
        final int latE6 = (int) (trackPoint.getLocation().getLatitude() * 1E06);
        final int lngE6 = (int) (trackPoint.getLocation().getLongitude() * 1E06);
        trackRendererHelper.toPixels(latE6, lngE6, screenPointOut);
        return screenPointOut;
    }
    
    public void renderDistanceAndSplitTimeMarkers() {
    	if(splitTimes == null || markerTrackPoints == null || canvas == null) {
    		return;
    	}
    	
    	DebugUtils.assertTrue(splitTimes.size() == markerTrackPoints.size());

		// Using the shorter list keeps a size mismatch from throwing an index error; the assertion
		// above only flags it.
		int splitTimesSize = Math.min(markerTrackPoints.size(), splitTimes.size());
		
		//For each marker, offset the label position up by 14 and right by 11 from the track point.
		for (int i=0; i < splitTimesSize; i++) {
			TrackPoint tp = markerTrackPoints.get(i);
            
            //nulls aren't expected, but skip the marker instead of crashing
            if (tp != null) {
                // entry is the track point on screen and bluePoint is the label anchor, 14 dip up
                // and 11 dip right of it.
                Point entry = projectTrackPointToScreen(tp, new Point());            
                Point bluePoint = new Point(entry);
                bluePoint.y -= DensityUtils.dipYToPx(14);
                bluePoint.x += DensityUtils.dipXToPx(11);
                // The split time is drawn before the marker so the blue box, which covers the left
                // end of the white box, stays on top.
                drawSplitTime(bluePoint, i);
                drawBlueDistanceMarker(bluePoint, entry, i);
            }
		}
    }

	private void drawBlueDistanceMarker(Point bluePoint, Point whitePoint, int markerIdx) {
		//two-digit marker numbers need a wider marker.
		int markerOffsetX = DensityUtils.dipXToPx(11);
		// Index 9 is labelled "10", the first two-digit number, so the box widens from 11 to 17
		// dip.
		if(markerIdx >= 9) {
			markerOffsetX = DensityUtils.dipXToPx(17);
		}
		
		RectF rect = new RectF(bluePoint.x - markerOffsetX, bluePoint.y - DensityUtils.dipYToPx(7), 
				bluePoint.x, bluePoint.y + DensityUtils.dipYToPx(4));
		// Draws a vertical stem from the track point up to the label anchor.
		canvas.drawLine(whitePoint.x, whitePoint.y, whitePoint.x, bluePoint.y, blueFilledPaint);
		canvas.drawRoundRect(rect, 1f, 1f, blueFilledPaint);
		String markerNumStr = Integer.toString(markerIdx+1);
		canvas.drawText(markerNumStr, bluePoint.x - (markerOffsetX - DensityUtils.dipXToPx(2)), 
				bluePoint.y + DensityUtils.dipYToPx(2), markerTextPaint);
	}

	private void drawSplitTime(Point destinationPoint, int idx) {
		if(getZoom() <= MIN_ZOOM_LEVEL) {
			return;
		}
		
		int roundedRectXOffset = DensityUtils.dipXToPx(12);
		// Uses the same threshold as the marker, keeping the white box 1 dip wider on the left
		// than the blue box (12 vs 11, 18 vs 17).
		if(idx >= 9) {
			roundedRectXOffset = DensityUtils.dipXToPx(18);
		}
		
		long splitTime = splitTimes.get(idx);
		
		String splitTimeText;
		// A negative split time shows as the "-:--" placeholder instead of a duration.
		if(splitTime < 0) {
			splitTimeText = "-:--";
		} else {
			splitTimeText = DurationDetails.getDurationStringMinSec(splitTime, false);
		}
		
		int splitTimeRectWidth = DensityUtils.dipXToPx(25);
		// Text longer than four characters gets a 30 dip box instead of 25.
		if(splitTimeText.length() > 4) {
			splitTimeRectWidth = DensityUtils.dipXToPx(30);
		}
		
		RectF rect = new RectF(destinationPoint.x - roundedRectXOffset, destinationPoint.y - DensityUtils.dipYToPx(8), 
				destinationPoint.x + splitTimeRectWidth, destinationPoint.y + DensityUtils.dipYToPx(5)); 
		canvas.drawRoundRect(rect, 4f, 4f, whiteFilledPaint);
		canvas.drawText(splitTimeText, destinationPoint.x + DensityUtils.dipXToPx(2), 
				destinationPoint.y + DensityUtils.dipYToPx(2), splitTextPaint);
	}

	private int getZoom() {
		DebugUtils.assertTrue(trackRendererHelper instanceof TrackRendererHelperMap);

		// If reading the zoom throws, 14 is used, which is above MIN_ZOOM_LEVEL, so split-time
		// labels are still drawn.
		int zoom =14;
		try {
			zoom = ((TrackRendererHelperMap)trackRendererHelper).getZoomLevel();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return zoom;
	}

	public void calculateMarkersAndSplitTimes(Exercise exercise) {
		// Marker spacing and split times depend on whether the user shows imperial units.
		SplitTimesCalculator calculator = new SplitTimesCalculator(exercise.getTrack(), userSettings.isDisplayingImperialUnits());
		markerTrackPoints = calculator.getMarkerTrackPoints();
		splitTimes = calculator.getSplitTimes();
	}

	public void setCanvasAndPaint(Canvas canvas, Paint splitMarkerPaint) {
		this.canvas = canvas;
		
		// All four paints are derived copies, so the caller's paint is left unchanged.
		whiteFilledPaint = new Paint(splitMarkerPaint);
		whiteFilledPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		whiteFilledPaint.setARGB(255, 255, 255, 255); //white
		whiteFilledPaint.setStrokeWidth(1.5f);
		
		
		// Keeps the white paint's fill style and 1.5 stroke width and changes only the colour.
		blueFilledPaint = new Paint(whiteFilledPaint);
		blueFilledPaint.setARGB(255, 0, 176, 240);
		
		markerTextPaint = new Paint(whiteFilledPaint);
		markerTextPaint.setStyle(Paint.Style.STROKE);
		markerTextPaint.setTextSize(DensityUtils.dipXToPx(11));
		
		// Inherits the 11 dip text size; a stroke width of 0 draws hairline text.
		splitTextPaint = new Paint(markerTextPaint);
		splitTextPaint.setStrokeWidth(0f);
		splitTextPaint.setARGB(255, 0, 176, 240); //blue
	}
}
