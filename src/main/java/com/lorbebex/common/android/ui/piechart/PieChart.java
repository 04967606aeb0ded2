/*
 * Draws a pie chart behind a TextView's text, with one wedge per PiePiece sized by its share of
 * the summed values. Wedges start at the top and go clockwise. init builds the paints and reads
 * styled attributes, and onSizeChanged keeps an offscreen ARGB bitmap the size of the view. onDraw
 * repaints the pie into that bitmap through drawPieChart, copies the bitmap to the screen, then
 * draws the text over it. The setters change the pieces list, clear-centre ratio, gap width and
 * paint colours that the next drawPieChart reads, and a positive clear ratio cuts a transparent
 * hole in the middle so the pie becomes a ring.
 */
package com.lorbebex.common.android.ui.piechart;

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

import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends TextView {
    /**
     * Start angle in degrees; Android arcs count clockwise from the 3 o'clock position, so 270
     * puts the first wedge's edge at 12 o'clock.
     */
    private static final float START_INC = 270;
    private static final Xfermode PORTERDUFF_CLEAR_MODER = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    private static final int TRANSPARENT_COLOR = android.R.color.transparent;

    /**
     * Offscreen bitmap the pie is drawn into; it stays null until the view has a positive width
     * and height.
     */
    private Bitmap buffer;

    /**
     * Fraction of the pie radius cut out as a transparent centre; 0 disables the cut-out.
     */
    private float clearRadiusRatio = 0; // No clear center by default
    private Paint bufferPaint;

    private Paint borderPaint;

    private Paint piePaint;

    private Paint gapPaint;

    private Paint clearPaint;

    /**
     * Gap stroke width as a percent of the diameter, e.g. 3 on a 200 px pie gives 6 px.
     */
    private int gapPercentage = 3;

    private List<PiePiece> pieces;
    /**
     * When true, drawPieChart pulls the pie's bounding rectangle in by a few pixels on each side.
     */
    private boolean isPortionSizeButton = false;

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }
    
    /**
     * Programmatic constructor with no XML attributes, so init keeps its default colours and
     * ratio.
     */
    public PieChart(Context context, boolean isPortionSizeButton) {
        super(context);
        this.isPortionSizeButton = isPortionSizeButton;
        init(context, null);
    }

    /**
     * Sums as an int; drawPieChart divides each piece's value by this total as a float.
     */
    private int calculateTotalValue() {
        int totalValue = 0;
        for(PiePiece piePiece : pieces) {
            totalValue += piePiece.getValue();
        }
        return totalValue;
    }

    /**
     * Resolves colour resource IDs to colour ints, giving one entry for a flat colour or two when
     * a gradient shade other than -1 is set; drawPieChart picks a plain fill or a radial gradient
     * from the length.
     */
    private int[] getColorValues(PiePiece.PieColor pieColor) {
        final int mainShadeColor = getResources().getColor(pieColor.getMainShade());
        final int gradientShadeId = pieColor.getGradientShade();
        if(gradientShadeId != -1) {
            return new int[]{mainShadeColor, getResources().getColor(gradientShadeId)};
        } else {
            return new int[]{mainShadeColor};
        }
    }

    private void init(Context context, AttributeSet attrs) {
        final Resources r = context.getResources();

        bufferPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(r.getColor(R.color.grey));

        gapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        gapPaint.setStyle(Paint.Style.STROKE);
        gapPaint.setColor(r.getColor(R.color.grey_light));

        piePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        piePaint.setStyle(Paint.Style.FILL);

        // The CLEAR transfer mode makes whatever clearPaint fills fully transparent instead of
        // painting over it.
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        clearPaint.setStyle(Paint.Style.FILL);
        clearPaint.setColor(TRANSPARENT_COLOR);
        clearPaint.setXfermode(PORTERDUFF_CLEAR_MODER);

        // Styled attribute indices: 0 is the clear radius ratio, 1 the gap colour and 2 the border
        // colour, each falling back to the default set above when absent.
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, com.solveren.android.uicomponents.R.styleable.PieChart);

            clearRadiusRatio = a.getFloat(0, clearRadiusRatio);
            borderPaint.setColor(a.getColor(2, borderPaint.getColor()));
            gapPaint.setColor(a.getColor(1, gapPaint.getColor()));
            a.recycle();
        }
        
        // Without layout params the view is set to fill its parent in both directions.
        if (getLayoutParams() == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.FILL_PARENT));
        }

        pieces = new ArrayList<PiePiece>();
    }

    /**
     * The buffer bitmap persists between frames, so it is wiped to transparent before each repaint
     * or the previous wedges would remain.
     */
    protected void clearPieChart(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
    }

    protected void drawPieChart(Canvas canvas) {
        super.onDraw(canvas);

        clearPieChart(canvas);

        final int width = getWidth();
        final int height = getHeight();
        // The pie is a circle sized to the shorter side and centred horizontally when the view is
        // wider than tall: 300x200 gives diameter 200 and xLeft 50. A taller view keeps xLeft at
        // 0.
        final int diameter = Math.min(width, height);
        int xLeft = 0;
        
        if (width > height) {
            final int pad = (width - height) / 2;
            xLeft = pad;
        }

        final int extraSpacePadding = 2;
        final int noPadding = 0;
        // The 2 px inset only shrinks radius, which sets the clear-centre size and the gradient
        // centre; the wedge rectangle below still spans the full diameter. With diameter 200 and
        // ratio 0.5, radius is 98 and cutValue 49.
        final int radius = (diameter / 2) - extraSpacePadding;
        final int cutValue = (int)(radius * clearRadiusRatio);
        final int gapWidth = gapPercentage * diameter / 100;

        gapPaint.setStrokeWidth(gapWidth);

        RectF piePart = null;
        // Portion-size buttons pull the rectangle in by 3 px at left and top and 4 px at right and
        // bottom, so xLeft 50 and diameter 200 give (53, 3, 246, 196).
        if (isPortionSizeButton) {
            final int widthHeightAddition = 3;
            final int leftRightAddition = 3;
            final int finalWidthHeightSubtraction = 4;
            float left = xLeft + leftRightAddition;
            float top = widthHeightAddition;
            float right = xLeft + diameter - finalWidthHeightSubtraction;
            float bottom = diameter - finalWidthHeightSubtraction;
            piePart = new RectF(left, top, right, bottom);
        } else {
            float left = xLeft;
            float top = noPadding;
            float right = xLeft + diameter;
            float bottom = diameter;
            piePart = new RectF(left, top, right, bottom);
        }

        // startAt advances by each wedge's sweep so the wedges sit edge to edge.
        float startAt = START_INC;

        final float totalValue = calculateTotalValue();

        for(PiePiece piePiece : pieces) {
            // Sweep is the piece's share of 360 degrees: values 1 and 3 give 90 and 270. With an
            // empty list the loop does not run and only the clear and centre steps happen.
            float angle = piePiece.getValue() / totalValue * 360;
            final PiePiece.PieColor pieColor = piePiece.getPieColor();

            int[] colorValues = getColorValues(pieColor);

            // piePaint is reused for every wedge, so its shader is reset for flat colours or the
            // previous wedge's gradient would stay.
            if (colorValues.length == 1) {
                piePaint.setShader(null);
                piePaint.setColor(colorValues[0]);
            } else {
                // Two colours give a radial gradient centred at (radius, 0) and reaching out twice
                // the diameter.
                piePaint.setShader(new RadialGradient(radius, 0f, diameter * 2, colorValues, /*float[] pos*/null, Shader.TileMode.CLAMP));
            }
            final boolean useCenter = true;
            canvas.drawArc(piePart, startAt, angle, useCenter, piePaint);
            final float ZERO_ANGLE = 0f;

            // A zero-sweep arc at the wedge's start angle is stroked with gapPaint at the width
            // set above; it is skipped when gapPercentage is 0, which setPieces forces for one or
            // no pieces.
            if (gapPercentage > 0) {
                canvas.drawArc(piePart, startAt, ZERO_ANGLE, useCenter, gapPaint);
            }

            startAt += angle;
        }

        // The wedge rectangle is inset by radius minus cutValue on each side and its oval cleared,
        // so the hole stays centred on the pie: a 200 px rectangle with radius 98 and cutValue 49
        // leaves a 102 px hole.
        if (clearRadiusRatio > 0) {
            final float padStroke = (radius - cutValue);
            piePart.inset(padStroke, padStroke);
            canvas.drawOval(piePart, clearPaint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Drawing into the bitmap confines the CLEAR operations to its pixels, so the transparent
        // centre shows whatever lies under the view once the bitmap is composited. With no buffer
        // only the text is drawn.
        if (buffer != null) {
            final Canvas bufferCanvas = new Canvas(buffer);
            drawPieChart(bufferCanvas);
            canvas.drawBitmap(buffer, 0, 0, bufferPaint);
        }

        // The text is drawn after the bitmap so it appears on top of the pie.
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);

        // The old bitmap is recycled before it is replaced to free its pixels; a zero width or
        // height leaves buffer null.
        if (buffer != null) {
            buffer.recycle();
            buffer = null;
        }

        if (width > 0 && height > 0) {
            buffer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
    }

    /**
     * Set the attributes of this pie chart.
     * @param clearRadiusRatio The ratio of the radius of the transparent center to the pie radius.
     * @param gapPercentage The gap width as a percentage of the diameter.
     */
    public void setAttributes(float clearRadiusRatio, int gapPercentage) {
        // Neither value calls invalidate, so the change shows at the next redraw.
        this.clearRadiusRatio = clearRadiusRatio;
        this.gapPercentage = gapPercentage;
    }

    public void setBorderPaintColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    /**
     * Sets the same ratio as setAttributes, also without invalidate.
     */
    public void setClearRatio(float ratio) {
        this.clearRadiusRatio = ratio;
    }

    public void setGapPaintColor(int color) {
        gapPaint.setColor(color);
        invalidate();
    }

    /**
     * The caller's list itself is stored, so later changes to it show at the next draw, and a null
     * list throws at size(). One or no pieces set gapPercentage to 0, which stays until
     * setAttributes sets it again.
     */
    public void setPieces(List<PiePiece> pieces) {
        this.pieces = pieces;

        if (pieces.size() <= 1) {
            gapPercentage = 0;
        }
        invalidate();
    }
}
