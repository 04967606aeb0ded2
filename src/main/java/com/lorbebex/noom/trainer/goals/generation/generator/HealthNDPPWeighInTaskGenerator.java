/*
 * Adds one WeighInTask to the holder when the user's curriculum has started by today and no
 * weigh-in falls within the current training week. The week start and the day difference are both
 * measured against the user's task generation date, while the curriculum check uses today's date.
 */
package com.lorbebex.noom.trainer.goals.generation.generator;

import android.content.Context;

import com.solveren.common.utils.DateUtils;
import com.lorbebex.noom.curriculum.CurriculumSettings;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.WeighInTask;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;
import com.solveren.program.curriculum.NoomUserAttribute;

import java.util.Calendar;
import java.util.List;

public class HealthNDPPWeighInTaskGenerator implements WeighInTaskGeneratorInterface {

    Context context;
    NoomTrainerSettings noomTrainerSettings;

    public HealthNDPPWeighInTaskGenerator(Context context) {
        this.context = context;
        noomTrainerSettings = new NoomTrainerSettings(context);
    }

    @Override
    public void maybeAddTasks(NoomUser user, List<Task> tasksHolder) {
        CurriculumSettings curriculumSettings = new CurriculumSettings(context);
        Calendar startTrainingDate = curriculumSettings.getCurriculumStartDate();
        if (startTrainingDate == null || DateUtils.isDateAfterToday(startTrainingDate)) {
            // Cannot add task to a user who has not started curriculum yet
            return;
        }

        Calendar startOfTrainingWeek = noomTrainerSettings.getStartOfTrainingWeek(user.getTaskGenerationDate());
        int daysSinceStartOfTrainingWeek = DateUtils.getDayDifference(startOfTrainingWeek, user.getTaskGenerationDate());
        // The cast requires the attribute to hold an Integer; a null value skips the early return
        // below, so the task is added.
        Integer daysSinceLastWeighIn = (Integer) user.getAttributeValue(NoomUserAttribute.DAYS_SINCE_WEIGH_IN);


        // The user already weighed in during this training week
        if (daysSinceLastWeighIn != null && daysSinceLastWeighIn <= daysSinceStartOfTrainingWeek) {
            // Example: the week started 3 days before the generation date, so a weigh-in 3 days
            // ago returns here, while one 4 days ago lets the task be added.
            return;
        }

        tasksHolder.add(new WeighInTask());
    }
}
