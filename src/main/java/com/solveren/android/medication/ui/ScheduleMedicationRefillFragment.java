/*
 * Lets the user pick the next refill date for one medication and saves it to the scheduled refills
 * table. onViewCreated limits the date picker to tomorrow onward. It then looks up an existing
 * refill for the medication and the picker's date, and if one is found, moves the picker to that
 * refill's date. Pressing Done either updates the loaded refill or creates a new one, then closes
 * the screen. The refill field is shared state between setup and saveRefill.
 */
package com.solveren.android.medication.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.common.utils.ThreeTenJavaTime;
import com.solveren.android.medication.ScheduledMedicationRefillsTable;
import com.solveren.common.android.ui.DateSelector;
import com.solveren.common.utils.DateUtils;
import com.solveren.shared.medication.model.ScheduledMedicationRefill;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.SimpleModalCardActivity;
import com.solveren.android.R;
import com.lorbebex.noom.ui.StackedButton;

import java.util.Calendar;
import java.util.UUID;

import org.threeten.bp.ZonedDateTime;

public class ScheduleMedicationRefillFragment extends BaseFragment {
    /**
     * The only argument read. It keys both the lookup and any newly created refill, and may be
     * null when absent.
     */
    public static final String EXTRA_NAME = "SCHEDULE_MEDICATION_REFILL_FRAGMENT_NAME_EXTRA";

    private FragmentContext context;
    private ScheduledMedicationRefillsTable refillsTable;
    private String medicationName;
    /**
     * Null until the lookup finds a match. saveRefill uses null as the signal to create a new
     * record.
     */
    private ScheduledMedicationRefill refill;
    private DateSelector dateSelector;

    public static Intent getIntentToLaunch(Context context) {
        Intent intent = SimpleModalCardActivity.getIntentToStartActivity(context, ScheduleMedicationRefillFragment.class, null);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.schedule_medication_refill_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        context = new FragmentContext(this);
        refillsTable = ScheduledMedicationRefillsTable.getInstance(context);
        medicationName = context.getStartingArguments().getString(EXTRA_NAME);
        // Tomorrow is the earliest selectable date. The null upper bound passed below leaves the
        // range open-ended.
        Calendar minDate = DateUtils.getShiftedByDays(Calendar.getInstance(), 1);

        dateSelector = (DateSelector) view.findViewById(R.id.schedule_medication_refill_date);
        dateSelector.setDateRange(minDate, null);

        // The query uses whatever date the selector holds right after the range is set, converted
        // from Calendar to a ThreeTen LocalDate.
        refill = refillsTable.getScheduledMedicationRefill(medicationName, ThreeTenJavaTime.toThreeTen(DateUtils.getLocalDateFromCalendar(dateSelector.getDate())));
        if (refill != null) {
            dateSelector.setDate(DateUtils.getCalendarFromLocalDate(ThreeTenJavaTime.toJavaTime(refill.date)));
        }

        StackedButton stackedButton = (StackedButton) context.findViewById(R.id.schedule_medication_refill_done_button);
        stackedButton.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveRefill();
                context.finish();
            }
        }).and().hideNegativeButton();
    }

    /**
     * A new refill gets a random UUID and the current time for both timestamps. For both new and
     * loaded refills, the date is then taken from the selector and the update time is refreshed
     * before storing. As a result, a loaded refill is re-saved under its existing UUID.
     */
    private void saveRefill() {
        if (refill == null) {
            refill = new ScheduledMedicationRefill(UUID.randomUUID(), medicationName, ThreeTenJavaTime.toThreeTen(DateUtils.getLocalDateFromCalendar(dateSelector.getDate())), ZonedDateTime.now(), ZonedDateTime.now());
        }

        refill.date = ThreeTenJavaTime.toThreeTen(DateUtils.getLocalDateFromCalendar(dateSelector.getDate()));
        refill.clientTimeUpdated = ZonedDateTime.now();
        refillsTable.store(refill);
    }
}
