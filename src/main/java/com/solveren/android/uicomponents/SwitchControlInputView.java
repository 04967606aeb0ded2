/*
 * Hosts a SwitchControl in an InputView, aligned trailing, with a large inline title and padding
 * from the spacing dimensions. The constructors build the switch from the same arguments and pass
 * attrs on, so init can apply textOff and textOn from the SwitchControlInputView styleable over
 * the switch's default texts. The setters forward to the control when it is present.
 */
package com.solveren.android.uicomponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class SwitchControlInputView extends InputView<SwitchControl> {

    public SwitchControlInputView(Context context) {
        super(context);
        // With null attrs, init reads no styled attributes and the switch keeps its default texts.
        init(context, new SwitchControl(context), null);
    }

    public SwitchControlInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, new SwitchControl(context, attrs), attrs);
    }

    public SwitchControlInputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, new SwitchControl(context, attrs, defStyle), attrs);
    }

    private void init(Context context, SwitchControl switchControl, @Nullable AttributeSet attrs) {
        setInputView(switchControl);

        // Set clipChildren to false so the switch's labels can draw
        // outside the parent's bounds.
        setClipChildren(false);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwitchControlInputView);
            // Only attributes that are present override the text; an absent one leaves the default
            // from the switch's own init.
            if (typedArray.hasValue(R.styleable.SwitchControlInputView_textOff)) {
                String textOff = typedArray.getString(R.styleable.SwitchControlInputView_textOff);
                switchControl.setTextOff(textOff);
            }
            if (typedArray.hasValue(R.styleable.SwitchControlInputView_textOn)) {
                String textOn = typedArray.getString(R.styleable.SwitchControlInputView_textOn);
                switchControl.setTextOn(textOn);
            }
            // The TypedArray is recycled once both reads are done, since it must not be used after
            // recycling.
            typedArray.recycle();
        }
    }

    @Override
    protected InputViewControlAlignment getInputViewControlAlignment() {
        return InputViewControlAlignment.TRAILING;
    }

    @Override
    protected Padding getPadding() {
        int verticalPadding = (int) getResources().getDimension(R.dimen.spacing_medium);
        int horizontalPadding = (int) getResources().getDimension(R.dimen.spacing_large);
        return new Padding(verticalPadding, horizontalPadding);
    }

    @Override
    protected InputViewTitle.TitleStyle getTitleStyle() {
        return InputViewTitle.TitleStyle.LARGE_INLINE;
    }

    /**
     * This overrides the InputView method and does nothing before a control has been set.
     */
    @Override
    public void setChecked(boolean checked) {
        if (getInputViewControl() != null) {
            getInputViewControl().setChecked(checked);
        }
    }

    /**
     * The listener goes straight to the switch, so callbacks receive the SwitchControl itself, not
     * this view.
     */
    public void setOnSwitchToggledListener(SwitchControl.OnSwitchToggledListener listener) {
        if (getInputViewControl() != null) {
            getInputViewControl().setOnSwitchToggledListener(listener);
        }
    }

}
