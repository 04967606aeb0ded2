package com.lorbebex.common.android.ui.decoration;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lorbebex.resources.R;

/**
 * LinearLayout that inflates a fixed layout and then sends every child added later into that
 * layout's inner FrameLayout. Children declared inside this view in XML therefore end up in the
 * container, not beside it.
 */
public class HorizontalSpacedWrapper extends LinearLayout {

    private FrameLayout proxyLayout;

    public HorizontalSpacedWrapper(Context context) {
        super(context);
        init();
    }

    public HorizontalSpacedWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HorizontalSpacedWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HorizontalSpacedWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflates the wrapper layout; children added afterwards go into its proxy container.
     */
    private void init() {
        // Fills its parent unless the parent supplies other params when adding this view.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.setLayoutParams(layoutParams);
        // Lets content draw past the wrapper's bounds without being cut off.
        this.setClipChildren(false);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // While this runs, proxyLayout is still null, so the inflated views attach to the wrapper
        // itself and not to the container.
        inflater.inflate(R.layout.horizontal_spaced_wrapper_layout, this, true);
        // From here on, all addView calls go to the container. If this id is missing from the
        // layout, the field stays null and children keep going to the wrapper.
        proxyLayout = findViewById(R.id.horizontal_spaced_content_container);
    }

    /**
     * Adds a child view. If no layout parameters are already set on the child, the default parameters
     * for this ViewGroup are set on the child.
     *
     * @param child the child view to add
     */
    public void addView(View child) {
        // proxyLayout is null only while init is inflating the wrapper's own layout.
        if (proxyLayout == null) {
            super.addView(child);
        } else {
            proxyLayout.addView(child);
        }
    }

    /**
     * Adds a child view. If no layout parameters are already set on the child, the default parameters
     * for this ViewGroup are set on the child.
     *
     * @param child the child view to add
     */
    public void addView(View child, int index) {
        if (proxyLayout == null) {
            super.addView(child, index);
        } else {
            proxyLayout.addView(child, index);
        }
    }

    /**
     * Adds a child view with this ViewGroup's default layout parameters and the
     * specified width and height.
     *
     * @param child the child view to add
     */
    public void addView(View child, int width, int height) {
        if (proxyLayout == null) {
            super.addView(child, width, height);
        } else {
            proxyLayout.addView(child, width, height);
        }
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        if (proxyLayout == null) {
            super.addView(child, params);
        } else {
            // The container is a FrameLayout, so LinearLayout params must be converted, or it
            // would reject or misread them.
            proxyLayout.addView(child, convertToLayoutParamsForProxyLayout(params));
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (proxyLayout == null) {
            super.addView(child, index, params);
        } else {
            proxyLayout.addView(child, index, convertToLayoutParamsForProxyLayout(params));
        }
    }

    /**
     * Converts the given layout params to the type used by the proxy container, keeping the gravity
     * of LinearLayout params.
     */
    private FrameLayout.LayoutParams convertToLayoutParamsForProxyLayout(ViewGroup.LayoutParams p) {
        if (p == null) {
            return null;
        } else if (p instanceof FrameLayout.LayoutParams) {
            return (FrameLayout.LayoutParams) p;
        } else if (p instanceof ViewGroup.MarginLayoutParams) {
            // Margins are kept. LinearLayout gravity is copied over, but weight has no FrameLayout
            // equivalent and is dropped.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) p);
            if(p instanceof LayoutParams){
                layoutParams.gravity = ((LayoutParams) p).gravity;
            }
            return layoutParams;
        } else {
            // Only width and height carry over from plain params.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(p);
            if(p instanceof LayoutParams){
                layoutParams.gravity = ((LayoutParams) p).gravity;
            }
            return layoutParams;
        }
    }
}
