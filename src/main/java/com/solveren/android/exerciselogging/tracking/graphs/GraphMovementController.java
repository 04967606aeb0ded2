/*
 * Adds zoom buttons, drag scrolling and fling momentum to a graph view. Touch moves scroll the
 * view by the finger's movement. On release, the average speed since touch-down, in pixels per
 * millisecond, becomes the scroll speed. A UI timer then runs every 10 ms, scrolling by speed
 * times 13 and multiplying the speed by 0.985 each tick. It stops once both axes drop to 0.2 or
 * below, or the view reports no change.
 */
package com.solveren.android.exerciselogging.tracking.graphs;

import android.view.MotionEvent;
import android.view.View;

import com.solveren.android.common.ViewUtils;
import com.lorbebex.common.android.utils.UiTimer;
import com.lorbebex.resources.R;

public class GraphMovementController implements View.OnTouchListener, View.OnClickListener, Runnable {
    /**
     * Measured in pixels per millisecond; once both axes are at or below it, the fling stops.
     */
    private static final float VELOCITY_TRESHOLD = 0.2f;
    private static final float DECAY = 0.985f;
    private static final int UPDATE_PERIOD = 10;
    /**
     * Turns speed into pixels per tick. For example, 1 px/ms scrolls 13 px; after one decay,
     * 12.805 truncates to 12 px.
     */
    private static final float GESTURE_PERIOD = 13;
    
    GraphView graphView = null;
    
    private int lastX;
    private int lastY;
    private float scrollSpeedX;
    private float scrollSpeedY;
    private int downX;
    private int downY;
    private long downTime;
    
    View zoomInBtn = null;
    View zoomOutBtn = null;
    
    private UiTimer scrollDecayTimer;

    public GraphMovementController(GraphFullscreenDialog dlg, GraphView gv) {
        this.graphView = gv;
        graphView.setOnTouchListener(this);
        
        zoomInBtn = dlg.findViewById( R.id.zoom_in_btn );
        zoomOutBtn = dlg.findViewById( R.id.zoom_out_btn );
        zoomOutBtn.setOnClickListener( this );
        zoomInBtn.setOnClickListener( this );
        
        scrollDecayTimer = new UiTimer(); // timer that tries to make graph scrolls smooth
    }
    

    /**
     * Checks if current scrolling speed is high enough to draw animation timers etc.
     * 
     * @return Whether scrolling is possible.
     */
    private boolean isScrollSpeedHighEnough(  ) {
        return ( ( Math.abs( scrollSpeedX ) > VELOCITY_TRESHOLD ) || ( Math.abs( scrollSpeedY ) > VELOCITY_TRESHOLD ) );
    }

    
    /**
     * Disables zooming and touch scrolling of the graph.
     */
    public void disableMovement() {
        ViewUtils.setVisibilityIfChanged( zoomInBtn, false );
        ViewUtils.setVisibilityIfChanged( zoomOutBtn, false );
        // Removing the touch listener stops drags and new flings; a decay timer that is already
        // running is not stopped here.
        graphView.setOnTouchListener( null );
    }
    
    @Override
    public void onClick( View v ) {
        // Any click not from the zoom-in button zooms out by 0.9; zoom-in uses 1.1.
        if (v == zoomInBtn) {
            graphView.zoom(1.1f);
        } else {
            graphView.zoom(0.9f);
        }
        graphView.postInvalidate();
    }

    @Override
    public boolean onTouch( View v, MotionEvent ev ) {
        final int action = ev.getAction();
        int x = (int)ev.getX();
        int y = (int)ev.getY();
        
        switch (action) {
        case MotionEvent.ACTION_DOWN:  
            // Speeds are reset on touch-down, so the next timer tick finds them too low and stops
            // a running fling.
            downX = x;
            downY = y;
            downTime = System.currentTimeMillis();
            scrollSpeedX = 0;
            scrollSpeedY = 0;
            break;
        case MotionEvent.ACTION_MOVE:   
            // lastX and lastY hold the previous event's position, set at the end of every event
            // including the down. Each move therefore scrolls by the change since the last event.
            graphView.scroll(lastX - x, lastY - y);
            break;
        case MotionEvent.ACTION_UP:    // initiate animation of decay
            // Average speed over the whole gesture: 130 px leftward in 100 ms gives 1.3 px/ms.
            scrollSpeedX = (float)(downX-x) / (System.currentTimeMillis()-downTime);
            scrollSpeedY = (float)(downY-y) / (System.currentTimeMillis()-downTime);
            
            break;
        }
        
        // Remember x,y for next gesture.
        lastX = x;
        lastY = y;
        graphView.postInvalidate();

        // Every touch event makes sure the timer is scheduled. During a drag the speeds are 0, so
        // its first tick stops it again.
        if (!scrollDecayTimer.isScheduled()) {
            scrollDecayTimer.schedule( this, 0, UPDATE_PERIOD );
        }
        
        return true;
    }
    
    public void releaseResources() {
        graphView.setOnTouchListener(null);
        zoomOutBtn.setOnClickListener(null);
        zoomInBtn.setOnClickListener(null);
        
        scrollDecayTimer.stop();
    }

    @Override
    public void run() {
        if( isScrollSpeedHighEnough() ) {
            // When the view reports no change, the fling ends at once instead of decaying further.
            boolean updatedView = graphView.scroll(
                    (int) (scrollSpeedX * GESTURE_PERIOD),
                    (int) (scrollSpeedY * GESTURE_PERIOD) );
            if (updatedView) {
                scrollSpeedX *= DECAY;
                scrollSpeedY *= DECAY;
                graphView.postInvalidate();
            } else {
                stopScrolling();
            }
        } else {
           stopScrolling();
        }
    }

    public void stopScrolling() {
        scrollDecayTimer.stop();
    }

}
