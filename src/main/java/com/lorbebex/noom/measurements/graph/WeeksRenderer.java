/*
 * Paints the footer strip of week labels for a single month page of the graph. The constructor
 * inflates a layout holding five label views at the extended page width and the footer height.
 * drawMarkerViews, called once per page, works out which week counted from startDayTime first
 * begins on that page and on which day. It then positions and colours up to five labels and copies
 * the laid-out strip into the bottom of the page canvas. Weeks are counted in whole calendar days
 * and labelled from 1.
 */
package com.lorbebex.noom.measurements.graph;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.FloatMath;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.noom.R;

import java.util.Calendar;

public class WeeksRenderer {
    private static final int DAYS_PER_WEEK = 7;
    /**
     * Must match the five ids in findWeekViews, because arrangeMarkerTextViews indexes
     * weeksTextViews up to this count.
     */
    private static final int MAX_NUM_OF_WEEKS_STARTING_IN_MONTH = 5;
    final private int widthOfGraphView;
    /**
     * Day zero for week numbering: week n starts 7n calendar days after this time.
     */
    private final long startDayTime;
    private RelativeLayout rootLayout;
    private TextView[] weeksTextViews;
    private Resources resources;
    private Drawable evenWeeksDrawable;
    private Drawable unevenWeeksDrawable;
    private float bottomWindowHeight;
    private float weekMarkersWindowTop;

    public WeeksRenderer(Context context, Point graphSize, long startDayTime) {
        widthOfGraphView = graphSize.x;
        this.startDayTime = startDayTime;

        resources = context.getResources();

        // Inflated wider than the graph so that a label for a week running past the month end can
        // extend beyond the page's right edge.
        rootLayout = (RelativeLayout) ViewUtils.inflateLayoutAtFixedSize(context, R.layout.measurement_graph_weeks,
                MonthRenderer.getExtendedPageWidth(graphSize.x),
                resources.getDimensionPixelSize(R.dimen.measurement_graph_header_and_footer_window_height));

        evenWeeksDrawable = new ColorDrawable(resources.getColor(R.color.measurement_graph_week_background_even));
        unevenWeeksDrawable = new ColorDrawable(resources.getColor(R.color.measurement_graph_week_background_uneven));
        
        bottomWindowHeight = resources.getDimension(R.dimen.measurement_graph_header_and_footer_window_height);
        
        // The labels are drawn in a band of the footer's height, flush with the bottom of the
        // graph.
        weekMarkersWindowTop = graphSize.y - bottomWindowHeight;
        
        findWeekViews();
    }

    private void findWeekViews() {
        int[] weekIds = {
                R.id.week1,
                R.id.week2,
                R.id.week3,
                R.id.week4,
                R.id.week5};

        weeksTextViews = new TextView[weekIds.length];

        for (int i = 0; i < weeksTextViews.length; i++) {
            weeksTextViews[i] = (TextView) rootLayout.findViewById(weekIds[i]);
        }
    }

    public void drawMarkerViews(Canvas pageCanvas, int currentPageXOffset, Calendar pageStartTime) {
        int numberOfDaysInMonth = pageStartTime.getActualMaximum(Calendar.DAY_OF_MONTH);
        long monthLeftEdgeTime = pageStartTime.getTimeInMillis();

        // Counts calendar days from the start day to the page's left edge, ignoring time of day.
        // The result is negative when the page begins before the start day.
        int rightMostDayToTheLeftOfThePage = DateUtils.getDaysBetween(startDayTime, monthLeftEdgeTime);

        // Java's integer division truncates toward zero, so this and the remainder below are
        // negative or zero for pages before the start day, which the next branch handles.
        int rightMostWeekToTheLeftOfThePage = rightMostDayToTheLeftOfThePage / DAYS_PER_WEEK;

        int dayInMonthOfLeftMostDayInRightMostWeekToTheLeftOfThePage = rightMostDayToTheLeftOfThePage % DAYS_PER_WEEK;
        int dayInCurrentMonthOfFirstLeftOverDay;
        int weekIndexToStartWith;
        // Example: the start day falls 3 days into the page, so the day count is -3, the quotient
        // 0 and the remainder -3. Week 0 then starts at day offset 3. With a count of -10, the
        // quotient is -1 and the first candidate marker, week -1, is hidden later, leaving week 0
        // at day 10.
        if (dayInMonthOfLeftMostDayInRightMostWeekToTheLeftOfThePage < 0) {
            // Unfortunate situation - this part of the month starts a week before the month start,
            // So the week marker for this week belongs in the last month.
            weekIndexToStartWith = rightMostWeekToTheLeftOfThePage;
            dayInCurrentMonthOfFirstLeftOverDay = -dayInMonthOfLeftMostDayInRightMostWeekToTheLeftOfThePage;
        } else {
            // Example: the page starts 10 days after the start day, giving quotient 1 and
            // remainder 3. The first week beginning on the page is week 2, at day offset 7 - 3 =
            // 4, which is exactly 14 days after the start day.
            weekIndexToStartWith = rightMostWeekToTheLeftOfThePage + 1;
            dayInCurrentMonthOfFirstLeftOverDay = DAYS_PER_WEEK - dayInMonthOfLeftMostDayInRightMostWeekToTheLeftOfThePage;
        }
        
        arrangeMarkerTextViews(pageStartTime, numberOfDaysInMonth, weekIndexToStartWith, dayInCurrentMonthOfFirstLeftOverDay);

        reLayoutAndDraw(pageCanvas);
    }

    private void reLayoutAndDraw(Canvas pageCanvas) {
        MonthRenderer.reLayout(rootLayout);
        // A new bitmap is created on each draw, sized to the laid-out strip. Erasing it to
        // transparent lets the page show through wherever no label covers it.
        Bitmap weekHeaders = Bitmap.createBitmap(rootLayout.getWidth(), rootLayout.getHeight(), Bitmap.Config.ARGB_8888);
        weekHeaders.eraseColor(Color.TRANSPARENT);
        Canvas headersCanvas = new Canvas(weekHeaders);
        rootLayout.draw(headersCanvas);
        pageCanvas.drawBitmap(weekHeaders, 0, weekMarkersWindowTop, null);
    }

    private void arrangeMarkerTextViews(Calendar pageStartTime, int numberOfDaysInMonth, int weekIndexToStartWith, int dayInCurrentMonthOfFirstLeftOverDay) {
        for (int i = 0; i < MAX_NUM_OF_WEEKS_STARTING_IN_MONTH; i++) {
            TextView weekTextView = weeksTextViews[i];
            int weekMarkerStartDay = dayInCurrentMonthOfFirstLeftOverDay + i * DAYS_PER_WEEK;
            // Markers are placed every 7 days from the first start offset. Only those starting
            // within the month are shown, and of these only the ones with a non-negative week
            // index, so weeks before the start day stay hidden.
            if (weekMarkerStartDay <= numberOfDaysInMonth) {
                // The day offset is scaled by the page's pixels per day. For a 620 px graph and a
                // 31-day month that is 20 px per day, so day 4 is placed at 80 px.
                int weekMarkerStartOffset = (int) (weekMarkerStartDay * (((float) widthOfGraphView) / numberOfDaysInMonth));
                int width = getWidthForWeekLabel(weekMarkerStartDay, pageStartTime, numberOfDaysInMonth);
                int weekIndex = weekIndexToStartWith + i; 
                setUpWeekMarker(weekTextView, weekIndex, weekMarkerStartOffset, width);
                if (weekIndex >= 0) {
                    weekTextView.setVisibility(View.VISIBLE);
                } else {
                    weekTextView.setVisibility(View.GONE);
                }
            } else {
                weekTextView.setVisibility(View.GONE);
            }
        }
    }

    private void setUpWeekMarker(TextView textView, int weekIndex, int weekMarkerStartOffset, int width) {
        // The label shows weekIndex + 1, so week 0 reads as week 1. The background is chosen from
        // weekIndex, so neighbouring weeks can be told apart.
        textView.setText(resources.getString(R.string.measurement_graph_week_format, weekIndex + 1));
        Drawable drawable = GraphViewUtils.pickADrawable(weekIndex, evenWeeksDrawable, unevenWeeksDrawable);
        textView.setBackgroundDrawable(drawable);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textView.getLayoutParams();
        params.leftMargin = weekMarkerStartOffset;
        params.width = width + 2;
        textView.setLayoutParams(params);
    }

    /**
     * A label as wide as seven days of this month, unless the week runs into the next month. In
     * that case the days past the end are measured at the next month's day width, since that
     * month's page has its own scale.
     */
    private int getWidthForWeekLabel(int startDay, Calendar pageStartTime, int numberOfDaysInMonth) {
        final float singleDayPixelWidth = widthOfGraphView / ((float) numberOfDaysInMonth);
        int endDay = startDay + DAYS_PER_WEEK - 1;
        float widthForWeekLabel;
        if (endDay <= numberOfDaysInMonth) {
            widthForWeekLabel = DAYS_PER_WEEK * singleDayPixelWidth;
        } else {
            int numberOfDaysOnNextMonth = getNumberOfDaysInNextMonth(pageStartTime);
            int numberOfDaysPastThisMonth = endDay - numberOfDaysInMonth;
            // Example: a 620 px graph, a 31-day month (20 px per day) and a start on day 28. The
            // week ends on day 34, 3 days past the month. With a 30-day next month, the width is 4
            // × 20 + 3 × 620 / 30 = 80 + 62 = 142, rounded up to 142.
            widthForWeekLabel = (DAYS_PER_WEEK - numberOfDaysPastThisMonth) * singleDayPixelWidth + (numberOfDaysPastThisMonth * ((float) widthOfGraphView / numberOfDaysOnNextMonth));
        }
        return (int) FloatMath.ceil(widthForWeekLabel);
    }

    private int getNumberOfDaysInNextMonth(Calendar pageStartTime) {
        Calendar day = Calendar.getInstance();
        // Copies the time into a new Calendar, so that adding a month does not shift the caller's
        // pageStartTime.
        day.setTime(pageStartTime.getTime());
        day.add(Calendar.MONTH, 1);
        return day.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
