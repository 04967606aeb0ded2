/*
 * Text view that shows a hint in a colored box with a triangular chevron drawn above its top edge,
 * whose height animates as the hint appears or disappears. Calls to show or hide made before the
 * first layout are only recorded, then replayed in onGlobalLayout, which also builds the animator
 * once the width is known. After layout, show measures the natural height and starts the animator,
 * and hide sets the height to zero and reverses it. The hint state selects the chevron color from
 * a color state list and feeds the drawable state through CustomStateUtils.
 */
package com.solveren.android.uicomponents;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.solveren.android.common.ViewUtils;
import com.solveren.common.utils.Nullability;
import com.lorbebex.common.android.ui.fonts.CustomFontView;

import utils.CustomStateUtils;

/**
 * InputViewHint displays arbitrary text in colored box.  The chevron height is animated when calling show or hide.
 */

public class InputViewHint extends CustomFontView implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Used only for the parent's transition in setParent; the chevron animator takes its duration
     * from a resource.
     */
    private static final int ANIMATION_DURATION_IN_MILLIS = 400;
    /**
     * The chevron starts at this fraction of the width from the left edge, e.g. 20 px for a width
     * of 400.
     */
    private static final float MARGIN_LEFT_PERCENTAGE = 0.05f;

    /**
     * Initial color from init; setHintState replaces it with the color for the current state.
     */
    private Paint chevronPaint;

    private ColorStateList backgroundColorStateList;

    // The chevron dimensions (in px).
    private int chevronWidthPx, chevronHeightPx;

    /**
     * Supplies the width used to measure this view in show; null falls back to a zero width spec.
     */
    @Nullable private ViewGroup parent;

    @Nullable private CustomStateUtils.InputViewHintState hintState;

    /**
     * Pending show (true) or hide (false) recorded before the first layout; onGlobalLayout replays
     * it and skips it when null.
     */
    @Nullable private Boolean intentAfterLayout = true;

    /**
     * Becomes true on the first layout pass and is never reset; until then show and hide only
     * record intent.
     */
    private boolean didLayout;

    /**
     * Keeps show from restarting and hide from reversing the animator twice in a row.
     */
    private boolean isExpanded;

    /**
     * Runs from chevronHeightPx down to 0, and the tip's y is -chevronHeightPx plus the value, so
     * with a height of 12 the tip moves from y 0 (flat) to y -12 (full) on start and back on
     * reverse.
     */
    @Nullable private ValueAnimator heightAnimator;

    /**
     * Reused on every draw to avoid allocating in onDraw.
     */
    private Rect clipRect;
    /**
     * Null until the first animator update, so no chevron is drawn before the hint is first shown
     * or hidden after layout.
     */
    @Nullable private Path chevronPath;

    public InputViewHint(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Registers for layout so the first pass can build the animator and replay a pending show or
     * hide.
     */
    private void init() {
        chevronPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int color = ContextCompat.getColor(getContext(), com.solveren.android.common.R.color.input_view_primary_color_lightest);
        chevronPaint.setColor(color);

        chevronWidthPx = getResources().getDimensionPixelSize(R.dimen.input_view_hint_chevron_width);
        chevronHeightPx = getResources().getDimensionPixelSize(R.dimen.input_view_hint_chevron_height);

        clipRect = new Rect(0,0,0,0);
        backgroundColorStateList = Nullability.notNull(ContextCompat.getColorStateList(getContext(), R.color.input_view_hint_background));

        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * After layout, collapses the box at once and flattens the chevron by reversing the animator,
     * only if it is expanded.
     */
    public void hide() {
        if (!didLayout) {
            intentAfterLayout = false;
        } else {
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = 0;
            setLayoutParams(params);

            if (heightAnimator != null && isExpanded) {
                heightAnimator.reverse();
                isExpanded = false;
            }
        }
    }

    /**
     * Merges hintState into the default drawable state so background selectors can react to it.
     */
    @Override
    protected int[] onCreateDrawableState(int extraSpace) {

        return CustomStateUtils.createDrawableState(
                new CustomStateUtils.DrawableStateListInterface() {
                    @Override
                    public int[] create(int extraSpace) {
                        return InputViewHint.super.onCreateDrawableState(extraSpace);
                    }
                },
                new CustomStateUtils.MergeDrawableStateListInterface() {
                    @Override
                    public int[] merge(int[] extraState, int[] parentState) {
                        return View.mergeDrawableStates(extraState, parentState);
                    }
                },
                extraSpace,
                hintState
        );
    }

    /**
     * The clip is grown by the chevron height at the top and bottom (inset with a negative value)
     * because the chevron is drawn at negative y; bounds of 0..100 with a height of 12 become
     * -12..112.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.getClipBounds(clipRect);
        clipRect.inset(0, -chevronHeightPx);
        canvas.clipRect(clipRect);
        if (chevronPath != null) {
            canvas.drawPath(chevronPath, chevronPaint);
        }
    }

    /**
     * Removes itself so it runs once; the width captured here is used by every later path update.
     */
    @Override
    public void onGlobalLayout() {
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
        didLayout = true;
        final int width = getRight() - getLeft();

        // Only create the height animator 1 time.
        if (heightAnimator == null) {
            heightAnimator = ValueAnimator.ofInt(chevronHeightPx, 0);
            heightAnimator.setDuration(getResources().getInteger(R.integer.input_view_animation_duration));
            heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int animatedValue = (Integer) animation.getAnimatedValue();
                    chevronPath = new Path();
                    chevronPath.moveTo(width * MARGIN_LEFT_PERCENTAGE, 0);
                    chevronPath.lineTo(width * MARGIN_LEFT_PERCENTAGE + chevronWidthPx / 2f, -chevronHeightPx + animatedValue);
                    chevronPath.lineTo(width * MARGIN_LEFT_PERCENTAGE + chevronWidthPx, 0);
                    chevronPath.close();
                    invalidate();
                }
            });
        }

        if (intentAfterLayout != null) {
            if (intentAfterLayout) {
                show();
            } else {
                hide();
            }
        }
    }

    /**
     * Looks up the chevron color for the state's attributes in the hint background color list,
     * falling back to its default color, then refreshes the drawable state.
     */
    public void setHintState(@Nullable CustomStateUtils.InputViewHintState hintState) {
        this.hintState = hintState;
        chevronPaint.setColor(backgroundColorStateList.getColorForState(CustomStateUtils.getAttributeForState(hintState), backgroundColorStateList.getDefaultColor()));
        refreshDrawableState();
    }

    /**
     * Besides storing the parent for measuring, passes it to ViewUtils.addTransition with the 400
     * ms duration.
     */
    public void setParent(ViewGroup parent){
        this.parent = parent;
        ViewUtils.addTransition(parent, ANIMATION_DURATION_IN_MILLIS);
    }

    /**
     * After layout, measures at the parent's exact width with unbounded height to get the full
     * text height, fixes the layout height to it, then grows the chevron if it is collapsed.
     */
    public void show() {
        if (!didLayout) {
            intentAfterLayout = true;
        } else {
            // Create new measure specs using the parent view (if one exists).
            int parentWidthMeasureSpec = 0;
            if (parent != null) {
                parentWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), View.MeasureSpec.EXACTLY);
            }

            super.measure(parentWidthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = getMeasuredHeight();
            setLayoutParams(params);

            if (heightAnimator != null && !isExpanded) {
                heightAnimator.start();
                isExpanded = true;
            }
        }
    }
}
