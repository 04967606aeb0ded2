/*
 * Renders a green-foods post as a heading with a week date range and two bars comparing green-food
 * counts for two weeks. Which count goes on which bar depends on whether the post covers the
 * current week according to the service locator's clock. Bar lengths come from LinearLayout
 * weights scaled so that the larger count is 100.
 */
package com.solveren.android.groups.feed.post;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solveren.android.groups.decorator.GroupPostDecorator;
import com.solveren.model.group.post.GreenFoodsPostData;
import com.solveren.util.ContextExtensionsKt;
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

    /**
     * Formats the post's start and end dates with the format string resource passed in, then
     * inserts both into the date-range string resource.
     */
    private String getDateRangeString(GreenFoodsPostData postData, int fullDateFormatRes) {
        String dateFormatStr = context.getString(fullDateFormatRes);
        Calendar startDate = postData.getStartDateCalendar();
        Calendar endDate = postData.getEndDate();
        SimpleDateFormat dateFormat = new SimpleDateFormat(dateFormatStr, Locale.getDefault());
        String dateRangeStr = context.getString(R.string.green_foods_date_range,
                dateFormat.format(startDate.getTime()), dateFormat.format(endDate.getTime()));
        return dateRangeStr;
    }

    @Override
    public void renderPost(ViewGroup root, GroupPostDecorator groupPostDecorator,
                           boolean compact) {
        // Returns without inflating for post data of any other type.
        if (!(groupPostDecorator.getPostData() instanceof GreenFoodsPostData)) {
            return;
        }
        LayoutInflater.from(context).inflate(R.layout.groups_green_foods_post, root);

        TextView weekOfTextView = (TextView) root.findViewById(R.id.groups_green_foods_week_of);
        TextView chartTextOneTextView = (TextView) root.findViewById(R.id.groups_green_foods_chart_text_one);
        TextView chartTextTwoTextView = (TextView) root.findViewById(R.id.groups_green_foods_chart_text_two);

        View barView1 = root.findViewById(R.id.groups_green_foods_first_bar);
        View barView2 = root.findViewById(R.id.groups_green_foods_second_bar);

        GreenFoodsPostData greenFoodsPostData = (GreenFoodsPostData) groupPostDecorator.getPostData();
        weekOfTextView.setText(context.getString(R.string.green_foods_post_week_of,
                getDateRangeString(greenFoodsPostData, R.string.green_foods_full_date_format)));
        int topValue;
        int bottomValue;

        // For the current week, the top bar is the post's count and the bottom bar is the compare
        // week's count. Otherwise the two are swapped, and the second label shows the post's count
        // with the post's own compact date range.
        if (greenFoodsPostData.isForCurrentWeek(ContextExtensionsKt.serviceLocator(context).clock())) {
            topValue = greenFoodsPostData.numGreenFoods;
            bottomValue = greenFoodsPostData.numGreenFoodsInCompareWeek;
            chartTextTwoTextView.setText(String.format(
                    context.getString(R.string.green_foods_last_week),
                    bottomValue));
        } else {
            topValue = greenFoodsPostData.numGreenFoodsInCompareWeek;
            bottomValue = greenFoodsPostData.numGreenFoods;
            String weekRange = getDateRangeString(greenFoodsPostData, R.string.green_foods_compact_date_format);
            String chartText = context.getString(R.string.green_foods_label_format, bottomValue, weekRange);
            chartTextTwoTextView.setText(chartText);
        }

        chartTextOneTextView.setText(String.format(
                context.getString(R.string.green_foods_this_week),
                topValue));

        // Scales the bars so that the larger value gets 100 and the other is proportional. For
        // example, with top 10 and bottom 4, the weights are 100 and 40; with top 5 and bottom 10,
        // they are 50 and 100.
        int max = Math.max(topValue, bottomValue);
        // Both zero: both bars get the same weight, so they show equal, minimal length.
        if (max == 0) {
            barView1.setLayoutParams(getParamsForWeight(0f));
            barView2.setLayoutParams(getParamsForWeight(0f));
        } else {
            float scaledTop = 100f;
            float scaledBottom;
            if (topValue > bottomValue) {
                scaledBottom = (scaledTop * bottomValue) / topValue;
                barView1.setLayoutParams(getParamsForWeight(scaledTop));
                barView2.setLayoutParams(getParamsForWeight(scaledBottom));
            } else {
                scaledBottom = scaledTop;
                scaledTop = (scaledBottom * topValue) / bottomValue;
                barView1.setLayoutParams(getParamsForWeight(scaledTop));
                barView2.setLayoutParams(getParamsForWeight(scaledBottom));
            }
        }
    }

    /**
     * Zero width lets the weight decide the width. Adding 1 means a zero count still gets weight
     * 1, so its bar is not fully collapsed; the scaled weights of 100 and 40 become 101 and 41.
     */
    private LinearLayout.LayoutParams getParamsForWeight(float weight) {
        return new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT,
                weight + 1
        );
    }
}
