/*
 * Lays out a title label with an optional subtitle below it, both inflated from a layout and
 * styled in code. setTitleStyle changes the title's typeface, size and margins for the small-above
 * or large-inline style. Summary and status both use the subtitle view: a summary adds a top
 * margin, while a status centers the title, shows a small single-line uppercase subtitle and,
 * after the next layout, resizes this view to fit. The drawable state merges errorState, which
 * init sets to NO_ERROR.
 */
package com.solveren.android.uicomponents;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import utils.CustomStateUtils;

public class InputViewTitle extends RelativeLayout {

    private TextView title;
    private TextView subtitle;

    /**
     * Taken from the inflated children and changed in place; each change is followed by
     * setLayoutParams so it takes effect.
     */
    private RelativeLayout.LayoutParams titleLayoutParams;
    private RelativeLayout.LayoutParams subtitleLayoutParams;

    private CustomStateUtils.ErrorState errorState;

    public InputViewTitle(Context context) {
        super(context);
        init();
    }
    public InputViewTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public InputViewTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setTitle(String titleText) {
        title.setText(titleText);
    }

    /**
     * GONE or null applies no style change but still re-applies the params; rules and margins
     * build up on the same params, so a later call does not remove an earlier ALIGN_PARENT_LEFT.
     */
    public void setTitleStyle(TitleStyle titleStyle) {
        if (titleStyle == TitleStyle.SMALL_ABOVE) {
            title.setTypeface(null, Typeface.BOLD);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_size_xsmall));
            titleLayoutParams.setMargins(0,0,0,getResources().getDimensionPixelSize(R.dimen.spacing_small));
        }
        else if (titleStyle == TitleStyle.LARGE_INLINE) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_size_xlarge));
            titleLayoutParams.addRule(ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            titleLayoutParams.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.spacing_xlarge), 0);
        }
        title.setLayoutParams(titleLayoutParams);
    }

    public void setSummary(String summaryText) {
        setSubtitle(summaryText, SubtitleStyle.SUMMARY);
    }

    public void setStatus(String statusText) {
        setSubtitle(statusText, SubtitleStyle.STATUS);
    }

    /**
     * Both styles end by placing the subtitle below the title, setting its text and making it
     * visible.
     */
    private void setSubtitle(String text, SubtitleStyle style) {
        if (style == SubtitleStyle.SUMMARY) {
            this.subtitleLayoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.spacing_xsmall);
        }
        else if (style == SubtitleStyle.STATUS) {
            this.titleLayoutParams.addRule(CENTER_IN_PARENT, RelativeLayout.TRUE);
            this.title.setLayoutParams(this.titleLayoutParams);
            // The cast needs this view to already have RelativeLayout params, i.e. to sit in a
            // RelativeLayout, at the moment a status is set.
            final RelativeLayout.LayoutParams parentLayoutParams = (RelativeLayout.LayoutParams)this.getLayoutParams();
            this.subtitle.getViewTreeObserver().addOnGlobalLayoutListener( new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Height is the title plus twice the subtitle plus twice the xsmall spacing,
                    // e.g. 40 + 2×15 + 2×4 = 78 px; the listener then removes itself so this runs
                    // after one layout only.
                    parentLayoutParams.height = title.getHeight() + (subtitle.getHeight() * 2) + ((int)getResources().getDimension(R.dimen.spacing_xsmall) * 2);
                    InputViewTitle.this.setLayoutParams(parentLayoutParams);
                    subtitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });
            this.subtitle.setAllCaps(true);
            this.subtitle.setMaxLines(1);
            this.subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_size_xxxsmall));
        }
        this.subtitleLayoutParams.addRule(BELOW, this.title.getId());
        this.subtitle.setLayoutParams(this.subtitleLayoutParams);
        this.subtitle.setText(text);
        this.subtitle.setVisibility(VISIBLE);
    }

    /**
     * Merges errorState into the default drawable state so child selectors can react to it.
     */
    @Override
    protected int[] onCreateDrawableState(int extraSpace) {

        return CustomStateUtils.createDrawableState(
                new CustomStateUtils.DrawableStateListInterface() {
                    @Override
                    public int[] create(int extraSpace) {
                        return InputViewTitle.super.onCreateDrawableState(extraSpace);
                    }
                },
                new CustomStateUtils.MergeDrawableStateListInterface() {
                    @Override
                    public int[] merge(int[] extraState, int[] parentState) {
                        return View.mergeDrawableStates(extraState, parentState);
                    }
                },
                extraSpace,
                errorState
        );
    }

    /**
     * Every constructor runs this; the views and their params are cached here because later
     * setters edit them.
     */
    private void init() {
        inflate(getContext(), R.layout.input_view_title_layout, this);
        this.title = (TextView)findViewById(R.id.input_view_title_label);
        this.subtitle = (TextView)findViewById(R.id.input_view_subtitle_label);
        this.titleLayoutParams = (RelativeLayout.LayoutParams)this.title.getLayoutParams();
        this.subtitleLayoutParams = (RelativeLayout.LayoutParams)this.subtitle.getLayoutParams();
        this.errorState = CustomStateUtils.ErrorState.NO_ERROR;
    }

    private enum SubtitleStyle {
        STATUS, SUMMARY
    }
    /**
     * The integer values match the titleStyle XML attribute; the lookup scans all three and
     * returns null for any other value.
     */
    protected enum TitleStyle  {
        SMALL_ABOVE(0), // small bold title above the control
        LARGE_INLINE(1), // large title inline with the control
        GONE(2); // title hidden
        final int value;
        TitleStyle(int value) {
            this.value = value;
        }
        @Nullable
        public static TitleStyle getTitleStyleFromValue(int value) {
            for (TitleStyle type : TitleStyle.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
