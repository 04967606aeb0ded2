/*
 * Draws a pie or ring chart behind a TextView's own content. onSizeChanged keeps an ARGB_8888
 * bitmap the size of the view; onDraw renders the slices into that bitmap, copies it onto the
 * screen canvas and then lets TextView draw on top. Slices come from setPieces, and each one
 * sweeps a share of 360 degrees in proportion to its value, laid out clockwise from the top. Paint
 * colors and the hole size can come from XML attributes or from the setters.
 */
package com.lorbebex.noom.piechart;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solveren.android.common.R;

import java.util.ArrayList;
import java.util.List;

public class PieChart  extends TextView {

    /**
     * Android measures arc angles clockwise from three o'clock, so 270 degrees places the start of
     * the first slice at twelve o'clock.
     */
    private static final float START_INC = 270f;

    private static final Xfermode PORTERDUFF_CLEAR_MODER = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

	private static final int TRANSPARENT_COLOR = android.R.color.transparent;

	private Paint classicPaint;
	private Paint piePaint;
    private Paint bufferPaint;
    private Paint gapPaint;
	private Paint clearPaint;

    @Nullable
    private Bitmap mBuffer;

    private List<PiePiece> pieces;

	/**
	 * Radius of the hole as a fraction of the chart radius; 0 draws a full pie.
	 */
	private float clearRadiusRatio = 0f;

	/**
	 * Width of the gap line as a percentage of the view's smaller side; setPieces forces it to 0
	 * when there is one piece or none.
	 */
	private int gapPercentage = 3;

	private boolean isPortionSizeButton = false;

	public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PieChart(Context context, boolean isPortionSizeButton) {
		super(context);
		this.isPortionSizeButton = isPortionSizeButton;
		init(context, null);
	}

    private int calculateTotalValue() {
        int value = 0;
        for (PiePiece piece : pieces) {
            value += piece.getValue();
        }
        return value;
    }

    @SuppressWarnings("deprecation")
    private int[] getColorValues(PiePiece.PieColor pieColor) {
        int mainColor = getResources().getColor(pieColor.getMainShade());
        int gradientShade = pieColor.getGradientShade();
        // -1 marks a color with no gradient shade and yields a one-element array, which
        // drawPieChart paints flat.
        if (gradientShade != -1) {
            return new int[] { mainColor, getResources().getColor(gradientShade) };
        } else {
            return new int[] { mainColor };
        }

    }

	private void init(Context context, @Nullable AttributeSet attrs) {
		Resources res = context.getResources();

		bufferPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        classicPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		classicPaint.setStyle(Paint.Style.STROKE);
		classicPaint.setColor(res.getColor(R.color.grey));

        gapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        gapPaint.setStyle(Paint.Style.STROKE);
        gapPaint.setColor(res.getColor(R.color.grey_light));

		piePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		piePaint.setStyle(Paint.Style.FILL);

		clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		clearPaint.setStyle(Paint.Style.FILL);
		clearPaint.setColor(context.getColor(TRANSPARENT_COLOR));
		clearPaint.setXfermode(PORTERDUFF_CLEAR_MODER);

		// read custom attributes
		if (attrs != null) {
			TypedArray ta = context.obtainStyledAttributes(attrs, com.solveren.android.uicomponents.R.styleable.PieChart);
			clearRadiusRatio = ta.getFloat(com.solveren.android.uicomponents.R.styleable.PieChart_clearRadiusRatio, clearRadiusRatio);
			classicPaint.setColor(ta.getColor(com.solveren.android.uicomponents.R.styleable.PieChart_pieChartBorderColor, classicPaint.getColor()));
            gapPaint.setColor(ta.getColor(com.solveren.android.uicomponents.R.styleable.PieChart_gapColor, gapPaint.getColor()));
			ta.recycle();
		}

		if (getLayoutParams() == null) {
			setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}

        pieces = new ArrayList<>();

	}

	protected void clearPieChart(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
	}

	/**
	 * Clearing first wipes the previous frame from the reused buffer. Example: a 200 by 100 view
	 * gives min 100 and xOffset 50, which centres the square chart horizontally, plus center 48
	 * and a gap stroke of 100 * 3 / 100 = 3 in integer math.
	 */
	protected void drawPieChart(Canvas c) {
        super.onDraw(c);
		clearPieChart(c);
		int height = getHeight();
		int width = getWidth();
		int min = Math.min(width, height);
		int xOffset = 0;
		if (width > height) {
			xOffset = (width - height) / 2;
		}

        int center = (min / 2) - 2;
		gapPaint.setStrokeWidth(min * gapPercentage / 100);

		RectF outerRectF;
		// The portion-size variant shrinks the square by 3 pixels at the left and top and by 4 at
		// the right and bottom.
		if (isPortionSizeButton) {
			outerRectF = new RectF(xOffset + 3, 3, xOffset + min - 4, min - 4);
		} else {
			outerRectF = new RectF(xOffset, 0, xOffset + min, min);
		}

        // Holding the total as a float makes the share below a float division. For values 1 and 3
        // the shares are 0.25 and 0.75, so the slices sweep 90 degrees (270 to 360) and then 270
        // degrees. An empty list draws no slices.
        float totalValue = calculateTotalValue();
		// Draw the sections of the pie chart
		float currentAngle = START_INC;
        for (PiePiece piece : pieces) {
            float sectionPercentile = piece.getValue() / totalValue;
            float degreesToDraw = 360f * sectionPercentile;

            int[] colorValues = getColorValues(piece.getPieColor());
            if (colorValues.length == 1) {
                piePaint.setShader(null);
                piePaint.setColor(colorValues[0]);
            } else {
                // Gradient slices use a radial shader centred at x center, y 0, with a radius of
                // twice the smaller side, so the color shifts outward from the top edge.
                float radius = min * 2;
                piePaint.setShader(new RadialGradient(center, 0, (int) radius, colorValues, null, Shader.TileMode.CLAMP));
            }

            c.drawArc(outerRectF, currentAngle, degreesToDraw, true, piePaint);

            if (gapPercentage > 0) {
                // A zero sweep with useCenter draws only the radius from the centre to the slice's
                // start, stroked in gapPaint, which forms a separator line.
                c.drawArc(outerRectF, currentAngle, 0, true, gapPaint);
            }
            currentAngle += degreesToDraw;
            
        }

		if (clearRadiusRatio > 0) {
			// clear a hole in the middle of the chart
			float inset = center - ((int) (center * clearRadiusRatio));
			outerRectF.inset(inset, inset);
			c.drawOval(outerRectF, clearPaint);
		}
	}

    protected void onDraw(Canvas canvas) {
        // Without a buffer, which happens at zero width or height, only the TextView content is
        // drawn.
        if (mBuffer != null) {
            Canvas offscreenCanvas = new Canvas(mBuffer);
            drawPieChart(offscreenCanvas);
            canvas.drawBitmap(mBuffer, 0, 0, bufferPaint);
        }
        super.onDraw(canvas);
    }

    /**
     * The old bitmap is recycled before it is replaced. A zero width or height leaves none.
     */
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mBuffer != null) {
            mBuffer.recycle();
            mBuffer = null;
        }
        if (w > 0 && h > 0) {
            mBuffer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
    }

	/**
	 * Neither this method nor setClearRatio calls invalidate, so the change appears on the next
	 * redraw.
	 */
	public void setAttributes(float clearRadiusRatio, int gapPercentage) {
		this.clearRadiusRatio = clearRadiusRatio;
		this.gapPercentage = gapPercentage;
	}

    public void setBorderPaintColor(int color) {
        classicPaint.setColor(color);
        invalidate();
    }

    public void setClearRatio(float clearRatio) {
        clearRadiusRatio = clearRatio;
    }

    public void setGapPaintColor(int color) {
        gapPaint.setColor(color);
        invalidate();
    }

    public void setPieces(List<PiePiece> pieces) {
        this.pieces = pieces;
        // The zero remains after later calls with more pieces until setAttributes sets a gap
        // again.
        if (pieces.size() <= 1) {
            // If the list has 1 or no items, do not draw a gap
            gapPercentage = 0;
        }
        invalidate();
    }
}
