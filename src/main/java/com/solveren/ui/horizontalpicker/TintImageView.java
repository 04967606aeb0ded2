/*
 * Shows an image recolored to one tint, applied as a color filter to the current drawable. The
 * color comes from the tintColor attribute, which defaults to opaque white, or from setTintColor.
 * It is stored in tintColor and applied again on each later setImageDrawable or setImageResource
 * call. The static helpers tint a bitmap copy or any drawable without needing a view.
 */
package com.solveren.ui.horizontalpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.solveren.common.ui.R;

public class TintImageView extends androidx.appcompat.widget.AppCompatImageView {
	/**
	 * Holds a resolved ARGB color, not a resource id. A value of zero is never applied again when
	 * the image changes.
	 */
	private int tintColor;
	
	public TintImageView(Context context) {
        super(context);
        init(context, null);
    }

    public TintImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TintImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }
    
    /**
     * Runs after the superclass constructor has returned. Any drawable set during that constructor
     * sees tintColor still at 0, so it is tinted only here.
     */
    private void init(Context context, AttributeSet attrs){
        // read the tint color attribute
    	TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TintImageView, 0, 0);
        try {
        	tintColor = typedArray.getColor(R.styleable.TintImageView_tintColor, 0xFFFFFFFF);
            setTintColorClass(tintColor);
        } finally {
            typedArray.recycle();
        }	
    }
    
    private void setTintColorClass(int color){
    	tintColor = color;
    	if (getDrawable() != null) tintDrawable(getDrawable(), color);		// apply to current drawable
    }
    
    public static Bitmap tintBitmap(Context context, Bitmap bitmap, @ColorRes int tintColor) {
        int color = context.getResources().getColor(tintColor);
        // Works on a mutable ARGB_8888 copy, so the caller's bitmap stays unchanged.
        Bitmap newBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        
        int width = newBitmap.getWidth(), height = newBitmap.getHeight();
        int[] pixels = new int[width * height];

        // apply tintColor to all pixels, keeping their alpha
        newBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i ++) {
            // Keeps each pixel's alpha byte and takes the RGB bytes from color. For example,
            // 0x80123456 with color 0xFFAABBCC becomes 0x80AABBCC.
            pixels[i] = pixels[i] & 0xFF000000 | color & 0x00FFFFFF;
        }
        newBitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        return newBitmap;
    }
    
    private static void tintDrawable(Drawable drawable, int tintColor) {
    	final float red = (tintColor & 0xFF0000) / (0xFFFF);
    	final float green = (tintColor & 0xFF00) / 0xFF;
    	final float blue = (tintColor & 0xFF);
    	// Zeroes the source RGB and puts the computed channels in the offset column. The alpha row
    	// passes alpha through unchanged.
    	float[] MATRIX =
        {
    		0, 0, 0, 0, red,
            0, 0, 0, 0, green,
            0, 0, 0, 0, blue,
            0, 0, 0, 1, 0,
        };
    	ColorMatrixColorFilter CF = new ColorMatrixColorFilter(MATRIX);
    	// mutate gives this drawable its own state, so the filter does not reach other drawables
    	// loaded from the same resource.
    	drawable.mutate().setColorFilter(CF);
    }    

    public static void tintImage(Context context, Drawable drawable, final @ColorRes int tintColor) {
        tintDrawable(drawable, context.getResources().getColor(tintColor));
    }
    
    @Override
    public void setImageDrawable(Drawable drawable) {
    	super.setImageDrawable(drawable);
    	// re-apply the tint color to the new drawable
    	if (tintColor != 0) setTintColorClass(tintColor);
    }
    
    @Override
    public void setImageResource(int resId) {
    	super.setImageResource(resId);
    	// Same reapplication as in setImageDrawable, for images set by resource id.
    	if (tintColor != 0) setTintColorClass(tintColor);
    }

    public void setTintColor(final @ColorRes int colorIntRes){
        setTintColorClass(getResources().getColor(colorIntRes));
    }
}
