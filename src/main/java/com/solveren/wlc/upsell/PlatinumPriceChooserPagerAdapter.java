/*
 * Builds the price chooser's pager pages, each with an image, HTML-formatted text and a row of
 * indicator circles. The option view id passed to selectResourceSet picks the image and text lists
 * and the color scheme: options 1 to 3 share five pro pages, option 4 has four platinum pages.
 * selectResourceSet only changes fields, so the caller must then call notifyDataSetChanged;
 * getItemPosition returning POSITION_NONE makes the pager rebuild every page.
 */
package com.solveren.wlc.upsell;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.common.CollectionUtils;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.resources.R;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class PlatinumPriceChooserPagerAdapter extends PagerAdapter
{
	/**
	 * Images and texts are indexed by page position, so each set's two lists must match in length
	 * (five pro, four platinum); getCount reads only the image list.
	 */
	private static final List<Integer> PRO_IMAGES = Arrays.asList(R.drawable.platinum_buy_screen_pro_option_intro,
																  R.drawable.platinum_buy_screen_pro_option_page2,
																  R.drawable.platinum_buy_screen_pro_option_page3,
																  R.drawable.platinum_buy_screen_pro_option_page4,
																  R.drawable.platinum_buy_screen_pro_option_page5);

	private static final List<Integer> PLATINUM_IMAGES = Arrays.asList(R.drawable.platinum_buy_screen_platinum_option_intro,
																	   R.drawable.platinum_buy_screen_platinum_option_page2,
																	   R.drawable.platinum_buy_screen_platinum_option_page3,
																	   R.drawable.platinum_buy_screen_platinum_option_page4);

	private static final List<Integer> PRO_TEXTS = Arrays.asList(R.string.noom_platinum_price_chooser_pro_intro,
																 R.string.noom_platinum_price_chooser_pro_page2,
																 R.string.noom_platinum_price_chooser_pro_page3,
																 R.string.noom_platinum_price_chooser_pro_page4,
																 R.string.noom_platinum_price_chooser_pro_page5);

	private static final List<Integer> PLATINUM_TEXTS = Arrays.asList(R.string.noom_platinum_price_chooser_platinum_monthly_intro,
																	  R.string.noom_platinum_price_chooser_platinum_monthly_page2,
																	  R.string.noom_platinum_price_chooser_platinum_monthly_page3,
																	  R.string.noom_platinum_price_chooser_platinum_monthly_page4);

	/**
	 * Keys are the fragment's option view ids; an id not in this map makes getCount and
	 * instantiateItem throw a NullPointerException.
	 */
	private static final Map<Integer, List<Integer>> IMAGE_RESOURCE_MAP = new CollectionUtils.MapBuilder<Integer, List<Integer>>()
		.put(R.id.price_chooser_option_1, PRO_IMAGES)
		.put(R.id.price_chooser_option_2, PRO_IMAGES)
		.put(R.id.price_chooser_option_3, PRO_IMAGES)
		.put(R.id.price_chooser_option_4, PLATINUM_IMAGES).getMap();

	private static final Map<Integer, List<Integer>> TEXT_RESOURCE_MAP = new CollectionUtils.MapBuilder<Integer, List<Integer>>()
		.put(R.id.price_chooser_option_1, PRO_TEXTS)
		.put(R.id.price_chooser_option_2, PRO_TEXTS)
		.put(R.id.price_chooser_option_3, PRO_TEXTS)
		.put(R.id.price_chooser_option_4, PLATINUM_TEXTS).getMap();

	private LayoutInflater inflater;
	private Context context;
	private int resourceSetId;
	private int textColorResId;
	private int pageIndicatorDefaultColorResId;
	private int pageIndicatorSelectedColorResId;

	public PlatinumPriceChooserPagerAdapter(Context context)
	{
		this.context = context;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Starts on option 1's set with the sea color scheme, matching the fragment's default
		// selection.
		resourceSetId = R.id.price_chooser_option_1;
		textColorResId = R.color.sea;
		pageIndicatorDefaultColorResId = R.drawable.circle_sea_light_30;
		pageIndicatorSelectedColorResId = R.drawable.circle_sea_light_60;
	}

	@Override
	public Object instantiateItem(ViewGroup collection, int position)
	{
		// Inflated without a parent and added to the collection explicitly at the end.
		View page = inflater.inflate(R.layout.price_chooser_platinum_page, null);

		ImageView image = (ImageView) page.findViewById(R.id.price_chooser_page_image);
		image.setImageResource(IMAGE_RESOURCE_MAP.get(resourceSetId).get(position));

		CustomFontView text = (CustomFontView) page.findViewById(R.id.price_chooser_page_text);
		String string = context.getString(TEXT_RESOURCE_MAP.get(resourceSetId).get(position));
		// Html.fromHtml renders markup held in the string resources.
		text.setText(Html.fromHtml(string), TextView.BufferType.SPANNABLE);
		text.setTextColorId(textColorResId);

		ViewGroup circles = (ViewGroup) page.findViewById(R.id.price_chooser_page_indicators);
		// The layout must hold at least getCount() circles; each is reset to the default drawable
		// and only the current position's circle gets the selected one, e.g. platinum page 2 marks
		// circle 2 and leaves 0, 1 and 3 default.
		for (int i = 0; i < getCount(); i++)
		{
			View circle = circles.getChildAt(i);
			circle.setBackgroundResource(pageIndicatorDefaultColorResId);
			if (i == position)
			{
				circle.setBackgroundResource(pageIndicatorSelectedColorResId);
			}
		}

		// Drop indicator circles beyond the number of pages in the current set
		int removeCount = circles.getChildCount() - getCount();
		// Example: a layout with five circles and the four-page platinum set removes one circle
		// starting at index 4.
		if (removeCount > 0)
		{
			circles.removeViews(getCount(), removeCount);
		}

		collection.addView(page);
		return page;
	}

	@Override
	public int getCount()
	{
		// 5 for options 1 to 3, 4 for option 4.
		return IMAGE_RESOURCE_MAP.get(resourceSetId).size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		// instantiateItem returns the page view itself as the key object.
		return view == object;
	}

	/**
	 * Option 4 gets dark grey text and grey indicators; any other id gets the sea scheme.
	 */
	public void selectResourceSet(int id)
	{
		resourceSetId = id;
		if (id == R.id.price_chooser_option_4)
		{
			textColorResId = R.color.grey_darkest;
			pageIndicatorDefaultColorResId = R.drawable.circle_grey_dark_30;
			pageIndicatorSelectedColorResId = R.drawable.circle_grey_darkest_60;
		}
		else
		{
			textColorResId = R.color.sea;
			pageIndicatorDefaultColorResId = R.drawable.circle_sea_light_30;
			pageIndicatorSelectedColorResId = R.drawable.circle_sea_light_60;
		}
	}

	// Forces all pages to be recreated when the resource set changes
	@Override
	public int getItemPosition(Object object)
	{
		return POSITION_NONE;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		container.removeAllViews();
	}
}
