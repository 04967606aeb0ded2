/*
 * Shows the history list screen. On attach the fragment is injected through the application's
 * component. The created view gets a HistoryAdapter built on a FragmentContext, and each resume
 * sets the title, shows content and asks the adapter to load the feed. Analytics track an opened
 * event when the view is created, start timing the closed event, and track the closed event on
 * destroy.
 */
package com.solveren.wlc.ui.history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solveren.analytics.mixpanel.LegacyMixpanelClient;
import com.solveren.android.base.BaseListFragment;
import com.solveren.android.metrics.CoachMixpanelEvent;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.noom.BaseApplication;
import com.lorbebex.noom.R;
import com.lorbebex.noom.history.HistoryAdapter;

public class HistoryFragment extends BaseListFragment {
    /**
     * Both fields are created in onViewCreated and used in onResume, which the fragment lifecycle
     * always runs later.
     */
    private FragmentContext context;
    private HistoryAdapter adapter;

    /**
     * Injection runs before super.onAttach, so injected members are filled before the base class
     * handles attachment.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        ((BaseApplication) context.getApplicationContext())
                .getComponent()
                .inject(this);
        super.onAttach(context);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.history_fragment, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LegacyMixpanelClient.getInstance()
                .event(CoachMixpanelEvent.HISTORY_CLOSED.eventName)
                .track();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The upgrade entry is dropped from the menu on this screen before the base class prepares
        // the rest.
        menu.removeItem(R.id.menu_upgrade);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        context.setTitle(R.string.home_tab_history_title);
        context.showContent(true);
        adapter.maybeAsynchronouslyLoadHistoryFeed();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = new FragmentContext(this);
        context.elevateActionBar();
        adapter = new HistoryAdapter(context);
        setListAdapter(adapter);
        setHasOptionsMenu(true);
        LegacyMixpanelClient.getInstance()
                .event(CoachMixpanelEvent.HISTORY_OPENED.eventName)
                .track();
        // Timing for HISTORY_CLOSED starts here, so the track call in onDestroy can report how
        // long the screen stayed open.
        LegacyMixpanelClient.getInstance()
                .timeEvent(CoachMixpanelEvent.HISTORY_CLOSED);
    }
}
