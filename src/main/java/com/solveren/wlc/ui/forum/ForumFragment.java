/*
 * Shows the forum list and opens a forum's thread list when a row is tapped. On each resume
 * loadForums does one of three things: reuses a recent cached list, asks ForumLoader for a fresh
 * one once an email address is on record, or shows the email dialog instead. Results arrive
 * through the loader callbacks, which install a new list adapter or switch the loading view to its
 * error state. The retry button re-enters loadForums. Destroying the view cancels the pending task
 * and marks the loader inactive so late replies are dropped.
 */
package com.solveren.wlc.ui.forum;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.EmailDialogController;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.LoadingViewWithRetryController;
import com.lorbebex.resources.R;

import java.util.List;

/**
 * This fragment shows the list of forums.
 */
public class ForumFragment extends BaseFragment implements AdapterView.OnItemClickListener,
        EmailDialogController.OnEmailEnteredListener, ForumLoader.OnForumLoadedListener {

    /** Keep the forum list for 3 minutes. **/
    private static final long KEEP_FORUM_LIST_INTERVAL = 180000;

    private FragmentContext context;
    private EmailDialogController emailController;
    private LoadingViewWithRetryController loadingViewController;
    private AdapterView<Adapter> mainView;
    private ForumLoader loader;
    /**
     * Cached result of the last load, kept across view recreation and reused while
     * forumListIsValid holds. onItemClick indexes into it, so it must stay the same list that was
     * given to the adapter.
     */
    private List<Forum> forumList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.forum_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = new FragmentContext(this);
        // Created only here, so loader is null before the view exists; loadForums checks for that.
        loader = new ForumLoader(getActivity());

        mainView = (AdapterView<Adapter>) view.findViewById(android.R.id.list);
        mainView.setOnItemClickListener(this);

        emailController = new EmailDialogController(view.getContext(), this,
                R.string.forum_email_dialog_title, R.string.forum_email_dialog_message);

        loadingViewController = new LoadingViewWithRetryController(context, view, mainView,
                new LoadingViewWithRetryController.OnUserRequestedRetryListener() {
                    @Override
                    public void onUserRequestedRetry() {
                        loadForums();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();

        context.setTitle(R.string.home_tab_forum_title);

        loadForums();
    }

    @Override
    public void onDestroyView() {
        if (loader != null) {
            // Marking the parent inactive makes the loader report that it is no longer listening.
            // A reply that still arrives is then not delivered to this fragment's destroyed views.
            loader.cancelForumLoaderTask();
            loader.setParentActive(false);
        }
        super.onDestroyView();
    }

    @Override
    public void onForumLoaded(List<Forum> forums) {
        forumList = forums;
        Adapter adapter = new ForumListAdapter(getActivity(), forums);
        mainView.setAdapter(adapter);
        loadingViewController.showMainView();
    }

    @Override
    public void onForumLoadingError() {
        loadingViewController.showErrorView(R.string.forum_loading_forum_problem_toast);
    }

    @Override
    public void onItemClick(AdapterView<?> parents, View selected, int position, long id) {
        // The adapter was built from this same list, so row position equals list index.
        Forum currentForum = forumList.get(position);
        Intent intent = ThreadListActivity.getIntentToLaunch(context, currentForum.getForumId(),
                currentForum.getName(), currentForum.isThreadListReadOnly(),
                currentForum.areThreadsReadOnly());
        context.startActivity(intent);
    }

    @Override
    public void onEmailEntered(String emailAddress) {
        new ForumSettings(getActivity()).saveEmail(emailAddress);
    }

    private void loadForums() {
        // Loads when no fresh cache exists. setParentActive(true) comes first so results are
        // delivered. Without an email the dialog is shown and no load starts.
        if (loader != null && !forumListIsValid()) {
            loader.setParentActive(true);
            if (hasEmail()) {
                loadingViewController.showLoadingView();
                loader.loadForums(this);
            } else {
                showEmailDialog();
            }
        } else if (loader != null && mainView.getAdapter() == null) {
            // A recreated view still needs the cached list attached.
            onForumLoaded(forumList);
        }
    }

    private boolean forumListIsValid() {
        // Valid only when a list exists, the last load was less than the interval ago, and no
        // modifying request was sent since that load. For example a list loaded 100000 ms ago with
        // no later modifying request is reused; at 180000 ms or more it is reloaded.
        return (forumList != null) &&
                (System.currentTimeMillis() - MyBBHttpClient.getLastTimeForumListLoaded()) < 
                    KEEP_FORUM_LIST_INTERVAL &&
                MyBBHttpClient.getLastTimeModifyingRequestSent() < MyBBHttpClient.getLastTimeForumListLoaded();
    }

    private boolean hasEmail() {
        return ForumUtils.getEmailAddressFromForumSettings(context) != null;
    }

    private void showEmailDialog() {
        emailController.getEmailDialog(ForumUtils.getEmailAddressFromForumSettings(context)).show();
    }

}
