/*
 * Creates the four logbook box controllers once on one fragment context and reuses them for every
 * refresh. updateUi updates meals first, then exercise, weight and waist, in that order.
 */
package com.lorbebex.noom.logbook;

import com.solveren.wlc.ui.common.FragmentContext;

public class LogbookController {
	private WeightBoxController weightBoxController;
	private MealsBoxController mealsBoxController;
	private ExerciseBoxController exerciseBoxController;
	private WaistLineBoxController waistBoxController;

	public LogbookController (FragmentContext context) {
		weightBoxController = new WeightBoxController(context);
		mealsBoxController = new MealsBoxController(context);
		exerciseBoxController = new ExerciseBoxController(context);
		waistBoxController = new WaistLineBoxController(context);
	}
    
    public void updateUi() {
        mealsBoxController.update();
        exerciseBoxController.update();
        weightBoxController.update();
        waistBoxController.update();
    }
    
    
}
