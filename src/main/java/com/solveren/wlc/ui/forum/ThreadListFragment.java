/*
 * Shows a forum's threads as a paged list that grows as the user scrolls. onResume resets the
 * paging state and requests the first page. Each response reaches onMyBBHttpRequestComplete, is
 * parsed into the shared threadList, and is shown through an adapter that is created on the first
 * page that has threads. Scrolling to the footer advances currentPage and requests the next 20
 * threads, until a short page marks the end. Tapping a thread opens ThreadActivity with its
 * details, and the options menu opens NewThreadActivity unless the list is read-only.
 */
package com.solveren.wlc.ui.forum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.ListFragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.LoadingViewWithRetryController;
import com.lorbebex.resources.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThreadListFragment extends ListFragment implements AbsListView.OnScrollListener,
        AdapterView.OnItemClickListener, MyBBHttpClient.MyBBHttpResponseListener {

    /**
     * Set when a page request is sent and cleared only after a response parses, so onScroll does
     * not send a second request while one is pending.
     */
    private boolean isLoading;
    /**
     * Set once a response holds fewer than 20 threads, which stops paging until onResume resets
     * it.
     */
    private boolean noMoreThreads;
    /**
     * Zero-based page index; the request offset is currentPage * 20.
     */
    private int currentPage;
    private View footer;
    private TextView forumFooter;
    private ArrayList<Thread> threadList;
    private ThreadListAdapter adapter;
    private int currentThreadSelected;
    private String forumName;
    private int forumId;
    private FragmentContext context;
    /**
     * Cleared in onPause and returned from isStillListening, so the fragment reports that it no
     * longer wants responses while paused.
     */
    private boolean isActive;
    private boolean isReadOnly;
    private LoadingViewWithRetryController loadingViewController;
    private View threadListView;
    /**
     * Set by createOrAddToThreadListFromJson so that onMyBBHttpRequestComplete can send a
     * malformed response down the failure path.
     */
    private boolean responseParseFailed;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.forum_thread_list_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = new FragmentContext(this);
        Bundle startingArguments = context.getStartingArguments();
        forumId = startingArguments.getInt("forumId");
        forumName = startingArguments.getString("forumName");
        isReadOnly = startingArguments.getBoolean("isThreadListReadOnly");
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The footer is added here, before showThreads sets any adapter, and becomes the row after
        // the last thread.
        footer = inflater.inflate(R.layout.loading_footer_layout, null);
        getListView().addFooterView(footer);
        threadListView = view.findViewById(R.id.thread_list_box);
        forumFooter = (TextView) footer.findViewById(R.id.forum_footer_text);
        loadingViewController = new LoadingViewWithRetryController(context, view, threadListView, new LoadingViewWithRetryController.OnUserRequestedRetryListener() {
            @Override
            public void onUserRequestedRetry() {
                // Retry repeats the request for the current page without resetting the list.
                loadThreads();
            }
        });
        setHasOptionsMenu(true);
    }

    /**
     * Runs on every onResume, so returning to the screen reloads from page 0 instead of keeping
     * the old list. The adapter is dropped because it was bound to the previous threadList
     * instance, and showThreads builds a new one.
     */
    private void initialize() {
        threadList = new ArrayList<Thread>();
        currentPage = 0;
        isLoading = false;
        noMoreThreads = false;
        forumFooter.setText(R.string.forum_loading);
        adapter = null;
        currentThreadSelected = 0;
        isActive = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        initialize();
        loadThreads();
        loadingViewController.showLoadingView();
    }

    @Override
    public void onPause() {
        super.onPause();
        isActive = false;
    }

    @Override
    public void onItemClick(AdapterView<?> l, View v, int position, long id) {
        // If footer is selected do nothing
        if (position >= 0 && position < threadList.size()) {
            // The footer sits at position threadList.size(), for example 10 when there are ten
            // threads, so the bounds check keeps it out.
            selectItemAtPosition(position);
        }

    }

    private void selectItemAtPosition(int position) {
        Intent i = new Intent(context, ThreadActivity.class);
        i.putExtra("forumId", forumId);
        i.putExtra("forumName", forumName);
        i.putExtra("threadId", threadList.get(position).getThreadId());
        // The title is stored as styled text, so it is flattened to plaintext before it is passed
        // on.
        i.putExtra("threadName", ForumUtils.getPlaintextFromSpan(threadList.get(position).getTitle()));
        // A closed thread opens as read-only.
        i.putExtra("isReadOnly", threadList.get(position).isClosed());
        i.putExtra("subscribed", threadList.get(position).isSubscribed());
        context.startActivity(i);
    }

    @Override
    public void onMyBBHttpRequestComplete(JSONObject jsonObject) {
        // Parsing comes first, and a parse failure is routed to the same error view as a network
        // failure.
        createOrAddToThreadListFromJson(jsonObject);
        if (responseParseFailed) {
            onMyBBHttpRequestFailed();
            return;
        }
        if (threadList.size() > 0) {
            showThreads();
        } else {
            // A response that parses but leaves the list empty shows a "no threads yet" message
            // instead of the list.
            loadingViewController.showErrorView(R.string.forum_no_threads_yet);
        }
        isLoading = false;
    }

    @Override
    public void onMyBBHttpRequestFailed() {
        loadingViewController.showErrorView(R.string.forum_loading_forum_problem_toast);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The footer counts as an item, so reaching it triggers a load: with first 12, visible 8
        // and total 20 (19 threads plus the footer), 20 >= 20 is true.
        boolean loadMore = firstVisibleItem + visibleItemCount >= totalItemCount;

        if (loadMore && !isLoading && !noMoreThreads) {
            // The page advances before the request, so its offset moves up by 20.
            currentPage++;
            loadThreads();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    public Intent getIntentToStartNewThread(Context context) {
        final Intent intent = new Intent(context, NewThreadActivity.class);
        intent.putExtra("forumId", forumId);
        intent.putExtra("forumName", forumName);
        return intent;
    }

    private void showThreads() {
        if (adapter != null) {
            // Later pages only notify, because the adapter holds the same threadList that was
            // appended to.
            adapter.notifyDataSetChanged();
        } else {
            adapter = new ThreadListAdapter(context, R.layout.forum_thread_list_entry, threadList);
            setListAdapter(adapter);
            // The scroll and click listeners are attached only once data exists, so no paging
            // happens before the first page is shown.
            getListView().setOnScrollListener(this);
            getListView().setOnItemClickListener(this);
            loadingViewController.showMainView();
        }
    }

    private void createOrAddToThreadListFromJson(JSONObject jObject) {
        responseParseFailed = false;
        // This remembers where the current page starts, so a failed parse can roll back just this
        // page.
        int sizeBefore = threadList.size();
        try {
            // The total is read before the array, so a response without it fails as a whole.
            setThreadCount(jObject.getInt("total_threads"));
            JSONArray rootArray = jObject.getJSONArray("threads");
            if (rootArray.length() > 0) {
                for (int i = 0; i < rootArray.length(); i++) {
                    JSONObject jsonObject = rootArray.getJSONObject(i);
                    // The forum id comes from the top-level response object, not from each thread
                    // entry.
                    Thread thread = new Thread(jObject.getInt("forum_id"), jsonObject.getInt("thread_id"),
                            ForumUtils.getSpannedFromBBText(jsonObject.getString("subject"), context),
                            jsonObject.getString("latest_post_username"), jsonObject.getLong("latest_post_time"),
                            jsonObject.getInt("reply_count"), jsonObject.getBoolean("closed"),
                            jsonObject.getBoolean("subscribed"));
                    threadList.add(thread);
                }
            }
            maybeSetNoMoreThreadsToLoad(rootArray.length());
        } catch (JSONException e) {
            // Threads parsed before the error are removed from the list, and noMoreThreads stays false.
            e.printStackTrace();
            // If the list held 40 threads and the 5th entry of the new page was malformed, indexes
            // 40 to 43 are cleared, leaving the list as it was before.
            threadList.subList(sizeBefore, threadList.size()).clear();
            responseParseFailed = true;
        }
    }

    private void maybeSetNoMoreThreadsToLoad(int jsonThreadListSize) {
        // A page shorter than the 20 requested is the last one: 13 threads ends paging, while
        // exactly 20 allows one more request even if that request returns none.
        if (jsonThreadListSize < 20) {
            noMoreThreads = true;
            forumFooter.setText(R.string.forum_no_more_threads);
        }
    }

    private void setThreadCount(int count) {
        TextView title = (TextView) threadListView.findViewById(R.id.thread_list_title);
        // The title becomes the threads label, " | ", then the formatted total count.
        String threadCount = context.getString(R.string.forum_threads) + " | " + getString(R.string.forum_thread_count, count);
        title.setText(threadCount);
    }

    private void loadThreads() {
        isLoading = true;
        // The offset for page 2 is 40.
        MyBBHttpClient.getThreads(context, this, forumId, currentPage * 20);
    }

    @Override
    public boolean isStillListening() {
        return isActive;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.forum_menu, menu);
        // The "start topic" item stays hidden for read-only lists.
        menu.findItem(R.id.forum_menu_main_item).setTitle(R.string.forum_start_topic).setVisible(!isReadOnly);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean wasActionDone = false;
        if (item.getItemId() == R.id.forum_menu_main_item) {
            context.startActivity(getIntentToStartNewThread(context));
            wasActionDone = true;
        } else {
            // Items other than the main one are left to the superclass.
            wasActionDone = super.onOptionsItemSelected(item);
        }

        return wasActionDone;
    }

}
