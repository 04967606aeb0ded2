/*
 * Feeds a ViewPager one freshly inflated page per ExperimentBuyFlowPage in the given list, in list
 * order. Each page view shows its entry's image and its text in bold, and the entry's colour is
 * not read here. The page view itself is returned as the page key, which is why isViewFromObject
 * compares by identity and destroyItem casts the key back to a View to remove it.
 */
package com.solveren.wlc.upsell.experiments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.noom.R;

import java.util.List;

public class ExperimentBuyFlowPagerAdapter extends PagerAdapter {

    /**
     * Held as passed, so getCount reports whatever size the list has when it is asked.
     */
    private List<ExperimentBuyFlowPage> pages;
    private Context context;
    private LayoutInflater inflater;

    public ExperimentBuyFlowPagerAdapter(Context context, List<ExperimentBuyFlowPage> pages) {
        this.context = context;
        this.pages = pages;
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount () {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with no parent and added to the container below before being returned, which
        // pairs with the removeView in destroyItem.
        final View pageLayout = inflater.inflate(R.layout.experiment_buyflow_page_layout, null);

        ExperimentBuyFlowPage page = pages.get(position);

        ImageView imageView = (ImageView)pageLayout.findViewById(R.id.buyflow_page_image);
        imageView.setImageResource(page.imageResId);

        CustomFontView text = (CustomFontView)pageLayout.findViewById(R.id.buyflow_page_text);
        text.setText(page.textResId);
        text.setTypeFace(CustomFont.BOLD);

        container.addView(pageLayout);
        return pageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
