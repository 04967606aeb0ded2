/*
 * Fills the whole canvas with the fill color, then strokes one edge-colored vertical line down
 * each side of the bounds, inset by a 1 dip margin. The paint is set up once in the constructor
 * because draw only strokes lines with it.
 */
package com.lorbebex.CardioTrainer.scheduler;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.lorbebex.common.android.uiutils.DensityUtils;
import com.lorbebex.noom.R;

/**
 * Highlight background of the selected day with a white fill and dark side lines.
 */
public class SelectedDayStatusHighlighter extends Drawable {
	
	Paint paint = new Paint();

	private final int fillColor;
	private final int edgeColor;
	
	public SelectedDayStatusHighlighter(Context context) {
		Resources res = context.getResources();
		
		fillColor = res.getColor(R.color.white);    
		edgeColor = res.getColor(R.color.dark_gray);
		
		paint.setStyle(Paint.Style.STROKE);
    	paint.setStrokeWidth(DensityUtils.dipXToPx(1));
    	paint.setColor(edgeColor);

		
	}
    float sideMargin = DensityUtils.dipXToPx(1); 
	
    @Override
    public void draw(Canvas canvas) {
    	Rect bounds = copyBounds();
    	
    	// drawColor covers the canvas's entire clip rather than just the bounds, which fits
    	// getOpacity reporting the result as opaque.
    	canvas.drawColor(fillColor);

    	bounds.left += sideMargin;
    	bounds.right -= sideMargin;
    	
    	canvas.drawLine(bounds.left, bounds.top, bounds.left, bounds.bottom, paint);
    	canvas.drawLine(bounds.right, bounds.top, bounds.right, bounds.bottom, paint);
	}
 
	
	@Override
	public int getOpacity() {
		return android.graphics.PixelFormat.OPAQUE;
	}

	@Override
	public void setAlpha(int alpha) {
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
	}


}
