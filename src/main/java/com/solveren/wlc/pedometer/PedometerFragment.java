/*
 * Main pedometer screen content. onViewCreated takes the date from the activity intent or today's
 * clock, creates the PedometerController and explains the step source from that date's stored
 * action. It then enables the options menu and requests step permissions. Menu items open tracking
 * settings, the adjust-steps dialog or history, and the adjust item is visible only while the step
 * source state stream reports the system aggregator. Rx subscriptions share one
 * CompositeDisposable that onPause clears, and pause, resume and menu preparation are forwarded to
 * the controller.
 */
package com.solveren.wlc.pedometer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solveren.android.base.BaseFragment;
import com.solveren.android.datastore.utils.DailyStepUtils;
import com.solveren.android.settings.UserSetting;
import com.solveren.contracts.android.events.app.AppEventProto;
import com.solveren.contracts.android.events.app.monitoring.HomeScreenTaskStartedProto;
import com.solveren.contracts.android.events.app.monitoring.TaskCompletedProto;
import com.solveren.devices.steps.StepSource;
import com.solveren.logger.NoomLogger;
import com.solveren.service.stepsources.LegacyStepSourceActivationExtensionsKt;
import com.solveren.shared.datastore.actions.DailyStepAction;
import com.solveren.system.Clock;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.ranges.RangeExtensionsKt;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.utils.LaunchUtils;
import com.lorbebex.noom.R;
import com.lorbebex.noom.intent.UserSettingIntentKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.time.LocalDate;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;

public class PedometerFragment extends BaseFragment {
	private FragmentContext context;

	private PedometerController controller;
	private MenuItem adjustStepsMenuItem;

	private LocalDate selectedDate;

	/**
	 * Ties the permission request made in requestPedometerPermissionIfNeeded to its result in
	 * onRequestPermissionsResult.
	 */
	private static final int STEPS_PERMISSION_REQUEST_CODE = 4214;

	/**
	 * Only cleared on pause, never disposed, so it keeps accepting new subscriptions after resume.
	 */
	private final CompositeDisposable disposables = new CompositeDisposable();

	private void goToHistory() {
		Intent intent = LaunchUtils.createIntentToLaunchActivityToTopWithoutDestroyingStackHistory(
				context, PedometerHistoryActivity.class);
		startActivity(intent);
	}

	@Override
	public void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// Removing the group first keeps the pedometer items from being added twice when they are
		// inflated into a menu that already holds them.
		menu.removeGroup(R.id.menu_pedometer);
		inflater.inflate(R.menu.pedometer, menu);

		adjustStepsMenuItem = menu.findItem(R.id.pedometer_menu_adjust_steps);

		// Subscribes here because adjustStepsMenuItem exists only after inflation.
		subscribeToStepSourceState();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.pedometer_screen, container, false);
	}

	@Override
	public boolean onOptionsItemSelected (MenuItem item) {
		int itemID = item.getItemId();
		if (itemID == R.id.pedometer_menu_settings) {
			Intent intent = UserSettingIntentKt.intent(UserSetting.ExerciseTracking, context);
			// The settings intent can be null, in which case the item is still consumed but
			// nothing opens.
			if (intent != null) {
				intent.putExtra("com.solveren.extra.source", "pedometer");
				startActivity(intent);
			}
			return true;
		}
		if (itemID == R.id.pedometer_menu_adjust_steps) {
			// The dialog gets this fragment's date, so an adjustment applies to the day being
			// viewed.
			PedometerAdjustStepsDialogController editStepsController = new PedometerAdjustStepsDialogController(context, selectedDate);
			editStepsController.show();
			return true;
		}
        if (itemID == R.id.pedometer_menu_history) {
            goToHistory();
            return true;
        }
        return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		super.onPause();
		controller.onPause();
		// Cancels the menu-visibility subscription and any pending permission work; onResume
		// subscribes again.
		disposables.clear();
	}

	@Override
	public void onPrepareOptionsMenu(@NotNull Menu menu) {
		super.onPrepareOptionsMenu(menu);
		// Each menu preparation re-registers the controller observer and re-renders the count.
		controller.updateView();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull @NotNull String[] permissions, @NonNull @NotNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only results for this fragment's request code are handled, and errors from the result
		// handling are dropped.
		if (requestCode == STEPS_PERMISSION_REQUEST_CODE) {
			disposables.add(
					LegacyStepSourceActivationExtensionsKt.onStepsPermissionResult(this, permissions, grantResults)
							.subscribe(() -> {},
									e -> {}
							));
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		controller.onResume();
		// While the menu has not been created, adjustStepsMenuItem is null and onCreateOptionsMenu
		// subscribes instead.
		if (adjustStepsMenuItem != null) {
			subscribeToStepSourceState();
		}

		// Every resume records a completed STEPS task event.
		ContextExtensionsKt.serviceLocator(context).internalAnalyticsClient().track(
				new AppEventProto.EventType.TaskCompleted(
						new TaskCompletedProto(
								HomeScreenTaskStartedProto.TaskType.STEPS.INSTANCE,
								Collections.emptyMap()
						)
				)
		);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Must be set before the service locator, controller or dialogs use it; the other
		// lifecycle methods depend on the controller created below.
		this.context = new FragmentContext(this);

		// The date arrives as a Serializable LocalDate under PedometerActivity's key, and an
		// absent extra means today.
		selectedDate = (LocalDate) requireActivity().getIntent().getSerializableExtra(PedometerActivity.INTENT_EXTRA_STEPS_DATE);
		if (selectedDate == null) {
			final Clock clock = ContextExtensionsKt.serviceLocator(context).clock();
			selectedDate = clock.getDate();
		}
		controller = new PedometerController(context, view, selectedDate);

		// Blocking read of the DailyStepAction in the one-day range for the selected date.
		DailyStepAction stepAction = ContextExtensionsKt.serviceLocator(context).actionRepo().getOneBlocking(
				DailyStepAction.class,
				RangeExtensionsKt.closedRangeOf(selectedDate)
		);

		TextView explanation = view.findViewById(R.id.pedometer_explanation);
		String stepSourcePackageName = DailyStepUtils.getStepSourceNameFromAction(context, stepAction);
		// With no source name, the internal-pedometer text is shown; otherwise the name fills the
		// tracker template.
		if (stepSourcePackageName == null) {
			explanation.setText(R.string.pedometer_explanation_internal);
		} else {
			String explanationTrackerString = String.format(getString(R.string.pedometer_explanation_tracker), stepSourcePackageName);
			explanation.setText(explanationTrackerString);
		}

		setHasOptionsMenu(true);
		requestPedometerPermissionIfNeeded();
	}

	private void subscribeToStepSourceState() {
		// Each emission maps to whether a state is present and uses the System aggregator.
		// distinctUntilChanged drops repeats, and the result is delivered on the main thread
		// because it changes the menu item.
		disposables.add(
				ContextExtensionsKt.serviceLocator(context)
						.stepSourceStateRepo()
						.get()
						.map(state -> state.exists(
								it -> it.getSource().getAggregator() == StepSource.Aggregator.System)
						)
						.distinctUntilChanged()
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(
								active -> {
									// The subscription can outlive the menu item reference, so the
									// null check guards the visibility change.
									if (adjustStepsMenuItem != null) {
										adjustStepsMenuItem.setVisible(active);
									}
								}, NoomLogger.INSTANCE::log
						)
		);
	}

	private void requestPedometerPermissionIfNeeded() {
		// The request is added to disposables, so a pause before it completes disposes it.
		disposables.add(LegacyStepSourceActivationExtensionsKt.requestStepsPermissionsIfNeeded(this, STEPS_PERMISSION_REQUEST_CODE)
				.subscribe(() -> {
							// success, no action needed
						},
						e -> {
							// error, no action needed
						})
		);
	}
}
