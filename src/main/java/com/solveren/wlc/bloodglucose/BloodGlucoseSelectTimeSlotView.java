/*
 * Screen for choosing when a blood glucose reading was taken: it inflates its layout into itself,
 * and each of five buttons reports a fixed time slot to the listener. A help link opens a modal
 * card explaining the slots. The buttons call the listener without a null check, so
 * setTimeSlotSelectedListener must be called before any tap.
 */
package com.solveren.wlc.bloodglucose;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solveren.shared.datastore.actions.BloodGlucoseAction;
import com.solveren.wlc.bloodcommon.ChatWithCoachInformationModalCardDecorator;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.InformationMessageModalCardFragment;
import com.lorbebex.noom.R;

public class BloodGlucoseSelectTimeSlotView extends RelativeLayout {

    View fastingButton;
    View preMealButton;
    View postMealButton;
    View preSleepButton;
    View otherButton;

    /**
     * Assigned only through setTimeSlotSelectedListener; a later call replaces the earlier
     * listener.
     */
    TimeSlotSelectedListener listener;

    public BloodGlucoseSelectTimeSlotView(FragmentContext context, boolean isToday) {
        super(context);
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates with this view as the parent, so the found views below are children of this
        // layout.
        inflater.inflate(R.layout.blood_glucose_timeslot_screen, this);

        // For a past date the headline switches to the past-tense title; otherwise the layout's
        // own text stays.
        if (!isToday) {
            final TextView headline = (TextView) findViewById(R.id.headline);
            headline.setText(R.string.blood_glucose_timeslot_select_title_past);
        }

        fastingButton = findViewById(R.id.blood_glucose_timeslot_fasting);
        preMealButton = findViewById(R.id.blood_glucose_timeslot_pre_meal);
        postMealButton = findViewById(R.id.blood_glucose_timeslot_post_meal);
        preSleepButton = findViewById(R.id.blood_glucose_timeslot_pre_sleep);
        otherButton = findViewById(R.id.blood_glucose_timeslot_other);

        fastingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTimeSlotSelected(BloodGlucoseAction.BloodGlucoseTimeSlot.FASTING);
            }
        });
        preMealButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTimeSlotSelected(BloodGlucoseAction.BloodGlucoseTimeSlot.PRE_MEAL);
            }
        });
        postMealButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTimeSlotSelected(BloodGlucoseAction.BloodGlucoseTimeSlot.POST_MEAL);
            }
        });
        preSleepButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTimeSlotSelected(BloodGlucoseAction.BloodGlucoseTimeSlot.PRE_SLEEP);
            }
        });
        otherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTimeSlotSelected(BloodGlucoseAction.BloodGlucoseTimeSlot.OTHER);
            }
        });

        // Tapping the explanation opens the slot help card and does not change any selection.
        final View explanationView = findViewById(R.id.blood_glucose_timeslot_explanation);
        explanationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeSlotExplanations(context);
            }
        });
    }

    /**
     * Builds a one-card-deep information modal with the chat-with-coach decorator on the given
     * context.
     */
    private void showTimeSlotExplanations(Context context) {
        new InformationMessageModalCardFragment.Launcher(context)
                .withHeadline(R.string.blood_glucose_timeslot_help_title)
                .withBody(R.string.blood_glucose_timeslot_help_body)
                .withButton(R.string.blood_glucose_timeslot_explaination_button)
                .withCardStackDepth(1)
                .withDecorator(new ChatWithCoachInformationModalCardDecorator())
                .show();
    }

    public void setTimeSlotSelectedListener(TimeSlotSelectedListener listener) {
        this.listener = listener;
    }

    public interface TimeSlotSelectedListener {
        void onTimeSlotSelected(BloodGlucoseAction.BloodGlucoseTimeSlot timeSlot);
    }

}
