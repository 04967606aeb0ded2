/*
 * Shows a loading screen while the user is joined to a group with the stored access code, then
 * moves on to the group feed. onViewCreated wires three callbacks. The join callback either
 * refreshes group data or shows an error with a retry button. The refresh callback swaps this
 * fragment for GroupFeedFragment. The retry callback repeats the join. The loading controller
 * field is shared by the join and retry paths and must be assigned before the first join starts.
 */
package com.solveren.wlc.ui.groups;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solveren.wlc.groups.NoomGroupsLocalSettings;
import com.solveren.wlc.groups.NoomGroupsUtilities;
import com.solveren.wlc.ui.NavDrawerFragmentItem;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.LoadingViewWithRetryController;
import com.solveren.wlc.ui.groups.feed.GroupFeedFragment;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.solveren.wlc.ui.R;
import com.lorbebex.noom.communication.NoomGroupsDataRefresher;
import com.lorbebex.noom.communication.ReadContentFromUrlTask;

public class GroupsFindingGroupFragment extends BaseFragment {

    /**
     * Owns the loading text and the retry button of the inflated layout; it stays null until
     * onViewCreated runs.
     */
    private LoadingViewWithRetryController loadingViewController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the shared loading-with-retry layout; the text size is given in sp, so it follows
        // the user's font size setting.
        View view = inflater.inflate(R.layout.loading_with_retry, container, false);

        final TextView loadingText = (TextView) view.findViewById(R.id.loading_view_text);
        loadingText.setText(R.string.groups_finding_a_group);
        loadingText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        final FragmentContext context = new FragmentContext(getActivity());

        final NoomGroupsDataRefresher.GroupsDataRefreshListener dataListener = new NoomGroupsDataRefresher.GroupsDataRefreshListener() {
            @Override
            public void onGroupsDataRefreshComplete() {
                // The refresh may finish after the user has left this screen. A destroyed context
                // or a null fragment manager means this fragment is no longer attached, so the
                // replacement is skipped.
                FragmentManager fragmentManager = getFragmentManager();
                if (context.isDestroyed() || fragmentManager == null) {
                    return;
                }

                NavDrawerFragmentItem.replaceCurrentFragment(GroupsFindingGroupFragment.this, GroupFeedFragment.class);
            }
        };

        final ReadContentFromUrlTask.OnReadContentFromUrlRequestCompletedListener listener = new ReadContentFromUrlTask.OnReadContentFromUrlRequestCompletedListener() {
            @Override
            public void onReadContentFromUrlRequestCompletedListener(String url, String response) {
                // A null response means the join failed, and the user gets the error view with
                // retry; any non-null response counts as joined.
                if (response != null) {
                    new NoomGroupsLocalSettings(context).setSignupFlowCompletedStatus(false); // mark the signup flow as not yet completed
                    new NoomGroupsDataRefresher(context).refreshGroupsData(dataListener); // refresh group data from server
                } else {
                    loadingViewController.showErrorView(R.string.groups_could_not_find_a_group);
                }
            }
        };


        final TextView loadingText = (TextView) view.findViewById(R.id.loading_view_text);
        loadingViewController = new LoadingViewWithRetryController(context, view, loadingText, new LoadingViewWithRetryController.OnUserRequestedRetryListener() {
            @Override
            public void onUserRequestedRetry() {
                // The access code is read again on each retry rather than captured once, so a code
                // changed in the meantime is used.
                String accessCode = new AccessCodeSettings(context).getAccessCode();
                NoomGroupsUtilities.joinGroup(context, accessCode, listener);
            }
        });

        // The first join starts only after loadingViewController is assigned above, so even an
        // immediate failure can reach showErrorView.
        String accessCode = new AccessCodeSettings(context).getAccessCode();
        NoomGroupsUtilities.joinGroup(context, accessCode, listener);
    }

}
