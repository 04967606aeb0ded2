/*
 * Static view helpers for visibility changes that report whether anything changed, text setters,
 * span builders, off-screen inflation at a fixed size and a one-shot callback after layout. The
 * visibility helpers switch only between VISIBLE and GONE, and toggleVisibility leaves INVISIBLE
 * views alone. setDefaultBackground reads the raw XML attributes to tell whether a layout set its
 * own background. setOnLayoutDoneListener registers a pre-draw listener that fires once and then
 * removes itself.
 */
package com.lorbebex.common.android.uiutils;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.TextAppearanceSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import java.util.ArrayList;

public class ViewUtils {

    public interface OnLayoutDoneListener {
        void onLayoutDone(View parent);
    }

    /**
     * Returns true only when setVisibility was called; an INVISIBLE view counts as not visible, so
     * true makes it VISIBLE and false makes it GONE.
     */
    public static boolean setVisibilityIfChanged(final View v, final boolean isVisible) {
        final boolean visibilityChanged;
        if (isVisible && v.getVisibility() != View.VISIBLE) {
            visibilityChanged = true;
            v.setVisibility(View.VISIBLE);
        } else if (!isVisible && v.getVisibility() != View.GONE) {
            visibilityChanged = true;
            v.setVisibility(View.GONE);
        } else {
            visibilityChanged = false;
        }
        return visibilityChanged;
    }

    /**
     * INVISIBLE views are left as they are, and the method returns false for them.
     */
    public static boolean toggleVisibility(final View v) {
        final boolean visibilityChanged;
        if (v.getVisibility() == View.VISIBLE) {
            visibilityChanged = true;
            v.setVisibility(View.GONE);
        } else if (v.getVisibility() == View.GONE) {
            visibilityChanged = true;
            v.setVisibility(View.VISIBLE);
        } else {
            visibilityChanged = false;
        }
        return visibilityChanged;
    }

    public static void hideAllChildViews(final ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            final View child = viewGroup.getChildAt(i);
            // Children that are already GONE are untouched, and INVISIBLE children become GONE.
            setVisibilityIfChanged(child, false);
        }
    }

    public static void setDefaultBackground(final View view, AttributeSet attrs, int defaultBackgroundResId) {
        // The default is applied only when the layout XML gives no android:background value.
        if (!hasAndroidXmlParameter(attrs, "background")) {
            view.setBackgroundResource(defaultBackgroundResId);
        }
    }

    private static boolean hasAndroidXmlParameter(AttributeSet attrs, String name) {
        String schemaName = "http://schemas.android.com/apk/res/android";
        // Any present value, including a resource reference, counts as set. Null attrs counts as
        // not set.
        return attrs != null && attrs.getAttributeValue(schemaName, name) != null;
    }

    public static boolean setTextIfChanged(final TextView textView, final String text) {
        final boolean textChanged;
        // The comparison uses the current CharSequence's own equals, so whether equal text counts
        // as unchanged depends on the type of text the view holds.
        if (!textView.getText().equals(text)) {
            textChanged = true;
            textView.setText(text);
        } else {
            textChanged = false;
        }
        return textChanged;
    }

    /**
     * Parses the HTML, then applies a size-only TextAppearanceSpan in pixels; the length argument
     * is used as the end offset, so position 3 with length 5 covers characters 3 and 4.
     */
    public static SpannableString makeSuperscript(final String superscriptText, final int position, final int length, final int subscriptSize) {
        final Spanned styledResults = Html.fromHtml(superscriptText);
        final SpannableString textSpan = new SpannableString(styledResults);
        final CharacterStyle characterSpan = new TextAppearanceSpan(null, 0, subscriptSize, null, null);
        textSpan.setSpan(characterSpan, position, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return textSpan;
    }

    /**
     * Maps string length to a fixed width: 1 character gives 11, 2 gives 15, and any other length,
     * including empty, gives 20.
     */
    public static float getPixelWidth(final String minuteString) {
        if (minuteString.length() == 1) {
            return 11f;
        } else if (minuteString.length() == 2) {
            return 15f;
        } else {
            return 20f;
        }
    }

    /**
     * Does nothing for a view that has no parent.
     */
    public static void disconnectViewFromParent(final View canvas2d) {
        final ViewGroup parent = (ViewGroup)canvas2d.getParent();
        if (parent != null) {
            parent.removeView(canvas2d);
        }
    }

    public static void setText(final Activity parentActivity, final int textViewId, final int textId) {
        final TextView textView = parentActivity.findViewById(textViewId);
        textView.setText(textId);
    }

    public static SpannableString underlineText(final String text) {
        final SpannableString spannableString = new SpannableString(text);
        // The span covers the whole text, from 0 to its length.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        return spannableString;
    }

    public static void setTextOrHide(final TextView textView, final String text) {
        // Null and empty text both hide the view instead of showing a blank line.
        if (!TextUtils.isEmpty(text)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Measures with EXACTLY specs and lays the view out at the origin, so it has its final size
     * and child positions without being attached to a window. Explicit layout params are set
     * because inflating with a null root ignores the root's layout attributes.
     */
    public static View inflateLayoutAtFixedSize(final Context context, final int layoutId, final int width, final int height) {
        final View view = View.inflate(context, layoutId, null);
        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
        view.setLayoutParams(layoutParams);
        final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        view.measure(widthMeasureSpec, heightMeasureSpec);
        view.layout(0, 0, width, height);
        return view;
    }

    public static ArrayList<View> getAllChildren(final ViewGroup viewGroup) {
        // The list is a snapshot; children added or removed later do not change it.
        final ArrayList<View> views = new ArrayList<View>(viewGroup.getChildCount());
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            views.add(viewGroup.getChildAt(i));
        }
        return views;
    }

    public static void setOnLayoutDoneListener(final View view, final OnLayoutDoneListener listener) {
        final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Runs before the first draw after registration, by which time measure and layout
                // are done. Returning true lets that draw go ahead.
                listener.onLayoutDone(view);
                // The observer is fetched again because the one used at registration may no longer
                // be alive.
                final ViewTreeObserver treeObserver = view.getViewTreeObserver();
                treeObserver.removeOnPreDrawListener(this);
                return true;
            }
        };
        view.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }
    
}
