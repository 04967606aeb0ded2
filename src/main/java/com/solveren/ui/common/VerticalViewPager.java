package com.solveren.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager
{
    private boolean ignoreTouchEvents = false;

    public VerticalViewPager( Context context )
    {
        super( context );
        init();
    }

    public VerticalViewPager( Context context, AttributeSet attrs )
    {
        super( context, attrs );
        init();
    }

    private void init()
    {
        // The majority of the magic happens here
        setPageTransformer( true, new VerticalPageTransformer() );
        // The easiest way to get rid of the overscroll drawing that happens on the left and right
        setOverScrollMode( OVER_SCROLL_NEVER );
    }

    public void ignoreTouchEvents( boolean ignore )
    {
        this.ignoreTouchEvents = ignore;
    }

    @Override
    public boolean onInterceptTouchEvent( MotionEvent event )
    {
        if ( ignoreTouchEvents )
        {
            // While ignoring, every event is intercepted, so children get no touches. onTouchEvent
            // then consumes them without passing them to the pager, so it cannot swipe.
            return true;
        }

        // swap x and y so the horizontal pager logic handles vertical swipes
        MotionEvent intercepted = MotionEvent.obtain( event );
        // Swapping x and y lets the horizontal pager logic read vertical drags as horizontal ones.
        intercepted.setLocation( event.getY(), event.getX() );
        boolean toBeReturned = super.onInterceptTouchEvent( intercepted );

        return toBeReturned;
    }

    @Override
    public boolean onTouchEvent( MotionEvent event )
    {
        if ( ignoreTouchEvents )
        {
            return true;
        }

        MotionEvent intercepted = MotionEvent.obtain( event );
        intercepted.setLocation( event.getY(), event.getX() );
        boolean toBeReturned = super.onTouchEvent( intercepted );

        return toBeReturned;
    }

    private class VerticalPageTransformer implements PageTransformer
    {

        @Override
        public void transformPage( View view, float position )
        {

            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();

            // Pages more than one page away are hidden.
            if ( position < -1 )
            { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha( 0 );

            }
            else if ( position <= 1 )
            { // [-1,1]
                view.setAlpha( 1 );

                // Counteract the default slide transition
                view.setTranslationX( pageWidth * -position );

                //set Y position to swipe in from top
                float yPosition = position * pageHeight;
                view.setTranslationY( yPosition );

            }
            else
            { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha( 0 );
            }
        }
    }
}
