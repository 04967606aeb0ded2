/*
 * Presents a CustomCheckBox as the control of an InputView, with a large inline title and the box
 * aligned to the trailing edge. Every constructor builds the checkbox from the arguments it
 * received and hands it to init. init installs the checkbox and makes the whole view its own click
 * listener, so a tap anywhere on the row toggles the box. Checked state and change listeners are
 * passed on to the control.
 */
package com.solveren.android.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

public class CheckBoxInputView extends InputView<CustomCheckBox> implements View.OnClickListener {

    public CheckBoxInputView(Context context) {
        super(context);
        init(new CustomCheckBox(context));
    }

    public CheckBoxInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(new CustomCheckBox(context, attrs));
    }

    public CheckBoxInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(new CustomCheckBox(context, attrs, defStyleAttr));
    }

    /**
     * Creates the view in code with a title and stores fieldName, which may be null, as the view's
     * tag.
     */
    public CheckBoxInputView(Context context, String title, @Nullable String fieldName) {
        super(context);
        init(new CustomCheckBox(context));
        setTitle(title);
        setTag(fieldName);
    }

    private void init(CustomCheckBox checkBox) {
        setInputView(checkBox);
        setOnClickListener(this);
    }

    @Override
    protected InputViewTitle.TitleStyle getTitleStyle() {
        return InputViewTitle.TitleStyle.LARGE_INLINE;
    }

    @Override
    protected InputView.InputViewControlAlignment getInputViewControlAlignment() {
        return InputView.InputViewControlAlignment.TRAILING;
    }

    @Override
    protected InputView.Padding getPadding() {
        return new InputView.Padding((int) getResources().getDimension(R.dimen.spacing_medium));
    }

    @Override
    public void onClick(View v) {
        // Guards against the case where no control is installed; then the click does nothing.
        if (getInputViewControl() != null) {
            getInputViewControl().toggle();
        }
    }

    @Override
    public void setChecked(boolean checked) {
        if (getInputViewControl() != null) {
            getInputViewControl().setChecked(checked);
        }
    }

    @Override
    public boolean getChecked() {
        // Reports unchecked when no control is installed.
        if (getInputViewControl() != null) {
            return getInputViewControl().isChecked();
        } else {
            return false;
        }
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        if (getInputViewControl() != null) {
            getInputViewControl().setOnCheckedChangeListener(listener);
        }
    }
}
