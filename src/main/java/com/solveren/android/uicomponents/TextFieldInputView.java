/*
 * Wraps a TextField in the shared InputView layout as a full-width control with a small title
 * above it and medium padding. Each constructor creates its TextField from the same arguments and
 * passes it to init. init reads XML attributes: the textFieldType style picks line limits,
 * input-type bits, a disabled state or password mode, and explicit imeOptions, inputType, maxLines
 * and minLines are then applied on top. In password mode an eye icon sits at the end of the field
 * and this view listens to its touches. A tap near the right edge switches between masked and
 * plain text and keeps the selection.
 */
package com.solveren.android.uicomponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatDrawableManager;

import com.solveren.android.common.DensityUtils;
import com.lorbebex.common.android.ui.fonts.CustomFont;

public class TextFieldInputView extends InputView<TextField> implements View.OnTouchListener {


    /**
     * Stays USER_DEFINED when there are no attributes or no textFieldType; onTouch acts only when
     * this is PASSWORD.
     */
    private TextField.TextFieldStyle style = TextField.TextFieldStyle.USER_DEFINED;

    /**
     * Set only for the password style and null otherwise, which onTouch checks before using it.
     */
    private Drawable passwordDrawable;
    /**
     * False means the text is masked, which matches the transformation init applies in password
     * mode.
     */
    private boolean passwordVisible = false;

    /**
     * With no attributes, init only registers the control, so none of the styling below runs.
     */
    public TextFieldInputView(Context context) {
        super(context);
        init(context, new TextField(context), null);
    }

    public TextFieldInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, new TextField(context, attrs), attrs);
    }

    public TextFieldInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, new TextField(context, attrs, defStyleAttr), attrs);
    }


    /**
     * Forwards to the inner TextField, so watchers see the edits typed into it.
     */
    public void addTextChangedListener(TextWatcher watcher) {
        getInputViewControl().addTextChangedListener(watcher);
    }

    @Override
    protected InputViewControlAlignment getInputViewControlAlignment() {
        return InputViewControlAlignment.FULL_WIDTH;
    }

    @Override
    protected Padding getPadding() {
        // getDimension returns pixels as a float, and the cast drops any fraction.
        return new Padding((int) getResources().getDimension(R.dimen.spacing_medium));
    }

    @Override
    protected InputViewTitle.TitleStyle getTitleStyle() {
        return InputViewTitle.TitleStyle.SMALL_ABOVE;
    }

    private void init(Context context, TextField inputViewControl, @Nullable AttributeSet attrs) {
        // Registers the control before any styling is applied to it.
        setInputView(inputViewControl);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextFieldInputView);
            // Starts with no bits; the style and the XML inputType add to it, and it is applied in
            // one setInputType call after all attributes are read. If neither sets anything, 0
            // (InputType.TYPE_NULL) is applied.
            int inputType = 0;

            if (ta.hasValue(R.styleable.TextFieldInputView_textFieldType)) {
                style = TextField.TextFieldStyle.getTextFieldStyleFromValue(ta.getInteger(R.styleable.TextFieldInputView_textFieldType, TextField.TextFieldStyle.USER_DEFINED.value));

                // SINGLE_LINE limits the field to one line of plain text.
                if (style == TextField.TextFieldStyle.SINGLE_LINE) {
                    getInputViewControl().setMaxLines(1);
                    inputType = InputType.TYPE_CLASS_TEXT;
                } else if (style == TextField.TextFieldStyle.MULTI_LINE) {
                    getInputViewControl().setMinLines(1);
                    inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                } else if (style == TextField.TextFieldStyle.DISABLED) {
                    getInputViewControl().setFocusable(false);
                    getInputViewControl().setFocusableInTouchMode(false);
                    setEnabled(false);
                } else if (style == TextField.TextFieldStyle.PASSWORD) {
                    inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                    // mutate() gives this view its own drawable state, so changes to it do not
                    // reach other users of the same resource.
                    passwordDrawable = AppCompatDrawableManager.get().getDrawable(context, R.drawable.eye_icon).mutate();
                    // The icon is placed at the end (right) position, which the hit test in
                    // onTouch measures against.
                    getInputViewControl().setCompoundDrawablesWithIntrinsicBounds(null, null, passwordDrawable, null);
                    getInputViewControl().setOnTouchListener(this);

                }
            }

            if (ta.hasValue(R.styleable.TextFieldInputView_android_imeOptions)) {
                inputViewControl.setImeOptions(ta.getInt(R.styleable.TextFieldInputView_android_imeOptions, EditorInfo.IME_NULL));
            }

            if (ta.hasValue(R.styleable.TextFieldInputView_android_inputType)) {
                // The XML value is ORed into the style's bits rather than replacing them. For
                // example, SINGLE_LINE's TYPE_CLASS_TEXT combined with textCapSentences keeps
                // both.
                inputType = inputType | ta.getInt(R.styleable.TextFieldInputView_android_inputType, InputType.TYPE_CLASS_TEXT);
            }

            if (ta.hasValue(R.styleable.TextFieldInputView_android_maxLines)) {
                // Applied after the style, so an explicit maxLines overrides the 1 set for
                // SINGLE_LINE.
                inputViewControl.setMaxLines(ta.getInt(R.styleable.TextFieldInputView_android_maxLines, 1));
            }

            if (ta.hasValue(R.styleable.TextFieldInputView_android_minLines)) {
                inputViewControl.setMinLines(ta.getInt(R.styleable.TextFieldInputView_android_minLines, 1));
            }

            getInputViewControl().setInputType(inputType);

            // This runs after setInputType, so the masking transformation has the final say. The
            // typeface is set again because a password input type makes TextView switch to a
            // monospace font.
            if (style == TextField.TextFieldStyle.PASSWORD) {
                getInputViewControl().setTransformationMethod(PasswordTransformationMethod.getInstance());
                getInputViewControl().setTypeface(CustomFont.REGULAR.getTypeface(getContext()));
            }

            // Returns the TypedArray to the system; it must not be read after this.
            ta.recycle();
        }
    }

    private void handlePasswordVisibility() {
        // Changing the transformation method resets the cursor, so the selection is saved here and
        // restored afterwards.
        int start = getInputViewControl().getSelectionStart();
        int end = getInputViewControl().getSelectionEnd();
        // The flag has already been flipped, so true means the masking should now be removed.
        if (passwordVisible) {
            getInputViewControl().setTransformationMethod(null);
        } else {
            getInputViewControl().setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        getInputViewControl().setSelection(start, end);

    }


    private void togglePasswordVisibility() {
        // Flips the flag first so that handlePasswordVisibility applies the new state.
        passwordVisible = !passwordVisible;
        handlePasswordVisibility();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Outside password mode, returning false lets the field handle the touch normally.
        if (passwordDrawable == null || style != TextField.TextFieldStyle.PASSWORD) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                Rect bounds = passwordDrawable.getBounds();
                final float x = event.getX();
                // x is measured from the view's left edge. The threshold is the width minus the
                // icon width plus 25dp. For example, with a width of 1000px, an icon of 60px and
                // 25dp equal to 50px, the threshold is 990, so only the last 10px toggle.
                if (x >= (v.getWidth() - bounds.width() + DensityUtils.dipToPx(25f))) {
                    // The event is rewritten to a cancel and consumed, so the field does not treat
                    // this tap as ordinary input.
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    togglePasswordVisibility();
                    return true;
                }
                // Taps left of the threshold go to normal editing.
                return false;
            default:
                // Only the finger lifting toggles; down and move events pass through.
                return false;
        }
    }
}
