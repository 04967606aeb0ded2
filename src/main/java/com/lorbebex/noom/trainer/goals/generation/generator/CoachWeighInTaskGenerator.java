package com.lorbebex.noom.trainer.goals.generation.generator;

import android.content.Context;

import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.WeighInTask;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;
import com.solveren.program.curriculum.NoomUserAttribute;

import java.util.Calendar;
import java.util.List;

public class CoachWeighInTaskGenerator  implements WeighInTaskGeneratorInterface {

	Context context;

	public CoachWeighInTaskGenerator(Context context) {
		this.context = context;
	}

	@Override
	public void maybeAddTasks(NoomUser user, List<Task> tasks) {
		// Null means the user has never weighed in, which makes Sunday and Monday eligible. The
		// cast assumes the attribute is stored as an Integer.
		Integer daysSinceWeighIn = (Integer) user.getAttributeValue(NoomUserAttribute.DAYS_SINCE_WEIGH_IN);
		Calendar date = user.getTaskGenerationDate();
		int dayOfWeek = date.get(Calendar.DAY_OF_WEEK);

		// Provide the weigh in task on Saturday, on Sunday if there wasn't a weigh in for 2 days,
		// and on Monday if there wasn't a weigh in for the last 3 days (or never a weigh in at all).
		boolean taskToday = dayOfWeek == Calendar.SATURDAY
			|| (dayOfWeek == Calendar.SUNDAY && (daysSinceWeighIn == null || daysSinceWeighIn > 1))
			|| (dayOfWeek == Calendar.MONDAY && (daysSinceWeighIn == null || daysSinceWeighIn > 2));

		// Adds at most one task per call. The list is not checked for an existing weigh-in.
		if (taskToday){
			tasks.add(new WeighInTask());
		}
	}
}
