/*
 * Fills a green-foods post with a "week of" date range and a two-bar chart comparing the post's
 * green-food count with its comparison week's count. renderPost does nothing unless the post data
 * is GreenFoodsPostData. Otherwise it inflates the layout into the container, labels both bars and
 * sizes them by layout weight. Which count goes on the top bar depends on whether the post is for
 * the current week, and the larger count always gets the full-length bar.
 */
package com.solveren.wlc.ui.groups.feed.post;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solveren.wlc.groups.decorator.GroupPostDecorator;
import com.solveren.wlc.groups.model.post.GreenFoodsPostData;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.resources.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class GreenFoodsPostRenderer implements Renderer {

    private final FragmentContext context;

    public GreenFoodsPostRenderer(FragmentContext context) {
        this.context = context;
    }

    @Override
    public void renderPost(ViewGroup container, GroupPostDecorator post, boolean isCollapsedView) {
        if (post.getPostData() instanceof GreenFoodsPostData) {
            ViewGroup.inflate(context, R.layout.groups_green_foods_post, container);

            TextView weekOf = (TextView)container.findViewById(R.id.groups_green_foods_week_of);
            TextView thisWeekLabel = (TextView)container.findViewById(R.id.groups_green_foods_chart_text_one);
            TextView otherWeekLabel = (TextView)container.findViewById(R.id.groups_green_foods_chart_text_two);
            View firstBar = container.findViewById(R.id.groups_green_foods_first_bar);
            View secondBar = container.findViewById(R.id.groups_green_foods_second_bar);

            GreenFoodsPostData postData = (GreenFoodsPostData)post.getPostData();

            // The "week of" line always uses the full date format, while the comparison label
            // below uses the compact one.
            String WeekOfText = context.getString(R.string.green_foods_post_week_of,
                    getDateRangeString(postData, R.string.green_foods_full_date_format));
            weekOf.setText(WeekOfText);

            int numGreenFoodsTopBar;
            int numGreenFoodsBottomBar;

            // For the current week, the top bar shows this post's count and the bottom bar shows
            // the comparison week, labelled as last week. Otherwise the two counts are swapped and
            // the bottom label carries its own compact date range.
            if (postData.isForCurrentWeek()) {
                numGreenFoodsTopBar = postData.numGreenFoods;
                numGreenFoodsBottomBar = postData.numGreenFoodsInCompareWeek;
                otherWeekLabel.setText(String.format(context.getString(R.string.green_foods_last_week), numGreenFoodsBottomBar));
            }
            else {
                numGreenFoodsTopBar = postData.numGreenFoodsInCompareWeek;
                numGreenFoodsBottomBar = postData.numGreenFoods;
                String compareWeekString = getDateRangeString(postData, R.string.green_foods_compact_date_format);
                otherWeekLabel.setText(context.getString(R.string.green_foods_label_format, numGreenFoodsBottomBar, compareWeekString));
            }

            thisWeekLabel.setText(String.format(context.getString(R.string.green_foods_this_week), numGreenFoodsTopBar));

            // When both counts are zero, both bars get the minimum weight of 1 and no division
            // happens. Otherwise the larger count is scaled to 100 and the smaller to its
            // percentage of it, so top 8 and bottom 4 give weights 101 and 51. In the last branch
            // the bottom count is at least the top count and above zero, so its division is safe,
            // and equal counts give both bars 101.
            if (Math.max(numGreenFoodsTopBar, numGreenFoodsBottomBar) == 0) {
                firstBar.setLayoutParams(getParamsForWeight(0));
                secondBar.setLayoutParams(getParamsForWeight(0));
            } else if (numGreenFoodsTopBar > numGreenFoodsBottomBar) {
                firstBar.setLayoutParams(getParamsForWeight(100));
                float percent = numGreenFoodsBottomBar * 100f/ numGreenFoodsTopBar;
                secondBar.setLayoutParams(getParamsForWeight(percent));
            } else {
                float percent = numGreenFoodsTopBar * 100f/ numGreenFoodsBottomBar;
                firstBar.setLayoutParams(getParamsForWeight(percent));
                secondBar.setLayoutParams(getParamsForWeight(100));
            }
        }
    }

    /**
     * Formats both the start and end dates with the given format-string resource in the device's
     * default locale, then joins them through the date range string resource.
     */
    private String getDateRangeString(GreenFoodsPostData postData, int dateFormatString) {
        String dateFormat = context.getString(dateFormatString);
        Calendar startDate = postData.getStartDate();
        Calendar endDate = postData.getEndDate();
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.getDefault());
        return context.getString(R.string.green_foods_date_range, formatter.format(startDate.getTime()),
                formatter.format(endDate.getTime()));
    }

    /**
     * Width is 0, so the bar's share of the row comes from its weight. Adding 1 keeps a zero-count
     * bar from collapsing to no width.
     */
    private LinearLayout.LayoutParams getParamsForWeight(float weight) {
        return new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f + weight);
    }
}
