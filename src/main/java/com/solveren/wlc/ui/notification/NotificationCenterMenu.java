/*
 * Drives a count badge and a two-entry popup anchored to that badge. refresh asks a new
 * NotificationCounter for the unread total on every call, writes the total into the TextView, and
 * hides the view when the total is zero or below. showGroupAndCoachChatCallout hides any popup it
 * opened before and builds a new one on the same count view; its entries start the groups screen
 * or the coach messages. The callout field is the only state shared between these paths, and the
 * popup's dismiss listener clears it.
 */
package com.solveren.wlc.ui.notification;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lorbebex.noom.ui.CalloutList;
import com.solveren.wlc.notification.NotificationCounter;
import com.solveren.wlc.ui.HomeActivityLauncher;
import com.solveren.wlc.ui.R;

/**
 * The notification center's action-bar count: shows the number of unread coach and group
 * notifications (hidden at 0), and for users with both a group and a coach a callout that leads to
 * the group feed or the coach chat.
 */
public class NotificationCenterMenu {

    private final Context context;
    private final TextView countView;
    /**
     * The popup this menu last built, or null once it was dismissed. It is used to close the
     * earlier popup before a new one is built.
     */
    private CalloutList callout;

    public NotificationCenterMenu(Context context, TextView countView) {
        this.context = context;
        this.countView = countView;
    }

    public void refresh() {
        int unread = new NotificationCounter(context).getUnreadNotifications();
        countView.setText(String.valueOf(unread));
        // The text is set even when the total is 0. INVISIBLE rather than GONE keeps the view's
        // space in the layout, so nearby views don't move when the count reaches zero.
        countView.setVisibility(unread > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    public void showGroupAndCoachChatCallout() {
        // Hiding first means repeated calls don't leave several popups from this menu on screen.
        if (callout != null) {
            callout.hide();
        }
        CalloutList.CalloutItem groupItem = new CalloutList.CalloutItem() {
            @Override
            public View getItemView() {
                return createItemView(R.string.home_tab_group_title);
            }

            @Override
            public boolean onItemClick() {
                context.startActivity(HomeActivityLauncher.getIntentToLaunchGroups(context, true));
                return true;
            }
        };
        CalloutList.CalloutItem coachItem = new CalloutList.CalloutItem() {
            @Override
            public View getItemView() {
                return createItemView(R.string.home_menu_coaching);
            }

            @Override
            public boolean onItemClick() {
                context.startActivity(HomeActivityLauncher.getIntentToLaunchCoachMessage(context));
                return true;
            }
        };
        CalloutList.CalloutListEventAdapter listener = new CalloutList.CalloutListEventAdapter() {
            @Override
            public void onDismiss() {
                // Clearing the reference stops the next call from hiding a popup that is already
                // gone.
                callout = null;
            }
        };
        callout = new CalloutList(context, countView, new CalloutList.CalloutItem[] { groupItem, coachItem }, listener);
    }

    private View createItemView(int textResId) {
        TextView itemView = new TextView(context);
        // Converts 16 dp to pixels. At density 2.0 the padding is 32 px on each side. The int cast
        // drops any fraction, so density 1.5 gives 24 and density 1.33 gives 21.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        itemView.setPadding(padding, padding, padding, padding);
        itemView.setGravity(Gravity.CENTER_VERTICAL);
        itemView.setText(textResId);
        return itemView;
    }
}
