/*
 * Supplies the two pages of the swipe-to-add pager. Page 0 is tinted by food type and shows the
 * portion text. Page 1 hands its touch events to an outer container view. Pages are inflated fresh
 * in instantiateItem, added to the pager and returned as their own key, so isViewFromObject is a
 * plain identity check and destroyItem just removes the view.
 */
package com.solveren.android.foodlogging.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.solveren.android.foodlogging.FoodTypeUtils;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.resources.R;

public class SwipeToAddViewPagerAdapter extends PagerAdapter {
    private static final int NUMBER_OF_PAGES = 2;

    /**
     * Alpha out of 255 for the left page's background: 204 / 255 is 80% opacity.
     */
    private static final int BACKGROUND_ALPHA = 204;

    private final LayoutInflater inflater;
    /**
     * Outer view that receives the right page's touch events; it is not the same as the ViewGroup
     * passed to instantiateItem and destroyItem.
     */
    private View container;
    private final String portionString;
    private final FoodType foodType;

    public SwipeToAddViewPagerAdapter(View container, FoodType foodType, Context context, final String portionString) {
        this.container = container;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.portionString = portionString;
        this.foodType = foodType;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        RelativeLayout layout;

        if (position == 0) {
            // Inflated with no parent and then added to the pager by hand below.
            layout = (RelativeLayout) this.inflater.inflate(R.layout.swipe_to_add_page_left, null);

            final TextView portionTextView = (TextView) layout.findViewById(R.id.swipe_to_add_view_portion_text);
            portionTextView.setText(portionString);

            layout.setBackgroundResource(FoodTypeUtils.colorForFoodType(foodType));
            // The background drawable set on the line above is what gets the partial alpha.
            layout.getBackground().setAlpha(BACKGROUND_ALPHA);
        } else {
            layout = (RelativeLayout) this.inflater.inflate(R.layout.swipe_to_add_page_right, null);
            layout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Forwards the touch to the outer container, and its return value decides
                    // whether the event counts as consumed.
                    return SwipeToAddViewPagerAdapter.this.container.onTouchEvent(event);
                }
            });
        }

        // The page has to be added to the pager's container to appear, and the same view is
        // returned as the page key.
        container.addView(layout);
        return layout;
    }

    @Override
    public int getCount() {
        return NUMBER_OF_PAGES;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
