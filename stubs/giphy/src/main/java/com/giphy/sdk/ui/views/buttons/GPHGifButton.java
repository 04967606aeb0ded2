// Stand-in for the Giphy SDK (com.giphy.sdk), which no registry serves.
package com.giphy.sdk.ui.views.buttons;

public class GPHGifButton extends android.widget.ImageButton {
    public GPHGifButton(android.content.Context context) { super(context); }

    public GPHGifButton(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
