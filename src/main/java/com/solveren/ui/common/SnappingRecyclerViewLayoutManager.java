package com.solveren.ui.common;

import android.content.Context;
import android.graphics.PointF;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SnappingRecyclerViewLayoutManager extends LinearLayoutManager
{
    private static final float SCROLL_MILLISECONDS_PER_INCH = 100f;

    private Parcelable savedParcelable;

    /**
     * A value of -1 means no pending jump. It starts at 0, so the first layout centers position 0
     * unless state has been saved.
     */
    private int targetPosition;

    private SnappingRecyclerView.OnPositionChangedListener onPositionChangedListener;

    private SnappingRecyclerView.OnPositionChangingListener onPositionChangingListener;

    public SnappingRecyclerViewLayoutManager( Context context )
    {
        super( context );
    }

    public SnappingRecyclerViewLayoutManager( Context context, int orientation, boolean reverseLayout )
    {
        super( context, orientation, reverseLayout );
    }

    @Override
    public void onLayoutChildren( RecyclerView.Recycler recycler, RecyclerView.State state )
    {
        // lay out children on every pass so adapter changes are shown
        super.onLayoutChildren( recycler, state );

        // Once the target is consumed, the base layout keeps children where the last scroll left
        // them.
        if ( targetPosition != -1 )
        {
            // jump to 'position' but do so without doing animations...
            if ( savedParcelable == null )
            {
                View child = findViewByPosition( targetPosition );
                if ( child != null )
                {
                    int childLeft = getDecoratedLeft( child );
                    int childWidth = getDecoratedMeasuredWidth( child );

                    // note: margins are implemented in decorated dimensions...
                    int childCenter = childLeft + ( childWidth / 2 );
                    int offscreenViewDelta = ( getWidth() / 2 );  // use the size of ViewGroup as compared to the real width of the child
                    // Example: child left 900, width 200 gives center 1000. With a view width of
                    // 1080 the center is 540, so scrolling by 460 puts the child at the center.
                    int delta = childCenter - offscreenViewDelta;
                    scrollHorizontallyBy( delta, recycler, state );

                    // The snapper reacts only to scroll-state changes, which this layout-time
                    // scroll doesn't produce, so the listeners are called directly here.
                    if ( onPositionChangingListener != null )
                    {
                        onPositionChangingListener.onPositionChanging( targetPosition, child );
                    }
                    if ( onPositionChangedListener != null )
                    {
                        onPositionChangedListener.onPositionChanged( targetPosition, child );
                    }
                }
                // Reset even when the child isn't found, so a target that can't be laid out is
                // dropped.
                targetPosition = -1; // reset after this scroll
            }
        }
    }

    @Override
    public void onRestoreInstanceState( Parcelable state )
    {
        // The passed state is reapplied and kept, so onLayoutChildren doesn't jump.
        if ( state != null )
        {
            savedParcelable = state;
            super.onRestoreInstanceState( state );
        }
    }

    @Override
    public Parcelable onSaveInstanceState()
    {
        // Kept so onLayoutChildren doesn't jump away from the saved position.
        savedParcelable = super.onSaveInstanceState();
        return savedParcelable;
    }

    @Override
    public void scrollToPosition( int position )
    {
        // Recorded so the next onLayoutChildren centers this position instead of aligning it to an
        // edge.
        targetPosition = position;
        savedParcelable = null;
        super.scrollToPosition( position );
    }

    public void setOnPositionChangedListener( SnappingRecyclerView.OnPositionChangedListener onPositionChangedListener )
    {
        this.onPositionChangedListener = onPositionChangedListener;
    }

    public void setOnPositionChangingListener( SnappingRecyclerView.OnPositionChangingListener onPositionChangingListener )
    {
        this.onPositionChangingListener = onPositionChangingListener;
    }

    /**
     * Starts a smooth scroll that brings the child at the given position to the center.
     *
     * @param recyclerView The View to perform smooth scrolling on.
     * @param state        The state of view to smoothScroll from. Unused.
     * @param position     The position in the View to smoothScroll to.
     */
    @Override
    public void smoothScrollToPosition( RecyclerView recyclerView, RecyclerView.State state, int position )
    {
        // Positions at or past the end are ignored without scrolling.
        if ( position >= getItemCount() )
        {
            // Trying to scroll past the end of the list
            return;
        }

        RecyclerView.SmoothScroller smoothScroller =
                new LinearSmoothScroller( recyclerView.getContext() )
                {
                    /**
                     * Calculate the horizontal distance that moves the center of the view to
                     * the center of the layout.
                     */
                    @Override
                    public int calculateDxToMakeVisible( View view, int snapPreference )
                    {
                        if ( !getLayoutManager().canScrollHorizontally() )
                        {
                            return 0;
                        }

                        int childLeft = getDecoratedLeft( view );
                        int childWidth = getDecoratedMeasuredWidth( view );

                        int childCenter = childLeft + ( childWidth / 2 );
                        int viewCenter = getWidth() / 2;  // use the size of ViewGroup as compared to the real width of the child
                        // The sign is the opposite of the delta in onLayoutChildren because this
                        // is the view's displacement: center 1000 with view center 540 gives -460.
                        int delta = viewCenter - childCenter;
                        return delta;
                    }

                    /**
                     * Set the speed of the scroll.
                     */
                    @Override
                    protected float calculateSpeedPerPixel( DisplayMetrics displayMetrics )
                    {
                        // 100 ms per inch. At 480 dpi that is about 0.21 ms per pixel, so 1000 px
                        // takes about 208 ms.
                        return SCROLL_MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
                    }

                    @Override
                    public PointF computeScrollVectorForPosition( int position )
                    {
                        // Lets the scroller know which way to move before the target view is
                        // attached.
                        return SnappingRecyclerViewLayoutManager.this.computeScrollVectorForPosition( position );
                    }
                };
        smoothScroller.setTargetPosition( position );
        startSmoothScroll( smoothScroller );
    }
}
