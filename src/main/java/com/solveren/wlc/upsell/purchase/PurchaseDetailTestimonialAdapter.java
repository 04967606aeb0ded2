/*
 * Supplies the testimonial carousel pages. Each page is inflated from a layout, filled from the
 * testimonial at its position, added to the pager's container and returned as its own key.
 */
package com.solveren.wlc.upsell.purchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.noom.R;

import java.util.List;

public class PurchaseDetailTestimonialAdapter extends PagerAdapter {
    private List<PurchaseDetailTestimonial> testimonials;
    private LayoutInflater inflater;

    public PurchaseDetailTestimonialAdapter(Context context,
                                            List<PurchaseDetailTestimonial> testimonials) {
        this.testimonials = testimonials;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeAllViews();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public int getCount() {
        return testimonials.size();
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        // Inflated without a parent; addView below attaches it to the pager's container.
        View view = inflater.inflate(R.layout.purchase_detail_testimonial, null);

        PurchaseDetailTestimonial testimonial = testimonials.get(position);

        ((ImageView) view.findViewById(R.id.testimonial_image)).setImageResource(testimonial.imageResId);

        CustomFontView titleView = (CustomFontView) view.findViewById(R.id.testimonial_title);

        // Titles at or below zero, such as the -1 from the description-only constructor, hide the
        // title view instead of showing empty text.
        if (testimonial.titleResId > 0) {
            titleView.setText(testimonial.titleResId);
        } else {
            titleView.setVisibility(View.GONE);
        }

        ((CustomFontView) view.findViewById(R.id.testimonial_description)).setText(testimonial.descriptionResId);

        collection.addView(view);

        return view;
    }
}
