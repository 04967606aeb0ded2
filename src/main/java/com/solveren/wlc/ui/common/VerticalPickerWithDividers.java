/*
 * Single-choice vertical list of picker rows with a thin grey divider between neighbours. addItem
 * builds each row, tags it with its position as a string and makes this picker its click listener.
 * A click parses that tag and goes through setSelected, which marks exactly one row, notifies the
 * listener and records the index.
 */
package com.solveren.wlc.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.solveren.android.R;

import java.util.ArrayList;

/**
 * A toggle button group.
 */
public class VerticalPickerWithDividers extends TableLayout implements View.OnClickListener
{
	public interface OnPickerSelectionChangedListener
	{
		public void onPickerSelectionChanged(int newId);
	}

	private final ArrayList<VerticalPickerItemView> items;
	private OnPickerSelectionChangedListener listener;
	/**
	 * Starts at 0, although no row is shown as selected until setSelected is called.
	 */
	private int selectedIndex = 0;
	
	public VerticalPickerWithDividers(Context context)
	{
		this(context, null);
	}

	public VerticalPickerWithDividers(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
		setOrientation(LinearLayout.VERTICAL);
		items = new ArrayList<VerticalPickerItemView>();
	}

	private View getDividerView(Context context)
	{
		View res = new View(context);
		// The height comes from the line thickness dimension, truncated to whole pixels.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)context.getResources().getDimension(R.dimen.line_thickness));
		res.setBackgroundResource(com.solveren.android.common.R.color.grey);
		res.setLayoutParams(lp);
		return res;
	}

	public void addItem(int resId)
	{
		VerticalPickerItemView newView = VerticalPickerItemView.getVerticalPickerItemWithIconAndText(getContext(), resId);
		newView.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		newView.setTag(String.valueOf(items.size()));
		items.add(newView);
		// Dividers go before every row except the first, so row i is child 2i of the table.
		if (items.size() > 1)
			addView(getDividerView(getContext()));
		addView(newView);
		newView.setOnClickListener(this);
	}
	
	public int getSelected()
	{
		return selectedIndex;
	}
	
	@Override
	public void onClick(View view)
	{
		// The tag holds the row's index as a String, set in addItem.
		int clickedIndex = Integer.parseInt((String)view.getTag());
		// Clicking the current row again does nothing, but calling setSelected directly with the
		// same index still notifies the listener.
		if (clickedIndex != selectedIndex)
			setSelected(clickedIndex);
	}

	public void setOnPickerSelectedChangedListener(OnPickerSelectionChangedListener listener)
	{
		this.listener = listener;
	}

	public void setSelected(int index)
	{
		// Out-of-range indexes are ignored, and so is any index on an empty picker.
		if (index < items.size() && index >= 0) {
			for (VerticalPickerItemView item : items)
				item.setSelected(false);

			items.get(index).setSelected(true);

			// The listener runs before selectedIndex is updated, so getSelected inside the
			// callback still returns the previous index. The listener receives the row index.
			if (listener != null)
				listener.onPickerSelectionChanged(index);
			
			selectedIndex = index;
		}
	}
}
