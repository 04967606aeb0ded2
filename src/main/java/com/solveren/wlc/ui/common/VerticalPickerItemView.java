/*
 * One selectable picker row with a text label and a checkmark image, inflated from a layout into
 * the row itself. The static builder sets the padding and the label. setSelected swaps the label
 * colour and the checkmark's visibility. The owning picker sets the tag that carries the row's
 * index.
 */
package com.solveren.wlc.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;

import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.solveren.wlc.ui.R;

/**
 * Represents one cell in a vertical picker. The tag of the view determines the selection index.
 */
public class VerticalPickerItemView extends TableRow
{
	final private CustomFontView textView;
	final private ImageView checkmarkView;
	private int padding;

	public VerticalPickerItemView(Context context)
	{
	    this(context, null);
	}

	public VerticalPickerItemView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.vertical_picker_item_layout, this);
        // An integer resource used directly as the top and bottom padding in pixels.
        padding = context.getResources().getInteger(com.solveren.common.ui.R.integer.vertical_picker_padding);

        textView = findViewById(R.id.vertical_picker_item_text);
        checkmarkView = findViewById(R.id.vertical_picker_item_checkmark);
	}

	public static VerticalPickerItemView getVerticalPickerItemWithIconAndText(Context context, int stringResId)
	{
		VerticalPickerItemView result = new VerticalPickerItemView(context);

		// The left padding leaves room for the checkmark drawable's own width plus 20px. The
		// checkmark must have a drawable set in the layout, or this line throws.
		int leftPadding = 20 + result.checkmarkView.getDrawable().getIntrinsicWidth();
		int rightPadding = 20;
		result.setPadding(leftPadding, result.padding, rightPadding, result.padding);

        result.textView.setText(stringResId);
		return result;
	}

	@Override
	public void setSelected(boolean selected)
	{
		// Only the label colour and the checkmark change here; the call is not passed on to the
		// base view.
		if (selected) {
			textView.setTextColorId(com.solveren.android.common.R.color.primary_color);
			checkmarkView.setVisibility(View.VISIBLE);
		}
		else {
			textView.setTextColorId(com.solveren.android.R.color.grey_light);
			// INVISIBLE rather than GONE keeps the checkmark's space, so the label does not shift
			// when the selection changes.
			checkmarkView.setVisibility(View.INVISIBLE);
		}
	}
}
