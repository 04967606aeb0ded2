/*
 * Shows the analysis of one day's food entries by handing them to a renderer over the inflated
 * screen. The day comes from the fragment's arguments, or is today when none is given. Arguments
 * can hide the done footer, the box titles and the borders. refreshUi re-reads the entries and
 * re-renders, and it can be called again later, but only after onViewCreated has stored the view
 * and context it uses.
 */
package com.solveren.wlc.ui.foodlogging;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.base.FooterDecorator;
import com.solveren.wlc.ui.base.FragmentUtils;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.calorific.ActivityDataUtils;
import com.lorbebex.calorific.FoodDay;
import com.lorbebex.calorific.FoodEntriesTable;
import com.lorbebex.calorific.today.TodayAnalysisRenderer;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.wlc.ui.R;
import com.lorbebex.noom.ui.BoxLayout;

import java.util.Calendar;

public class FoodDayAnalysisFragment extends BaseFragment implements View.OnClickListener {
    public static final String ARG_SHOW_FOOTER_AND_TITLES = "showFooterAndTitles";
    public static final String ARG_SHOW_BORDERS = "showBorders";

    private View view;
    private FragmentContext context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FooterDecorator decorator = new FooterDecorator(this.getActivity());
        // A missing flag counts as true, so the footer with its done button appears unless the
        // caller turns it off; this fragment is the footer's click listener.
        boolean showFooterAndTitles = this.getArguments().getBoolean(ARG_SHOW_FOOTER_AND_TITLES,true);
        if (showFooterAndTitles) {
            decorator.addFooter(R.string.today_done, this);
        }
        return decorator.decorateView(R.layout.today_analysis_screen);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.view = view;
        super.onViewCreated(view, savedInstanceState);

        context = new FragmentContext(this);
        Bundle args = context.getStartingArguments();

        BoxLayout todayAnalysisLayout = (BoxLayout) view.findViewById(R.id.today_analysis);
        // The layout lookup may return null, and then titles and borders stay as the layout
        // defines them.
        if (todayAnalysisLayout != null) {
            todayAnalysisLayout.setTitleVisibility(args.getBoolean(ARG_SHOW_FOOTER_AND_TITLES, true));
            todayAnalysisLayout.setBordersVisible(args.getBoolean(ARG_SHOW_BORDERS, true));
        }

        refreshUi();
    }

    @Override
    public void onClick(View v) {
        context.finish();
    }

    public void refreshUi() {
        // The date argument wins when present; otherwise the start of the current day is used.
        final Calendar defaultDate = ActivityDataUtils.getDate(DateUtils.getBeginningOfDay(Calendar.getInstance()), getArguments(), null);
        final FoodEntriesTable foodTable = new FoodEntriesTable(context);

        FoodDay foodDay = foodTable.getFoodDay(defaultDate);
        new TodayAnalysisRenderer(context, view, foodDay, FragmentUtils.isTablet(context));
    }
}
