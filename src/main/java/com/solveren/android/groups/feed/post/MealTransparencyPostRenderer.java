/*
 * Renders a group feed post comparing how many meals were logged this week with last week, as
 * horizontal bars sized by layout weight. Only the collapsed view is drawn here; a click on it
 * opens the expanded activity with the post data as JSON. The first weekly entry fills this week's
 * bar and the second last week's, which has a full-total bar and a shorter bar for meals logged up
 * to today's weekday. A pointer and a day label mark the end of that shorter bar once layout has
 * measured the views.
 */
package com.solveren.android.groups.feed.post;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solveren.android.groups.NoomGroupsUtilities;
import com.solveren.android.groups.decorator.GroupPostDecorator;
import com.solveren.common.utils.JsonUtils;
import com.solveren.model.group.post.MealTransparencyPostData;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.groups.feed.MealTransparencyExpandedViewActivity;
import com.lorbebex.resources.R;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MealTransparencyPostRenderer implements Renderer {

    private final FragmentContext context;
    /**
     * container and postData are set by renderPost and read by the layout setup and the click
     * handler; the views below are kept for the posted layout runnable.
     */
    private ViewGroup container;
    private MealTransparencyPostData postData;
    private TextView lastWeekText;
    private TextView lastWeekDayText;
    private View secondBar;
    private ImageView pointer;

    public MealTransparencyPostRenderer(FragmentContext context) {
        this.context = context;
    }

    @Override
    public void renderPost(final ViewGroup container, GroupPostDecorator post, boolean isCollapsedView) {
        // Posts of any other data type, and expanded views, are left untouched.
        if (post.getPostData() instanceof MealTransparencyPostData) {
            this.container = container;
            this.postData = (MealTransparencyPostData)post.getPostData();

            if (isCollapsedView) {
                // The layout is inflated into the container itself, so findViewById on the
                // container finds its views.
                ViewGroup.inflate(context, R.layout.groups_meal_transparency_post, container);
                setUpNonExpandedLayout();
                container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NoomGroupsUtilities.sendEventToServer("meal_transparency_post_clicked");
                        Intent startIntent = new Intent(context, MealTransparencyExpandedViewActivity.class);
                        startIntent.putExtra("MEAL_DATA", JsonUtils.toJsonNoRethrow(postData));
                        context.startActivity(startIntent);
                    }
                });
            }
        }
    }

    private void setUpNonExpandedLayout() {
        TextView thisWeekCount = (TextView)container.findViewById(R.id.this_week_count);
        TextView lastWeekCount = (TextView)container.findViewById(R.id.last_week_count);
        TextView lastWeekCountInvisible = (TextView)container.findViewById(R.id.last_week_count_invisible);
        lastWeekText = (TextView)container.findViewById(R.id.last_week_text);
        lastWeekDayText = (TextView)container.findViewById(R.id.last_week_day_text);
        View firstBar = container.findViewById(R.id.this_week_bar);
        View secondBarTotal = container.findViewById(R.id.last_week_total_bar);
        secondBar = container.findViewById(R.id.last_week_bar);
        pointer = (ImageView) container.findViewById(R.id.pointer_icon);

        List<MealTransparencyPostData.WeeklyMealData> weeklyMealDataList = postData.getMealData();

        // With zero or one week of data only this week's bar is shown: full weight with its total,
        // or zero weight and "0" when the list is empty.
        if (weeklyMealDataList.size() <= 1) {
            container.findViewById(R.id.last_week_container).setVisibility(View.GONE);
            lastWeekDayText.setVisibility(View.GONE);
            pointer.setVisibility(View.GONE);
            if (weeklyMealDataList.size() > 0) {
                firstBar.setLayoutParams(getParamsForWeight(firstBar, 100));
                thisWeekCount.setText(Integer.toString(weeklyMealDataList.get(0).getTotalMeals()));
            } else {
                firstBar.setLayoutParams(getParamsForWeight(firstBar, 0));
                thisWeekCount.setText("0");
            }
        } else {
            int numMealsLoggedFirstBar = weeklyMealDataList.get(0).getTotalMeals();
            // Last week's meals up to today's weekday, to compare with this week so far.
            int numMealsLoggedSecondBar = weeklyMealDataList.get(1).getMealsUpToDayOfWeek(Calendar.getInstance());
            int numMealsLoggedSecondBarTotal = weeklyMealDataList.get(1).getTotalMeals();

            thisWeekCount.setText(Integer.toString(numMealsLoggedFirstBar));
            lastWeekCount.setText(Integer.toString(numMealsLoggedSecondBarTotal));
            lastWeekCountInvisible.setText(Integer.toString(numMealsLoggedSecondBarTotal));

            // The weekday name is always in US English, whatever the device locale.
            final String dayStr = Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.US);
            lastWeekDayText.setText(context.getString(R.string.meal_transparency_last_week_day, dayStr, numMealsLoggedSecondBar));

            // Both totals zero: every bar gets the same minimum weight, and no pointer position is
            // computed.
            if (Math.max(numMealsLoggedFirstBar, numMealsLoggedSecondBarTotal) == 0) {
                firstBar.setLayoutParams(getParamsForWeight(firstBar, 0));
                secondBar.setLayoutParams(getParamsForWeight(secondBar, 0));
                secondBarTotal.setLayoutParams(getParamsForWeight(secondBarTotal, 0));
            } else {
                // The larger total gets 100 and the other bars a percentage of it, so the divisor
                // is never zero. E.g. this week 10, last week 8 with 4 so far: 100, 80 and 40. A
                // tie takes the else branch with both totals at 100.
                if (numMealsLoggedFirstBar > numMealsLoggedSecondBarTotal) {
                    firstBar.setLayoutParams(getParamsForWeight(firstBar, 100));
                    float percent = numMealsLoggedSecondBar * 100f/ numMealsLoggedFirstBar;
                    secondBar.setLayoutParams(getParamsForWeight(secondBar, percent));
                    percent = numMealsLoggedSecondBarTotal * 100f/ numMealsLoggedFirstBar;
                    secondBarTotal.setLayoutParams(getParamsForWeight(secondBarTotal, percent));
                } else {
                    secondBarTotal.setLayoutParams(getParamsForWeight(secondBarTotal, 100));
                    // E.g. this week 6, last week 12 with 3 so far: last week 100, this week 50,
                    // so far 25.
                    float percent = numMealsLoggedFirstBar * 100f/ numMealsLoggedSecondBarTotal;
                    firstBar.setLayoutParams(getParamsForWeight(firstBar, percent));
                    percent = numMealsLoggedSecondBar * 100f/ numMealsLoggedSecondBarTotal;
                    secondBar.setLayoutParams(getParamsForWeight(secondBar, percent));
                }

                //manually position pointer icon and "last week" day text so they're pointing at the day that matches
                //the number of meals currently being shown in the "last week" *this week so far* chart bar.
                //This is done in a post runnable because we need to make sure the layout systems has measured
                //these views and set their measured width and height so we can use them in our calculations
                lastWeekText.post(new Runnable() {
                    @Override
                    public void run() {
                        int lastWeekTextWidth = lastWeekText.getMeasuredWidth();
                        // The right padding of the last-week label is used as the pointer's width.
                        int pointerWidth = lastWeekText.getPaddingRight();
                        int barWidth = secondBar.getMeasuredWidth();
                        int leftMargin = lastWeekTextWidth;

                        //if barWidth is too large to fit on screen (greater than the width of lastWeekDayText),
                        //then we need to account for that in the leftMargin calculation so that we don't cut off
                        //our view by setting margin to be large and off the edge of the screen
                        if (barWidth > lastWeekDayText.getMeasuredWidth()) {
                            // Shifts the day label so its right edge sits one pointer width past
                            // the bar's end. E.g. label 100, pointer 20, bar 150, day text 120:
                            // margin 100 + 150 + 20 - 120 = 150.
                            leftMargin += barWidth + pointerWidth - lastWeekDayText.getMeasuredWidth();
                        }

                        lastWeekDayText.setLayoutParams(getParamsForLeftMargin(leftMargin));
                        lastWeekDayText.setVisibility(View.VISIBLE);

                        // The pointer ends where the bar ends: with the same numbers its margin is
                        // 100 - 20 + 150 = 230.
                        pointer.setLayoutParams(getParamsForLeftMargin(lastWeekTextWidth - pointerWidth + barWidth));
                        pointer.setVisibility(View.VISIBLE);

                    }
                });
            }

        }
    }

    /**
     * Adds 1 to the weight so even an empty bar keeps some share of the row; 0, 40 and 100 become
     * 1, 41 and 101. It changes the bar's own LayoutParams, which must be LinearLayout ones, and
     * centres the bar vertically.
     */
    private LinearLayout.LayoutParams getParamsForWeight(View bar, float weight) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)bar.getLayoutParams();
        params.weight = 1.0f + weight;
        params.gravity = Gravity.CENTER_VERTICAL;
        return params;
    }

    /**
     * New wrap-content params with only a left margin, replacing whatever params the view had.
     */
    private LinearLayout.LayoutParams getParamsForLeftMargin(int leftMargin) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(leftMargin, 0, 0, 0);
        return params;
    }
}
