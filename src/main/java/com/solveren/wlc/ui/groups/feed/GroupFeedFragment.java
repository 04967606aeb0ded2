/*
 * Shows the groups feed as a pull-to-refresh list with a loading footer, backed by a feed adapter
 * that this fragment drives. Swipe refresh and each resume start a feed download. Scrolling to the
 * footer asks the adapter for older posts, and the adapter calls back setRefreshing and setIsEnd
 * to update the two loading indicators. On resume it also clears group notifications and may show
 * one-time dialogs for unread member messages and for being the only member. The overflow menu
 * opens member profiles, notification settings, guideline pages, a feedback email and the
 * leave-group confirmation.
 */
package com.solveren.wlc.ui.groups.feed;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.ListFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solveren.android.groups.GroupsDataController;
import com.solveren.android.groups.feed.GroupFeedAdapter;
import com.solveren.wlc.groups.GroupsNotificationController;
import com.solveren.wlc.groups.LeaveGroupController;
import com.solveren.wlc.groups.NoomGroupsLocalSettings;
import com.solveren.wlc.groups.NoomGroupsUtilities;
import com.solveren.wlc.groups.model.GroupProfileData;
import com.solveren.wlc.messaging.data.storage.UserMessagesTable;
import com.solveren.wlc.program.ProgramConfigurationSettings;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.groups.notifications.GroupNotificationCenterUtils;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.uiutils.WebViewActivity;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.EmailUtils;
import com.lorbebex.noom.preferences.GroupsNotificationPreferenceActivity;
import com.lorbebex.resources.R;

public class GroupFeedFragment extends ListFragment implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener {

    /**
     * Bundle key for hasSentOpenEvent, so a recreated fragment does not send the open ping again.
     */
    private static final String STATE_OPEN_EVENT = "hasSentOpenEvent";

    private FragmentContext context;
    private GroupFeedAdapter adapter;
    private PostButtonController postButtonController;
    private SwipeRefreshLayout refreshLayout;

    private View footer;
    private ProgressBar footerProgressBar;
    private TextView footerText;

    private boolean hasSentOpenEvent;
    /**
     * Kept only in memory and not saved with instance state, so the unread-message dialog shows at
     * most once per fragment instance.
     */
    private boolean hasUserSeenGroupsNewMessageDialog = false;

    /**
     * Set through setIsEnd. While it is true, reaching the list end no longer shows the footer
     * spinner.
     */
    private boolean isEnd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the footer
        footer = inflater.inflate(R.layout.groups_loading_footer_layout, null);

        return inflater.inflate(R.layout.groups_feed_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        context = new FragmentContext(this);

        // Restoring the flag before the check below keeps the open ping to one per fragment across
        // recreation, as on rotation.
        if (savedInstanceState != null) {
            hasSentOpenEvent = savedInstanceState.getBoolean(STATE_OPEN_EVENT);
        }

        if (!hasSentOpenEvent) {
            GroupsDataController groupsDataController = new GroupsDataController(context);
            groupsDataController.sendOpenPing();
            hasSentOpenEvent = true;
        }

        postButtonController = new PostButtonController(this);

        adapter = new GroupFeedAdapter(this);

        // The footer is added before setListAdapter, which older platform versions require for
        // footer views. It stays the last list row, which is what onScroll detects.
        getListView().addFooterView(footer);
        footerProgressBar = (ProgressBar) footer.findViewById(R.id.group_feed_progress_bar);
        footerText = (TextView) footer.findViewById(R.id.group_feed_footer_text);

        setListAdapter(adapter);
        getListView().setOnScrollListener(this);

        refreshLayout = (SwipeRefreshLayout) context.findViewById(R.id.refresh_view);
        refreshLayout.setColorSchemeResources(R.color.orange, R.color.sea, R.color.sun, R.color.eggplant);
        refreshLayout.setOnRefreshListener(this);

        setHasOptionsMenu(true);
    }

    private void maybeShowGroupsNewMessageDialog() {
        final int numUnreadMessages = new UserMessagesTable(context).getNumUnreadMessagesFromGroupMembers();

        // Shown only when some group-member messages are unread and the dialog has not yet
        // appeared in this fragment's lifetime.
        if (!hasUserSeenGroupsNewMessageDialog && numUnreadMessages > 0) {
            NoomGroupsUtilities.showNewPrivateMessageDialog(context, numUnreadMessages);
            hasUserSeenGroupsNewMessageDialog = true;
        }
    }

    private void maybeShowFirstMemberDialog() {
        NoomGroupsLocalSettings localSettings = new NoomGroupsLocalSettings(context);
        // Shows only when the group has exactly one member and the local setting says the dialog
        // was never shown. The setting is saved after showing, so it appears once.
        if(NoomGroupsUtilities.getGroupSize(context) == 1 && !localSettings.getFirstMemberDialogShown()) {
            String title = context.getString(R.string.groups_first_member_title);
            String body = context.getString(R.string.groups_first_member);
            GroupProfileData profileData = localSettings.getGroupProfileData();
            // A profile with wantsToBeAGroupLeader set gets the facilitator text instead.
            if(profileData != null && profileData.wantsToBeAGroupLeader) {
                body = context.getString(R.string.groups_first_member_facilitator);
            }

            SimpleDialog
                    .createSimpleDialog(context)
                    .withTitle(title)
                    .withText(body)
                    .show();

            localSettings.setFirstMemberDialogShown(true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(STATE_OPEN_EVENT, hasSentOpenEvent);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();

        context.setTitle(R.string.home_tab_group_title);
        NoomGroupsLocalSettings localSettings = new NoomGroupsLocalSettings(context);
        // Reaching the feed clears the waiting-for-clustering and signup-completed flags in local
        // settings.
        localSettings.setIsWaitingForManualClustering(false);
        localSettings.setSignupFlowCompletedStatus(false);
        // Besides registering, this starts feed and messages downloads, so every resume refreshes.
        // onPause undoes only the registration.
        adapter.registerReceiver();
        GroupsNotificationController notificationController = new GroupsNotificationController(context);
        notificationController.clearNewGroupNotifications();
        notificationController.clearFeedNotifications();
        notificationController.clearNewMemberNotifications();
        maybeShowGroupsNewMessageDialog();
        maybeShowFirstMemberDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        adapter.unregisterReceiver();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }



    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.feed_overflow_menu, menu);
        // The facilitator guidelines item is made visible only for facilitators; otherwise it
        // keeps the visibility set in the menu resource.
        if (NoomGroupsUtilities.isFacilitator(context)) {
            MenuItem facGuidelines = menu.findItem(R.id.facilitator_guidelines);
            facGuidelines.setVisible(true);
        }
        GroupNotificationCenterUtils.initNotificationIndicator(menu, context, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts as handled. Only an unrecognised item id turns it false, so the event goes on to
        // other handlers.
        boolean handled = true;

        int itemId = item.getItemId();
        if (itemId == R.id.member_profiles) {
            context.startActivity(new Intent(context, GroupMemberListActivity.class));
        } else if (itemId == R.id.notifications) {
            context.startActivity(new Intent(context, GroupsNotificationPreferenceActivity.class));
        } else if (itemId == R.id.help_guidelines) {
            WebViewActivity.startWebViewActivity(context, context.getString(R.string.help_guidelines_link), true);
        } else if (itemId == R.id.facilitator_guidelines) {
            WebViewActivity.startWebViewActivity(context, context.getString(R.string.help_facilitator_guidelines_link), true);
        } else if (itemId == R.id.send_feedback) {
            EmailUtils.composeEmail(context, (new ProgramConfigurationSettings(context)).getSupportEmail(),
                    context.getString(R.string.groups_feedback_email_subject),
                    getFeedbackEmailBody(),
                    context.getString(R.string.groups_feedback_email_picker_text));
        } else if (itemId == R.id.leave_switch) {
            LeaveGroupController groupController = new LeaveGroupController(context);
            groupController.showConfirmationDialog();
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * The body is the template text followed by a footer formatted with the user's access code.
     */
    private String getFeedbackEmailBody() {
        return context.getString(R.string.groups_feedback_email_body)
                + context.getString(R.string.groups_feedback_email_body_footer,
                new AccessCodeSettings(context).getAccessCode());
    }

    public void setRefreshing(boolean isLoading) {
        // The swipe spinner stays hidden while the footer spinner is visible, so a load at the
        // list end shows only one indicator.
        refreshLayout.setRefreshing(isLoading && footerProgressBar.getVisibility() != View.VISIBLE);
    }

    public void setIsEnd(boolean isEnd) {
        this.isEnd = isEnd;
        // At the end the spinner is removed from layout, but the footer text is only made
        // invisible, so it keeps its space. Otherwise only the spinner is shown again, and the
        // text is left as it was.
        if(isEnd) {
            footerProgressBar.setVisibility(View.GONE);
            footerText.setVisibility(View.INVISIBLE);
        } else {
            footerProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisible, int visibleCount, int totalCount) {
        // True once the last row, which is the footer, is on screen. For example, 15 first visible
        // plus 6 visible with 21 total rows gives 21 >= 21.
        boolean loadMore = firstVisible + visibleCount >= totalCount;

        if(loadMore) {
            adapter.maybeLoadFeeds();
            if(!isEnd)
                footerProgressBar.setVisibility(View.VISIBLE);
        }

        // Runs on every scroll callback, not only at the end, so posts are marked read as they
        // come into view.
        adapter.onScroll(firstVisible, visibleCount);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {

    }

    /**
     * A pull to refresh fetches only the latest feed. The adapter's download events then stop the
     * spinner.
     */
    @Override
    public void onRefresh() {
        adapter.startFeedDownload();
    }
}
