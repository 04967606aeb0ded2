/*
 * Turns touch gestures into a horizontal scroll position for an interval training view and picks
 * the interval nearest the view's center. A GestureDetector feeds drags to onScroll, which moves
 * the position by twice the finger distance. A tap, meaning an ACTION_UP with no scroll since the
 * last ACTION_DOWN, shifts the position by the tap's offset from the center. Every change is
 * clamped to the bounds set in onUpdateIntervalBounds and triggers a redraw. Until
 * getHorizontalScroll is first called, the position stays pinned to the start bound.
 */
package com.solveren.android.exerciselogging.pro.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class IntervalTrainingViewUserScroller extends GestureDetector.SimpleOnGestureListener implements IntervalTrainingViewScroller {

	private static final float SCROLL_SPEED = 2.0f;
	
	private IntervalTrainingView view;
	/**
	 * While true, every clamp puts the position back at scrollStartX, so the view starts at the
	 * first interval.
	 */
	private boolean autoScrollToStart = true;
	private GestureDetector scrollGestureDetector;
	
	private float scrollPositionX;
	private float scrollStartX;
	private float scrollEndX;
	
	/**
	 * True once the detector reports handling any event since the last ACTION_DOWN; with this
	 * listener that comes from onScroll. Blocks the tap handling on ACTION_UP.
	 */
	private boolean haveAlreadyDetectedScroll;
	

	public IntervalTrainingViewUserScroller(IntervalTrainingView view) {
		
		this.view = view;
		
		scrollGestureDetector = new GestureDetector(view.getContext(), this);
	}

	@Override
	public void onUpdateIntervalBounds() {
		
		float[] intervalStartX = view.getIntervalStartX();
		float[] intervalEndX = view.getIntervalEndX();
		
		// With no intervals, both bounds become 0, which pins the position at 0.
		if ((intervalStartX == null) || (intervalEndX == null) || (intervalStartX.length == 0) || (intervalEndX.length == 0)) {
			scrollStartX = 0;
			scrollEndX = 0;
		} else {
			scrollStartX = view.getScrollToPercentOfInterval(0, 0.5f);
			scrollEndX = view.getScrollToPercentOfInterval(intervalStartX.length - 1, 0.5f);
		}
		
		constrainScrollPosition();
	}

	private void constrainScrollPosition() {
		
		// The start bound is checked first, so it wins if scrollEndX is ever below scrollStartX.
		if ((autoScrollToStart) || (scrollPositionX < scrollStartX)) {
			scrollPositionX = scrollStartX;
		} else if (scrollPositionX > scrollEndX) {
			scrollPositionX = scrollEndX;
		}
		
		view.invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		boolean scrollDetected = scrollGestureDetector.onTouchEvent(event);
		
		// Don't report click if there was a scroll
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// The reset comes after the detector call, so whatever the detector returns for the
			// ACTION_DOWN itself is discarded.
			haveAlreadyDetectedScroll = false;
		}
		haveAlreadyDetectedScroll |= scrollDetected;
		
		// Detect tap to scroll to the selected interval
		if ((event.getAction() == MotionEvent.ACTION_UP) && 
			(!haveAlreadyDetectedScroll)) {
			
			// Example: horizontal space 400, tap at x = 300, giving an offset of +100 that brings
			// the tapped point to the center.
			float offset = event.getX() - (view.getHorizontalSpace() / 2);
			scrollPositionX += offset;
			constrainScrollPosition();
		}
		
		// Return true so that the following touch events keep getting delivered
		return true;
	}
	
	@Override
	public float getHorizontalScroll() {
		
		// Side effect: the first read ends the pinning to the start, and later clamps only keep
		// the position in range.
		autoScrollToStart = false;
		
		return scrollPositionX;
	}
	
	@Override
	public int getSelectedInterval() {
		
		int drawingWidth = view.getHorizontalSpace();
		// Integer division: a width of 401 puts the center 200 pixels past scrollPositionX.
		float centerX = scrollPositionX + (drawingWidth / 2);
		float[] intervalStartX = view.getIntervalStartX();
		float[] intervalEndX = view.getIntervalEndX();

		// Get the interval whose center is closest to the center of the screen
		int selectedInterval = -1;
		// Null means no interval has been checked yet, and empty arrays leave the result at -1. On
		// a tie the lower index is kept, because only a strictly smaller distance replaces it.
		Float selectedIntervalDistance = null;
		for (int i = 0; i < intervalStartX.length; i++) {
			
			// Example: start 100 and end 300 give a center of 200; with the screen center at 250
			// the distance is 50.
			float intervalCenterX = (intervalStartX[i] + intervalEndX[i]) / 2.0f;
			float distance = Math.abs(centerX - intervalCenterX);
			
			if ((selectedIntervalDistance == null) ||
				(distance < selectedIntervalDistance)) {
				
				selectedInterval = i;
				selectedIntervalDistance = distance;
			}
		}
		
		return selectedInterval;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		
		// GestureDetector's distanceX is the previous x minus the current x, so a 30 px drag to
		// the left moves the position 60 px to the right.
		scrollPositionX += (SCROLL_SPEED * distanceX);

		constrainScrollPosition();
		
		return true;
	}
}
