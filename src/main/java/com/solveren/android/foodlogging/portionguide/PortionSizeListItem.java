/*
 * Builds one row of the portion guide. The constructor inflates the row layout with this
 * LinearLayout as parent, then binds the PortionSize label, image and second text by resource id.
 */
package com.solveren.android.foodlogging.portionguide;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solveren.foodlogging.R;

public class PortionSizeListItem extends LinearLayout
{
    public PortionSizeListItem(Context context, PortionSize portionSize) {
        super(context);
        // The layout has to be inflated into this view before the findViewById calls, because
        // those calls only search this view's children.
        inflate(context, R.layout.portion_size_list_item_layout, this);

        TextView portionSizeLabel = (TextView) findViewById(R.id.portion_size_label);
        portionSizeLabel.setText(portionSize.portionResId);

        ImageView portionSizeImage = (ImageView) findViewById(R.id.portion_size_image);
        portionSizeImage.setImageResource(portionSize.imageResId);

        TextView portionSizeIntuitiveUnit = (TextView) findViewById(R.id.portion_size_intuitive_unit);
        portionSizeIntuitiveUnit.setText(portionSize.intuitiveUnitResId);
    }
}
