/*
 * One day cell showing a status icon with date and month text taken from a DayStatusViewModel.
 * render must be called before getDate or showAsSelected, because both read the stored model. Days
 * before training started or in the future hide the icon and get no click listener; other days
 * show their status icon and become clickable. showAsSelected sets the selected state and picks a
 * theme text colour for the date.
 */
package com.solveren.wlc.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solveren.wlc.path.DayStatusViewModel;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.solveren.wlc.ui.R;

import java.util.Calendar;

public class StatusDayView extends RelativeLayout {

    private DayStatusViewModel model;
    private ImageView dayStatusImageView;
    private CustomFontView date, month;

    public StatusDayView(Context context) {
        super(context);
        init(context);
    }

    public StatusDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StatusDayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Inflates into this view itself, so the ids looked up below are its children.
        View.inflate(context, R.layout.calorie_day_view_layout, this);

        dayStatusImageView = (ImageView) findViewById(R.id.calorie_day_image);
        date = (CustomFontView) findViewById(R.id.calorie_day_date);
        month = (CustomFontView) findViewById(R.id.calorie_month_date);
    }

    public Calendar getDate() {
        return model.getDate();
    }

    public void render(DayStatusViewModel model, View.OnClickListener onClickListener) {
        this.model = model;

        if (model.isBeforeTrainingStartedOrInTheFuture(getContext())) {
            // INVISIBLE keeps the icon's space, so the date text stays in the same place as in
            // other cells.
            dayStatusImageView.setVisibility(View.INVISIBLE);
        } else {
            setOnClickListener(onClickListener);

            dayStatusImageView.setImageResource(model.getStatus().getIconResId());
        }
    }

    /**
     * @param showAsSelected - indicates if the view is actually selected
     * @param enableMonth - if false, the date is shown in the lightest, "disabled" color
     */
    public void showAsSelected(boolean showAsSelected, boolean enableMonth) {
        setSelected(showAsSelected);

        int colorAttribute;
        // A disabled month overrides selection. Example: showAsSelected true with enableMonth
        // false still gives the lightest colour.
        if (!enableMonth) {
            colorAttribute = R.attr.defaultTextColorLightest;
        } else if(!showAsSelected) {
            colorAttribute = R.attr.defaultTextColorLight;
        } else {
            colorAttribute = R.attr.defaultTextColor;
        }

        TypedValue themeResolverTypedValue = new TypedValue();
        // resolveRefs true follows references to the final value, and its data is used directly as
        // the colour int.
        getContext().getTheme().resolveAttribute(colorAttribute, themeResolverTypedValue, true);
        date.setTextColor(themeResolverTypedValue.data);

        // The text itself can differ by selection state, since the flag is passed to the model's
        // formatters.
        date.setText(model.getDateString(getContext(), showAsSelected));
        month.setText(model.getMonthString(getContext(), showAsSelected));
    }
}
