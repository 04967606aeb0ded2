package com.lorbebex.common.android.uiutils;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.LinearLayout;

/**
 * A LinearLayout that tells its activity when it has been drawn for the first time, so that work
 * which can wait runs after the screen shows. The activity hears it by implementing
 * OnFirstTimeRenderingCompleteListener.
 */
public class LazyLoadingLinearLayout extends LinearLayout {

    public interface OnFirstTimeRenderingCompleteListener {
        void onFinishedDrawing();
    }

    private boolean hasBeenDrawn = false;

    public LazyLoadingLinearLayout(Context context) {
        super(context);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!hasBeenDrawn) {
            hasBeenDrawn = true;
            if (getContext() instanceof OnFirstTimeRenderingCompleteListener) {
                ((OnFirstTimeRenderingCompleteListener) getContext()).onFinishedDrawing();
            }
        }
    }
}
