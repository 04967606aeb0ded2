/*
 * Puts the notification counter into an options menu and decides what a tap on it does. The
 * constructor inflates the menu, finds the count view inside the menu item's action view, hands it
 * to a menu helper and refreshes it once. refresh can be called again later to update the count.
 * The tutorial method anchors a callout on that same view.
 */
package com.solveren.wlc.notification;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.solveren.android.groups.NoomGroupsUtilities;
import com.solveren.wlc.coaching.data.CoachingDataAccess;
import com.solveren.wlc.ui.HomeActivityLauncher;
import com.solveren.wlc.ui.notification.NotificationCenterMenu;
import com.solveren.wlc.ui.notification.NotificationCenterTutorial;
import com.lorbebex.noom.R;

public class NotificationCenter {

    private Context context;
    private TextView notificationCountTextView;
    private NotificationCenterMenu notificationCenterMenu;

    public NotificationCenter(Menu menu, Context context, MenuInflater inflater) {
        this.context = context;
        init(menu, inflater);
    }

    /**
     * Must run before refresh or the tutorial, since it sets the count view and the menu helper
     * they use.
     */
    private void init(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.notification_center_menu, menu);
        MenuItem item = menu.findItem(R.id.notification_center_menu);
        notificationCountTextView = (TextView) item.getActionView().findViewById(R.id.notification_count);
        notificationCenterMenu = new NotificationCenterMenu(context, notificationCountTextView);

        notificationCountTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both states are read at tap time, so joining a group or gaining a coach takes
                // effect without rebuilding the menu.
                boolean hasGroup = NoomGroupsUtilities.inNoomGroup(context);
                boolean hasCoach = CoachingDataAccess.Companion.hasCoach(context);

                // With both a group and a coach, the user picks from a callout. With only one, the
                // matching screen opens directly. With neither, the tap does nothing.
                if (hasGroup && hasCoach) {
                    notificationCenterMenu.showGroupAndCoachChatCallout();
                } else if (hasCoach) {
                    context.startActivity(HomeActivityLauncher.getIntentToLaunchCoachMessage(context));
                } else if (hasGroup) {
                    context.startActivity(HomeActivityLauncher.getIntentToLaunchGroups(context, true));
                }
            }
        });
        refresh();
    }

    public void refresh() {
        // Guards against a call made before the helper exists.
        if (notificationCenterMenu != null) {
            notificationCenterMenu.refresh();
        }
    }

    public void showNotificationCenterTutorial(final Intent intent, final NotificationCenterTutorial.TutorialDismissListener listener) {
        final NotificationCenterTutorial tutorial = new NotificationCenterTutorial(context, notificationCountTextView, intent);
        tutorial.setOnTutorialDismissListener(listener);

        // Waits for the next layout pass so the view is positioned before the callout shows. The
        // listener is removed first so the callout fires only once.
        notificationCountTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                notificationCountTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                tutorial.showTutorialCallout();
            }
        });
    }
}
