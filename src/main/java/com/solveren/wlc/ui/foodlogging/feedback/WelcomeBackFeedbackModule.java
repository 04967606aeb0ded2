/*
 * Greets a pro user who logs the first entry for today after an empty previous day. It applies
 * only from training day 2, only when the meal's date is today, and only when the previous day has
 * no entries. Every time slot other than the meal's must also be empty today, and then it scores a
 * fixed priority of 600. Both views show the stored nickname or a fallback string.
 */
package com.solveren.wlc.ui.foodlogging.feedback;

import android.view.View;
import android.widget.TextView;

import com.lorbebex.calorific.CalorificDatabase;
import com.solveren.shared.Setting;
import com.lorbebex.calorific.SettingsTable;
import com.lorbebex.calorific.TimeSlot;
import com.solveren.common.utils.StringUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.lorbebex.resources.R;

import java.util.Calendar;

public class WelcomeBackFeedbackModule extends FeedbackModule {
    @Override
    protected boolean doesInputApply(FeedbackModuleInput input) {
        boolean showFeedback = false;
        if (
                input.isPro &&
                input.dayOfTraining >= 2 &&
                SqlDateUtils.timestampsAreOnTheSameDay(input.mealDateConsumed, Calendar.getInstance()) &&
                input.previousFoodDay.isEmpty()) {
            showFeedback = true;

            // Any entry in another slot clears the flag, so a breakfast logged before this lunch
            // makes it false; entries in the meal's own slot are not checked.
            for (TimeSlot timeSlot : TimeSlot.values()) {
                if (timeSlot != input.mealTimeSlot) {
                    showFeedback &= (input.currentFoodDay.getFoodEntriesForTimeSlot(timeSlot).isEmpty());
                }
            }
        }

        return showFeedback;
    }

    @Override
    protected int getPriorityForInput(FeedbackModuleInput input) {
        return 600;
    }

    @Override
    public View getLargeView() {
        ensureInitializeHasBeenCalled();
        // Zero dialog ids make getBigFeedbackView hide the info indicator, so this card has no
        // explanation dialog; the small view does the same.
        final View view = MealFeedbackUiUtils.getBigFeedbackView(context,
                inflater,
                R.drawable.meal_feedback_welcome_back_background,
                0, 0,
                R.layout.welcome_back_big);

        String nickname = getNickname();

        final TextView textView = (TextView) view.findViewById(R.id.welcome_back_name);
        textView.setText(nickname);

        return view;
    }

    @Override
    public View getSmallView() {
        ensureInitializeHasBeenCalled();

        String nickname = getNickname();
        String title = context.getString(R.string.welcome_back_feedback_headline);

        return MealFeedbackUiUtils.getSmallFeedbackView(
                context,
                inflater,
                R.drawable.meal_feedback_welcome_back_icon,
                title,
                nickname,
                null,
                0, 0);
    }

    private String getNickname() {
        final CalorificDatabase db = CalorificDatabase.getInstance(context);
        final SettingsTable settingsTable = new SettingsTable(context);
        Setting nicknameSetting = settingsTable.getByName(Setting.SettingName.NICKNAME);
        String nickname = null;
        // A missing setting and an empty value both fall back to the generic string.
        if (nicknameSetting != null && !StringUtils.isEmpty(nicknameSetting.value)) {
            nickname = nicknameSetting.value;
        } else {
            nickname = context.getString(R.string.welcome_back_no_nickname);
        }
        return nickname;
    }
}
