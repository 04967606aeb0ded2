/*
 * Wraps a SegmentedControl as the control of an InputView, with leading alignment, a small title
 * above, and padding from the spacing dimensions. Each constructor builds the control from the
 * same arguments it received and hands it to setInputView. Later calls forward to the control
 * through getInputViewControl and do nothing while it is null. Selection events travel from the
 * control to onItemSelected, which passes them on, with this view attached, to the listener set by
 * setOnClickListener.
 */
package com.solveren.android.uicomponents;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import java.util.List;

public class SegmentedControlInputView extends InputView<SegmentedControl> implements SegmentedControl.OnClickListener {

    public interface OnClickListener {
        /**
         * Called when an item is selected.
         * @param segmentedControlInputView The segmented control input view that the item is selected on.
         * @param index The index of the item that was selected.
         */
        void onItemSelected(SegmentedControlInputView segmentedControlInputView, int index);
    }

    @Nullable private SegmentedControlInputView.OnClickListener listener;

    public SegmentedControlInputView(Context context) {
        super(context);
        // Only this constructor builds the control without attributes, so none of the layout's
        // styling reaches it.
        init(new SegmentedControl(context));
    }

    public SegmentedControlInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(new SegmentedControl(context, attrs));
    }

    public SegmentedControlInputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(new SegmentedControl(context, attrs, defStyle));
    }

    public SegmentedControlInputView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(new SegmentedControl(context, attrs, defStyleAttr, defStyleRes));
    }

    private void init(SegmentedControl segmentedControl) {
        setInputView(segmentedControl);
    }

    @Override
    protected InputViewControlAlignment getInputViewControlAlignment() {
        return InputViewControlAlignment.LEADING;
    }

    @Override
    protected Padding getPadding() {
        // getDimension returns a float in pixels and the cast truncates, so 12.75 becomes 12.
        int verticalPadding = (int) getResources().getDimension(R.dimen.spacing_medium);
        int horizontalPadding = (int) getResources().getDimension(R.dimen.spacing_large);
        return new Padding(verticalPadding, horizontalPadding);
    }

    @Override
    protected InputViewTitle.TitleStyle getTitleStyle() {
        return InputViewTitle.TitleStyle.SMALL_ABOVE;
    }

    @Override
    public void onItemSelected(int index) {
        if (listener != null) {
            listener.onItemSelected(this, index);
        }
    }

    public void selectItem(int index) {
        if (getInputViewControl() != null) {
            getInputViewControl().selectItem(index);
        }
    }

    public void setItems(List<Integer> itemTitleResIds) {
        if (getInputViewControl() != null) {
            getInputViewControl().setItems(itemTitleResIds);
        }
    }

    /**
     * The listener is stored even when no control exists yet, but this view registers itself on
     * the control only if one exists at this moment. Passing null leaves this view registered and
     * silently drops later selections.
     */
    public void setOnClickListener(SegmentedControlInputView.OnClickListener listener) {
        this.listener = listener;
        if (getInputViewControl() != null) {
            getInputViewControl().setOnClickListener(this);
        }
    }

}
