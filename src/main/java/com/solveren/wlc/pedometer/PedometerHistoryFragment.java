/*
 * Shows the user's daily step history as a list. When the view exists, it loads every
 * DailyStepAction in the action repo's default range in one synchronous call and hands the list to
 * a PedometerHistoryAdapter.
 */
package com.solveren.wlc.pedometer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.solveren.android.base.BaseFragment;
import com.solveren.repository.curriculum.ActionRepo;
import com.solveren.shared.datastore.actions.DailyStepAction;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.noom.R;

import java.util.List;

public class PedometerHistoryFragment extends BaseFragment {
    /**
     * Null until onViewCreated assigns it, so code that runs before the view is created cannot use
     * it.
     */
    private FragmentContext context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pedometer_history, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created only once the view exists, and used both to reach the service locator and as the
        // adapter's context.
        context = new FragmentContext(this);

        ListView listView = (ListView) view.findViewById(R.id.history_list);

        // The whole list is returned directly from this call during view creation. The third
        // argument is passed as null.
        List<DailyStepAction> blocking = ContextExtensionsKt.serviceLocator(context).actionRepo().getAllBlocking(DailyStepAction.class, ActionRepo.Companion.getDefaultRange(), null);
        listView.setAdapter(new PedometerHistoryAdapter(context, blocking));
    }
}
