/*
 * Shows a time slot picker in a modal card and delivers the choice in one of two ways.
 * createIntentWithForward stores a follow-up intent; after a pick, the slot is added to that
 * intent, which is then started. startActivityForResult starts the card without a follow-up
 * intent, so the pick is returned in a result intent and passed to the listener. Either way the
 * card finishes after a pick.
 */
package com.solveren.wlc.bloodglucose;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.shared.bloodglucose.model.BloodGlucoseLogEntry;
import com.solveren.shared.datastore.actions.BloodGlucoseAction;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.SimpleModalCardActivity;

public class BloodGlucoseTimeslotFragment extends BaseFragment {

	private static String FORWARD_INTENT_KEY = "FORWARD_INTENT_KEY";
	private static String TIMESLOT_RESULT_INTENT_KEY = "TIMESLOT_RESULT_INTENT_KEY";

	public static Intent createIntentWithForward(Context context, Intent forwardIntent) {
		return SimpleModalCardActivity.getIntentToStartActivity(context, BloodGlucoseTimeslotFragment.class)
				.putExtra(FORWARD_INTENT_KEY, forwardIntent);
	}

	public interface TimeslotSelectedListener {
		void onTimeslotSelected(BloodGlucoseLogEntry.BloodGlucoseTimeSlot timeslot);
	}

	public static void startActivityForResult(FragmentContext context, final TimeslotSelectedListener listener) {
		Intent intent = SimpleModalCardActivity.getIntentToStartActivity(context, BloodGlucoseTimeslotFragment.class);
		// The listener runs only when a data intent comes back, and this fragment sets one only
		// after a pick; closing the card without a pick calls nothing.
		context.startActivityForResult(intent, 1, new FragmentContext.OnActivityResultListener() {
			@Override
			public void onActivityResult(int requestCode, int resultCode, Intent data) {
				if (data != null) {
					listener.onTimeslotSelected((BloodGlucoseLogEntry.BloodGlucoseTimeSlot) data.getSerializableExtra(TIMESLOT_RESULT_INTENT_KEY));
				}
			}
		});
	}

	private FragmentContext context;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// context is assigned here because onViewCreated, which runs after this, reads the
		// starting arguments through it.
		context = new FragmentContext(this);
		return new BloodGlucoseSelectTimeSlotView(context, true);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		BloodGlucoseSelectTimeSlotView timeslotView = (BloodGlucoseSelectTimeSlotView) view;
		final Intent forwardIntent = (Intent) context.getStartingArguments().get(FORWARD_INTENT_KEY);
		timeslotView.setTimeSlotSelectedListener(new BloodGlucoseSelectTimeSlotView.TimeSlotSelectedListener() {
			@Override
			public void onTimeSlotSelected(BloodGlucoseAction.BloodGlucoseTimeSlot timeSlot) {
				// The two enums are matched by constant name; a name missing from the log entry
				// enum makes valueOf throw.
				BloodGlucoseLogEntry.BloodGlucoseTimeSlot timeslot = BloodGlucoseLogEntry.BloodGlucoseTimeSlot.valueOf(timeSlot.name());
				if (forwardIntent != null) {
					forwardIntent.putExtra("INITIAL_TIMESLOT_KEY", timeslot);
					startActivity(forwardIntent);
				} else {
					Intent intent = new Intent();
					intent.putExtra(TIMESLOT_RESULT_INTENT_KEY, timeslot);
					// The result is set before context.finish below so that it reaches the
					// caller's listener.
					getActivity().setResult(Activity.RESULT_OK, intent);
				}
				context.finish();
			}
		});
	}
}
