// Stand-in for the Giphy SDK (com.giphy.sdk), which no registry serves: no Giphy service is reached, so
// the picker finds no GIFs; the settings and button hold what they are given.
package com.giphy.sdk.ui.views.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** A plain button that says GIF. */
public class GPHGifButton extends Button {
    private GPHGifButtonStyle style = GPHGifButtonStyle.rectangle;
    private GPHGifButtonColor color = GPHGifButtonColor.pink;

    public GPHGifButton(Context context) {
        super(context);
        setText("GIF");
    }

    public GPHGifButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("GIF");
    }

    public GPHGifButtonStyle getStyle() { return style; }

    public void setStyle(GPHGifButtonStyle style) { this.style = style; }

    public GPHGifButtonColor getColor() { return color; }

    public void setColor(GPHGifButtonColor color) { this.color = color; }
}
