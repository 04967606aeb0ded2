package com.solveren.ui.common;

import android.os.Handler;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener that recenters the child closest to the center once scrolling stops and
 * reports position changes.
 */
public class SnappingRecyclerViewSnapper extends RecyclerView.OnScrollListener
{
    /**
     * The position of the child that was last found closest to the center of the View.
     */
    private int currentPosition = -1;

    private SnappingRecyclerView.OnPositionChangedListener onPositionChangedListener;

    private SnappingRecyclerView.OnPositionChangingListener onPositionChangingListener;

    /**
     * Handler that aids in posting position change callback information as it updates.
     */
    private Handler handler;

    /**
     * The View reference to perform checks on when children call to perform snaps on.
     */
    private RecyclerView recyclerViewReference;

    /**
     * Periodically checks which child is closest to the center while scrolling and reports
     * changes to the position changing listener.
     */
    private Runnable currentPositionChecker = new Runnable()
    {
        /**
         * Finds the child closest to the center and dispatches the callback if it differs from
         * the last known position, then reschedules itself while the View is attached.
         *
         * @see Runnable#run()
         */
        @Override
        public void run()
        {
            // recyclerViewReference is set in onScrollStateChanged before the handler exists, so
            // it is already set when this runs.
            if ( !ViewCompat.isAttachedToWindow( recyclerViewReference ) )
            {
                handler = null;
                return;
            }
            View cv = closestChildToXOffset( recyclerViewReference, recyclerViewReference.getWidth() / 2 );
            int newPosition = recyclerViewReference.getChildLayoutPosition( cv );
            if ( newPosition != currentPosition )
            {
                currentPosition = newPosition;
                if ( onPositionChangingListener != null )
                {
                    onPositionChangingListener.onPositionChanging( newPosition, cv );
                }
            }
            // Tick is set roughly ~30FPS
            handler.postDelayed( currentPositionChecker, 30 );
        }
    };

    /**
     * Stops onPositionChanged from repeating the same position across SETTLING and IDLE.
     */
    private int lastStoppedPosition = -1;

    /**
     * @param targetXOffset The target X coordinate of intersection for a View in the list.
     * @param recyclerView  The cached reference View.
     * @return The View in this ViewGroup closest to the X coordinate intersection.
     */
    public View closestChildToXOffset( RecyclerView recyclerView, int targetXOffset )
    {
        int minimum = Integer.MAX_VALUE;
        View closestChild = null;
        for ( int i = 0; i < recyclerView.getChildCount(); i++ )
        {
            View child = recyclerView.getChildAt( i );
            // Uses undecorated left and width, unlike the decorated sizes used in the layout
            // manager.
            int childOffset = child.getLeft() + ( child.getWidth() / 2 );
            int delta = childOffset - targetXOffset;
            // The minimum holds the signed delta and starts at MAX_VALUE, so the first child
            // always wins. Ties keep the earlier child, and with no children the result is null.
            if ( Math.abs( delta ) < Math.abs( minimum ) )
            {
                closestChild = child;
                minimum = delta;
            }
        }
        return closestChild;
    }

    @Override
    public void onScrollStateChanged( RecyclerView recyclerView, int newState )
    {
        recyclerViewReference = recyclerView;

        if ( onPositionChangedListener != null )
        {
            // Post when the View is idle or on call to update the position
            final boolean shouldPublishChanges = ( newState == RecyclerView.SCROLL_STATE_IDLE ) || ( newState == RecyclerView.SCROLL_STATE_SETTLING );

            View cv = closestChildToXOffset( recyclerView, recyclerView.getWidth() / 2 );
            int newPosition = recyclerView.getChildLayoutPosition( cv );

            // A fling reports where settling begins, and reports again only if it stops on another
            // position.
            if ( shouldPublishChanges )
            {
                if ( newPosition != lastStoppedPosition )
                {
                    onPositionChangedListener.onPositionChanged( newPosition, cv );
                }
                lastStoppedPosition = newPosition;
            }
        }

        if ( newState == RecyclerView.SCROLL_STATE_IDLE )
        {
            // Let snapping be done...
            View cv = closestChildToXOffset( recyclerView, recyclerView.getWidth() / 2 );
            // Example: child left 900, width 200 and view width 1080 give 1000 - 540 = 460. The
            // snap scroll goes idle again and comes back here until the delta is 0.
            int delta = ( cv == null ) ? 0 : cv.getLeft() + ( cv.getWidth() / 2 ) - ( recyclerView.getWidth() / 2 );
            if ( delta == 0 )
            {
                if ( handler != null )
                {
                    handler.removeCallbacks( currentPositionChecker );
                }
                // A null handler marks the checker as stopped, so the next drag or settle starts a
                // new one.
                handler = null;
                return;
            }
            recyclerView.smoothScrollBy( delta, 0 );
        }

        // Only one checker runs at a time.
        if ( ( handler == null ) && ( ( newState == RecyclerView.SCROLL_STATE_DRAGGING ) || ( newState == RecyclerView.SCROLL_STATE_SETTLING ) ) )
        {
            // The no-argument Handler uses the calling thread's looper, the one delivering scroll
            // callbacks.
            handler = new Handler();
            handler.postDelayed( currentPositionChecker, 0 );
        }
    }

    public void setOnPositionChangedListener( SnappingRecyclerView.OnPositionChangedListener onPositionChangedListener )
    {
        this.onPositionChangedListener = onPositionChangedListener;
    }

    public void setOnPositionChangingListener( SnappingRecyclerView.OnPositionChangingListener onPositionChangingListener )
    {
        this.onPositionChangingListener = onPositionChangingListener;
    }
}
