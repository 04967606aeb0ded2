/*
 * Shared base for meal feedback modules that fire when a logged meal contains a food a subclass
 * cares about. Subclasses supply the match rule through doesFeedbackApplyToFood, plus the resource
 * ids for headline, text, background, icon, item label and colour. doesInputApply gathers the
 * entries for input.mealTimeSlot and first collects complexId-to-code pairs from their extra data.
 * It then tests each entry with its category code, its food type and the code of the complex it
 * belongs to. getLargeView and getSmallView build the streak-style views from the same hooks once
 * initialisation has been checked.
 */
package com.solveren.wlc.ui.foodlogging.feedback;

import android.view.View;

import com.lorbebex.calorific.FoodEntry;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.resources.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseQualityFeedbackFeedbackModule extends FeedbackModule {

    @Override
    protected boolean doesInputApply(FeedbackModuleInput input) {

        // Non-pro users, skipped meals and time slots with no entries never get this feedback, so
        // the loop below always sees at least one entry.
        if (! input.isPro || input.currentFoodDay.isSkippedMeal(input.mealTimeSlot) || input.currentFoodDay.getFoodEntriesForTimeSlot(input.mealTimeSlot).isEmpty()) {
            return false;
        }

        List<FoodEntry> currentFoodEntries = input.currentFoodDay.getFoodEntriesForTimeSlot(input.mealTimeSlot);
        // Built before the loop so an entry can see the code of its complex even when the entry
        // carrying that code comes later in the list.
        Map<String, String> complexIdToCategoryCodeMap = getComplexIdToCategoryCodeMap(currentFoodEntries);
        for (FoodEntry foodEntry : currentFoodEntries) {
            // only entries with both a category code and a food type can match
            if (StringUtils.isEmpty(foodEntry.getFoodCategoryCode()) || foodEntry.getFoodType() == null) {
                continue;
            }

            // An entry without a complexId, or whose complexId no entry in this meal maps to a
            // code, passes a null complexCategoryCode. Example: entry B with complexId c1 picks up
            // code X from entry A, whose extras hold complexId c1 and code X.
            final String complexId = foodEntry.getExtraDataMap().get("complexId");
            String complexCategoryCode = null;
            if (!StringUtils.isEmpty(complexId)) {
                complexCategoryCode = complexIdToCategoryCodeMap.get(complexId);
            }
            // One matching entry is enough; the remaining entries are not checked.
            if (doesFeedbackApplyToFood(foodEntry.getFoodCategoryCode(), foodEntry.getFoodType(), complexCategoryCode)) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected int getPriorityForInput(FeedbackModuleInput input) {
        // Fixed for every input, whereas BreakdownFeedbackModule returns 350 or 700.
        return 250;
    }

    @Override
    public View getLargeView() {
        ensureInitializeHasBeenCalled();
        final int backgroundResId = getBackgroundResId();
        final int dialogHeadlineResId = getDialogHeadlineResId();
        final int dialogTextResId = getDialogTextResId();
        View view = MealFeedbackUiUtils.getBigFeedbackView(context, inflater, backgroundResId,
                dialogHeadlineResId, dialogTextResId,
                R.layout.food_item_streak_big);

        CustomFontView textView = (CustomFontView) view.findViewById(R.id.food_item_streak_item_type);
        // The big view uses the isBigView=true label variant and colours it with getColorResId.
        textView.setText(getItemStringResId(true));
        textView.setTextColorId(getColorResId());
        return view;
    }

    @Override
    public View getSmallView() {
        ensureInitializeHasBeenCalled();

        // The small variant of the item label is inserted into the food_item_streak_small format
        // string.
        String itemName = context.getString(getItemStringResId(false));
        String text = context.getString(R.string.food_item_streak_small, itemName);
        final int smallIconResId = getSmallIconResId();
        final int dialogHeadlineResId = getDialogHeadlineResId();
        final int dialogTextResId = getDialogTextResId();
        View view = MealFeedbackUiUtils.getSmallFeedbackView(
                context, inflater, smallIconResId, text, null, null,
                dialogHeadlineResId, dialogTextResId);

        return view;
    }

    private Map<String, String> getComplexIdToCategoryCodeMap(List<FoodEntry> foodEntries) {
        Map<String, String> complexIdToCategoryCodeMap = new HashMap<String, String>();

        for (FoodEntry entry : foodEntries) {
            Map<String, String> extras = entry.getExtraDataMap();
            final String complexId = extras.get("complexId");
            final String code = extras.get("code");
            if (!StringUtils.isEmpty(complexId) && !StringUtils.isEmpty(code)) {
                // Only entries with both a non-empty complexId and a non-empty code are recorded;
                // if two entries share a complexId, the later one in the list wins because put
                // replaces the value.
                complexIdToCategoryCodeMap.put(complexId, code);
            }
        }

        return complexIdToCategoryCodeMap;
    }

    protected abstract int getDialogTextResId();

    protected abstract int getDialogHeadlineResId();

    protected abstract int getBackgroundResId();

    protected abstract int getSmallIconResId();

    /**
     * Called only with a non-empty categoryCode and a non-null foodType; complexCategoryCode is
     * null when the entry belongs to no complex with a known code.
     */
    protected abstract boolean doesFeedbackApplyToFood(String categoryCode, FoodType foodType, String complexCategoryCode);

    protected abstract int getItemStringResId(boolean isBigView);

    protected abstract int getColorResId();
}
