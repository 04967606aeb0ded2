/*
 * Shows the history screen's "GPS not found" warning and moves the map buttons down to make room
 * for it. The warning layout is made visible with its own top margin. The buttons layout gets a
 * larger top margin, and then the message text and icon are shown.
 */
package com.solveren.android.exerciselogging.history;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorbebex.resources.R;

public class GpsNotFoundHistoryWarningController {
    private final Activity activity;

    public GpsNotFoundHistoryWarningController(Activity activity) {
        this.activity = activity;
    }

    /**
     * The layout's params must be MarginLayoutParams, or the cast fails. The dimension resource is
     * turned into whole pixels, and requestLayout applies the new margin.
     */
    public static void setTopMargin(View layout, int marginResId) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)layout.getLayoutParams();
        params.topMargin = layout.getContext().getResources().getDimensionPixelOffset(marginResId);
        layout.requestLayout();
    }

    private void shiftDownButtonsLayout() {
        ViewGroup buttons = (ViewGroup)activity.findViewById(R.id.history_track_map_buttons_layout);
        setTopMargin(buttons, R.dimen.gps_not_found_shifts_buttons_top_margin);
    }

    private void showWarningLayoutAtRightLocation() {
        ViewGroup layout = (ViewGroup)activity.findViewById(R.id.gps_warning_layout);
        layout.setVisibility(View.VISIBLE);
        setTopMargin(layout, R.dimen.gps_not_found_warning_in_history_top_margin);
    }

    public void showWarning() {
        showWarningLayoutAtRightLocation();
        shiftDownButtonsLayout();

        TextView message = (TextView)activity.findViewById(R.id.gps_not_found_message_textview);
        message.setText(R.string.gps_no_points_history_warning);
        View icon = activity.findViewById(R.id.gps_warning_icon);
        icon.setVisibility(View.VISIBLE);
    }
}
