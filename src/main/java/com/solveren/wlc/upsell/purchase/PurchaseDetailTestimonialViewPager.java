package com.solveren.wlc.upsell.purchase;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The testimonials' pager, as tall as its tallest testimonial. PurchaseDetailFragment keeps every
 * page laid out (its offscreen limit is the number of testimonials), so all of them are measured.
 */
public class PurchaseDetailTestimonialViewPager extends ViewPager {

    public PurchaseDetailTestimonialViewPager(Context context) {
        super(context);
    }

    public PurchaseDetailTestimonialViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // Before any page exists the pager keeps the height its parent gives it.
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
