/*
 * LinearLayout that inflates an image next to a text and sets both up from its own styled
 * attributes: text, text color, drawable and two spacing values. Every constructor runs init,
 * which fills the two view fields. The setters then change the image or the text later.
 */
package com.lorbebex.common.android.ui.fonts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solveren.android.common.R;

public class CustomFontViewWithLeftDrawable extends LinearLayout {
    /**
     * Both fields are assigned in init, so the setters are usable after any constructor.
     */
    private ImageView imageView;
    private TextView textView;
    public CustomFontViewWithLeftDrawable(Context context) {
        super(context);
        // Null attrs means every value read in init falls back to its default.
        init(context, null);
    }

    public CustomFontViewWithLeftDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomFontViewWithLeftDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Using this as the root attaches the inflated children directly to this layout, which has
        // to happen before the findViewById calls below.
        layoutInflater.inflate(R.layout.custom_font_view_with_left_drawable, this);
        String text;
        int textColor;
        int leftDrawableResourceId;
        int topMargin;
        int rightMargin;
        // Zero default style attribute and resource, so values come only from the XML attributes
        // and the theme.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CustomFontViewWithLeftDrawable,
                0, 0
        );
        // Values go into locals before recycle; the finally block returns the array even if a read
        // throws.
        try {
            text = a.getString(R.styleable.CustomFontViewWithLeftDrawable_text);
            // Defaults are black text, resource 0 (no image), and zero spacing.
            textColor = a.getColor(R.styleable.CustomFontViewWithLeftDrawable_textColor, Color.BLACK);
            leftDrawableResourceId = a.getResourceId(R.styleable.CustomFontViewWithLeftDrawable_leftDrawable, 0);
            topMargin = a.getDimensionPixelSize(R.styleable.CustomFontViewWithLeftDrawable_topMargin, 0);
            rightMargin = a.getDimensionPixelSize(R.styleable.CustomFontViewWithLeftDrawable_rightMargin, 0);
        } finally {
            a.recycle();
        }
        textView = findViewById(R.id.text_view);
        textView.setText(text);
        textView.setTextColor(textColor);
        imageView = findViewById(R.id.image_view);
        // A resource id of 0 leaves the image view with no drawable.
        imageView.setImageResource(leftDrawableResourceId);
        // The two margin attributes become padding inside the image view: top padding above the
        // image and right padding after it.
        imageView.setPadding(0, topMargin, rightMargin, 0);
    }

    public void setImageView(int resId) {
        imageView.setImageResource(resId);
    }
    public void setText(String text) {
        // Overwrites the text from the attribute; the color stays as set in init.
        textView.setText(text);
    }
}
