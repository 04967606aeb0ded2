/*
 * Hosts a CustomRadioButton as the trailing control of an InputView row with a large inline title
 * and medium padding. Each constructor builds the matching radio button and passes it to init,
 * which registers this view both as the button's check-change listener and as its own click
 * listener. Both callbacks forward to the same RadioButtonListener with this row as the argument.
 * getChecked and setChecked delegate to the control and do nothing when no control is set.
 */
package com.solveren.android.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

public class RadioButtonInputView extends InputView<CustomRadioButton> implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    // LISTENER
    public interface RadioButtonListener {
        void onRadioButtonChecked(RadioButtonInputView radioButtonInputView);
    }

    // PRIVATE MEMBER VARIABLES
    private @Nullable RadioButtonListener listener;

    // PUBLIC METHODS
    public RadioButtonInputView(Context context) {
        super(context);
        // init must run after super so the radio button is installed before any title or tag is
        // applied by the convenience constructors.
        init(new CustomRadioButton(context));
    }

    public RadioButtonInputView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        init(new CustomRadioButton(context, attributeSet));
    }

    public RadioButtonInputView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(new CustomRadioButton(context, attributeSet, defStyleAttr));
    }

    public RadioButtonInputView(Context context, @Nullable String title) {
        super(context);
        init(new CustomRadioButton(context));
        setTitle(title);
    }

    public RadioButtonInputView(Context context,
                                @Nullable String title,
                                @Nullable String tag) {
        super(context);
        init(new CustomRadioButton(context));
        setTitle(title);
        setTag(tag);
    }

    @Override
    protected InputViewControlAlignment getInputViewControlAlignment() {
        return InputViewControlAlignment.TRAILING;
    }

    @Override
    public boolean getChecked() {
        // Defaults to false so the call is harmless when no control has been set.
        boolean checked = false;
        if (getInputViewControl() != null) {
            checked = getInputViewControl().isChecked();
        }
        return checked;
    }

    @Override
    protected InputViewTitle.TitleStyle getTitleStyle() {
        return InputViewTitle.TitleStyle.LARGE_INLINE;
    }

    /**
     * Fires on both checking and unchecking, because isChecked is ignored, so the listener should
     * read getChecked if the direction matters.
     */
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (listener != null) {
            listener.onRadioButtonChecked(this);
        }
    }

    /**
     * Clicks on the row itself reach the listener too, not only clicks on the radio button.
     */
    public void onClick(View view) {
        if (listener != null) {
            listener.onRadioButtonChecked(this);
        }
    }

    @Override
    protected Padding getPadding() {
        // The dimension is truncated to whole pixels and used for every side through the
        // single-value Padding constructor.
        int mediumPadding = (int)getResources().getDimension(R.dimen.spacing_medium);
        return new InputView.Padding(mediumPadding);
    }

    public void setChecked(boolean checked) {
        if (getInputViewControl() != null) {
            getInputViewControl().setChecked(checked);
        }
    }

    public void setRadioButtonListener(RadioButtonListener listener) {
        this.listener = listener;
    }

    // PRIVATE METHODS
    private void init(CustomRadioButton radioButton) {
        // Installing the control before attaching listeners means the listener only hears changes
        // made after construction.
        setInputView(radioButton);
        radioButton.setOnCheckedChangeListener(this);
        setOnClickListener(this);
    }
}
