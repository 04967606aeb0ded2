/*
 * Draws a rounded rectangle with a transparent fill and a shadow layer behind its children, so
 * only the shadow shows around the content. Shadow size and offsets, read from XML attributes or
 * set later through setShadowLayer, also set the padding, which keeps the children inside the
 * shadowed rectangle and the drawn shadow inside the view.
 */
package com.lorbebex.CardioTrainer.uiutils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.crashlytics.android.Crashlytics;
import com.solveren.android.common.DensityUtils;
import com.lorbebex.common.android.uiutils.CustomAttributesHelper;

public class ShadowedLayout extends RelativeLayout {
	private static final int DEFAULT_SHADOW_SIZE = 1;
	private static final int DEFAULT_SHADOW_YOFFSET = 3;
	private static final int DEFAULT_SHADOW_XOFFSET = 1;	
	private static final int DEFAULT_SHADOW_COLOR = Color.rgb(0x40, 0x40, 0x40);

	private Paint paint;
	private int cornerRadius;
	private int blurRadius;
	private int xOffset;
	private int yOffset;

	public ShadowedLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		CustomAttributesHelper customAttributesHelper = new CustomAttributesHelper(context, attrs);
		initializePaint(customAttributesHelper);
		updateShadowPadding();

		setBackgroundColor(Color.TRANSPARENT);
	}

	/**
	 * Offsets shift the shadow, so padding grows on the side it moves toward: blur 1, x offset 1
	 * and y offset 3 give left 0, top 0, right 2, bottom 4.
	 */
	private void updateShadowPadding() {
		DensityUtils.setPaddingInDips(this,		
				Math.max(0, blurRadius - xOffset), // left 
				Math.max(0, blurRadius - yOffset), // top 
				Math.max(0, blurRadius + xOffset), // right 
				Math.max(0, blurRadius + yOffset)); // bottom 
	}

	/**
	 * Paint must exist before setShadowLayer is called, because that method writes to it; corner
	 * radius and blur are converted from dips, while the offsets are used as given.
	 */
	private void initializePaint(CustomAttributesHelper customAttributesHelper) {
		cornerRadius = DensityUtils.dipXToPx(customAttributesHelper.getInt("cornerRadius",16));
		int shadowColor = customAttributesHelper.getColor("shadowColor",DEFAULT_SHADOW_COLOR);

		blurRadius = DensityUtils.dipXToPx(customAttributesHelper.getInt("blurRadius",DEFAULT_SHADOW_SIZE));
		xOffset = customAttributesHelper.getInt("shadowXOffset",DEFAULT_SHADOW_XOFFSET);
		yOffset = customAttributesHelper.getInt("shadowYOffset",DEFAULT_SHADOW_YOFFSET);

		paint = new Paint();
		paint.setColor(Color.TRANSPARENT);
		setShadowLayer(blurRadius, xOffset, yOffset, shadowColor);

		paint.setTypeface(Typeface.DEFAULT_BOLD);
	}

	public void setShadowLayer(int blurRadius, int xOffset, int yOffset, int shadowColor) {
		// A blur radius of zero would remove the paint's shadow layer, so it is kept at 0.01 or
		// more.
		paint.setShadowLayer(Math.max(0.01f, blurRadius), xOffset, yOffset, shadowColor);
		this.blurRadius = blurRadius;
		this.xOffset = xOffset;
		this.yOffset = yOffset;
		updateShadowPadding();
	}

	/**
	 * Pass -1 to keep a side's current padding; other values are dips, converted per axis. A later
	 * setShadowLayer call recomputes all padding.
	 */
	public void forcePadding(int left, int top, int right, int bottom) {
		int paddingLeft = getPaddingLeft();
		int paddingTop = getPaddingTop();
		int paddingRight = getPaddingRight();
		int paddingBottom = getPaddingBottom();
		if (left != -1) {
			paddingLeft = DensityUtils.dipXToPx(left);
		}
		if (top != -1) {
			paddingTop = DensityUtils.dipYToPx(top);
		}
		if (right != -1) {
			paddingRight = DensityUtils.dipXToPx(right);
		}
		if (bottom != -1) {
			paddingBottom = DensityUtils.dipYToPx(bottom);
		}

		setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
	}

	@Override
	public void draw(Canvas canvas) {
		// Any error while drawing is logged and swallowed, leaving the frame partly drawn instead
		// of crashing.
		try {
			RectF rect = new RectF(
									this.getPaddingLeft(),
									this.getPaddingTop(),
									this.getWidth()-this.getPaddingRight(),
									this.getHeight()-this.getPaddingBottom()
			);
	
			canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
			super.draw(canvas);
		} catch (Throwable t) {
			Crashlytics.logException(t);
		}
	}
}
