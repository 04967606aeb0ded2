/*
 * Records the user's answer to one medication prompt. The Yes button stores a taken-medication
 * action and the No button stores a skipped one, both built from the date, name and schedule slot
 * read from the screen's starting arguments. Each button first deletes the action whose UUID was
 * passed in, if there is one. It then asks the notifier whether to schedule a new reminder and
 * closes the screen. The store is looked up in onViewCreated, so the private helpers only work
 * after the view exists.
 */
package com.solveren.android.medication.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.common.utils.ThreeTenJavaTime;
import com.solveren.android.datastore.ActionStore;
import com.solveren.android.datastore.DataStore;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.common.utils.DateUtils;
import com.solveren.shared.datastore.actions.MedicationAction;
import com.solveren.shared.datastore.actions.SkipMedicationAction;
import com.solveren.shared.medication.model.ScheduleSlot;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.SimpleModalCardActivity;
import com.solveren.android.R;
import com.lorbebex.noom.trainer.notification.MedicationNotifier;
import com.lorbebex.noom.ui.StackedButton;

import java.util.Calendar;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.LocalDate;

public class MedicationFragment extends BaseFragment {
    private FragmentContext context;
    private ActionStore actionStore;

    /**
     * Keys read from the starting arguments: the medication name, the schedule slot (as a
     * Serializable), and the UUID of an action to replace.
     */
    public static final String EXTRA_NAME = "MEDICATION_FRAGMENT_NAME_EXTRA";
    public static final String EXTRA_SCHEDULE_SLOT = "MEDICATION_FRAGMENT_SCHEDULE_SLOT_EXTRA";
    public static final String EXTRA_EXISTING_ACTION_UUID = "MEDICATION_FRAGMENT_EXISTING_ACTION_UUID_EXTRA";

    /**
     * Builds an intent with no arguments. FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of
     * the target activity in the back stack instead of stacking a second one.
     */
    public static Intent getIntentToLaunch(Context context) {
        Intent intent = SimpleModalCardActivity.getIntentToStartActivity(context, MedicationFragment.class, null);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.medication_tracking_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The context and action store are set here rather than in a constructor because they need
        // the attached fragment. The click handlers and helpers below depend on both.
        context = new FragmentContext(this);
        DataStore store = DataStore.getInstance(context);
        actionStore = store.actions();

        /* Set up Yes button */
        StackedButton stackedButton = (StackedButton) context.findViewById(R.id.medication_screen_action_button);
        stackedButton.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deleting before storing means that answering again for the same prompt replaces
                // the earlier action instead of adding a second one. The reminder check runs after
                // the store is updated.
                deleteMedicationAction();
                trackMedication();
                MedicationNotifier.maybeScheduleNewMedicationReminder(context);
                context.finish();
            }
        });

        /* Set up No button */
        stackedButton.getNegativeButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteMedicationAction();
                skipMedication();
                MedicationNotifier.maybeScheduleNewMedicationReminder(context);
                context.finish();
            }
        });
    }

    /**
     * Builds the taken action from the three argument-derived values and stores it. A missing name
     * reaches the action as null.
     */
    private void trackMedication() {
        LocalDate dateLocal = getDate();
        String name = getName();
        ScheduleSlot scheduleSlot = getScheduleSlot();
        MedicationAction action = new MedicationAction(dateLocal, name, scheduleSlot);
        actionStore.store(action);
    }

    /**
     * Same inputs as trackMedication, but stores a skip action. The two differ only in the action
     * type.
     */
    private void skipMedication() {
        LocalDate dateLocal = getDate();
        String name = getName();
        ScheduleSlot scheduleSlot = getScheduleSlot();
        SkipMedicationAction action = new SkipMedicationAction(dateLocal, name, scheduleSlot);
        actionStore.store(action);
    }

    /**
     * Does nothing when the arguments hold no UUID, which is the case for a first answer.
     */
    private void deleteMedicationAction() {
        UUID actionUuid = (UUID) context.getStartingArguments().getSerializable(EXTRA_EXISTING_ACTION_UUID);
        if (actionUuid == null) {
            return;
        }

        actionStore.delete(actionUuid);
    }

    @Nonnull
    private LocalDate getDate() {
        // Starts from the beginning of today and lets ActivityDataUtils pick the date using the
        // starting arguments. The Calendar result is then converted to a ThreeTen LocalDate.
        Calendar calendar = DateUtils.getBeginningOfDay(Calendar.getInstance());
        Calendar date = ActivityDataUtils.getDate(calendar, context.getStartingArguments(), null);
        return ThreeTenJavaTime.toThreeTen(DateUtils.getLocalDateFromCalendar(date));
    }

    @Nullable
    private String getName() {
        return context.getStartingArguments().getString(EXTRA_NAME);
    }

    /**
     * A missing slot is not thrown. Instead an IllegalStateException naming the existing action's
     * UUID is sent to the crash logger, the screen carries on, and null is returned to the action
     * constructor.
     */
    @Nonnull
    private ScheduleSlot getScheduleSlot() {
        ScheduleSlot scheduleSlot = (ScheduleSlot) context.getStartingArguments().getSerializable(EXTRA_SCHEDULE_SLOT);
        if (scheduleSlot == null) {
            UUID uuid = (UUID) context.getStartingArguments().getSerializable(EXTRA_EXISTING_ACTION_UUID);
            String error = String.format("Schedule slot for medication action is null. Existing action: %s", uuid);
            CrashLogger.logException(new IllegalStateException(error));
        }
        return scheduleSlot;
    }
}
