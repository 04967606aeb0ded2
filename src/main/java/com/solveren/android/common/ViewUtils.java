package com.solveren.android.common;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ViewUtils {

    /**
     * Sets a text view content according to Android Strings.xml entry (may contain HTML elements such as <b></b>).
     */
    public static void setTextViewText(Activity activity, int viewId, int messageId) {
        // viewId must refer to a TextView, otherwise the cast fails.
        TextView textView = (TextView) activity.findViewById(viewId);
        setTextViewText(activity, textView, messageId);
    }

    /**
     * Sets a text view content according to Android Strings.xml entry (may contain HTML elements such as <b></b>).
     * Does nothing if messageId is 0.
     */
    public static void setTextViewText(Context context, TextView textView, int messageId) {
        if (messageId == 0) {
            return;
        }
        // The string is parsed as HTML, so any < or & in the resource is treated as markup.
        // SPANNABLE lets spans be changed after setting.
        Spanned contentSpannedStr = Html.fromHtml(context.getString(messageId));
        textView.setText(contentSpannedStr, TextView.BufferType.SPANNABLE);
    }

    public static void addTransition(ViewGroup container, int duration) {
        container.setLayoutTransition(new LayoutTransition());
        LayoutTransition transition = container.getLayoutTransition();
        transition.setDuration(duration);

        // Also animate children whose layout changes without appearing or disappearing.
        transition.enableTransitionType(LayoutTransition.CHANGING);
    }

    public static int getStatusBarHeight(Context context) {

        // Looks up a platform dimen by name. getIdentifier returns 0 when it is absent, and the
        // height is then reported as 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId <= 0) {
            return 0;
        }
        // getDimension returns pixels as a float, and the cast truncates, so 24.75 becomes 24.
        return (int) context.getResources().getDimension(resourceId);
    }

    public static void hideAllChildViews(ViewGroup viewGroup) {
        for(int i = 0; i < viewGroup.getChildCount(); i++) {
            View actView = viewGroup.getChildAt(i);
            // Children become GONE, not INVISIBLE, so they stop taking layout space.
            setVisibilityIfChanged(actView, false);
        }
    }

    /**
     * Notifies the listener once, on the first pre-draw pass after the layout of the specified view.
     */
    public static void setOnLayoutDoneListener(final View view, final OnLayoutDoneListener listener) {
        ViewTreeObserver.OnPreDrawListener onPreDrawListener =new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                listener.onLayoutDone(view);
                // Removing itself inside the callback makes it fire only once. Returning true lets
                // the current draw proceed.
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        };
        view.getViewTreeObserver().addOnPreDrawListener(onPreDrawListener);
    }

    /**
     * Sets the layout weight of a view laid out by a LinearLayout.
     */
    public static void setWeightForView(View view, float weight) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.weight = weight;
        view.setLayoutParams(params);
    }

    /**
     * Sets the top margin, in pixels, of a view whose parent gives it margins.
     */
    public static void setTopMarginForView(View view, int topMarginPx) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = topMarginPx;
        view.setLayoutParams(params);
    }

    /** Sets this view visibility. If view visibility is already as expected, does not do anything.
     * @param view The view to show or hide.
     * @param visible True to make the view visible, false to make it gone.
     * @return True if visibility changed, false otherwise.
     */
    public static boolean setVisibilityIfChanged(View view, boolean visible) {
        // INVISIBLE counts as not visible here, so hiding an INVISIBLE view still changes it to
        // GONE and returns true.
        if(visible && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            return true;
        } else if (!visible && view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    public interface OnLayoutDoneListener {
        void onLayoutDone(View view);
    }
}
