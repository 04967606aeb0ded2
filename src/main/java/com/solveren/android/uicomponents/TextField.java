/*
 * An EditText with a custom font that drops its background and padding and applies a text colour
 * list, highlight colour, pixel text size and regular typeface. Like SegmentedControlItem, it
 * exposes an error state through its drawable state. showError records that state and picks the
 * highlight colour, normal or error. TextFieldStyle maps integer attribute values to field kinds.
 */
package com.solveren.android.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.common.android.ui.fonts.CustomFontEditText;

import utils.CustomStateUtils;

public class TextField extends CustomFontEditText implements IInputViewError {

    /**
     * The field kinds that a TextFieldInputView's textFieldType attribute names, by the attribute's
     * enum value.
     */
    public enum TextFieldStyle {
        USER_DEFINED(0),
        SINGLE_LINE(1),
        MULTI_LINE(2),
        PASSWORD(3),
        DISABLED(4);

        public final int value;

        TextFieldStyle(int value) {
            this.value = value;
        }

        /** An unknown value gives USER_DEFINED. */
        public static TextFieldStyle getTextFieldStyleFromValue(int value) {
            // The lookup is a linear scan of the constants; 3, for example, gives PASSWORD.
            for (TextFieldStyle style : values()) {
                if (style.value == value) {
                    return style;
                }
            }
            return USER_DEFINED;
        }
    }

    /**
     * The field stays null until the first showError, so until then onCreateDrawableState passes
     * an array holding null.
     */
    @Nullable
    private CustomStateUtils.ErrorState errorState;

    static {
        // Turn on vectorDrawables for compat
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public TextField(Context context) {
        super(context);
        init();
    }

    public TextField(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Clear the background drawable
        setBackgroundResource(0);

        setTextColor(ContextCompat.getColorStateList(getContext(), R.color.text_field_text));

        setHighlightColor(ContextCompat.getColor(getContext(),
                com.solveren.android.common.R.color.text_field_text_highlight_color));

        // The size is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled again as
        // sp.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize
                (R.dimen.text_field_text_size));

        setTypeface(CustomFont.REGULAR.getTypeface(getContext()));

        setPadding(0, 0, 0, 0);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        return CustomStateUtils.createDrawableState((extraSpace1) -> super.onCreateDrawableState(extraSpace1),
                (baseDrawableState, additionalDrawableState) -> View.mergeDrawableStates(baseDrawableState, additionalDrawableState), extraSpace,
                new CustomStateUtils.ErrorState[]{errorState});
    }

    /**
     * errorState must be non-null, since equals is called on it. When it matches the current state
     * the method returns early, so highlightEntireTextField is ignored and the highlight colour
     * stays as it was.
     */
    @Override
    public void showError(CustomStateUtils.ErrorState errorState, boolean highlightEntireTextField) {
        // No need to do anything if we have the same error state.
        if (errorState.equals(this.errorState)) return;

        // Only the field is stored; state-based drawables pick it up when the drawable state is
        // next rebuilt.
        this.errorState = errorState;

        if (highlightEntireTextField) {
            setHighlightColor(ContextCompat.getColor(getContext(),
                    com.solveren.android.common.R.color.text_field_text_highlight_error_color));
        } else {
            setHighlightColor(ContextCompat.getColor(getContext(),
                    com.solveren.android.common.R.color.text_field_text_highlight_color));
        }
    }

}
