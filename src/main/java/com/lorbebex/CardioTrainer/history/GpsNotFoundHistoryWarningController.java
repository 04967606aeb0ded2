/*
 * Shows a GPS-not-found warning on the history map screen. It makes the warning layout visible
 * with its own top margin, pushes the map buttons layout down by a second margin dimension, then
 * fills in the message text and shows the warning icon. Every view is looked up in the given
 * activity, so its current content must contain these view ids.
 */
package com.lorbebex.CardioTrainer.history;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorbebex.resources.R;

public class GpsNotFoundHistoryWarningController {

    private final Activity activity;

    public GpsNotFoundHistoryWarningController(Activity activity) {
        this.activity = activity;
    }

    public void showWarning() {
        showWarningLayoutAtRightLocation();
        shiftDownButtonsLayout();
        TextView textView = activity.findViewById(R.id.gps_not_found_message_textview);
        textView.setText(R.string.gps_no_points_history_warning);
        View warningIcon = activity.findViewById(R.id.gps_warning_icon);
        warningIcon.setVisibility(View.VISIBLE);
    }

    private void shiftDownButtonsLayout() {
        ViewGroup layout = activity.findViewById(R.id.history_track_map_buttons_layout);
        setTopMargin(layout, R.dimen.gps_not_found_shifts_buttons_top_margin);
    }

    private void showWarningLayoutAtRightLocation() {
        ViewGroup warningLayout = activity.findViewById(R.id.gps_warning_layout);
        warningLayout.setVisibility(View.VISIBLE);
        setTopMargin(warningLayout, R.dimen.gps_not_found_warning_in_history_top_margin);
    }

    /**
     * The layout params are cast to MarginLayoutParams, so the view's parent must supply margin
     * params or this throws ClassCastException; the dimension is converted to whole pixels and
     * requestLayout makes the new margin take effect.
     */
    public static void setTopMargin(View view, int resIdOfTopMarginDimension) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        Resources resources = view.getContext().getResources();
        layoutParams.topMargin = resources.getDimensionPixelOffset(resIdOfTopMarginDimension);
        view.requestLayout();
    }
}
