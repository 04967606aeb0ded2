/*
 * Shows one group feed post in expanded form, looked up by the id in the fragment's starting
 * arguments. The post view comes from PostViewFactory and is rebuilt when a feed download
 * finishes; if no post is found, the host activity is closed. A feed upload success starts a fresh
 * download, which leads back into that rebuild. The feed broadcast receiver is registered only
 * between onResume and onPause, so events are handled only while resumed. The host activity must
 * implement FragmentContext.OnFragmentUiListener to take the title.
 */
package com.solveren.wlc.ui.groups.feed;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solveren.android.groups.GroupsDataController;
import com.solveren.android.groups.GroupsDataUpdateBroadcastReceiver;
import com.solveren.wlc.groups.GroupsNotificationController;
import com.solveren.wlc.groups.decorator.GroupPostDecorator;
import com.solveren.wlc.groups.model.GroupsFeedTable;
import com.solveren.wlc.groups.model.GroupsNotificationTable;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.groups.feed.post.PostViewController;
import com.solveren.wlc.ui.groups.feed.post.PostViewFactory;
import com.lorbebex.resources.R;

public class GroupExpandedPostViewFragment extends BaseFragment implements GroupsDataUpdateBroadcastReceiver.GroupsDataUpdateListener{

    private FragmentContext context;
    private GroupsDataUpdateBroadcastReceiver receiver;
    private PostViewFactory postViewFactory;
    private GroupsFeedTable feedTable;
    private PostViewController postViewController;

    private View postView;

    private int postId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.groups_feed_post_expanded_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        context = new FragmentContext(this);
        feedTable = new GroupsFeedTable(context);
        postViewController = new PostViewController(this);
        postViewFactory = new PostViewFactory(context);
        receiver = new GroupsDataUpdateBroadcastReceiver(this);

        // A missing "POSTID" argument reads as 0, because Bundle.getInt returns 0 for an absent
        // key.
        postId = context.getStartingArguments().getInt("POSTID");

        GroupPostDecorator post = feedTable.getPostById(postId);

        // A null convert view makes the factory build a fresh view. The false flag differs from
        // the feed list adapter, which passes true.
        postView = postViewFactory.getPostView(null, post, postViewController, false);

        // A null view is logged as no post found for this id, and the screen closes instead of
        // showing an empty layout.
        if (postView == null) {
            Log.e("GroupExpandedPostViewFragment", "Cannot find the post with id " + postId);
            getActivity().finish();
        } else {
            LinearLayout container = (LinearLayout) view.findViewById(R.id.groups_feed_post_expanded_container);
            container.addView(postView);

            new ReplyController(context, view, post);

            String title = context.getString(R.string.groups_post_title, post.getPostedByName());
            // Meal transparency and green foods posts get the fixed title "Your Group" instead of
            // the poster's name.
            switch (post.getType()) {
                case MEAL_TRANSPARENCY:
                case GREEN_FOODS:
                    title = "Your Group";
                    break;
                default:
                    break;
            }
            ((FragmentContext.OnFragmentUiListener)getActivity()).setTitle(this, title);

            // The options menu, which holds the delete item, appears only when post.postIsFromMe()
            // is true.
            setHasOptionsMenu(post.postIsFromMe());

            // Opening the post marks it and its comments as read in the notification table.
            new GroupsNotificationTable(context).markPostAndCommentsRead(postId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // always register the data update receiver
        receiver.register(context);
        GroupsNotificationController notificationController = new GroupsNotificationController(context);
        notificationController.clearFeedNotifications();
        notificationController.clearNewMemberNotifications();
    }

    @Override
    public void onPause() {
        super.onPause();
        // This matches the register in onResume, so no feed events arrive while paused.
        receiver.unregister(context);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.post_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;

        if (item.getItemId() == R.id.groups_menu_delete) {
            postViewController.showDeletePostConfirmationDialog(postId);
            handled = true;
        }

        return handled;
    }

    @Override
    public void onGroupEvent(GroupsDataUpdateBroadcastReceiver.GroupDataType dataType, GroupsDataUpdateBroadcastReceiver.GroupEvent event) {
        // Only feed events matter here; events for other group data types are ignored.
        if (dataType != GroupsDataUpdateBroadcastReceiver.GroupDataType.FEED) {
            return;
        }

        switch (event) {
            case DOWNLOAD_COMPLETE_SUCCESS:
                GroupPostDecorator post = feedTable.getPostById(postId);
                // The current view is passed back so the factory can rebind it with the reloaded
                // post.
                postView = postViewFactory.getPostView(postView, post, postViewController, false);
                if (postView == null) {
                    Log.e("GroupExpandedPostViewFragment", "Cannot find the post with id " + postId);
                    getActivity().finish();
                }
                break;
            // An upload success starts a latest-feed download. Its DOWNLOAD_COMPLETE_SUCCESS event
            // then refreshes the post view above.
            case UPLOAD_COMPLETE_SUCCESS:
                GroupsDataController dataController = new GroupsDataController(context);
                dataController.getLatestFeedFromServer();
                break;
            default:
                break;
        }
    }
}
