/*
 * Row view for one portion size. The constructor inflates the item layout with this LinearLayout
 * as its root, then binds the label text, image and intuitive-unit text from the PortionSize
 * resource ids. The inflate call must come before the findViewById lookups, which search the
 * inflated children.
 */
package com.solveren.foodlogging.portionguide;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solveren.foodlogging.R;

public class PortionSizeListItem extends LinearLayout {

    public PortionSizeListItem(Context context, PortionSize portionSize) {
        super(context);
        View.inflate(context, R.layout.portion_size_list_item_layout, this);
        TextView labelView = findViewById(R.id.portion_size_label);
        labelView.setText(portionSize.portionResId);
        ImageView imageView = findViewById(R.id.portion_size_image);
        imageView.setImageResource(portionSize.imageResId);
        TextView unitView = findViewById(R.id.portion_size_intuitive_unit);
        unitView.setText(portionSize.intuitiveUnitResId);
    }

}
