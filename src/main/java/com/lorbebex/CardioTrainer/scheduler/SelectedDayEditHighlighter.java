/*
 * Paints a filled shape with rounded top corners and square bottom corners inside its bounds, then
 * strokes an outline along both sides and the top, leaving the bottom open. Colors come from
 * resources in the constructor; margins and corner size are converted from dip once per instance.
 */
package com.lorbebex.CardioTrainer.scheduler;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.lorbebex.common.android.uiutils.DensityUtils;
import com.lorbebex.noom.R;

/**
 * Draws a white tab with rounded top corners and a dark edge around the selected day.
 */
public class SelectedDayEditHighlighter extends Drawable {
	
	Paint paint = new Paint();

	private final int fillColor;
	private final int edgeColor;
	
	public SelectedDayEditHighlighter(Context context) {
		Resources res = context.getResources();
	
		fillColor = res.getColor(R.color.white);    
		edgeColor = res.getColor(R.color.dark_gray);
		paint.setAntiAlias(true);
		paint.setDither(true);

	}
    
    float ovalWidth = DensityUtils.dipXToPx(14);
	float halfOval = ovalWidth/2; 
	float topMargin = DensityUtils.dipXToPx(3); 
	float sideMargin = DensityUtils.dipXToPx(2)+1; 
	
    @Override
    public void draw(Canvas canvas) {
    	// A copy is shrunk so the drawable's own bounds stay unchanged; the float margins are
    	// truncated to int when added, so bounds (0,0,100,60) with margins 6 and 5 become
    	// (5,6,95,60).
    	Rect bounds = copyBounds();

    	bounds.top += topMargin;
    	bounds.left += sideMargin;
    	bounds.right -= sideMargin;

    	RectF leftOval = new RectF(bounds.left, bounds.top, bounds.left+ovalWidth, bounds.top+ovalWidth); 
    	RectF rightOval = new RectF(bounds.right-ovalWidth, bounds.top, bounds.right, bounds.top+ovalWidth); 

    	paint.setStyle(Paint.Style.FILL);
    	paint.setColor(fillColor);

    	// rounded top, square bottom corners
    	canvas.drawRoundRect(new RectF(bounds), halfOval, halfOval, paint);
    	// The round rect also rounds the bottom corners, so this rectangle, starting halfOval
    	// below the top, repaints them square.
    	canvas.drawRect(new RectF(bounds.left,bounds.top+halfOval,bounds.right, bounds.bottom), paint);

    	paint.setStyle(Paint.Style.STROKE);
    	paint.setStrokeWidth(DensityUtils.dipXToPx(1));
    	paint.setColor(edgeColor);

    	canvas.drawLine(bounds.left,bounds.top+halfOval, bounds.left, bounds.bottom, paint);
    	canvas.drawLine(bounds.right,bounds.top+halfOval, bounds.right, bounds.bottom, paint);

    	canvas.drawLine(bounds.left+halfOval,bounds.top,bounds.right-halfOval, bounds.top, paint);

    	paint.setStrokeWidth(DensityUtils.dipXToPx(1));
    	// Angles run clockwise from the right, so 180 to 270 traces the upper left quarter and 270
    	// to 360 the upper right, joining side lines and top line.
    	canvas.drawArc(leftOval, 180, 90, false, paint);
    	canvas.drawArc(rightOval, 270, 90, false, paint);
	}
 
	
	@Override
	public int getOpacity() {
		return android.graphics.PixelFormat.TRANSLUCENT;
	}

	@Override
	public void setAlpha(int alpha) {
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
	}


}
