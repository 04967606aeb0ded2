/*
 * Supplies the finish-day intro pages to a ViewPager. Each page is inflated from a single layout
 * and filled from three parallel resource arrays indexed by position. It also marks the page's own
 * dot in an indicator row that is part of each page.
 */
package com.lorbebex.noom.coach;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorbebex.resources.R;

public class FinishDayIntroPagerAdapter extends PagerAdapter {
    /**
     * IMAGES, HEADLINES and TEXTS are indexed together by position, so they must stay the same
     * length; getCount uses IMAGES alone.
     */
    private static final int[] IMAGES = {
            R.drawable.finish_day_intro_illustration_1,
            R.drawable.finish_day_intro_illustration_2,
            R.drawable.finish_day_intro_illustration_3
    };

    private static final int[] HEADLINES = {
            R.string.finish_day_intro_headline_1,
            R.string.finish_day_intro_headline_2,
            R.string.finish_day_intro_headline_3
    };
	private LayoutInflater inflater;
    private static final int[] TEXTS = {
            R.string.finish_day_intro_text_1,
            R.string.finish_day_intro_text_2,
            R.string.finish_day_intro_text_3
    };
	
	public FinishDayIntroPagerAdapter(Context context) {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public Object instantiateItem(ViewGroup collection, int position) {
		// Inflated without a parent and then added to the pager's container by hand below.
		View page = inflater.inflate(R.layout.finish_day_intro_page, null);

        ImageView image = page.findViewById(R.id.finish_day_intro_image);
		image.setImageResource(IMAGES[position]);

        TextView headline = page.findViewById(R.id.finish_day_intro_headline);
        headline.setText(HEADLINES[position]);

		TextView text = page.findViewById(R.id.finish_day_intro_text);
		text.setText(TEXTS[position]);

        // Highlights only this page's dot, so the circles container in the layout needs at least
        // getCount() children or getChildAt returns null.
        ViewGroup circles = page.findViewById(R.id.finish_day_intro_circles);
        View circle = circles.getChildAt(position);
        circle.setBackgroundResource(R.drawable.circle_grey_light);

		collection.addView(page);
		
		return page;
	}

	@Override
	public int getCount() {
		return IMAGES.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Pages are returned directly as their keys, so a key matches a view only when they are
		// the same object.
		return view == object;
	}
}
