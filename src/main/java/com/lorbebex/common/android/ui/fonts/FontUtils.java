/*
 * Shared font helpers for the custom views and preferences. They read the font index from a view's
 * attributes and resolve it to a Typeface through CustomFont. They also apply a typeface to one
 * TextView, keeping its style, or to every TextView under a view.
 */
package com.lorbebex.common.android.ui.fonts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solveren.android.common.R;

import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.Map;

public class FontUtils {
    @Nullable
    public static Typeface getCustomTypefaceFromAttributes(Context context, @Nullable AttributeSet attrs) {
        int index;
        // Null attrs is allowed: nothing is read from the layout, the index stays at its default
        // 0, and the method returns null.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CustomFontView,
                0, 0
        );
        try {
            // Default 0 matches no CustomFont, so a view without the attribute gets null and
            // callers leave its font untouched.
            index = a.getInteger(R.styleable.CustomFontView_noom_font, 0);

        } finally {
            a.recycle();
        }
        CustomFont customFont = CustomFont.getCustomFontFromIndex(index);
        return customFont == null ? null : customFont.getTypeface(context);
    }

    public static void recursivelySetCustomTypeface(View view, Typeface typeface) {
        // Breadth-first walk: children join the end of the queue, and the front is taken next.
        LinkedList<View> viewsToVisit = new LinkedList<>();
        viewsToVisit.add(view);
        // Used as an identity set, so a view is matched by reference and not by equals; the stored
        // value is never read.
        Map<View, Class<?>> visitedViews = new IdentityHashMap<>();
        while (!viewsToVisit.isEmpty()) {
            View currentView = viewsToVisit.removeFirst();
            // Skips a view reached a second time, so it is neither restyled nor expanded again.
            if (visitedViews.containsKey(currentView)) {
                continue;
            }
            if (currentView instanceof TextView) {
                FontUtils.setCustomTypeface((TextView) currentView, typeface);
            }
            // A ViewGroup that is also a TextView would get the font and also have its children
            // queued.
            if (currentView instanceof ViewGroup) {
                ViewGroup currentViewGroup = (ViewGroup) currentView;
                for (int childIndex = 0; childIndex < currentViewGroup.getChildCount(); childIndex++) {
                    View childView = currentViewGroup.getChildAt(childIndex);
                    viewsToVisit.add(childView);
                }
            }
            visitedViews.put(currentView, FontUtils.class);
        }
    }

    public static void setCustomTypeface(TextView view, @Nullable Typeface typeface) {
        // Keeps the old style flags; for example, a view styled bold that gets the REGULAR font
        // keeps bold through setTypeface(typeface, style).
        Typeface oldTypeface = view.getTypeface();
        // With no current typeface there is no style to carry over, so the new one is set
        // directly.
        if (oldTypeface == null) {
            view.setTypeface(typeface);
            return;
        }
        view.setTypeface(typeface, oldTypeface.getStyle());
    }
}
