package com.solveren.android.groups.feed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.solveren.android.groups.GroupsDataController;
import com.solveren.android.groups.GroupsDataUpdateBroadcastReceiver;
import com.solveren.android.groups.GroupsDataUpdateBroadcastReceiver.GroupDataType;
import com.solveren.android.groups.GroupsDataUpdateBroadcastReceiver.GroupEvent;
import com.solveren.android.groups.GroupsDataUpdateBroadcastReceiver.GroupsDataUpdateListener;
import com.solveren.android.groups.decorator.GroupPostDecorator;
import com.solveren.android.groups.feed.post.PostViewController;
import com.solveren.android.groups.feed.post.PostViewFactory;
import com.solveren.android.groups.feed.post.PostViewFactory.LayoutType;
import com.solveren.android.groups.model.GroupsFeedTable;
import com.solveren.android.groups.model.GroupsNotificationTable;
import com.solveren.wlc.messaging.data.MessagingDataAccess;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.groups.feed.GroupFeedFragment;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Backs the feed list from GroupsFeedTable. It reloads on feed download events and pages older
 * posts through maybeLoadFeeds.
 */
public class GroupFeedAdapter extends BaseAdapter implements GroupsDataUpdateListener {

	private final GroupFeedFragment fragment;
	private final PostViewFactory postViewFactory;
	private final PostViewController postViewController;
	private final GroupsDataUpdateBroadcastReceiver receiver;
	private final FragmentContext context;
	private final GroupsFeedTable groupsFeedTable;
	private final GroupsNotificationTable notificationTable;

	private int prevFirstVisible;
	private List<GroupPostDecorator> posts;

	private boolean isLoading;
	private boolean isAtEnd;
	
	// a flag to make sure that if we ever get to the end of the list of loaded posts we
	// retry loading once
	private boolean haveRetriedLoadingFromEnd;

	// a static flag for whether the feed has been downloaded once; reset by each new adapter
	private static boolean haveDownloadedOnce = false;

    public GroupFeedAdapter(GroupFeedFragment fragment) {
		super();
		// The flag is static and shared by all instances, so creating any adapter resets it for
		// everyone.
		haveDownloadedOnce = false;
		this.fragment = fragment;
		context = new FragmentContext(fragment);
        postViewFactory = new PostViewFactory(context);
        postViewController = new PostViewController(fragment);
        receiver = new GroupsDataUpdateBroadcastReceiver(this);
        groupsFeedTable = new GroupsFeedTable(context);
        notificationTable = new GroupsNotificationTable(context);
		prevFirstVisible = 0;
        posts = new ArrayList<GroupPostDecorator>();
    }

	@Override
	public int getCount() {
		return (posts != null) ? posts.size() : 0;
	}

	@Override
	public GroupPostDecorator getItem(int position) {
		return posts.get(position);
	}

	@Override
	public long getItemId(int position) {
        return getItem(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// update comment info and set data
		GroupPostDecorator post = getItem(position);
		return postViewFactory.getPostView(convertView, post, postViewController, true);
	}
	
    @Override
    public int getViewTypeCount() {
        // There is one view type per LayoutType, so recycled convertViews always match the layout
        // of their row.
        return LayoutType.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        return LayoutType.getLayoutType(posts.get(position)).ordinal();
    }
	
	public void loadPosts() { 
		// we're at the end if the data table is empty after a retry, or if its earliest post
		// is the last post currently shown
		GroupPostDecorator earliestPost = groupsFeedTable.getEarliestPost();
		// This is computed before posts is replaced, so it compares against the list already
		// shown. Example: shown ids [9,8,7] and the table's earliest id is 7, so no older posts
		// arrived and isAtEnd is true.
		isAtEnd = (earliestPost == null && haveRetriedLoadingFromEnd)
				|| ((posts != null && posts.size() > 0 && earliestPost != null) ? earliestPost.getId() == posts.get(posts.size() - 1).getId() : false);
		
		// if the fragment isn't at the end, reset haveRetriedLoadingFromEnd (so that it can be set back to true if we retry on the second time around)
		if (!isAtEnd) {
			// Leaving the end clears the retry, so reaching the end again allows one more request.
			haveRetriedLoadingFromEnd = false;
		}
		
		// swap in the latest posts from the data table
		posts = groupsFeedTable.getLatestPosts();
	}

	public void maybeLoadFeeds() {
		// if we are loading, or we're at the end and we've already retried loading once
		// don't do anything
		if (isLoading || (isAtEnd && haveRetriedLoadingFromEnd)) {
			return;
		}

		// put loading in the end retry state
		haveRetriedLoadingFromEnd = true;

		// load next batch of items (offset is 1 from size here because lists are zero-indexed)
		int lastOffset = posts.size();

		if (lastOffset > 0) {
			GroupPostDecorator offsetPost = posts.get(lastOffset - 1);
			// The last shown post is treated as the oldest. Its creation time is the cursor for
			// the next page.
			new GroupsDataController(context).getOlderPostsFromServer(offsetPost.getUTCTimeCreated());
		} else {
			// no posts yet, start a refresh instead
			new GroupsDataController(context).getLatestFeedFromServer();
		}
	}
	
	@Override
	public void onGroupEvent(GroupDataType type, GroupEvent event) {
		if (type != GroupDataType.FEED) {
			return;
		}
		
		switch(event) {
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
	
	/**
	 * Marks the posts between the previous and current first-visible positions. Example: prev 2,
	 * first 5, count 4, size 20 gives subList(2,9). Scrolling up with prev 10, first 3, count 4
	 * gives subList(7,10). Clamping to size keeps subList from throwing after the list shrinks.
	 */
	public void onScroll(int firstVisible, int visibleCount) {
		// mark posts in visible range as read
		// make sure bounds are in range
		int start = Math.min(prevFirstVisible, posts.size());
		int end = Math.min(firstVisible + visibleCount, posts.size());
		List<GroupPostDecorator> markRead = posts.subList(Math.min(start, end), Math.max(start, end));
		prevFirstVisible = firstVisible;
				
		for (GroupPostDecorator post : markRead) {
			notificationTable.markPostRead(post.getId());
		}
	}
	
	private void onDownloadCompleteError() {
		setIsLoading(false);
		Toast.makeText(context, context.getString(R.string.download_feed_error), Toast.LENGTH_SHORT).show();
		
		Log.i("Noom groups", "onDownloadCompleteError");
	}

	private void onDownloadCompleteSuccess() {
		setIsLoading(false);
		loadPosts();
		for(GroupPostDecorator post: posts) {
			post.preCachePostMembers();
		}
		// The fragment shows the end only once the retry has also come back empty.
		fragment.setIsEnd(isAtEnd && haveRetriedLoadingFromEnd);
		notifyDataSetChanged();
		Log.i("Noom groups", "onDownloadCompleteSuccess");
	}

	private void onDownloadStart() {
		setIsLoading(true);
		Log.i("Noom groups", "onDownloadStart");
	}

	private void onUploadCompleteError() {
		setIsLoading(false);
		Toast.makeText(context, context.getString(R.string.upload_feed_error), Toast.LENGTH_SHORT).show();
		
		Log.i("Noom groups", "onUploadCompleteError");
	}

	private void onUploadCompleteSuccess() {
		setIsLoading(false);

        // we've now added a new post to the feed
        // ensure this is shown to the user
        if (groupsFeedTable.getEarliestPost() == null) {
            // there was no post before, refresh
            startFeedDownload();
        } else {
            loadPosts();
            notifyDataSetChanged();
        }
		
		Log.i("Noom groups", "onUploadCompleteSuccess");
	}

	private void onUploadStart() {
		setIsLoading(true);
		Log.i("Noom groups", "onUploadStart");
	}

	/**
	 * Each registration also refreshes the feed and the messages.
	 */
	public void registerReceiver() {
		receiver.register(context);
		
		// refresh the feed and the messages
		startFeedDownload();
		startMessagesDownload();
	}
	
	public void startFeedDownload(){
		new GroupsDataController(context).getLatestFeedFromServer();
	}
	
	public void startMessagesDownload() {
		new MessagingDataAccess(context).refreshMessages(null);
	}

	public void unregisterReceiver() {
		receiver.unregister(context);
	}

	private void setIsLoading(boolean isLoading) {
		this.isLoading = isLoading;
		// The loading state drives the fragment's refresh indicator.
		fragment.setRefreshing(isLoading);
	}
	
	public static boolean getHaveDownloadedOnce() {
		return haveDownloadedOnce;
	}

	public static void setHaveDownloadedOnce(boolean haveDownloadedOnce) {
		GroupFeedAdapter.haveDownloadedOnce = haveDownloadedOnce;
	}
}
