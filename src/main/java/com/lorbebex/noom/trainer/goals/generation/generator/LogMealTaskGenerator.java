/*
 * Appends one multi-meal logging task. When the user's never-logged-meals attribute is true it is
 * built with 1 and intro mode on; otherwise it is built with 3.
 */
package com.lorbebex.noom.trainer.goals.generation.generator;

import com.lorbebex.noom.trainer.goals.LogMultiMealTask;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;
import com.solveren.program.curriculum.NoomUserAttribute;

import java.util.List;

public class LogMealTaskGenerator {
    public static void addMultiMealTask(NoomUser noomUser, List<Task> tasks) {
        Boolean neverLoggedMeals = noomUser.getAttributeValue(NoomUserAttribute.NEVER_LOGGED_MEALS);
        // A missing attribute counts as false and takes the 3 branch.
        if (neverLoggedMeals != null && neverLoggedMeals) {
            LogMultiMealTask task = new LogMultiMealTask(1);
            task.setIntroModeEnabled(true);
            tasks.add(task);
        } else {
            tasks.add(new LogMultiMealTask(3));
        }
    }
}
