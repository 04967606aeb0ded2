/*
 * Abstract bar that inflates a shared budget layout into itself and shows a logged amount against
 * a budget in a progress bar with a footer for what is left. Each constructor inflates the layout
 * and then calls setup, and subclasses supply setup and update(FoodDay).
 */
package com.lorbebex.noom.coach;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solveren.android.foodlogging.models.FoodDay;
import com.solveren.wlc.pedometer.TaskProgressBar;
import com.lorbebex.resources.R;

public  abstract class CoachScreenBudgetBar extends LinearLayout {
    public CoachScreenBudgetBar(Context context) {
        super(context);
        init();
    }

    public CoachScreenBudgetBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CoachScreenBudgetBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init(){
        // setup is reached from the superclass constructor, so subclass instance fields are not
        // yet assigned when it runs.
        inflate(getContext(), R.layout.coach_screen_budget_bar, this);
        setup();
    }

    public abstract void setup();
    public abstract void update(FoodDay foodDay);

    public void setTitleLabel(int titleStringId){
        TextView titleLabel = findViewById(R.id.budget_bar_title_label);
        titleLabel.setText(getContext().getString(titleStringId));
    }

    public void update(int current, int budget){
        TaskProgressBar progressBar = findViewById(R.id.budget_bar_progress_bar);
        progressBar.setProgress(current, budget, R.string.budget_bar_n_logged, false);
        // Example: current 1500 and budget 1800 give 300, shown in the right footer; at or over
        // budget the footer is made INVISIBLE, which keeps its space in the layout.
        int budgetLeft = budget - current;
        if(budgetLeft > 0){
            String rightFooterText = getContext().getString(R.string.budget_bar_n_left, budgetLeft);
            progressBar.rightFooter().setText(rightFooterText);
            progressBar.rightFooter().setVisibility(View.VISIBLE);
        }
        else{
            progressBar.rightFooter().setVisibility(View.INVISIBLE);
        }
    }
}
