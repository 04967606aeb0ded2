/*
 * Shows a live step counter while the user shakes the phone. When the view is created it builds a
 * character animator over the step container, connects to the step counting service in foreground
 * mode, and registers for daily step action changes. Each update for today's date is zero-padded
 * to the animator's width and handed to the animator on the UI thread. onDestroyView undoes both
 * the connection and the observer registration, pairing with onViewCreated.
 */
package com.solveren.wlc.ui.tasklist.taskviews.fourdayramp;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.fragment.app.FragmentActivity;

import com.solveren.android.datastore.DataStore;
import com.solveren.android.datastore.observers.IStoreObserver;
import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.actions.DailyStepAction;
import com.solveren.wlc.ui.base.BaseFragment;
import com.lorbebex.activitymonitor.RemoteStepCountServiceConnection;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.common.android.uiutils.animation.CharacterAnimator;
import com.solveren.wlc.ui.R;

import java.util.Locale;

import javax.annotation.Nonnull;

import org.threeten.bp.LocalDate;

public class ShakePedometerFragment extends BaseFragment implements IStoreObserver<Action>, ViewSwitcher.ViewFactory {

    private CharacterAnimator animator;
    private RemoteStepCountServiceConnection stepCountServiceConnector;

    /**
     * Builds each character cell for the animator, which receives this fragment as its view
     * factory. The monospace font keeps every digit the same width, so the counter does not shift
     * as values change.
     */
    @Override
    public View makeView() {
        CustomFontView view = new CustomFontView(getActivity(), null);
        view.setTypeface(Typeface.MONOSPACE);
        view.setTextSize(48);
        view.setTextColorId(R.color.grey_dark);
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.learn_pedometer_shake, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the foreground counting that onViewCreated requested; this relies on onViewCreated
        // having run, because the connector is only created there.
        stepCountServiceConnector.disconnectAndSuppressForegroundStepCounting();
        DataStore.getInstance(getContext()).actions().removePostStoreModifiedObserver(this, DailyStepAction.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ViewGroup stepsLayout = (ViewGroup) getView().findViewById(R.id.shake_step_container);
        // The animator's number of places sets the width that step counts are padded to in
        // onObjectInsertOrUpdate.
        animator = new CharacterAnimator(getActivity(), stepsLayout, this, R.layout.shake_character_layout, getString(R.string.shake));

        stepCountServiceConnector = new RemoteStepCountServiceConnection(getActivity());
        stepCountServiceConnector.connectAndRequestForegroundStepCounting();
        DataStore.getInstance(getContext()).actions().addPostStoreModifiedObserver(this, DailyStepAction.class);
    }

    @Override
    public void onObjectInsertOrUpdate(@Nonnull Action action, boolean isNew) {
        // Ignores step actions for any day other than today, so edits to past days do not change
        // the counter.
        if (!action.getDate().isEqual(LocalDate.now())) {
            return;
        }
        // Zero-pad the step count to the number of animated character places
        String format = "%0" + animator.numberOfPlaces + "d";
        int steps = ((DailyStepAction) action).getSteps();
        String stepText = String.format(Locale.getDefault(), format , steps);

        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // an update arrives.
        FragmentActivity activity = requireActivity();
        // Posting to the UI thread keeps the animator's view changes on that thread, whichever
        // thread delivers the store callback.
        activity.runOnUiThread(() -> animator.setText(stepText));
    }

    /**
     * Removed step actions leave the counter at its last value.
     */
    @Override
    public void onObjectRemove(@Nonnull Action action) { }
}
