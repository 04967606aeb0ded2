package com.lorbebex.noom.trainer.goals.generation.generator;

import android.content.Context;

import com.solveren.common.utils.CollectionUtils;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.WeighInTask;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;
import com.solveren.program.curriculum.NoomUserAttribute;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Generates a weigh in on Monday to Wednesday if enough days have passed since the user's last weigh in.
 */
public class HealthWeighInTaskGenerator implements WeighInTaskGeneratorInterface {

    /**
     * Maps a Calendar day of week to the minimum days since the last weigh-in. Days not listed
     * never generate a task. For example, Tuesday with a weigh-in 1 day ago gives no task, while 2
     * days ago gives one.
     */
    private static final Map<Integer, Integer> WEIGH_IN_DAYS = new CollectionUtils.MapBuilder<Integer, Integer>()
            .put(Calendar.MONDAY, 1)
            .put(Calendar.TUESDAY, 2)
            .put(Calendar.WEDNESDAY, 3)
            .getMap();

    private Context context;
    private NoomTrainerSettings noomTrainerSettings;

    public HealthWeighInTaskGenerator(Context context) {
        this.context = context;
        this.noomTrainerSettings = new NoomTrainerSettings(context);
    }

    @Override
    public void maybeAddTasks(NoomUser user, List<Task> tasks) {
        Calendar taskGenerationDate = user.getTaskGenerationDate();
        Integer daysSinceWeighIn = (Integer) user.getAttributeValue(NoomUserAttribute.DAYS_SINCE_WEIGH_IN);
        // Seven exceeds every limit in WEIGH_IN_DAYS, so a user with no weigh-in gets the task on
        // any listed day.
        if (daysSinceWeighIn == null) {
            // This user has never done a weigh-in
            daysSinceWeighIn = 7;
        }

        // The weigh-in is generated only on listed days, once the days since the last weigh-in reach that day's limit.
        Integer daysSinceWeighInLimit = WEIGH_IN_DAYS.get(taskGenerationDate.get(Calendar.DAY_OF_WEEK));
        if (daysSinceWeighInLimit != null) {
            if (daysSinceWeighIn >= daysSinceWeighInLimit) {
                tasks.add(new WeighInTask());
            }
        }
    }
}
