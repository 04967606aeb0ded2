/*
 * List adapter that renders one row per DailyStepAction. Each row shows the grouped step count,
 * the day-of-month date, a bar whose layout weight scales with steps, and a month header above the
 * first row of each month. Date patterns come from string resources in the default locale. The
 * current year, read once from the clock in the constructor, decides whether a header includes the
 * year.
 */
package com.solveren.wlc.pedometer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solveren.shared.datastore.actions.DailyStepAction;
import com.solveren.system.Clock;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.noom.R;

import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

public class PedometerHistoryAdapter extends ArrayAdapter<DailyStepAction> {

    private final DateTimeFormatter dateFormat;
    private final DateTimeFormatter monthFormat;
    private final DateTimeFormatter monthWithYearFormat;
    /**
     * Fixed at construction, so a list left open across a year change still compares against the
     * old year.
     */
    private final int currentYear;

    public PedometerHistoryAdapter(Context context, List<DailyStepAction> items) {
        super(context, 0, items);
        Locale locale = Locale.getDefault();
        dateFormat = DateTimeFormatter.ofPattern(context.getString(R.string.day_of_month_format), locale);
        monthFormat = DateTimeFormatter.ofPattern(context.getString(R.string.month_format), locale);
        monthWithYearFormat = DateTimeFormatter.ofPattern(context.getString(R.string.month_year_format), locale);
        final Clock clock = ContextExtensionsKt.serviceLocator(context).clock();
        currentYear = clock.getDate().getYear();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DailyStepAction item = getItem(position);
        int steps = item.getSteps();

        // Recycled rows are reused as they are; every path below resets all texts and the header
        // visibility, so nothing stale is left from an earlier item.
        if (convertView == null) {
            convertView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.pedometer_history_item, parent, false);
        }

        ((TextView) convertView.findViewById(R.id.title)).setText(String.format("%,d", steps));

        String date = item.getDate().format(dateFormat);
        ((TextView) convertView.findViewById(R.id.date)).setText(date);

        // Show steps histogram
        View histogram = convertView.findViewById(R.id.histogram_view);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) histogram.getLayoutParams();
        // 10000 steps gives weight 1.0; for example 5000 steps gives 0.5, and counts above 10000
        // give more than 1.
        params.weight = (float) steps / 10000f;
        histogram.setLayoutParams(params);

        // Display the month header only for the first date of each month
        int month = item.getDate().getMonthValue();
        // Month values run from 1 to 12, so -1 forces a header on the first row.
        int previousMonth = (position > 0) ? getItem(position - 1).getDate().getMonthValue() : -1;
        TextView header = convertView.findViewById(R.id.header);
        if (month != previousMonth) {
            // Rows from a year other than the current one use the month-with-year pattern;
            // current-year rows show the month alone.
            if (item.getDate().getYear() != currentYear) {
                String monthString = item.getDate().format(monthWithYearFormat);
                header.setText(monthString);
            } else {
                String monthString = item.getDate().format(monthFormat);
                header.setText(monthString);
            }
            header.setVisibility(View.VISIBLE);
        } else {
            header.setVisibility(View.GONE);
        }
        return convertView;
    }
}
