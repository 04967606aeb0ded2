/*
 * Shows a one-screen celebration for a medication streak. The streak length comes from the
 * starting arguments and selects the title, description and banner through three lookup methods.
 * The only control is a Done button, which closes the screen. The negative button is hidden.
 */
package com.solveren.android.medication.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.solveren.android.R;
import com.lorbebex.noom.ui.StackedButton;

public class MedicationStreakFragment extends BaseFragment {
    /**
     * Read with Bundle.getInt, so a missing value becomes 0, and 0 falls through to the default
     * resources in every lookup.
     */
    public static final String EXTRA_STREAK = "MEDICATION_STREAK_FRAGMENT_STREAK_EXTRA";

    private FragmentContext context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.medication_streak_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        context = new FragmentContext(this);
        // Read once. All three lookups below use this same value, so the text and image always
        // describe the same streak.
        int streak = context.getStartingArguments().getInt(EXTRA_STREAK);

        CustomFontView title = (CustomFontView) context.findViewById(R.id.medication_streak_screen_title);
        title.setText(titleIdForStreak(streak));

        CustomFontView description = (CustomFontView) context.findViewById(R.id.medication_streak_screen_description);
        description.setText(descriptionIdForStreak(streak));

        AppCompatImageView image = (AppCompatImageView) context.findViewById(R.id.medication_streak_screen_banner);
        image.setImageResource(imageIdForStreak(streak));

        // and() returns to the StackedButton after the listener is set, so the negative button can
        // be hidden in the same chain.
        StackedButton stackedButton = (StackedButton) context.findViewById(R.id.medication_streak_screen_done_button);
        stackedButton.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.finish();
            }
        }).and().hideNegativeButton();
    }

    /**
     * Only 3, 7 and 30 days have their own banners. For example, a streak of 14 gets
     * banner_default here even though it gets the 14-day title and description.
     */
    private int imageIdForStreak(int streak) {
        if (streak == 3) {
            return R.drawable.medication_streak_banner_3_days;
        } else if (streak == 7) {
            return R.drawable.medication_streak_banner_7_days;
        } else if (streak == 30) {
            return R.drawable.medication_streak_banner_30_days;
        } else {
            return R.drawable.medication_streak_banner_default;
        }
    }

    /**
     * Milestones are exact matches, not ranges. A streak of 3 gets the 3-day title, while 4, 8 or
     * 31 all get title_default.
     */
    private int titleIdForStreak(int streak) {
        if (streak == 3) {
            return R.string.medication_streak_title_3_days;
        } else if (streak == 7) {
            return R.string.medication_streak_title_7_days;
        } else if (streak == 14) {
            return R.string.medication_streak_title_14_days;
        } else if (streak == 30) {
            return R.string.medication_streak_title_30_days;
        } else {
            return R.string.medication_streak_title_default;
        }
    }

    /**
     * Uses the same four milestones as titleIdForStreak, so title and description always pair up.
     */
    private int descriptionIdForStreak(int streak) {
        if (streak == 3) {
            return R.string.medication_streak_description_3_days;
        } else if (streak == 7) {
            return R.string.medication_streak_description_7_days;
        } else if (streak == 14) {
            return R.string.medication_streak_description_14_days;
        } else if (streak == 30) {
            return R.string.medication_streak_description_30_days;
        } else {
            return R.string.medication_streak_description_default;
        }
    }
}
