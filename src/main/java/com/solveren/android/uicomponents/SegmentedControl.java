/*
 * Lays out a horizontal row of text segments, with a vertical divider drawable between neighbours,
 * and tracks a single selected segment. setItems rebuilds the children from a list of string
 * resource ids, choosing left, middle or right backgrounds by position and routing each segment's
 * clicks to this view. onClick turns the clicked child into an index, marks only that child
 * selected, then reports the index to the optional listener. showError pushes an error state onto
 * every segment and refreshes its drawable state. itemCount is shared by all these loops.
 */
package com.solveren.android.uicomponents;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.List;

import utils.CustomStateUtils;

public class SegmentedControl extends LinearLayout implements IInputViewError, View.OnClickListener {
    // LISTENER
    public interface OnClickListener {
        void onItemSelected(int index);
    }

    // PRIVATE MEMBER VARIABLES
    private Context context;
    /**
     * Stays -1 until setItems runs, so selectItem and showError loop zero times before then.
     */
    private int itemCount;
    private @Nullable OnClickListener listener;

    // PUBLIC METHODS
    public SegmentedControl(Context context) {
        super(context);
        init(context);
    }

    public SegmentedControl(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public SegmentedControl(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SegmentedControl(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        init(context);
    }

    public int getItemCount() {
        return itemCount;
    }

    public void onClick(View clickedView) {
        // Child order matches list order because setItems clears and appends in sequence. Dividers
        // are drawn by LinearLayout rather than added as children, so they do not shift this
        // index.
        int index = indexOfChild(clickedView);
        selectItem(index);
        if (listener != null) {
            listener.onItemSelected(index);
        }
    }

    public void selectItem(int index) {
        // An index outside 0..itemCount-1 leaves every segment unselected.
        for (int i = 0; i < itemCount; ++i) {
            getChildAt(i).setSelected(i == index);
        }
    }

    public void setItems(List<Integer> textResIds) {
        // Initialize the item count.
        itemCount = textResIds.size();

        // Remove all child views.
        removeAllViews();

        // Add the items.
        for (int index = 0; index < textResIds.size(); index++) {
            int textResId = textResIds.get(index);
            View.inflate(context, R.layout.segmented_control_item_view_layout, this);
            // inflate with this as root appends the item and returns the root, so the new item is
            // fetched by position, which is correct only because removeAllViews emptied the layout
            // first.
            SegmentedControlItem item = (SegmentedControlItem)getChildAt(index);
            item.setText(textResId);

            // The first check wins, so a single item gets the left background. With three items
            // the sequence is left, middle, right.
            if (index == 0) {
                item.setBackgroundResource(R.drawable.segmented_control_left_item);
            } else if (index == itemCount - 1) {
                item.setBackgroundResource(R.drawable.segmented_control_right_item);
            } else {
                item.setBackgroundResource(R.drawable.segmented_control_middle_item);
            }

            item.setOnClickListener(this);
        }
    }

    /**
     * This overloads View.setOnClickListener with the custom interface type, so it stores the
     * index listener and does not replace the view's own click handling.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    // PUBLIC OVERRIDE METHODS
    public void showError(CustomStateUtils.ErrorState errorState, boolean shouldShowInput) {
        // Children that are not SegmentedControlItem are skipped. refreshDrawableState is needed
        // so the new error state shows in the state-based drawables.
        for (int i = 0; i < itemCount; ++i) {
            View child = getChildAt(i);
            if (child instanceof SegmentedControlItem) {
                SegmentedControlItem item = (SegmentedControlItem)child;
                item.setErrorState(errorState);
                child.refreshDrawableState();
            }
        }
    }

    // PRIVATE METHODS
    private void init(Context context) {
        this.context = context;

        // -1 marks the state before any items are set.
        itemCount = -1;

        // Initialize the segmented control.
        setId(R.id.segmented_control_items_container);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Drawable segmentedControlDividerVertical = ContextCompat.getDrawable(context,
                R.drawable.segmented_control_vertical_divider);
        setDividerDrawable(segmentedControlDividerVertical);
        // SHOW_DIVIDER_MIDDLE places the divider only between segments, never before the first or
        // after the last.
        setShowDividers(SHOW_DIVIDER_MIDDLE);
        setOrientation(HORIZONTAL);
    }
}
