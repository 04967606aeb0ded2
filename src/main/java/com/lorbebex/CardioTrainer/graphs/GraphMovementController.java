/*
 * Lets the user pan and zoom a GraphView: drags scroll it directly, and releasing a drag starts a
 * fling that a repeating UiTimer continues with decaying speed. The zoom buttons scale it by 1.1
 * or 0.9. On each tick the timer calls run, and the timer is stopped once the speed falls below
 * the threshold or the view reports that it did not scroll. releaseResources detaches every
 * listener and stops the timer.
 */
package com.lorbebex.CardioTrainer.graphs;

import android.view.MotionEvent;
import android.view.View;

import com.solveren.android.common.ViewUtils;
import com.lorbebex.common.android.utils.UiTimer;
import com.lorbebex.resources.R;

public class GraphMovementController implements View.OnClickListener, View.OnTouchListener, Runnable{

	GraphView graphView = null;
	View zoomInBtn = null;
	View zoomOutBtn = null;
	
	private int lastX;
	private int lastY;
	private int downX;
	private int downY;
	private long downTime;
	/**
	 * Applied on each tick, so a speed of 1.0 drops below MIN_SCROLL_SPEED_TO_CONTINUE after 107
	 * ticks (0.985^107 ≈ 0.199).
	 */
	private static final float SCROLL_DECAY_FACTOR = 0.985f;
	private static final float MIN_SCROLL_SPEED_TO_CONTINUE = 0.2f;
	
	private float scrollSpeedX;
	private float scrollSpeedY;
	
	private UiTimer scrollDecayTimer;

	public GraphMovementController(GraphFullscreenDialog dialog, GraphView graphView) {
		this.graphView = graphView;
		graphView.setOnTouchListener(this);

		zoomInBtn = dialog.findViewById(R.id.zoom_in_btn);
		zoomOutBtn = dialog.findViewById(R.id.zoom_out_btn);
		zoomOutBtn.setOnClickListener(this);
		zoomInBtn.setOnClickListener(this);
		
		scrollDecayTimer = new UiTimer();
	} 
	
	public void releaseResources() {
		graphView.setOnTouchListener(null);
		zoomOutBtn.setOnClickListener(null);
		zoomInBtn.setOnClickListener(null);
		scrollDecayTimer.stop();
	}
	
	@Override
    public boolean onTouch(View view, MotionEvent event) {
        final int eventaction = event.getAction(); 
        final int X = (int) event.getX(); 
        final int Y = (int) event.getY();
        
        switch (eventaction) { 
            case MotionEvent.ACTION_DOWN:
            	downX = X;
            	downY = Y;
            	downTime = System.currentTimeMillis();
            	break;
            case MotionEvent.ACTION_UP:
            	// calculate the current scrolling speed, in pixels per millisecond
            	scrollSpeedX = (float)(downX - X) / (System.currentTimeMillis() - downTime);
            	scrollSpeedY = (float)(downY - Y) / (System.currentTimeMillis() - downTime);
            	break;
            case MotionEvent.ACTION_MOVE:
            	// Moves by the offset since the previous event, which is why lastX and lastY are
            	// updated after every event.
            	graphView.scroll(lastX-X, lastY-Y);
            	break;
        } 

        lastX = X;
        lastY = Y;
        graphView.postInvalidate();
        // Any touch event starts the timer, not only a release, and it is not rescheduled while it
        // is already running.
        if (!scrollDecayTimer.isScheduled()) { scrollDecayTimer.schedule(this, 0, 10); }
        return true; 
    }

     @Override
    public void onClick(View view) {
    	if(view == zoomInBtn) {
    		graphView.zoom(1.1f);
    	} else {
    		graphView.zoom(0.9f);
    	}
    	graphView.postInvalidate();
    }
    
    /**
     * Hides the zoom buttons and removes the touch listener; the zoom click listeners and the
     * timer are left as they are.
     */
    public void disableMovement() {
    	ViewUtils.setVisibilityIfChanged(zoomInBtn, false);
    	ViewUtils.setVisibilityIfChanged(zoomOutBtn, false);
    	graphView.setOnTouchListener(null);
    }

	@Override
	public void run() {
		boolean hasScrolled = false;
		while(isScrollSpeedHighEnough()) {
			// At most one scroll step per tick; a speed of 0.6 moves int(0.6 * 13) = 7 px.
			hasScrolled = graphView.scroll((int)(scrollSpeedX*13), (int)(scrollSpeedY*13));
			break;
		}
		
		if (hasScrolled) {
			scrollSpeedX *= SCROLL_DECAY_FACTOR;
			scrollSpeedY *= SCROLL_DECAY_FACTOR;
			graphView.postInvalidate();
		} else {
			stopScrolling();
		}
	}

	private boolean isScrollSpeedHighEnough() {
		return Math.abs(scrollSpeedX) > MIN_SCROLL_SPEED_TO_CONTINUE || Math.abs(scrollSpeedY) > MIN_SCROLL_SPEED_TO_CONTINUE; 
	}

	public void stopScrolling() {
		scrollDecayTimer.stop();
	}
}
