/*
 * Drives the post list of one thread. It pages posts 15 at a time, takes the first post out as the
 * thread's original post and shows it in a header, deletes a post or the whole thread after a
 * confirmation dialog, and toggles subscription from the options menu. Page responses and delete
 * responses both arrive in onMyBBHttpRequestComplete, which tells them apart by a "success" or
 * "error" key. currentPage, isLoading and noMorePosts are shared by loadPosts, the scroll handler
 * and resetValues, which returns them to the first-page state after a delete. setParentActive and
 * the two public menu methods are the hooks through which the owning screen drives it.
 */
package com.solveren.wlc.ui.forum;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.LoadingViewWithRetryController;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThreadPostListController implements DialogInterface.OnClickListener, AbsListView.OnScrollListener,
        MyBBHttpClient.MyBBHttpResponseListener, PostListAdapter.DeleteButtonClickedListener {

    private final FragmentContext context;
    private final int forumId;
    private final int threadId;
    private final String threadTitle;
    private final ListView listView;

    private List<Post> postList;
    private PostListAdapter adapter;

    private View loadingFooter;
    private View originalPost;
    private TextView mainMessageView;
    private TextView footerTextView;
    private View noRepliesView;
    private LoadingViewWithRetryController loadingViewController;

    private boolean isLoading;
    private boolean noMorePosts;
    /**
     * This is the index of the last loaded page, or -1 before any page has loaded. The next
     * request uses the offset (currentPage + 1) * 15.
     */
    private int currentPage;
    /**
     * Returned from isStillListening.
     */
    private boolean isParentActive;
    /**
     * An index into postList from the adapter's delete button. postList never holds the main post.
     */
    private int currentListItemPos;

    private SimpleDialog deleteDialog;
    private PostView originalPostView;

    /**
     * Decides which post onClick deletes and whether a successful delete closes the screen.
     */
    private boolean deleteEntireThread = false;
    /**
     * The first post of page 0, removed from postList. It stays null until that page arrives,
     * which keeps the delete item hidden.
     */
    private Post mainPost;

    private boolean isReadOnly;
    private boolean isSubscribed;

    public ThreadPostListController(FragmentContext context, final ListView listView, int forumId, int threadId, String threadTitle,
            boolean isReadOnly, boolean isSubscribed) {
        this.context = context;
        this.forumId = forumId;
        this.threadId = threadId;
        this.threadTitle = threadTitle;
        this.listView = listView;
        this.isReadOnly = isReadOnly;
        this.isSubscribed = isSubscribed;
        // Views are looked up from the root view here, before any page is loaded.
        initialize(context.getRootView());
    }

    public void setParentActive(boolean isParentActive) {
        this.isParentActive = isParentActive;
    }

    public void loadAndShowThread() {
        // An adapter exists only after a first page has been shown, so the first call just loads,
        // and later calls clear the old posts first.
        if (adapter != null) {
            resetValues();
        }
        loadPosts();
    }

    public boolean isUserOwnerOfThread() {
        return mainPost != null && mainPost.getUserIsOwner();
    }

    private void initialize(View rootView) {
        postList = new ArrayList<Post>();
        // Starts at -1 because loadPosts requests the page after the last loaded one, which makes
        // the first request page 0 at offset 0.
        currentPage = -1;
        isLoading = false;
        noMorePosts = false;
        noRepliesView = rootView.findViewById(R.id.forum_thread_no_replies);
        originalPost = rootView.findViewById(R.id.forum_thread_original_post);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        loadingFooter = inflater.inflate(R.layout.loading_footer_layout, null);
        mainMessageView = (TextView) rootView.findViewById(R.id.forum_thread_main_message);
        footerTextView = (TextView) loadingFooter.findViewById(R.id.forum_footer_text);
        // The original post's message view gets a context menu.
        context.registerForContextMenu(mainMessageView);
        loadingViewController = new LoadingViewWithRetryController(context, rootView, listView, new LoadingViewWithRetryController.OnUserRequestedRetryListener() {
            @Override
            public void onUserRequestedRetry() {
                // Retry re-requests the page after the last loaded one.
                loadPosts();
            }
        });
    }

    @Override
    public void onMyBBHttpRequestComplete(JSONObject jsonObject) {
        // Delete responses carry "success" or "error"; anything else is treated as a page of
        // posts.
        if(jsonObject.has("success")  || jsonObject.has("error")) {
            handleAfterDelete(jsonObject);
        } else {
            // This is incremented before maybeSetMainMessageTextAndMaybeShowDeleteThreadButton
            // runs, which relies on currentPage reading 0 for the first page.
            currentPage++;
            createOrAddToThreadListFromJson(jsonObject);
            showPosts();
            maybeSetMainMessageTextAndMaybeShowDeleteThreadButton();
            // Checked after the main post was removed, so an empty list means the thread has only
            // its opening post.
            if (postList.size() == 0) {
                showNoPostsYetMessage();
            }
            toggleLoadingAnimation(true);
        }
        isLoading = false;
    }

    @Override
    public void onMyBBHttpRequestFailed() {
        isLoading = false;
        // The error view appears only when nothing is shown yet. A failure on a later page keeps
        // the posts on screen and clears isLoading, so further scrolling can try again.
        if (adapter == null || adapter.isEmpty()) {
            loadingViewController.showErrorView(R.string.forum_loading_forum_problem_toast);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        boolean loadMore = firstVisibleItem + visibleItemCount >= totalItemCount;
        // Unlike the thread list, this does not check isLoading here, because loadPosts guards
        // against duplicate requests itself.
        if (loadMore && !noMorePosts) {
            loadPosts();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onDeleteButtonClicked(int position) {
        currentListItemPos = position;
        showDeleteDialog(false);
    }

    private void showPosts() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            adapter = new PostListAdapter(context, R.layout.forum_post_list_entry, postList, this);
            originalPostView = new PostView(context);
            // The header and footer are added once, before setAdapter, on the first page only.
            listView.addHeaderView(originalPostView);
            listView.addFooterView(loadingFooter);
            listView.setAdapter(adapter);
            loadingViewController.showMainView();
        }
        // The listener is set again on every page because resetValues removes it, so no paging
        // happens during a reload until its first page arrives.
        listView.setOnScrollListener(this);
    }

    private synchronized void loadPosts() {
        // This guard keeps repeated scroll events from sending overlapping requests.
        if (!isLoading) {
            isLoading = true;
            // With currentPage -1 the offset is 0; after that page it becomes 0, and the next
            // offset is 15.
            MyBBHttpClient.getPosts(context, this, threadId, (currentPage + 1) * 15);
        }
    }

    private void maybeSetMainMessageTextAndMaybeShowDeleteThreadButton() {
        if (currentPage == 0 && !postList.isEmpty()) {
            // Only the first page loses its opening post, so a full first page of 15 leaves 14
            // replies in the list.
            mainPost = postList.remove(0);
            originalPostView.setPostAndRender(mainPost);
            originalPostView.addTitle(threadTitle);
            if (mainPost.getUserIsOwner()) {
                // The menu is rebuilt so that the delete item appears for the owner.
                context.invalidateOptionsMenu();
            }
        }
    }

    private void createOrAddToThreadListFromJson(JSONObject jObject) {
        try {
            JSONArray rootArray = jObject.getJSONArray("posts");
            if (rootArray.length() > 0) {
                for (int i = 0; i < rootArray.length(); i++) {
                    JSONObject jsonObject = rootArray.getJSONObject(i);
                    // Stays -1 when the response has no user level.
                    int userLevel = -1;
                    if (jsonObject.has("user_level")) {
                        userLevel = jsonObject.getInt("user_level");
                    }
                    Post post = new Post(jsonObject.getInt("post_id"), jsonObject.getString("username"),
                            ForumUtils.getSpannedFromBBText(jsonObject.getString("message"), context),
                            jsonObject.getLong("post_time"), jsonObject.getBoolean("is_current_user"),
                            jsonObject.getBoolean("is_pro"), userLevel);
                    postList.add(post);
                }
            }
            // This counts the raw entries, including the one later taken as the main post, so a
            // full first page of 15 keeps paging.
            maybeSetNoMorePostsToLoad(rootArray.length());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void maybeSetNoMorePostsToLoad(int jsonPostListSize) {
        // Fewer than the 15 requested means the thread has no further posts.
        if (jsonPostListSize < 15) {
            noMorePosts = true;
            footerTextView.setText(R.string.forum_no_more_posts);
        }
    }

    public void showDeleteDialog(boolean deleteEntireThread) {
        // Stored for onClick and handleAfterDelete, which run after the dialog closes.
        this.deleteEntireThread = deleteEntireThread;
        if (deleteEntireThread) {
            deleteDialog = SimpleDialog.createSimpleDialog(context).withTitle(R.string.forum_delete_thread_dialog_headline)
                    .withText(R.string.forum_delete_thread_dialog_text);
        } else {
            deleteDialog = SimpleDialog.createSimpleDialog(context).withTitle(R.string.forum_delete_post_dialog_headline)
                    .withText(R.string.forum_delete_post_dialog_text);
        }
        deleteDialog.withPositiveButton(R.string.simple_dialog_ok)
                .withNegativeButton(R.string.forum_cancel_underlined).withOnClickListener(this).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Hides the list and the original post while the delete request runs.
            toggleLoadingAnimation(false);
            int postId;
            if (deleteEntireThread) {
                postId = mainPost.getPostId();
            } else {
                postId = postList.get(currentListItemPos).getPostId();
            }
            MyBBHttpClient.deletePost(context, this, postId);
        }
        // The dialog is dismissed whichever button was pressed.
        dialog.dismiss();
    }

    private void handleAfterDelete(JSONObject jObject) {
        try {
            // optBoolean reads false when the key is missing, so an "error" reply takes the else
            // branch.
            if (jObject.optBoolean("success")) {
                if (deleteEntireThread) {
                    // With the thread deleted, the screen is closed instead of reloaded.
                    context.finish();
                    return;
                }
                // After a single post is deleted, the whole thread reloads from the first page.
                resetValues();
                loadPosts();
            } else {
                toggleLoadingAnimation(true);
                // Brings back the original post that toggleLoadingAnimation(false) hid.
                originalPost.setVisibility(View.VISIBLE);
                Toast.makeText(context, jObject.getString("error"), Toast.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Util methods
    private void showNoPostsYetMessage() {
        loadingFooter.setVisibility(View.GONE);
        // The no-replies prompt shows only when the thread accepts replies.
        if (isReadOnly) {
            noRepliesView.setVisibility(View.GONE);
        } else {
            noRepliesView.setVisibility(View.VISIBLE);
        }
    }

    private void toggleLoadingAnimation(boolean hideLoadingAnimation) {
        if (hideLoadingAnimation) {
            loadingViewController.showMainView();
        } else {
            loadingViewController.showLoadingView();
            // Only the loading branch touches the original post. Showing the main view leaves it
            // hidden until the caller restores it.
            originalPost.setVisibility(View.GONE);
        }
    }

    private void resetValues() {
        // The scroll listener is removed first, so that notifying the now-empty adapter does not
        // trigger a load before state is reset.
        listView.setOnScrollListener(null);
        currentPage = -1;
        isLoading = false;
        noMorePosts = false;
        postList.clear();
        adapter.notifyDataSetChanged();
        footerTextView.setText(R.string.forum_loading);
        loadingFooter.setVisibility(View.VISIBLE);
        noRepliesView.setVisibility(View.GONE);
    }

    @Override
    public boolean isStillListening() {
        return isParentActive;
    }

    public void setSubscribed(boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
        // The menu is rebuilt so the follow item shows the new title.
        context.invalidateOptionsMenu();
    }

    private void subscribeToThread() {
        // A new listener is created for each request and reports back to setSubscribed.
        ThreadSubscribeRequestListener threadSubscribeCallListener = new ThreadSubscribeRequestListener(this, true);
        MyBBHttpClient.subscribeToThread(context, threadId, threadSubscribeCallListener);
    }

    private void unsubscribeToThread() {
        ThreadSubscribeRequestListener threadSubscribeCallListener = new ThreadSubscribeRequestListener(this, false);
        MyBBHttpClient.unSubscribeToThread(context, threadId, threadSubscribeCallListener);
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.forum_menu, menu);
        menu.findItem(R.id.forum_menu_main_item).setTitle(R.string.forum_respond).setVisible(!isReadOnly);
        // Visible only when the main post has loaded and belongs to the current user.
        menu.findItem(R.id.forum_menu_delete).setVisible(isUserOwnerOfThread());
        int followTextId = R.string.forum_follow_this_thread;
        if (isSubscribed) {
            followTextId = R.string.forum_following_this_thread;
        }
        menu.findItem(R.id.forum_menu_secondary_item).setTitle(followTextId).setVisible(true);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Defaults to true and is false only for items this controller does not handle.
        boolean wasActionDone = true;
        if (item.getItemId() == R.id.forum_menu_main_item) {
            final Intent intent = new Intent(context, RespondToForumThreadActivity.class);
            intent.putExtra("forumId", forumId);
            intent.putExtra("threadId", threadId);
            intent.putExtra("threadTitle", threadTitle);
            context.startActivity(intent);
        } else if (item.getItemId() == R.id.forum_menu_delete) {
            showDeleteDialog(true);
        } else if (item.getItemId() == R.id.forum_menu_secondary_item) {
            if (isSubscribed) {
                unsubscribeToThread();
            } else {
                subscribeToThread();
            }
        } else {
            wasActionDone = false;
        }
        return wasActionDone;
    }
}
