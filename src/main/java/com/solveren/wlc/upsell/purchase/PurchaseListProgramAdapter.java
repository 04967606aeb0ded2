/*
 * Renders each Price as a list row showing its program's title, description and icon.
 */
package com.solveren.wlc.upsell.purchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.wlc.promo.model.Price;
import com.lorbebex.noom.R;

import java.util.List;

public class PurchaseListProgramAdapter extends ArrayAdapter<Price> {
    private final LayoutInflater inflater;

    public PurchaseListProgramAdapter(Context context, List<Price> prices) {
        // Resource 0 is passed because getView inflates its own row layout, so ArrayAdapter never
        // uses it.
        super(context, 0, prices);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are; every field is rewritten below, so no stale values
        // remain.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.purchase_list_item_layout, null);
        }

        // Each price needs a non-null purchaseProgram, or the lookups below throw
        // NullPointerException.
        final Price price = getItem(position);

        TextView title = (TextView) convertView.findViewById(R.id.program_title);
        title.setText(price.purchaseProgram.listTitleResId);

        TextView description = (TextView) convertView.findViewById(R.id.program_description);
        description.setText(price.purchaseProgram.descriptionResId);

        ImageView icon = (ImageView) convertView.findViewById(R.id.program_image_icon);
        icon.setImageResource(price.purchaseProgram.imageResId);

        return convertView;
    }
}
