/*
 * Shows a celebration card when today's medication logging reaches a streak milestone. For a newly
 * inserted action dated today, and only while the experiment check returns false, it loads every
 * medication action up to that date, newest first. It then counts the consecutive days that hold
 * an action with the same medication name and opens a modal card at 3, 7, 14 or 30 days.
 */
package com.solveren.android.datastore.observers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solveren.common.utils.ThreeTenJavaTime;
import com.solveren.android.datastore.DataStore;
import com.solveren.android.experiments.ExperimentUtils;
import com.solveren.android.medication.ui.MedicationStreakFragment;
import com.solveren.common.utils.DateUtils;
import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.actions.MedicationAction;
import com.solveren.wlc.ui.common.SimpleModalCardActivity;

import java.util.Iterator;

import javax.annotation.Nonnull;

public class MedicationStreakObserver implements IStoreObserver<Action> {

    private Context context;

    public MedicationStreakObserver(@Nonnull Context context) {
        // Only the application context is kept, so the observer holds no reference to the caller's
        // own context.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onObjectInsertOrUpdate(@Nonnull Action action, boolean isUpdate) {
        if (isUpdate) {
            return;
        }

        if (!DateUtils.isToday(action.getDate())) {
            return;
        }

        if (ExperimentUtils.isCourchNovo7(context)) {
            return;
        }

        // The cast requires this observer to receive only MedicationAction objects.
        MedicationAction today = (MedicationAction) action;
        boolean includeAll = true;
        Iterator<MedicationAction> i = DataStore.getInstance(context).actions().query()
                .byType(MedicationAction.class)
                .byDateRange(null, ThreeTenJavaTime.toThreeTen(today.getDate()))
                .orderByDateDescending()
                .<MedicationAction>fetchAll()
                .iterator();

        Action prevAction = today;
        int streak = 1;

        // Example: today is the 10th, and same-name rows are dated 10, 9, 9, 8 and 6. The 10 is 0
        // days away and skipped, the first 9 raises the streak to 2, the second 9 is skipped, the
        // 8 raises it to 3, and the 6 is 2 days back, so counting stops at 3.
        while (i.hasNext()) {
            MedicationAction prevMedicationAction = i.next();

            if (!TextUtils.equals(prevMedicationAction.getName(), today.getName())) {
                continue;
            }
            // After a gap, the next action with the same name ends the loop; actions with other
            // names are passed over without counting.
            if (!includeAll) {
                break;
            }

            long days = DateUtils.getDaysBetween(prevMedicationAction.getDate(), prevAction.getDate());
            if (days > 1) {
                includeAll = false;
                continue;
            }
            // A second action on the same day as the last counted one neither breaks the streak
            // nor extends it.
            if (days == 0) {
                continue;
            }

            streak += 1;
            prevAction = prevMedicationAction;
        }

        // Only these exact counts open the card, so a streak of 4 or 8 shows nothing.
        if (streak == 3 || streak == 7 || streak == 14 || streak == 30) {
            Intent openMedicationStreakFragment = SimpleModalCardActivity.getIntentToStartActivity(
                    context, MedicationStreakFragment.class, null);
            openMedicationStreakFragment.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The streak value travels to the fragment as an int extra under this key.
            openMedicationStreakFragment.putExtra("MEDICATION_STREAK_FRAGMENT_STREAK_EXTRA", streak);
            context.startActivity(openMedicationStreakFragment);
        }
    }

    @Override
    public void onObjectRemove(@Nonnull Action action) { }
}
