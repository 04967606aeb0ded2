/*
 * Shows a medication task built from an action or an assignment. Most of its behaviour depends on
 * ExperimentUtils.isCourchNovo7. When that is true, the title carries the reminder time if
 * reminders are on, the subtitle comes from the intake type, streak or total counts, and a tap
 * opens MedicationIntakeActivity. Otherwise the title is plain, the subtitle counts this week's
 * medication actions, and a tap opens the medication fragment. The name and schedule slot prefer
 * the action over the assignment and travel to the launched screen as intent extras.
 */
package com.solveren.android.tasks.decorators;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.solveren.common.utils.ThreeTenJavaTime;
import com.solveren.android.datastore.DataStore;
import com.solveren.android.experiments.ExperimentUtils;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.android.medication.ui.MedicationFragment;
import com.solveren.service.MedicationFeedbackService;
import com.solveren.service.MedicationService;
import com.solveren.shared.datastore.actions.MedicationAction;
import com.solveren.shared.datastore.actions.MedicationActionBase;
import com.solveren.shared.datastore.assignments.MedicationAssignment;
import com.solveren.shared.medication.model.ScheduleSlot;
import com.solveren.ui.medication.intake.MedicationIntakeActivity;
import com.solveren.ui.medication.intake.MedicationIntakeViewModel;
import com.solveren.util.LocalTimeExtensionsKt;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.notification.NotificationSettings;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;

public class MedicationDecorator extends BaseActionAssignmentDecorator<MedicationActionBase, MedicationAssignment> {

    public MedicationDecorator(Context context, MedicationActionBase action) {
        super(context, action);
    }

    public MedicationDecorator(Context context, MedicationAssignment assignment) {
        super(context, assignment);
    }

    @NonNull
    private String getCourchNovo7SecondaryText(Resources resources) {
        // blockingGet waits for the lookup on the calling thread before any text is chosen.
        MedicationIntakeViewModel.ActionType actionType = new MedicationService(appContext)
                .getMedicationActionTypeForUuidIfExists(getUuid())
                .blockingGet();
        boolean isMedication = actionType != null && actionType == MedicationIntakeViewModel.ActionType.MEDICATION;
        if (isMedication) {
            return resources.getString(R.string.log_medication_task_subtitle_positive_intake);
        }

        // When the task isn't done, counting ends the day before the task date, so the unfinished
        // day is left out.
        LocalDate date = ThreeTenJavaTime.toThreeTen(getDate());
        if (!isDone()) {
            date = date.minusDays(1);
        }

        MedicationFeedbackService medicationFeedbackService = new MedicationFeedbackService(appContext);
        int streakLength = medicationFeedbackService.calculateStreakSize(date);
        // Checks run in priority order. A streak of 4 gives the streak text. A streak of 2 with 7
        // actions to date gives the total-count text. A streak of 2 with 3 actions gives the
        // fallback.
        if (streakLength >= 3) {
            return resources.getString(R.string.log_medication_task_subtitle_streak, streakLength);
        }

        int medicationCount = medicationFeedbackService.getMedicationActionCountUntilDate(date);
        if (medicationCount >= 5) {
            return resources.getString(R.string.log_medication_task_subtitle_total_count, medicationCount);
        }

        return resources.getString(R.string.log_medication_task_subtitle_fallback);
    }

    @NonNull
    private String getDefaultSecondaryText(Resources resources) {
        int medicationCount = getMedicationActionCountInWeek();
        // Zero gets its own string. Otherwise a plural form is chosen for the count and then
        // formatted with it, for example 3.
        if (medicationCount == 0) {
            return resources.getString(R.string.log_medication_task_subtitle_no_meds);
        }

        // getQuantityString only picks the form, so String.format must still fill in the number.
        String messageFormat = resources.getQuantityString(R.plurals.log_medication_task_subtitle, medicationCount);
        return String.format(messageFormat, medicationCount);
    }

    @Nonnull
    private Intent getIntentToLaunch(@Nonnull Context context,
                                     @Nonnull LocalDate currentDate) {
        Intent intent;
        if (ExperimentUtils.isCourchNovo7(context)) {
            intent = MedicationIntakeActivity.getIntent(context);
        } else {
            intent = MedicationFragment.getIntentToLaunch(context);
        }

        // Extra intent data to configure the screen properly.
        intent.putExtra("MEDICATION_FRAGMENT_NAME_EXTRA", getName());
        intent.putExtra("MEDICATION_FRAGMENT_SCHEDULE_SLOT_EXTRA", getScheduleSlot());

        // The existing-action uuid is added only when an action exists. Without it, the screen
        // receives only the name, slot and date.
        if (action != null) {
            intent.putExtra("MEDICATION_FRAGMENT_EXISTING_ACTION_UUID_EXTRA",
                    action.getUuid());
        }

        // All that is left is to provide the date.
        return ActivityDataUtils
                .getActivityStarter(context, intent)
                .withCurrentDate(currentDate)
                .getIntent();
    }

    private int getMedicationActionCountInWeek() {
        // with() moves within the Monday-to-Sunday week that holds the task date, so a Wednesday
        // maps to the Monday two days before and the Sunday four days after. Every
        // MedicationAction in that range is counted, not only this task's medication.
        LocalDate mondayOfWeek = ThreeTenJavaTime.toThreeTen(getDate()).with(DayOfWeek.MONDAY);
        LocalDate sundayOfWeek = ThreeTenJavaTime.toThreeTen(getDate()).with(DayOfWeek.SUNDAY);
        List<MedicationAction> actions =
                DataStore.getInstance(appContext)
                        .actions()
                        .query()
                        .byType(MedicationAction.class)
                        .byDateRange(mondayOfWeek, sundayOfWeek)
                        .fetchAll();
        return actions.size();
    }

    @Nullable
    private String getName() {
        // The action's name wins over the assignment's. With neither present, the name is null.
        if (action != null) {
            return action.getName();
        } else if (assignment != null) {
            return assignment.getName();
        } else {
            return null;
        }
    }

    @Nullable
    private ScheduleSlot getScheduleSlot() {
        if (action != null) {
            return action.getScheduleSlot();
        } else if (assignment != null) {
            // An assignment supplies its first schedule slot. An empty schedule yields null.
            List<ScheduleSlot> schedule = assignment.getSchedule();
            if (schedule.size() > 0) {
                return schedule.get(0);
            }
        }

        return null;
    }

    @Override
    protected String constructFeedbackText() {
        return appContext.getString(R.string.task_feedback_great_job);
    }

    @Override
    protected String constructTitle() {
        if (ExperimentUtils.isCourchNovo7(appContext)) {
            NotificationSettings settings = new NotificationSettings(appContext);
            // When reminders are on, the reminder time in short form is inserted into the title.
            if (settings.isMedicationNotificationEnabled()) {
                return appContext.getString(R.string.log_medication_task_title_with_reminder_time_nx3courchnovo7, LocalTimeExtensionsKt.shortFormat(settings.getMedicationNotificationTime()));
            } else {
                return appContext.getString(R.string.log_medication_task_title_nx3courchnovo7);
            }
        } else {
            return appContext.getString(R.string.log_medication_task_title);
        }
    }

    @Override
    public Intent getActionIntent() {
        LocalDate currentDate = ThreeTenJavaTime.toThreeTen(getDate());
        return getIntentToLaunch(appContext, currentDate);
    }

    @Override
    public int getIconResId() {
        if (isDone()) {
            return R.drawable.task_icon_medication_done;
        } else {
            return R.drawable.task_icon_medication;
        }
    }

    @Override
    public float getScore() {
        // A logged action means full credit; an assignment alone scores zero.
        if (action != null) {
            return 1.0F;
        } else {
            return 0.0F;
        }
    }

    @Override
    public String getSecondaryText() {
        // Resources are fetched once and passed to whichever subtitle builder the experiment check
        // selects.
        Resources resources = appContext.getResources();

        if (ExperimentUtils.isCourchNovo7(appContext)) {
            return getCourchNovo7SecondaryText(resources);
        } else {
            return getDefaultSecondaryText(resources);
        }
    }

}
