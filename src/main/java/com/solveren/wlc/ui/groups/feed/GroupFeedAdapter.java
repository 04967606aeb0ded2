/*
 * List adapter for the groups feed. It holds the posts read from the local feed table and builds
 * each row with PostViewFactory. Feed broadcast events drive the loading state: start events turn
 * on the fragment's refresh indicator, successes reload the posts and notify the list, and errors
 * show a toast. The fragment is expected to call registerReceiver and unregisterReceiver around
 * its resumed state, maybeLoadFeeds when the list end shows, and onScroll to mark newly seen posts
 * read. Paging stops once an older-posts request leaves the list still ending at the table's
 * earliest post.
 */
package com.solveren.wlc.ui.groups.feed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.solveren.android.groups.GroupsDataController;
import com.solveren.android.groups.GroupsDataUpdateBroadcastReceiver;
import com.solveren.wlc.groups.NoomGroupsLocalSettings;
import com.solveren.wlc.groups.decorator.GroupPostDecorator;
import com.solveren.wlc.groups.model.GroupsFeedTable;
import com.solveren.wlc.groups.model.GroupsNotificationTable;
import com.solveren.wlc.messaging.data.MessagingDataAccess;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.groups.feed.post.PostViewController;
import com.solveren.wlc.ui.groups.feed.post.PostViewFactory;
import com.lorbebex.resources.R;

import java.util.List;

public class GroupFeedAdapter extends BaseAdapter implements GroupsDataUpdateBroadcastReceiver.GroupsDataUpdateListener {

    /**
     * Shared by all instances. Each new adapter resets it to false, and other code reads or sets
     * it through the static accessors.
     */
    private static boolean haveDownloadedOnce = false;

    private final FragmentContext context;
    private final GroupFeedFragment fragment;
    private final PostViewFactory postViewFactory;
    private final GroupsFeedTable groupsFeedTable;
    private final GroupsDataUpdateBroadcastReceiver receiver;
    private final GroupsNotificationTable notificationTable;
    private final NoomGroupsLocalSettings localSettings;
    private final PostViewController postViewController;

    private List<GroupPostDecorator> posts;

    private int prevFirstVisible;

    private boolean isLoading;
    private boolean isAtEnd;
    private boolean haveRetriedLoadingFromEnd;

    public GroupFeedAdapter(GroupFeedFragment fragment) {
        haveDownloadedOnce = false;
        this.fragment = fragment;
        context = new FragmentContext(fragment);
        postViewFactory = new PostViewFactory(context);
        postViewController = new PostViewController(fragment);
        receiver = new GroupsDataUpdateBroadcastReceiver(this);
        groupsFeedTable = new GroupsFeedTable(context);
        notificationTable = new GroupsNotificationTable(context);
        localSettings = new NoomGroupsLocalSettings(context);
        prevFirstVisible = 0;
        loadPosts();
    }

    /**
     * Registering also starts a feed download and a messages refresh, so each call fetches fresh
     * data.
     */
    public void registerReceiver() {
        receiver.register(context);
        startFeedDownload();
        startMessagesDownload();
    }

    public void unregisterReceiver() {
        receiver.unregister(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        GroupPostDecorator groupPost = getItem(position);
        return postViewFactory.getPostView(view, groupPost, postViewController, true);
    }

    public void loadPosts() {
        GroupPostDecorator earliestPosts = groupsFeedTable.getEarliestPost();
        // The table's earliest post is compared with the last post of the list as it was before
        // this reload. For example, if the old list ended with id 7 and the earliest stored post
        // is id 7, isAtEnd is true. On the first load posts is null, so isAtEnd is false.
        isAtEnd = posts != null && posts.size() > 0 && earliestPosts != null && earliestPosts.getId() == posts.get(posts.size() - 1).getId();
        if (!isAtEnd) {
            // Leaving the end clears the retry flag, so maybeLoadFeeds may ask for older posts
            // again.
            haveRetriedLoadingFromEnd = false;
        }

        posts = groupsFeedTable.getLatestPosts();
    }

    public void startFeedDownload() {
        GroupsDataController groupsDataController = new GroupsDataController(context);
        groupsDataController.getLatestFeedFromServer();
    }

    public void startMessagesDownload() {
        new MessagingDataAccess(context).refreshMessages(null);
    }

    @Override
    public int getCount() {
        return posts != null ? posts.size() : 0;
    }

    @Override
    public int getViewTypeCount() {
        return PostViewFactory.LayoutType.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        return PostViewFactory.LayoutType.getLayoutType(posts.get(position)).ordinal();
    }

    @Override
    public GroupPostDecorator getItem(int position) {
        return posts.get(position);
    }

    private void onUploadStart() {
        setIsLoading(true);
        Log.i("Noom groups", "onUploadStart");
    }

    private void onUploadCompleteSuccess() {
        setIsLoading(false);
        // With no stored posts there is nothing to show, so a download is started instead of a
        // reload.
        if (groupsFeedTable.getEarliestPost() == null) { // no posts
            startFeedDownload();
        } else {
            loadPosts();
            notifyDataSetChanged();
        }
        Log.i("Noom groups", "onUploadCompleteSuccess");
    }

    private void onUploadCompleteError() {
        setIsLoading(false);
        Toast.makeText(context, context.getString(R.string.upload_feed_error), Toast.LENGTH_SHORT).show();
        Log.i("Noom groups", "onUploadCompleteError");
    }

    private void onDownloadStart() {
        setIsLoading(true);
        Log.i("Noom groups", "onDownloadStart");
    }

    private void onDownloadCompleteSuccess() {
        setIsLoading(false);
        loadPosts();
        // pre-cache members that are used for each posts.
        for (GroupPostDecorator post : posts) {
            post.preCachePostMembers();
        }

        // The footer switches to its end state only when the list still ends at the earliest post
        // after an older-posts request has been tried.
        fragment.setIsEnd(isAtEnd && haveRetriedLoadingFromEnd);
        notifyDataSetChanged();
        Log.i("Noom groups", "onDownloadCompleteSuccess");
    }

    private void onDownloadCompleteError() {
        setIsLoading(false);
        Toast.makeText(context, context.getString(R.string.download_feed_error), Toast.LENGTH_SHORT).show();
        Log.i("Noom groups", "onDownloadCompleteError");
    }

    /**
     * Keeps the local flag, which blocks maybeLoadFeeds, in step with the fragment's refresh
     * indicator.
     */
    private void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
        fragment.setRefreshing(isLoading);
    }

    @Override
    public void onGroupEvent(GroupsDataUpdateBroadcastReceiver.GroupDataType dataType, GroupsDataUpdateBroadcastReceiver.GroupEvent event) {
        if (dataType != GroupsDataUpdateBroadcastReceiver.GroupDataType.FEED) {
            return;
        }

        switch (event) {
            case DOWNLOAD_START:
                onDownloadStart();
                break;
            case DOWNLOAD_COMPLETE_SUCCESS:
                onDownloadCompleteSuccess();
                break;
            case DOWNLOAD_COMPLETE_ERROR:
                onDownloadCompleteError();
                break;
            case UPLOAD_START:
                onUploadStart();
                break;
            case UPLOAD_COMPLETE_SUCCESS:
                onUploadCompleteSuccess();
                break;
            case UPLOAD_COMPLETE_ERROR:
                onUploadCompleteError();
                break;
            default:
                break;
        }
    }

    @Override
    public long getItemId(int position) {
        return posts.get(position).getId();
    }

    /**
     * Nothing happens while a load runs. With posts shown, one older-posts request is allowed
     * after the end is reached. If that download leaves the list ending at the same post, the
     * isAtEnd and retry flags both stay true and later calls return early. An empty list triggers
     * a latest-feed download instead.
     */
    public void maybeLoadFeeds() {
        if(isLoading) {
            return;
        }
        if (getCount() > 0) {
            if(isAtEnd && haveRetriedLoadingFromEnd) {
                return;
            }
            haveRetriedLoadingFromEnd = true;
            GroupsDataController groupsDataController = new GroupsDataController(context);
            // Older posts are requested relative to the modified time of the last post in the
            // list.
            groupsDataController.getOlderPostsFromServer(posts.get(getCount() - 1).getUTCTimeModified());
        } else {
            startFeedDownload();
        }
    }

    public void onScroll(int firstVisible, int visibleCount)
    {
        // Marks as read every post between the previous first visible row and the end of the
        // current visible range, in either scroll direction. Both bounds are capped at the post
        // count, so footer rows are skipped. Example: previous first 3, now first 5 with 4 visible
        // in 20 posts gives subList(3, 9); scrolling back from 10 to 2 with 4 visible gives
        // subList(6, 10).
        int rangeStart = Math.min(prevFirstVisible, posts.size());
        int rangeEnd = Math.min(firstVisible + visibleCount, posts.size());

        List<GroupPostDecorator> updatedPosts = posts.subList(Math.min(rangeStart, rangeEnd), Math.max(rangeStart, rangeEnd));
        prevFirstVisible = firstVisible;

        for (GroupPostDecorator post : updatedPosts) {
            notificationTable.markPostRead(post.getId());
        }
    }

    public static boolean getHaveDownloadedOnce() {
        return haveDownloadedOnce;
    }

    public static void setHaveDownloadedOnce(boolean haveDownloadedOnce) {
        GroupFeedAdapter.haveDownloadedOnce = haveDownloadedOnce;
    }
}
