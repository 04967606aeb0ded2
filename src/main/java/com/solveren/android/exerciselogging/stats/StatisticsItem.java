package com.solveren.android.exerciselogging.stats;

import android.content.Context;

/**
 * A view that shows one statistic: its title, value and units.
 */
public interface StatisticsItem {
    Context getContext();

    void setTitle(String title);

    void setValue(String value);

    void setUnits(String units);
}
