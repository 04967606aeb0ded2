/*
 * Shows a titled screen listing featured partners, each row with an image and a name. onCreate
 * sets the title and content layout through the decorator, then binds a fixed partner list to the
 * ListView through a custom ArrayAdapter. The adapter reuses recycled row views and fills each one
 * from the resource IDs of its entry.
 */
package com.lorbebex.noom.preferences;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.noom.R;

import java.util.ArrayList;
import java.util.List;

public class FeaturedPartnersPreferenceActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content layout must be in place before findViewById runs below, or the list view
        // lookup finds nothing.
        new ActivityDecorator(this)
                .setTitle(R.string.featured_partners_title)
                .setupContentLayout(R.layout.featured_partners_layout);

        final ListView listView = findViewById(R.id.featured_partners_list);
        // The row layout ID goes both to the superclass and into the adapter's own field, which
        // getView inflates for each new row.
        final FeaturedPartnerListAdapter listAdapter = new FeaturedPartnerListAdapter(this, R.layout.featured_partner_row_item, getFeaturedPartners());
        listView.setAdapter(listAdapter);
    }

    private ArrayList<FeaturedPartner> getFeaturedPartners() {
        final ArrayList<FeaturedPartner> partners = new ArrayList<>();
        // The list holds one entry; each added partner needs a string resource and a drawable
        // resource.
        partners.add(new FeaturedPartner(R.string.featured_partner_sompo, R.drawable.featured_partner_sompo));
        return partners;
    }

    /**
     * Stores resource IDs rather than loaded text or images; they are resolved only when a row is
     * bound.
     */
    public static class FeaturedPartner {
        public final int stringResId;
        public final int imageResId;

        private FeaturedPartner(int stringResId, int imageResId) {
            this.stringResId = stringResId;
            this.imageResId = imageResId;
        }
    }

    private class FeaturedPartnerListAdapter extends ArrayAdapter<FeaturedPartner> {
        private final LayoutInflater inflater;
        private final int itemLayoutResId;

        public FeaturedPartnerListAdapter(Context context, int textViewResourceId, List<FeaturedPartner> list) {
            super(context, textViewResourceId, list);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            itemLayoutResId = textViewResourceId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View itemView = convertView;
            // A recycled convertView is reused; binding replaces both its image and its text, so
            // the previous row's content is overwritten.
            if (itemView == null) {
                itemView = inflater.inflate(itemLayoutResId, null);
            }
            FeaturedPartner item = getItem(position);
            // A null entry skips binding and returns the view as it is.
            if (item != null) {
                final AppCompatImageView imageView = itemView.findViewById(R.id.partner_image);
                imageView.setImageResource(item.imageResId);
                final TextView textView = itemView.findViewById(R.id.parter_name);
                textView.setText(item.stringResId);
                // Tag the view with its position in the list
                itemView.setTag(R.id.list_position_key, position);
            }
            return itemView;
        }

    }
}
