/*
 * Base class for meal feedback cards. A caller passes a context, inflater and input to initialize,
 * which runs doesInputApply once and caches the result along with the subclass's priority, or 0
 * when the input does not apply. The caller then reads doesFeedbackApply and getPriority and can
 * build a small or large view. Both views are filled from the subclass's icon, illustration,
 * headline and text, and they get an info dialog when a dialog headline resource is given.
 * Subclass accessors read the protected context and moduleInput fields that initialize sets.
 */
package com.solveren.android.foodlogging.feedback;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.solveren.android.common.ViewUtils;
import com.solveren.android.foodlogging.models.FoodDay;
import com.solveren.model.fooddatabase.TimeSlot;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

import java.util.Calendar;
import java.util.EnumSet;
import java.util.Set;

public abstract class FeedbackModule {
    /**
     * The three main meal slots; DayCompleteFeedbackModule treats the day as complete when each of
     * them holds an entry.
     */
    protected static final Set<TimeSlot> MEALS_IN_DAY = EnumSet.of(TimeSlot.BREAKFAST, TimeSlot.LUNCH, TimeSlot.DINNER);

    protected Context context;
    protected LayoutInflater inflater;
    protected FeedbackModuleInput moduleInput;

    /**
     * Cached by initialize, so later queries do not re-run the subclass checks; these values
     * change only when initialize is called again.
     */
    private boolean doesCurrentInputApply;
    private int currentPriority;

    /**
     * Its final fields are set once by the constructor; the modules in this package read the
     * current food day and meal slot from it.
     */
    public static class FeedbackModuleInput {
        public final int dayOfTraining;
        public final Calendar mealDateConsumed;
        public final TimeSlot mealTimeSlot;
        public final FoodDay currentFoodDay;
        public final FoodDay previousFoodDay;

        public FeedbackModuleInput(int dayOfTraining,
                                   Calendar mealDateConsumed,
                                   TimeSlot mealTimeSlot,
                                   FoodDay currentFoodDay,
                                   FoodDay previousFoodDay) {
            this.dayOfTraining = dayOfTraining;
            this.mealDateConsumed = mealDateConsumed;
            this.mealTimeSlot = mealTimeSlot;
            this.currentFoodDay = currentFoodDay;
            this.previousFoodDay = previousFoodDay;
        }
    }

    public void initialize(Context context, LayoutInflater inflater, FeedbackModuleInput moduleInput) {
        this.context = context;
        this.inflater = inflater;
        this.moduleInput = moduleInput;

        // Applicability is computed first because getPriorityForInput is called only for input
        // that applies; otherwise the priority is forced to 0.
        this.doesCurrentInputApply = doesInputApply(moduleInput);
        if (doesCurrentInputApply) {
            this.currentPriority = this.getPriorityForInput(this.moduleInput);
        } else {
            this.currentPriority = 0;
        }
    }

    protected void ensureInitializeHasBeenCalled() {
        // A null moduleInput is taken to mean initialize has not run.
        if (moduleInput == null) {
            throw new IllegalStateException("Must call initialize() first.");
        }
    }

    public boolean doesFeedbackApply() {
        ensureInitializeHasBeenCalled();
        return doesCurrentInputApply;
    }

    protected abstract boolean doesInputApply(FeedbackModuleInput feedbackModuleInput);

    protected abstract int getPriorityForInput(FeedbackModuleInput feedbackModuleInput);

    public int getPriority() {
        ensureInitializeHasBeenCalled();
        return currentPriority;
    }

    public View getSmallFeedbackView() {
        // Needs the inflater and moduleInput set by initialize; Html.fromHtml turns the break tags
        // some subclasses put in their small text into line breaks.
        ViewGroup feedbackView = (ViewGroup)inflater.inflate(R.layout.meal_feedback_small, null);

        ImageView icon = (ImageView)feedbackView.findViewById(R.id.meal_feedback_small_icon);
        icon.setImageResource(getIcon());

        TextView text = (TextView)feedbackView.findViewById(R.id.meal_feedback_small_headline);
        text.setText(Html.fromHtml(getSmallText()));

        addInfoDialog(context, feedbackView, getDialogHeadlineResId(), getDialogTextResId());

        return feedbackView;
    }

    public View getLargeFeedbackView() {
        ensureInitializeHasBeenCalled();

        // The dialog resource ids are read once and passed to addInfoDialog, which captures them
        // in the click listener.
        final int dialogHeadlineResId = getDialogHeadlineResId();
        final int dialogTextResId = getDialogTextResId();

        ViewGroup feedbackView = (ViewGroup)inflater.inflate(R.layout.meal_feedback_big, null);

        ImageView image = (ImageView)feedbackView.findViewById(R.id.meal_feedback_big_illustration);
        image.setImageResource(getIllustration());

        addInfoDialog(context, feedbackView, dialogHeadlineResId, dialogTextResId);

        CustomFontView headline = (CustomFontView)feedbackView.findViewById(R.id.meal_feedback_big_headline);
        headline.setText(getHeadline());
        headline.setTextColorId(getHeadlineColorResId());

        TextView text = (TextView)feedbackView.findViewById(R.id.meal_feedback_big_text);
        text.setText(getText());
        // getText is called a second time here; when it returns null the text view is hidden, as
        // happens for DayCompleteFeedbackModule when no calories are left.
        ViewUtils.setVisibilityIfChanged(text, getText() != null);

        return feedbackView;
    }

    @DrawableRes
    public abstract int getIcon();
    public abstract String getHeadline();
    public abstract String getSmallText();
    public abstract String getText();
    public abstract @DrawableRes int getIllustration();
    public abstract @StringRes int getDialogHeadlineResId();
    public abstract @StringRes int getDialogTextResId();

    public int getHeadlineColorResId() {
        return R.color.grey_dark;
    }

    private static void addInfoDialog(final Context context, View feedbackView, final int dialogHeadlineResId, final int dialogTextResId) {
        View infoIcon = feedbackView.findViewById(R.id.meal_feedback_info);

        // A positive headline id shows the info icon and makes the whole card clickable;
        // subclasses returning 0 get a hidden icon and no listener.
        if (dialogHeadlineResId > 0) {
            infoIcon.setVisibility(View.VISIBLE);

            feedbackView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SimpleDialog.createSimpleDialog(context).withTitle(dialogHeadlineResId).withText(dialogTextResId).show();
                }
            });
        } else {
            infoIcon.setVisibility(View.GONE);
        }
    }
}
