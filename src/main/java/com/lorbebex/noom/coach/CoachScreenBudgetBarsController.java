/*
 * Fills the coach screen's budget bar LinearLayout with the bars the curriculum configuration
 * offers for a day, and passes later FoodDay changes on to them. addBudgetBars must run before
 * update, because update walks the list that addBudgetBars stores.
 */
package com.lorbebex.noom.coach;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.solveren.android.foodlogging.models.FoodDay;
import com.solveren.wlc.curriculum.CurriculumConfigurationManager;
import com.lorbebex.noom.R;
import com.lorbebex.noom.coach.BudgetBarFactory.BudgetBar;

import java.util.List;

public class CoachScreenBudgetBarsController {

    private Context context;
    private LinearLayout budgetBarList;
    private List<BudgetBar> budgetBars;

    public CoachScreenBudgetBarsController(Context context, View fragmentView) {
        this.context = context;
        budgetBarList = fragmentView.findViewById(R.id.budget_bar_list);
    }

    public void addBudgetBars(FoodDay foodDay, boolean isCompact) {
        budgetBars = CurriculumConfigurationManager.get(context).getAvailableBudgetBars(foodDay, isCompact);
        // Clearing first means that calling addBudgetBars again replaces the old bars instead of
        // adding a second set of views.
        budgetBarList.removeAllViews();
        for (BudgetBar budgetBar : budgetBars) {
            budgetBarList.addView(budgetBar.getView());
        }
    }

    /**
     * This is zero until the layout has been measured and laid out.
     */
    public int getBudgetBarListHeight() {
        return budgetBarList.getHeight();
    }

    /**
     * This only refreshes the values of the existing bars; it never adds or removes bars.
     */
    public void update(FoodDay foodDay) {
        for (BudgetBar budgetBar : budgetBars) {
            budgetBar.update(foodDay);
        }
    }
}
