/*
 * A LinearLayout that inflates a positive and a negative button and sets their starting text, plus
 * an optional cherry text colour for the negative one, from XML attributes. Each button is wrapped
 * in the inner Button class, whose setters return the wrapper so calls can be chained. and()
 * returns to the enclosing StackedButton so the other button can be configured in the same chain.
 * All three constructors go through init, so both wrappers exist once construction ends.
 */
package com.lorbebex.noom.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.solveren.android.common.ViewUtils;
import com.solveren.android.uicomponents.R;
import com.lorbebex.common.android.ui.fonts.CustomFontView;

public class StackedButton extends LinearLayout {

    private Context context;
    private Button negativeButton;
    private Button positiveButton;

    public StackedButton(Context context) {
        super(context);
        init(context, null);
    }

    public StackedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public StackedButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Reads the attributes first and applies them after inflation, once the child views exist.
     * With null attrs from the one-argument constructor, both strings come back null and the flag
     * false.
     */
    private void init(Context context, @Nullable AttributeSet attrs) {
        this.context = context;
        String positiveText;
        String negativeText;
        boolean hasCherryNegativeButton;

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.StackedButton,
                0, 0);

        try {
            positiveText = a.getString(R.styleable.StackedButton_positiveText);
            negativeText = a.getString(R.styleable.StackedButton_negativeText);
            hasCherryNegativeButton = a.getBoolean(R.styleable.StackedButton_showCherryNegativeButton, false);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            a.recycle();
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root makes the layout's views children of this LinearLayout,
        // which is what lets findViewById below find them.
        inflater.inflate(R.layout.stacked_button_layout, this);

        // findViewById's generic result is taken as the CustomFontView constructor parameter, so
        // both layout ids must point to CustomFontView instances or a ClassCastException is thrown
        // here.
        positiveButton = new Button(findViewById(R.id.stacked_button_positive));
        negativeButton = new Button(findViewById(R.id.stacked_button_negative));

        getPositiveButton().setText(positiveText);
        getNegativeButton().setText(negativeText);
        if (hasCherryNegativeButton) {
            getNegativeButton().setColorResId(com.solveren.android.common.R.color.cherry);
        }
    }

    public Button getNegativeButton() {
        return negativeButton;
    }

    public Button getPositiveButton() {
        return positiveButton;
    }

    public StackedButton hideNegativeButton() {
        getNegativeButton().setVisibility(false);
        return this;
    }

    public StackedButton showNegativeButton() {
        getNegativeButton().setVisibility(true);
        return this;
    }

    /**
     * An inner, non-static class, so each Button is bound to the StackedButton that created it,
     * which is how and() can return that instance.
     */
    public class Button {
        private final CustomFontView view;

        public Button(CustomFontView view) {
            this.view = view;
        }

        public StackedButton and() {
            return StackedButton.this;
        }

        public Button setColorResId(@ColorRes int id) {
            view.setTextColorId(id);
            return this;
        }

        public Button setEnabled(boolean enabled) {
            view.setEnabled(enabled);
            return this;
        }

        public Button setOnClickListener(View.OnClickListener onClickListener) {
            view.setOnClickListener(onClickListener);
            return this;
        }

        public Button setText(String text) {
            view.setText(text);
            return this;
        }

        public Button setText(@StringRes int id) {
            view.setText(id);
            return this;
        }

        /**
         * Passes a boolean to ViewUtils.setVisibilityIfChanged instead of a View visibility
         * constant.
         */
        public Button setVisibility(boolean visible) {
            ViewUtils.setVisibilityIfChanged(view, visible);
            return this;
        }
    }
}
