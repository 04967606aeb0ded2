/*
 * Supplies upgrade-dialog pages from three parallel resource arrays, indexed by page position.
 * Each page shows an image, a headline, a text and a row of page indicators with the current one
 * highlighted. The page count follows IMAGES.length and is capped for Spanish speakers.
 */
package com.lorbebex.noom.coach;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.lorbebex.common.android.utils.NoomLocalizationUtils;

public class UpgradeDialogPagerAdapter extends PagerAdapter {
    /**
     * Page cap for Spanish speakers. It also matches the two indicators left by the trimming in
     * instantiateItem.
     */
    private static final int pageAvailableInEs = 2;
	private static final int[] IMAGES = new int[]{};

	private static final int[] HEADLINES = new int[]{};

	private static final int[] TEXTS = new int[]{};

	private LayoutInflater inflater;

	public UpgradeDialogPagerAdapter(Context context) {
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// Spanish speakers get at most pageAvailableInEs pages, never more than the arrays
		// hold.
		if (NoomLocalizationUtils.isSpanishSpeaker()) {
			return Math.min(pageAvailableInEs, IMAGES.length);
		}

		return IMAGES.length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Inflated with no parent and added to the container by hand further down. The returned
		// root is the key that isViewFromObject compares.
		View pageRoot = inflater.inflate(com.lorbebex.noom.R.layout.upgrade_dialog_page, null);

		ImageView image = pageRoot.findViewById(com.lorbebex.noom.R.id.upgrade_dialog_page_image);
		image.setImageResource(IMAGES[position]);

		TextView headline = pageRoot.findViewById(com.lorbebex.noom.R.id.upgrade_dialog_page_headline);
		headline.setText(HEADLINES[position]);

		TextView text = pageRoot.findViewById(com.lorbebex.noom.R.id.upgrade_dialog_page_text);
		text.setText(TEXTS[position]);

		ViewGroup pageIndicatorsContainer = pageRoot.findViewById(com.lorbebex.noom.R.id.upgrade_dialog_page_indicators);

		// Assumes the indicator row has a child at this position. getChildAt returns null for a
		// missing index, and the next call would then throw.
		View indicatorForThisPage = pageIndicatorsContainer.getChildAt(position);
		indicatorForThisPage.setBackgroundResource(com.solveren.messaging.R.drawable.circle_grey_light);

		// Keeps only the first and last indicators. For example, 5 children gives removeViews(1,
		// 3), leaving indices 0 and 4.
		if (NoomLocalizationUtils.isSpanishSpeaker()) {
			pageIndicatorsContainer.removeViews(1,
					(pageIndicatorsContainer.getChildCount() - 2));
		}

		container.addView(pageRoot);

		return pageRoot;
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		return view==object;
	}
}
