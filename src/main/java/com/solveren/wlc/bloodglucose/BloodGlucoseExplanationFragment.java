/*
 * Shows a verdict on one glucose reading. The fragment reads the value and its time slot from its
 * starting arguments, looks up the normal range for that slot, and sorts the value into low,
 * normal or high. It then paints the explanation text with that category's string, background and
 * text color. The OK button finishes the host through FragmentContext. The context and views are
 * bound in onViewCreated, which must run before setFeedback uses them.
 */
package com.solveren.wlc.bloodglucose;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.solveren.common.utils.CollectionUtils;
import com.solveren.shared.datastore.actions.BloodGlucoseAction;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.noom.R;

import java.util.Map;

public class BloodGlucoseExplanationFragment extends BaseFragment {
    /**
     * Argument keys the launching code sets: an int reading under GLUCOSE_KEY and a
     * BloodGlucoseTimeSlot under TIME_SLOT_KEY.
     */
    public static final String GLUCOSE_KEY = "GLUCOSE_KEY";
    public static final String TIME_SLOT_KEY = "TIME_SLOT_KEY";

    private FragmentContext context;
    private CustomFontView explanationView;
    private CustomFontView okButton;

    /**
     * Ranges are inclusive at both ends. POST_MEAL and PRE_SLEEP share 80–160, and OTHER alone
     * starts at 70. A slot missing from this map gives null, and the getCategory call in
     * onViewCreated then throws NullPointerException.
     */
    private static final Map<BloodGlucoseAction.BloodGlucoseTimeSlot, NormalGlucoseRange> NORMAL_RANGE_MAP =
            new CollectionUtils.MapBuilder<BloodGlucoseAction.BloodGlucoseTimeSlot, NormalGlucoseRange>()
            .put(BloodGlucoseAction.BloodGlucoseTimeSlot.PRE_MEAL, new NormalGlucoseRange(80, 130))
            .put(BloodGlucoseAction.BloodGlucoseTimeSlot.POST_MEAL, new NormalGlucoseRange(80, 160))
            .put(BloodGlucoseAction.BloodGlucoseTimeSlot.FASTING, new NormalGlucoseRange(80, 120))
            .put(BloodGlucoseAction.BloodGlucoseTimeSlot.PRE_SLEEP, new NormalGlucoseRange(80, 160))
            .put(BloodGlucoseAction.BloodGlucoseTimeSlot.OTHER, new NormalGlucoseRange(70, 130))
            .getMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.blood_glucose_explanation_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assigned before the click listener and setFeedback, both of which read it.
        context = new FragmentContext(this);
        explanationView = (CustomFontView) view.findViewById(R.id.blood_glucose_short_explanation);
        okButton = (CustomFontView) view.findViewById(R.id.blood_glucose_ok_button);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.finish();
            }
        });

        // getInt returns 0 when the key is absent; every range here starts at 70 or more, so such
        // a reading is classed as hypoglycemia.
        int glucose = context.getStartingArguments().getInt(GLUCOSE_KEY);
        // Read untyped and cast to the enum; a missing key gives null, which the range lookup
        // cannot match.
        BloodGlucoseAction.BloodGlucoseTimeSlot timeSlot = (BloodGlucoseAction.BloodGlucoseTimeSlot) context.getStartingArguments().get(TIME_SLOT_KEY);
        NormalGlucoseRange normalRange = NORMAL_RANGE_MAP.get(timeSlot);

        setFeedback(glucose, normalRange.getCategory(glucose));
    }

    private void setFeedback(int glucose, MeasurementCategory category) {
        String categoryString = context.getString(category.categoryStringResource);
        Drawable background = getResources().getDrawable(category.backgroundDrawableResource);
        // The format string receives the reading and the category word, for example 95 with the
        // normal-category text for a PRE_MEAL reading.
        String explanation = context.getString(R.string.blood_glucose_explanation_results, glucose, categoryString);

        explanationView.setText(explanation);
        explanationView.setTypeFace(CustomFont.BOLD);
        // Background and text color both come from the category. Low and high readings share the
        // cherry look, while normal readings use the apple one.
        explanationView.setBackgroundDrawable(background);
        explanationView.setTextColorId(category.textColorResource);
    }

    private static class NormalGlucoseRange {
        public final int rangeStart;
        public final int rangeEnd;

        public NormalGlucoseRange(int rangeStart, int rangeEnd) {
            this.rangeStart = rangeStart;
            this.rangeEnd = rangeEnd;
        }

        /**
         * Both bounds count as normal. With PRE_MEAL's 80–130, a reading of 79 is hypoglycemia, 80
         * and 130 are normal, and 131 is hyperglycemia.
         */
        MeasurementCategory getCategory(int glucoseValue) {
            if (glucoseValue < this.rangeStart) {
                return MeasurementCategory.HYPOGLYCEMIA;
            } else if (glucoseValue <= this.rangeEnd) {
                return MeasurementCategory.NORMAL;
            } else {
                return MeasurementCategory.HYPERGLYCEMIA;
            }
        }
    }

    /**
     * Each category carries the string, background drawable and text color resource ids that
     * setFeedback applies. The low and high categories use identical background and color ids.
     */
    private enum MeasurementCategory {
        HYPOGLYCEMIA(R.string.blood_glucose_explanation_hypoglycemic_category, R.drawable.rectangle_cherry_lightest, R.color.cherry_dark),
        NORMAL(R.string.blood_glucose_explanation_normal_category, R.drawable.rectangle_apple_lightest, R.color.apple_dark),
        HYPERGLYCEMIA(R.string.blood_glucose_explanation_hyperglycemic_category, R.drawable.rectangle_cherry_lightest, R.color.cherry_dark);

        @StringRes public final int categoryStringResource;
        @DrawableRes public final int backgroundDrawableResource;
        @ColorRes public final int textColorResource;

        MeasurementCategory(@StringRes int categoryStringResource, @DrawableRes int backgroundDrawableResource, @ColorRes int textColorRes) {
            this.categoryStringResource = categoryStringResource;
            this.backgroundDrawableResource = backgroundDrawableResource;
            this.textColorResource = textColorRes;
        }
    }

}
