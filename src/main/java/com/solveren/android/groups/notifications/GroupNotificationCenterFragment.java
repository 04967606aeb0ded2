/*
 * List screen of group notifications. On view creation it builds the adapter and registers it both
 * as list adapter and as item click listener. On every resume it clears three kinds of pending
 * group notifications through the controller and reloads the list from the notification table, so
 * returning to the screen shows the latest state.
 */
package com.solveren.android.groups.notifications;

import android.os.Bundle;
import androidx.fragment.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.android.groups.GroupsNotificationController;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.resources.R;

public class GroupNotificationCenterFragment extends ListFragment {

    private GroupNotificationCenterAdapter adapter;

    private FragmentContext context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.groups_notification_center, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The context is created here and reused in onResume, which the fragment lifecycle always
        // runs after onViewCreated.
        context = new FragmentContext(this);
        adapter = new GroupNotificationCenterAdapter(context, this);
        setListAdapter(adapter);
        getListView().setOnItemClickListener(adapter);

        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The pending notifications are cleared before the list reloads on each resume.
        GroupsNotificationController notificationController = new GroupsNotificationController(context);
        notificationController.clearNewGroupNotifications();
        notificationController.clearFeedNotifications();
        notificationController.clearNewMemberNotifications();

        adapter.loadPosts();
    }

}
