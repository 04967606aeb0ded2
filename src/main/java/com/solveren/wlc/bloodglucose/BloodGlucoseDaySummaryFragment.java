/*
 * Shows the blood glucose readings behind one target UUID taken from the host activity's intent,
 * and lets the user open a reading, measure, or log manually. onViewCreated builds the context,
 * stores, adapter and button wiring, and resolves the screen's date. onResume then reloads the
 * list each time the screen returns: it first looks the UUID up as an assignment and expands its
 * linked actions, and otherwise looks it up as a single action. Tapping a row opens
 * BloodGlucoseEntryActivity for that reading, carrying the screen's date, and the activity
 * finishes when nothing is found.
 */
package com.solveren.wlc.bloodglucose;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.solveren.android.datastore.ActionStore;
import com.solveren.android.datastore.AssignmentStore;
import com.solveren.android.datastore.DataStore;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.common.utils.DateUtils;
import com.solveren.model.curriculum.CurriculumConfiguration.BloodGlucoseTrackingMode;
import com.solveren.shared.datastore.Assignment;
import com.solveren.shared.datastore.actions.BloodGlucoseAction;
import com.solveren.wlc.curriculum.CurriculumConfigurationManager;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.noom.R;
import com.lorbebex.noom.ui.StackedButton;

import java.util.List;
import java.util.UUID;

import org.threeten.bp.LocalDate;

public class BloodGlucoseDaySummaryFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Intent extra key the host activity must set; onResume reads it as a UUID on every resume.
     */
    public static final String EXTRA_TARGET_UUID = "TARGET_UUID";

    private ListView measurementsList;

    private BloodGlucoseActionAdapter adapter;
    private StackedButton stackedButton;
    private OnClickListener logManuallyListener;
    /**
     * Day the readings belong to, set in onViewCreated and forwarded to every started activity
     * through withCurrentDate.
     */
    private LocalDate date;

    private FragmentContext context;
    private AssignmentStore assignmentStore;
    private ActionStore actionStore;

    /**
     * For any day other than today, the positive button becomes manual logging and the negative
     * button is hidden, the same layout MANUAL_ONLY mode gets. For today, the wiring from
     * onViewCreated is kept.
     */
    private void bindUI() {
        if (!LocalDate.now().equals(date)) {
            stackedButton.getPositiveButton()
                    .setText(R.string.blood_glucose_log_manually_button)
                    .setOnClickListener(logManuallyListener)
                    .and().hideNegativeButton();
        }
    }

    /**
     * Opens BloodGlucoseEntryActivity without an entry UUID, so the entry screen starts a new
     * manual reading for this screen's date.
     */
    private void startManualLogging() {
        Intent bloodGlucoseEntryIntent = new Intent(context, BloodGlucoseEntryActivity.class);

        ActivityDataUtils.ActivityStarter logManuallyStarter = ActivityDataUtils.getActivityStarter(context, bloodGlucoseEntryIntent)
                .withCurrentDate(date);
        startActivity(logManuallyStarter.getIntent());
    }

    /**
     * Positive-button handler while that button is not switched to manual logging; it opens
     * BloodGlucoseMeasureActivity for this screen's date.
     */
    @Override
    public void onClick(View view) {
        Intent BloodGlucoseManualEntryIntent = new Intent(context, BloodGlucoseMeasureActivity.class);
        ActivityDataUtils.ActivityStarter manualEntryStarter = ActivityDataUtils.getActivityStarter(context, BloodGlucoseManualEntryIntent)
                .withCurrentDate(date);
        startActivity(manualEntryStarter.getIntent());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.blood_glucose_day_summary_screen, container, false);
    }

    /**
     * Only the action's UUID is passed; the entry screen loads the action itself from the store.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        BloodGlucoseAction action = adapter.getItem(position);

        Intent BloodGlucoseEntryIntent = new Intent(context, BloodGlucoseEntryActivity.class)
                .putExtra(BloodGlucoseEntryFragment.ENTRY_UUID_KEY, action.getUuid());
        ActivityDataUtils.ActivityStarter entryStarter = new ActivityDataUtils.ActivityStarter(context, BloodGlucoseEntryIntent)
                .withCurrentDate(date);
        startActivity(entryStarter.getIntent());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is rebuilt from the stores on each resume, so edits or deletions made on the
        // entry screen show up when the user comes back.
        adapter.clear();
        UUID target_uuid = (UUID)getActivity().getIntent().getExtras().get(EXTRA_TARGET_UUID);
        // The UUID is tried as an assignment first and is looked up as a single action only when
        // no assignment matches.
        Assignment assignment = assignmentStore.findByUuid(target_uuid);
        if (assignment != null) {
            // An assignment without linked actions adds nothing, which leads to the finish below.
            if (assignment.getLinkedActions().size() > 0) {
                // The assignment is expanded through the data store before its expanded actions
                // are read.
                DataStore.getInstance(context).expandAssignment(assignment);
                List<BloodGlucoseAction> actionList = CollectionUtils.changeListItemType(assignment.getExpandedActions());
                adapter.addAll(actionList);
            }
        } else {
            BloodGlucoseAction bloodGlucoseAction = (BloodGlucoseAction)actionStore.findByUuid(target_uuid);
            // null result is also a possibility
            if (bloodGlucoseAction != null) {
                adapter.add(bloodGlucoseAction);
            }
        }
        // Example: the only reading is deleted on the entry screen; on return the list stays empty
        // and this screen closes instead of showing nothing.
        if (adapter.getCount() == 0) {
            getActivity().finish();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Context and stores are created here because onResume, which runs after this, uses them
        // together with the adapter.
        this.context = new FragmentContext(this);
        actionStore = DataStore.getInstance(context).actions();
        assignmentStore = DataStore.getInstance(context).assignments();

        adapter = new BloodGlucoseActionAdapter(context);
        measurementsList = (ListView) view.findViewById(R.id.blood_glucose_measurements_list);
        measurementsList.setAdapter(adapter);
        measurementsList.setOnItemClickListener(this);

        stackedButton = (StackedButton) view.findViewById(R.id.blood_glucose_day_summary_stacked_button);

        logManuallyListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                startManualLogging();
            }
        };

        // Default wiring: the positive button measures through this.onClick and the negative
        // button logs manually. MANUAL_ONLY mode and bindUI may replace it.
        stackedButton.getPositiveButton()
                .setOnClickListener(this)
                .and().getNegativeButton()
                .setOnClickListener(logManuallyListener);

        BloodGlucoseTrackingMode mode = CurriculumConfigurationManager.get(context).getCurriculumConfiguration().getBloodGlucoseTrackingMode();

        // In MANUAL_ONLY mode the positive button becomes manual logging and the negative button is hidden.
        if (mode == BloodGlucoseTrackingMode.MANUAL_ONLY) {
            stackedButton.getPositiveButton()
                    .setText(R.string.blood_glucose_log_manually_button)
                    .setOnClickListener(logManuallyListener)
                    .and().hideNegativeButton();
        }

        // Resolved from today's date, the intent and the saved state; it must be set before bindUI
        // compares it with today.
        date = ActivityDataUtils.getLocalDate(LocalDate.now(), getActivity().getIntent(), savedInstanceState);
        bindUI();

    }
}
