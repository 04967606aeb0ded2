package com.solveren.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal RecyclerView that snaps the child closest to its center into the center
 * and marks that child as selected.
 */
public class SnappingRecyclerView extends RecyclerView implements View.OnTouchListener
{
    public interface OnPositionChangedListener
    {
        /**
         * Called when the list has settled on a position.
         *
         * @param position The adapter position of the centered child.
         * @param v        The centered child view.
         */
        void onPositionChanged(int position, View v);
    }

    public interface OnPositionChangingListener
    {
        /**
         * Called while scrolling whenever another child becomes the one closest to the center.
         *
         * @param position The adapter position of the child closest to the center.
         * @param v        The child view closest to the center.
         */
        void onPositionChanging(int position, View v);
    }

    private SnappingRecyclerViewLayoutManager layoutManager;

    private SnappingRecyclerViewSnapper snapper;

    private float touchPointStartX;

    private float touchPointStartY;

    private boolean isInitialLayoutFinished = false;

    private OnPositionChangingListener onPositionChangingListener;
    /**
     * Makes views become 'selected' as they
     * cross the barrier of being the closest child to the center of the view.
     */
    private OnPositionChangingListener highlightSelectedChild = new OnPositionChangingListener()
    {
        @Override
        public void onPositionChanging( int position, View v )
        {
            // Clears every attached child first, so at most one child is selected. The external
            // listener is called afterwards.
            for ( int i = 0; i < getChildCount(); i++ )
            {
                getChildAt( i ).setSelected( false );
            }
            v.setSelected( true );
            if ( getOnPositionChangingListener() != null )
            {
                getOnPositionChangingListener().onPositionChanging( position, v );
            }
        }
    };

    public SnappingRecyclerView( Context context )
    {
        super( context );
        init();
    }

    public SnappingRecyclerView( Context context, AttributeSet attrs )
    {
        super( context, attrs );
        init();
    }

    public SnappingRecyclerView( Context context, AttributeSet attrs, int defStyle )
    {
        super( context, attrs, defStyle );
        init();
    }

    private OnPositionChangingListener getOnPositionChangingListener()
    {
        return onPositionChangingListener;
    }

    private void init()
    {
        snapper = new SnappingRecyclerViewSnapper();
        // setOnScrollListener holds a single listener, so setting another one through it would
        // stop snapping.
        setOnScrollListener( snapper );
        setOnTouchListener( this );

        layoutManager = new SnappingRecyclerViewLayoutManager( getContext(), LinearLayoutManager.HORIZONTAL, false );
        setLayoutManager( layoutManager );

        // The snapper reports while scrolling and the layout manager reports after a layout-time
        // jump. Both go through highlightSelectedChild, so selection follows either path.
        snapper.setOnPositionChangingListener( highlightSelectedChild );
        layoutManager.setOnPositionChangingListener( highlightSelectedChild );
    }

    @Override
    protected void onLayout( boolean changed, int l, int t, int r, int b )
    {
        // Half-width padding on both sides lets the first and last children reach the center. For
        // example, a width of 1080 gives 540 on the left and on the right.
        int halfWidth = getWidth() / 2;
        setPadding( halfWidth, 0, halfWidth, 0 );

        super.onLayout( changed, l, t, r, b );

        // From now on, smoothScrollToPosition animates instead of jumping.
        isInitialLayoutFinished = true;
    }

    @Override
    public boolean onTouch( View v, MotionEvent event )
    {
        switch ( event.getAction() )
        {
            case MotionEvent.ACTION_DOWN:
            {
                touchPointStartX = event.getX();
                touchPointStartY = event.getY();
                break;
            }
            case MotionEvent.ACTION_UP:
            {
                // A down/up pair that moves less than 5 px on both axes counts as a tap, and the
                // tapped child is scrolled to the center.
                final float FUDGE_AMOUNT = 5.0f;
                final float ex = event.getX();
                final float ey = event.getY();
                final float dx = Math.abs( touchPointStartX - ex );
                final float dy = Math.abs( touchPointStartY - ey );
                if ( ( dx < FUDGE_AMOUNT ) && ( dy < FUDGE_AMOUNT ) )
                {
                    View selectedChild = snapper.closestChildToXOffset( this, (int) ex );
                    if ( selectedChild != null )
                    {
                        final int pos = getChildLayoutPosition( selectedChild );
                        smoothScrollToPosition( pos );
                    }
                }
                break;
            }
        }
        // Returns false so RecyclerView still receives the touch and can drag and fling.
        return false;
    }

    @Override
    public void scrollToPosition( int position )
    {
        // Every scroll request is routed through smoothScrollToPosition, which jumps only before
        // the first layout.
        smoothScrollToPosition( position );
    }

    public void setOnPositionChangedListener( OnPositionChangedListener onPositionChangedListener )
    {
        snapper.setOnPositionChangedListener( onPositionChangedListener );
        layoutManager.setOnPositionChangedListener( onPositionChangedListener );
    }

    public void setOnPositionChangingListener( OnPositionChangingListener onPositionChangingListener )
    {
        // Only stored here; highlightSelectedChild calls it after updating the selection.
        this.onPositionChangingListener = onPositionChangingListener;
    }

    @Override
    public void smoothScrollToPosition( int position )
    {
        if ( isInitialLayoutFinished )
        {
            super.smoothScrollToPosition( position );
        }
        else
        {
            // before the first layout has finished, jump without animating
            super.scrollToPosition( position );
        }
    }
}
