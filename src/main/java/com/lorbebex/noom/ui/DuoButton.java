/*
 * Builds a horizontal pair of equal-width buttons and styles both alike, first from layout XML
 * attributes in the constructor, then through setters that take resource ids. The constructor
 * creates the two child buttons once and every later method acts on those same two, so a setter
 * call overwrites what the XML set. Clicks are adapted from plain view clicks to one dialog-style
 * listener, so a caller handles both buttons in a single callback keyed by the button constant.
 */
package com.lorbebex.noom.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.solveren.android.uicomponents.R;

/**
 * Two buttons side by side. Their clicks reach a DialogInterface.OnClickListener as
 * BUTTON_NEGATIVE for the left button and BUTTON_POSITIVE for the right one.
 */
public class DuoButton extends LinearLayout {
    private final Button leftButton;
    private final Button rightButton;

    public DuoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        leftButton = new Button(context);
        rightButton = new Button(context);
        // A width of 0 with weight 1 for each child splits the row evenly whatever the text
        // length: a 300px row gives each button 150px.
        addView(leftButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(rightButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        // With no default style attribute or resource, only the XML attributes and theme apply.
        // The TypedArray is recycled in finally, so it is returned even if reading an attribute
        // throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DuoButton, 0, 0);
        try {
            // getString gives null for a missing text attribute, so that button starts with no
            // text.
            leftButton.setText(a.getString(R.styleable.DuoButton_leftText));
            rightButton.setText(a.getString(R.styleable.DuoButton_rightText));
            // The hasValue check keeps the Button's own background when the attribute is absent,
            // so the fallback passed to getColor is never reached.
            if (a.hasValue(R.styleable.DuoButton_buttonBackgroundColor)) {
                int color = a.getColor(R.styleable.DuoButton_buttonBackgroundColor, 0);
                leftButton.setBackgroundColor(color);
                rightButton.setBackgroundColor(color);
            }
            if (a.hasValue(R.styleable.DuoButton_buttonTextColor)) {
                int color = a.getColor(R.styleable.DuoButton_buttonTextColor, 0);
                leftButton.setTextColor(color);
                rightButton.setTextColor(color);
            }
        } finally {
            a.recycle();
        }
    }

    /**
     * The parameter type differs from View's, so this overloads rather than overrides
     * View.setOnClickListener, and the DuoButton itself gets no click handler. Each call replaces
     * both buttons' listeners. The dialog argument is always null, so a listener must rely only on
     * the button constant.
     */
    public void setOnClickListener(final DialogInterface.OnClickListener listener) {
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(null, DialogInterface.BUTTON_NEGATIVE);
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(null, DialogInterface.BUTTON_POSITIVE);
            }
        });
    }

    /**
     * Both strings are resolved from resources when this is called.
     */
    public void setTexts(@StringRes int leftTextResId, @StringRes int rightTextResId) {
        leftButton.setText(leftTextResId);
        rightButton.setText(rightTextResId);
    }

    public void setButtonColor(@ColorRes int colorResId) {
        int color = ContextCompat.getColor(getContext(), colorResId);
        leftButton.setBackgroundColor(color);
        rightButton.setBackgroundColor(color);
    }

    /**
     * Takes a color resource id, not a color int; it is resolved against this view's context
     * before both buttons are set.
     */
    public void setTextColor(@ColorRes int colorResId) {
        int color = ContextCompat.getColor(getContext(), colorResId);
        leftButton.setTextColor(color);
        rightButton.setTextColor(color);
    }
}
