/*
 * Lets the user pick a blood glucose time slot. startActivityForResult opens this fragment inside
 * a modal card activity, passing the measurement date as an extra. The fragment shows
 * BloodGlucoseSelectTimeSlotView and returns the chosen slot as a serializable extra on the result
 * intent. A callback registered at launch reads that extra back and passes it to the caller's
 * listener.
 */
package com.solveren.wlc.bloodglucose;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.shared.datastore.actions.BloodGlucoseAction;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.SimpleModalCardActivity;

import java.time.LocalDate;

/**
 * Time slot picker for a reading on a given date. The chosen slot comes back as the activity
 * result.
 */
public class BloodGlucoseTimeSlotFragment extends BaseFragment {

    /**
     * Both keys are private, so only this class writes and reads the date argument and the result
     * extra.
     */
    private static final String MEASUREMENT_DATE_KEY = "MEASUREMENT_DATE_KEY";
    private static final String TIME_SLOT_RESULT_INTENT_KEY = "TIME_SLOT_RESULT_INTENT_KEY";

    public interface TimeSlotSelectedListener {
        void onTimeSlotSelected(BloodGlucoseAction.BloodGlucoseTimeSlot timeSlot);
    }

    /**
     * Closing the picker without a choice calls nothing.
     */
    public static void startActivityForResult(FragmentContext context, LocalDate measurementDate,
            final TimeSlotSelectedListener listener) {
        Intent intent = SimpleModalCardActivity.getIntentToStartActivity(context, BloodGlucoseTimeSlotFragment.class)
                .putExtra(MEASUREMENT_DATE_KEY, measurementDate);
        // Request code 1 is passed, but the callback reads neither requestCode nor resultCode.
        // Only the presence of result data decides whether the listener runs.
        context.startActivityForResult(intent, 1, new FragmentContext.OnActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                if (data != null) {
                    listener.onTimeSlotSelected((BloodGlucoseAction.BloodGlucoseTimeSlot) data.getSerializableExtra(TIME_SLOT_RESULT_INTENT_KEY));
                }
            }
        });
    }

    private FragmentContext context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The context field is set here and used later by the slot callback in onViewCreated,
        // which runs after this method.
        context = new FragmentContext(this);
        LocalDate measurementDate = (LocalDate) context.getStartingArguments().get(MEASUREMENT_DATE_KEY);
        // A missing date counts as today, and so does a date equal to LocalDate.now() in the
        // default time zone. For example, yesterday's date makes isToday false.
        boolean isToday = measurementDate == null || measurementDate.equals(LocalDate.now());
        return new BloodGlucoseSelectTimeSlotView(context, isToday);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast holds because onCreateView returns this view type.
        BloodGlucoseSelectTimeSlotView timeSlotView = (BloodGlucoseSelectTimeSlotView) view;
        timeSlotView.setTimeSlotSelectedListener(new BloodGlucoseSelectTimeSlotView.TimeSlotSelectedListener() {
            @Override
            public void onTimeSlotSelected(BloodGlucoseAction.BloodGlucoseTimeSlot timeSlot) {
                Intent intent = new Intent();
                intent.putExtra(TIME_SLOT_RESULT_INTENT_KEY, timeSlot);
                // setResult must come before finish, or the chosen slot would not reach the
                // caller's result callback.
                getActivity().setResult(Activity.RESULT_OK, intent);
                context.finish();
            }
        });
    }
}
