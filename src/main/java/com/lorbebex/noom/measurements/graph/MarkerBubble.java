/*
 * Draws a selection marker that glides over the graph to a chosen dot. The marker is a block of
 * measurement text, optionally with a date, above a vertical line; it is rendered into its own
 * off-screen bitmap and then copied onto the view's canvas. moveTo starts a TranslateAnimation
 * from the current position to the dot, and the parent view must call draw from its own drawing.
 * While an animation runs, draw samples it, paints and invalidates the parent so the next frame
 * follows. When the move ends, the listener redraws the text for the target dot and starts a fade
 * of the line segment below the dot, leaving a line that stops just above it.
 */
package com.lorbebex.noom.measurements.graph;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;

import com.solveren.android.common.DensityUtils;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.noom.R;

/**
 * A marker that moves around over the graph.
 */
public class MarkerBubble implements Animation.AnimationListener {

    private static final long FADING_ANIMATION_DURATION = 600L;
    /**
     * These fields are static but every constructor writes them, so the most recently built
     * MarkerBubble's resources and date setting apply to all instances.
     */
    private static float TOP_PADDING;
    private static float MARKER_WIDTH;
    private static float DOT_RADIUS;
    private static float TEXT_SPACING;

    private static final int TEXT_SPACING_RES_ID = R.dimen.spacing_small;
    /**
     * Upper bound in ms for a move; longer moves are cut to this duration.
     */
    private static final long MAXIMUM_ANIMATION_DURATION = 700L;

    /**
     * Factors are pixels per millisecond, and the animation time is distance / factor: a 200 px
     * move at MEDIUM takes 200 / 0.55, about 363 ms.
     */
    public enum Speed {
        FAST(0.8f),
        MEDIUM(0.55f),
        SLOW(0.3f);

        final public float speedFactor;

        Speed(float speedFactor) {
            this.speedFactor = speedFactor;
        }
    }

    private final View parentView;
    /**
     * Off-screen bitmap one marker wide and as tall as the screen minus the top padding, with the
     * text at its top and the line below it.
     */
    private Bitmap canvasBitmap;
    private Canvas cursorCanvas;

    private final Paint linePaint;
    private final Paint largeFontPaint;
    private final Paint smallFontPaint;
    private final Paint clearPaint;
    private final Paint smallLightFontPaint;
    private float markerTextHeight;

    /**
     * A zero-distance TranslateAnimation that stays in place until moveTo replaces it.
     */
    private Animation animation;
    /**
     * Scratch objects reused on every frame to read the animation's matrix and alpha without
     * allocating.
     */
    private Transformation outTransformation;
    private float[] positionInAnimation;
    private int alphaInAnimation;

    /**
     * startPosition is where the current animation began. currentPosition is the marker's centre
     * and is updated from the animation on each sampled frame.
     */
    private PointF startPosition;
    private PointF currentPosition;
    /**
     * endPosition is the target dot and drawBubbleDot is the dot whose text is rendered into the
     * bitmap; moveTo and the end of the move both set them to the same dot.
     */
    private Dot endPosition;
    private Dot drawBubbleDot;
    private boolean isDateVisible;
    private boolean isVisible;

    public MarkerBubble(View parentView, boolean isDateVisible) {
        this.parentView = parentView;
        this.isDateVisible = isDateVisible;

        Resources resources = parentView.getResources();
        TOP_PADDING = resources.getDimension(R.dimen.spacing_xxxlarge);
        if (!isDateVisible) {
            // Without a date line, the top padding shrinks to the small spacing.
            TOP_PADDING = resources.getDimension(R.dimen.spacing_small);
        }
        MARKER_WIDTH = resources.getDimension(R.dimen.measurement_graph_marker_width);
        DOT_RADIUS = resources.getDimension(R.dimen.measurement_graph_selected_dot_stroke_radius);
        TEXT_SPACING = resources.getDimension(R.dimen.spacing_small);

        // The bitmap size depends on MARKER_WIDTH and TOP_PADDING, so it can only be created after
        // both are read.
        createCursorCanvasAndBitmap();

        float initialX = 0;
        float initialY = 0;
        currentPosition = new PointF(initialX, initialY);
        startPosition = new PointF(initialX, initialY);
        
        // The fonts are font resources, read through the view's context.
        Typeface boldLatoFont = CustomFont.REGULAR.getTypeface(parentView.getContext());
        Typeface lightFont = CustomFont.LIGHT.getTypeface(parentView.getContext());

        largeFontPaint = new Paint();
        largeFontPaint.setAntiAlias(true);
        largeFontPaint.setColor(parentView.getResources().getColor(R.color.primary_color));
        largeFontPaint.setTypeface(boldLatoFont);
        largeFontPaint.setTextSize(resources.getDimension(R.dimen.font_size_huge));

        smallFontPaint = new Paint(largeFontPaint);
        smallFontPaint.setTextSize(resources.getDimension(R.dimen.font_size_xsmall));


        smallLightFontPaint = new Paint(smallFontPaint);
        smallLightFontPaint.setTypeface(lightFont);
        smallLightFontPaint.setTextAlign(Paint.Align.CENTER);


        linePaint = new Paint();
        linePaint.setStrokeWidth(2.0f);
        linePaint.setColor(parentView.getResources().getColor(R.color.primary_color));
        // Marks where the line starts inside the bitmap; everything above it is text.
        markerTextHeight = getMarkerTextHeight(resources, isDateVisible);
        clearPaint = new Paint();
        // CLEAR sets pixels to transparent. It wipes the line area on each frame while leaving the
        // text above it intact.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        
        animation = new TranslateAnimation(0, 0, 0, 0);
        outTransformation = new Transformation();
        positionInAnimation = new float[]{0, 0};
        alphaInAnimation = 255;
        isVisible = false;
    }

    private void createCursorCanvasAndBitmap() {
        canvasBitmap = Bitmap.createBitmap((int)MARKER_WIDTH, DensityUtils.SCREEN_HEIGHT - (int)TOP_PADDING, Bitmap.Config.ARGB_8888);
        cursorCanvas = new Canvas(canvasBitmap);
    }

    /**
     * Samples the animation at the current animation clock and adds the matrix's translation to
     * the start point. The array is reset to the origin first because mapPoints overwrites it in
     * place. Halfway through a move from x 80 to x 200, the accelerate-decelerate curve is at 0.5,
     * so the offset is 60 and x becomes 140.
     */
    private void determineCurrentStatus() {
        animation.getTransformation(AnimationUtils.currentAnimationTimeMillis(), outTransformation);
        positionInAnimation[0] = 0;
        positionInAnimation[1] = 0;
        outTransformation.getMatrix().mapPoints(positionInAnimation);
        float x = startPosition.x + positionInAnimation[0];
        float y = startPosition.y + positionInAnimation[1];
        currentPosition.set(x, y);
        alphaInAnimation = (int)(255 * outTransformation.getAlpha());
    }

    /**
     * Only the area below the text is cleared, so the text drawn by updateBubbleLook survives from
     * frame to frame.
     */
    private void drawAtCurrentPosition(Canvas canvas) {
        int canvasLeft = (int)currentPosition.x - cursorCanvas.getWidth() / 2;

        int canvasWidth = cursorCanvas.getWidth();
        int canvasHeight = cursorCanvas.getHeight();
        int lineX = canvasWidth / 2;
        // The dot's y is converted into bitmap coordinates by subtracting the bitmap's top offset.
        int endYInCanvas = endPosition.getY() - (int)TOP_PADDING;
        cursorCanvas.drawRect(0, markerTextHeight, canvasWidth, canvasHeight, clearPaint);

        // Once the marker sits at the dot's x, the line stops DOT_RADIUS above the dot. Until the
        // fade ends, the part from the dot downward is drawn with the fading alpha. While the
        // marker is moving, the line runs the full height.
        if (currentPosition.x == endPosition.getX()) {
            cursorCanvas.drawLine(lineX, markerTextHeight, lineX, endYInCanvas - DOT_RADIUS, linePaint);
            if (!animation.hasEnded()) {
                linePaint.setAlpha(alphaInAnimation);
                cursorCanvas.drawLine(lineX, endYInCanvas, lineX, canvasHeight, linePaint);
            }
        } else {
            cursorCanvas.drawLine(lineX, markerTextHeight, lineX, canvasHeight, linePaint);
        }
        // The alpha is restored before the bitmap copy, because the same paint is used for
        // drawBitmap and a faded alpha would dim the whole marker.
        linePaint.setAlpha(255);

        // The bitmap is centred on currentPosition.x and always placed at TOP_PADDING vertically.
        canvas.drawBitmap(canvasBitmap, canvasLeft, TOP_PADDING, linePaint);
    }

    /**
     * The duration follows the straight-line distance. A move of x 300 and y 400 covers 500 px; at
     * SLOW that is 500 / 0.3, about 1666 ms, which is capped to 700.
     */
    private static long getAnimationTime(Speed speed, float xDistanceToBeTraveled, float yDistanceToBeTraveled) {
        float pointsToBeTraveled = PointF.length(xDistanceToBeTraveled, yDistanceToBeTraveled);
        return Math.min((long) ((pointsToBeTraveled) / speed.speedFactor), MAXIMUM_ANIMATION_DURATION);
    }

    /**
     * Font sizes are used as line heights: the huge font size plus one small spacing, and when the
     * date is shown, the xsmall font size plus another small spacing.
     */
    public static float getMarkerTextHeight(Resources resources, boolean isDateVisible) {

        float marginZ = resources.getDimension(R.dimen.spacing_small);

        float measurementTextMeasuredHeight = resources.getDimension(R.dimen.font_size_huge) + marginZ;
        float dateTextMeasuredHeight = 0;

        if (isDateVisible) {
            dateTextMeasuredHeight = resources.getDimension(R.dimen.font_size_xsmall) + marginZ ;
            return measurementTextMeasuredHeight + dateTextMeasuredHeight;
        } else {
            return measurementTextMeasuredHeight;
        }
    }

    /**
     * Gives the screen y where the text band ends, which detectClick uses: the xxxlarge spacing
     * plus the text height plus the large spacing.
     */
    public static int getVerticalPosition(Context context, boolean isDateVisible) {
        Resources resources = context.getResources();
        float bottomPadding = resources.getDimension(R.dimen.spacing_large);
        float topPadding = resources.getDimension(R.dimen.spacing_xxxlarge);
        float markerTextHeight = getMarkerTextHeight(resources, isDateVisible);
        return (int)(topPadding + markerTextHeight + bottomPadding);
    }

    /**
     * Replaces the finished move with a 600 ms decelerating fade from alpha 1 to 0. No listener is
     * attached, so onAnimationEnd is not called for it.
     */
    private void startAlphaAnimation() {
        animation.reset();

        animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(FADING_ANIMATION_DURATION);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.initialize(0, 0, 0, 0);
        animation.startNow();
        parentView.invalidate();
    }

    /**
     * The offsets are relative to startPosition, which determineCurrentStatus adds back.
     * updateBubbleLook runs first so the new dot's text is in the bitmap from the first frame, and
     * the listener starts the fade when the move ends.
     */
    private void startTranslationAnimation(Speed speed) {
        float xDiff = endPosition.getX() - startPosition.x;
        float yDiff = endPosition.getY() - startPosition.y;
        updateBubbleLook();
        animation = new TranslateAnimation(0, xDiff, 0, yDiff);
        animation.setDuration(getAnimationTime(speed, xDiff, yDiff));
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.initialize(0, 0, 0, 0);
        animation.setAnimationListener(this);
        animation.startNow();
        parentView.invalidate();
    }

    /**
     * Erases the whole bitmap and redraws the text: the measurement is centred horizontally with
     * its baseline at the large font size, and the date is centred below it. It does nothing until
     * moveTo has set a dot.
     */
    private void updateBubbleLook() {
        if (drawBubbleDot == null) return;
        canvasBitmap.eraseColor(Color.TRANSPARENT);
        float mesurementTextSize = largeFontPaint.measureText(drawBubbleDot.getMeasurementText());
        float measurementXPosition = (cursorCanvas.getWidth() - mesurementTextSize) / 2;
        cursorCanvas.drawText(drawBubbleDot.getMeasurementText(), measurementXPosition, largeFontPaint.getTextSize(), largeFontPaint);
        if (isDateVisible) {
            cursorCanvas.drawText(drawBubbleDot.getDate(), cursorCanvas.getWidth() / 2, largeFontPaint.getTextSize() + TEXT_SPACING + smallLightFontPaint.getTextSize() , smallLightFontPaint);
        }
    }

    /**
     * Only a finger-up event counts. The x is shifted into content coordinates by the scroll
     * offset and must fall within the marker's width around currentPosition.x. The y stays in
     * screen coordinates and must lie in the text band that starts markerTextHeight above
     * getVerticalPosition and ends there.
     */
    public boolean detectClick(MotionEvent event, int totalScrollOffset) {

        if (MotionEvent.ACTION_UP != event.getAction()) { //Only up presses are detected
            return false;
        }

        float xTouchOnCanvas = (int)event.getX() + totalScrollOffset; //The left corner of canvas is at 0, not at totalScrollOffset!

        boolean isXPositionInBounds = xTouchOnCanvas >= currentPosition.x - cursorCanvas.getWidth() / 2 && xTouchOnCanvas < currentPosition.x + cursorCanvas.getWidth() / 2;//Remember that currentPosition represent the center of the MarkerBubble

        float yTopPositionOfMarkerText = getVerticalPosition(parentView.getContext(), isDateVisible) - markerTextHeight;  //Coordinates as they appear on screen, where 0,0 is the top left corner.
        float yTouchOnCanvas = event.getY();
        float yTopPositionOfDate = getVerticalPosition(parentView.getContext(), isDateVisible);
        boolean isYPositionInBounds = yTouchOnCanvas >= yTopPositionOfMarkerText && yTouchOnCanvas < yTopPositionOfDate;

        return isXPositionInBounds && isYPositionInBounds;
    }

    /**
     * Nothing is drawn before the first moveTo or after hide. The animation is sampled only while
     * it runs, so a finished marker keeps its last position and the parent stops being
     * invalidated.
     */
    public void draw(Canvas canvas) {
        if (!isVisible) { return; }
        boolean animationIsRunning = !animation.hasEnded();
        if (animationIsRunning) {
            determineCurrentStatus();
        }
        drawAtCurrentPosition(canvas);
        if (animationIsRunning) {
            parentView.invalidate();
        }
    }

    /**
     * Hiding leaves the animation as it is, and the position is not sampled while hidden.
     */
    public void hide() {
        isVisible = false;
    }

    /**
     * The new move starts from the last sampled position, even in the middle of a running move.
     */
    public void moveTo(Dot dot, Speed speed) {
        isVisible = true;
        startPosition.set(currentPosition);
        endPosition = dot;
        drawBubbleDot = endPosition;
        startTranslationAnimation(speed);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Only the end of a move refreshes the text and starts the fade; the type check ignores
        // any other animation.
        if (animation instanceof TranslateAnimation) {
            drawBubbleDot = endPosition;
            updateBubbleLook();
            startAlphaAnimation();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
