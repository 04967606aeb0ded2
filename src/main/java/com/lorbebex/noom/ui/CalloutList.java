/*
 * Shows a list of CalloutItems in a full-screen transparent PopupWindow with a tip pointing at a
 * target area. The list goes above or below the target depending on which half of the screen the
 * target's top edge is in. Each constructor stores its settings, creates the popup, builds the
 * adapter, inflates the content view, optionally adds an overlay drawn over the target, and then
 * shows at once. Positioning is done only through layout margins on views inside callout_layout,
 * measured against DensityUtils.SCREEN_HEIGHT. The popup itself is shown at 0,0.
 */
package com.lorbebex.noom.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.solveren.android.common.DensityUtils;
import com.solveren.android.common.ViewUtils;
import com.solveren.android.uicomponents.R;

/**
 * CalloutList used to draw a floating callout list next to specified view
 */
public class CalloutList {

    /**
     * Used for inflation, resources and status bar height, and held for the life of the callout.
     */
    private Context context;
    private PopupWindow popup;
    private View contentView;
    private CalloutListAdapter listAdapter;
    /**
     * Read by the inflated overlay's click handler and also set as the popup's dismiss listener.
     * It may be null.
     */
    private CalloutListEventAdapter listener;
    /**
     * When false, the status bar height is treated as 0 in every margin calculation.
     */
    private boolean isStatusBarVisible;

    /**
     * Each row's view comes from the item itself, so convertView is never reused and every row
     * view is created by the item.
     */
    private static class CalloutListAdapter extends ArrayAdapter<CalloutItem> {

        public CalloutListAdapter(Context context, CalloutItem[] items) {
            super(context, 0, items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CalloutItem item = getItem(position);
            return item.getItemView();
        }
    }

    /**
     * onItemClick returns true when the callout should close after the click.
     */
    public interface CalloutItem {
        View getItemView();
        boolean onItemClick();
    }

    /**
     * Subclass this and override only the events needed. Both methods are no-ops by default.
     */
    public static class CalloutListEventAdapter implements PopupWindow.OnDismissListener {

        public void onOverlayViewClicked() {}

        @Override
        public void onDismiss() {}
    }

    /**
     * Reads the target's position and size itself, so targetView must already be laid out; before
     * layout its width and height are 0. listAdapter must be set before createContentView, which
     * attaches it to the list, and contentView must exist before an overlay is added or the popup
     * is shown.
     */
    public CalloutList(Context context, View targetView,
                       @Nullable View customOverlay,
                       CalloutItem[] items,
                       @Nullable CalloutListEventAdapter listener,
                       boolean isStatusBarVisible,
                       boolean isVisible) {
        this.context = context;
        this.isStatusBarVisible = isStatusBarVisible;
        this.listener = listener;
        this.popup = createPopupWindow(listener);
        this.listAdapter = new CalloutListAdapter(context, items);
        this.contentView = createContentView(isVisible);
        if (customOverlay != null) {
            addOverlayView(customOverlay, targetView);
        }
        // Window coordinates, the same space the show margins are computed in.
        int[] location = new int[2];
        targetView.getLocationInWindow(location);
        show(targetView, location[0], location[1], targetView.getWidth(), targetView.getHeight());
    }

    /**
     * Places the caller's overlay view over the target with the target's size. Unlike the inflated
     * overlay, it gets no click listener here.
     */
    private void addOverlayView(View customOverlay, View targetView) {
        int width = targetView.getWidth();
        int height = targetView.getHeight();
        int[] location = new int[2];
        targetView.getLocationInWindow(location);
        int x = location[0];
        int y = location[1];
        RelativeLayout container = contentView.findViewById(R.id.callout_container);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
        lp.leftMargin = x;
        // Anchored from the top in the upper half. For example, y 300 with a status bar of 60
        // gives topMargin 240. In the lower half it is anchored from the bottom: SCREEN_HEIGHT
        // 2000, y 1500 and height 100 give bottomMargin 400.
        if (isInWindowUpperHalf(y)) {
            lp.topMargin = y - getStatusBarHeight();
        } else {
            lp.bottomMargin = DensityUtils.SCREEN_HEIGHT - y - height;
        }
        container.addView(customOverlay, lp);
    }

    /**
     * Delegates with overlayId 0, so no overlay is added.
     */
    public CalloutList(Context context, View targetView, int targetX, int targetY, int targetWidth, int targetHeight, CalloutItem[] items, @Nullable CalloutListEventAdapter listener, boolean isStatusBarVisible, boolean isVisible) {
        this(context, targetView, 0, targetX, targetY, targetWidth, targetHeight, items, listener , isStatusBarVisible, isVisible);
    }

    /**
     * Creates and shows new CalloutList
     * @param targetView Used for showing popup window.
     * @param overlayId Resource id of an overlay view, or 0 for none.
     * @param targetX X position of the view that CalloutList relates to.
     * @param targetY Y position of the view that CalloutList relates to.
     * @param targetWidth Width of the view that CalloutList relates to.
     * @param targetHeight Height of the view that CalloutList relates to.
     * @param items list of CalloutItem.
     * @param listener Listener object, which can be used as well just to track dismissal event.
     */
    public CalloutList(Context context, View targetView, @LayoutRes int overlayId, int targetX, int targetY, int targetWidth, int targetHeight, CalloutItem[] items, @Nullable CalloutListEventAdapter listener, boolean isStatusBarVisible, boolean isVisible) {
        this.context = context;
        this.isStatusBarVisible = isStatusBarVisible;
        this.listener = listener;
        this.popup = createPopupWindow(listener);
        this.listAdapter = new CalloutListAdapter(context, items);
        this.contentView = createContentView(isVisible);
        // 0 means no overlay, as the javadoc states.
        if (overlayId != 0) {
            addOverlayView(targetX, targetY, targetWidth, targetHeight, overlayId);
        }
        show(targetView, targetX, targetY, targetWidth, targetHeight);
    }

    /**
     * Inflates with the container as parent only to get its layout params, without attaching; the
     * view is added below with explicit params. The top margin is always used here, whichever half
     * the target is in.
     */
    private void addOverlayView(int x, int y, int width, int height, @LayoutRes int overlayId) {
        RelativeLayout container = contentView.findViewById(R.id.callout_container);
        View overlayView = LayoutInflater.from(context).inflate(overlayId, container, false);
        // With a null listener, a tap on the overlay neither reports nor closes the callout.
        overlayView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOverlayViewClicked();
                hide();
            }
        });
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
        lp.leftMargin = x;
        lp.topMargin = y - getStatusBarHeight();
        container.addView(overlayView, lp);
    }

    /**
     * Each shorter overload fills one default and delegates to the next: no listener, status bar
     * visible, isVisible true, and finally no custom overlay.
     */
    public CalloutList(Context context, View targetView, CalloutItem[] items, @Nullable CalloutListEventAdapter listener, boolean isStatusBarVisible, boolean isVisible) {
        this(context, targetView, null, items, listener, isStatusBarVisible, isVisible);
    }

    public CalloutList(Context context, View targetView, CalloutItem[] items, @Nullable CalloutListEventAdapter listener, boolean isStatusBarVisible) {
        this(context, targetView, items, listener, isStatusBarVisible, true);
    }

    public CalloutList(Context context, View targetView, CalloutItem[] items, @Nullable CalloutListEventAdapter listener) {
        this(context, targetView, items, listener, true);
    }

    public CalloutList(Context context, View targetView, CalloutItem[] items) {
        this(context, targetView, items, null);
    }

    /**
     * Inflated without a parent, so the popup supplies the layout params. isVisible only decides
     * whether tapping the dim background closes the callout.
     */
    private View createContentView(boolean isVisible) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View resultView = inflater.inflate(R.layout.callout_layout, null);
        if (isVisible) {
            resultView.findViewById(R.id.dim_background).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hide();
                }
            });
        }
        ListView list = resultView.findViewById(R.id.list);
        // Clips list rows to the list's outline, such as rounded corners set on its background.
        list.setClipToOutline(true);
        list.setAdapter(listAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CalloutItem item = listAdapter.getItem(position);
                onCalloutItemClicked(item);
            }
        });
        return resultView;
    }

    /**
     * Full-screen size plus a transparent background lets the dim background and the overlay cover
     * the whole window. The dismiss listener fires on every dismissal, including hide().
     */
    private PopupWindow createPopupWindow(@Nullable PopupWindow.OnDismissListener listener) {
        PopupWindow newPopup = new PopupWindow(context);
        newPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        newPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        newPopup.setOutsideTouchable(true);
        newPopup.setTouchable(true);
        newPopup.setFocusable(true);
        newPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        newPopup.setOnDismissListener(listener);
        return newPopup;
    }

    /**
     * Subtracted from window y values so that margins line up inside the popup's content.
     */
    private int getStatusBarHeight() {
        return isStatusBarVisible ? ViewUtils.getStatusBarHeight(context) : 0;
    }

    /**
     * Example: with SCREEN_HEIGHT 2000, y 999 counts as upper half and y 1000 as lower.
     */
    private boolean isInWindowUpperHalf(int y) {
        return y < DensityUtils.SCREEN_HEIGHT / 2;
    }

    private void onCalloutItemClicked(CalloutItem item) {
        boolean shouldBeHidden = item.onItemClick();
        if (shouldBeHidden) {
            hide();
        }
    }

    /**
     * The casts require the tip and list to sit in LinearLayouts and the container in a
     * FrameLayout inside callout_layout; changing that layout breaks them. Only the chosen tip is
     * made visible here, and the other is not touched.
     */
    private void show(View targetView, int targetX, int targetY, int targetWidth, int targetHeight) {
        popup.setContentView(contentView);
        // showing on top or on bottom of target view
        boolean shouldBePlacedInUpperHalf = isInWindowUpperHalf(targetY);
        View calloutTip = shouldBePlacedInUpperHalf ?
                contentView.findViewById(R.id.callout_top_tip) : contentView.findViewById(R.id.callout_bottom_tip);
        calloutTip.setVisibility(View.VISIBLE);

        View container = contentView.findViewById(R.id.callout_container);
        View list = contentView.findViewById(R.id.list);

        LinearLayout.LayoutParams tipParams = (LinearLayout.LayoutParams) calloutTip.getLayoutParams();
        FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams) container.getLayoutParams();
        LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) list.getLayoutParams();

        // Example: targetX 100 and width 200 give anchorCenter 200. The tip starts with its left
        // edge there until its width is known.
        int anchorCenter = targetX + targetWidth / 2;
        tipParams.leftMargin = anchorCenter;
        if (shouldBePlacedInUpperHalf) {
            // Upper half: the tip sits just under the target's bottom edge. For example, targetY
            // 300, height 100 and status bar 60 give topMargin 340, and the list hangs below the
            // tip.
            tipParams.topMargin = targetY - getStatusBarHeight() + targetHeight;
            containerParams.gravity = Gravity.TOP;
            listParams.bottomMargin = (int) context.getResources().getDimension(R.dimen.spacing_xsmall);
        } else {
            // Lower half: the tip's bottom is aligned with the target's top edge. For example,
            // SCREEN_HEIGHT 2000 and targetY 1500 give bottomMargin 500, and the list sits above
            // the tip.
            tipParams.bottomMargin = DensityUtils.SCREEN_HEIGHT - targetY;
            containerParams.gravity = Gravity.BOTTOM;
            listParams.topMargin = (int) context.getResources().getDimension(R.dimen.spacing_xsmall);
        }

        calloutTip.setLayoutParams(tipParams);
        container.setLayoutParams(containerParams);
        list.setLayoutParams(listParams);

        ViewUtils.setOnLayoutDoneListener(calloutTip, new ViewUtils.OnLayoutDoneListener() {
            @Override
            public void onLayoutDone(final View view) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
                // Centres the tip on the target once its width is measured. For example,
                // anchorCenter 200 and a tip 40 wide give leftMargin 180.
                int leftMargin = anchorCenter - view.getWidth() / 2;
                lp.setMargins(leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin);
                view.setLayoutParams(lp);
            }
        });
        // The popup fills the window, so it is shown at the origin and all placement comes from
        // the margins set above.
        popup.showAtLocation(targetView, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Returns the inflated callout layout, which holds the list, tips and overlay.
     */
    public View getContextView() {
        return contentView;
    }

    /**
     * The guard makes a second hide, for example an item click followed by a dim-background tap,
     * do nothing.
     */
    public void hide() {
        if (!popup.isShowing()) {
            return;
        }
        popup.dismiss();
    }
}
