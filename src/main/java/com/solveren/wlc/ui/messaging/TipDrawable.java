package com.solveren.wlc.ui.messaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.wlc.ui.R;

public class TipDrawable extends View {

    private Paint maskPaint;
    private Paint imagePaint;

    private Bitmap maskBitmap;
    private Bitmap imageBitmap;

    private Matrix matrix;

    private int width;
    private int marginTop;

    private boolean isReady = false;

    public TipDrawable(Context context) {
        super(context);
        init();
    }

    public TipDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TipDrawable(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bubble_tip_primary);

        // This handles the masking, making the background for the bubble tip be transparent
        maskPaint = new Paint();
        PorterDuffXfermode mode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        maskPaint.setXfermode(mode);

        // This handles the drawing order, so the bitmap we draw will be drawn BEHIND the mask
        // we just drew
        imagePaint = new Paint();
        // This paint must be used after the mask is drawn, because DST_OVER fills only behind
        // pixels already on the canvas.
        PorterDuffXfermode drawMode = new PorterDuffXfermode(PorterDuff.Mode.DST_OVER);
        imagePaint.setXfermode(drawMode);

        // This matrix is applied to the bitmap in render, to flip the image horizontally
        matrix = new Matrix();
        matrix.preScale(-1, 1);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until render has set imageBitmap and width.
        if (isReady) {
            // The translate below is undone by restore. With width 400 and a 40 px tip, the photo
            // shifts 360 px left so its rightmost 40 px sit under the tip, and it is raised by
            // marginTop.
            canvas.save();

            // draw the bubble tip drawable
            canvas.drawBitmap(maskBitmap, 0, 0, maskPaint);

            // moves the canvas to the left, so the bitmap is drawn where we want it
            canvas.translate(-(width - maskBitmap.getWidth()), 0);

            // draw the image as background
            canvas.drawBitmap(imageBitmap, 0, -marginTop, imagePaint);
            canvas.restore();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The layout params must be MarginLayoutParams, or this cast throws.
        if (changed) {
            // read the top margin from the layout params, used to offset the image in onDraw
            marginTop = ViewGroup.MarginLayoutParams.class.cast(getLayoutParams()).topMargin;
        }
    }

    /**
     * width and height must be positive for createScaledBitmap. The photo appears from the next
     * onDraw on.
     */
    public void render(int width, int height, Bitmap userPhoto) {
        // we need the width to position the canvas where we want it to paint it
        this.width = width;

        // scale the photo according to the view size
        imageBitmap = Bitmap.createScaledBitmap(userPhoto, width, height, false);

        // flip the photo horizontally
        imageBitmap = Bitmap.createBitmap(imageBitmap, 0, 0, width, height, matrix, false);

        isReady = true;
    }
}
