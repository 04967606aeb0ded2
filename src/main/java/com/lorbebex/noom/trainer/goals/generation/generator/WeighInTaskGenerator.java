package com.lorbebex.noom.trainer.goals.generation.generator;

import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.WeighInTask;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;
import com.solveren.program.curriculum.NoomUserAttribute;

import java.util.Calendar;
import java.util.List;

public class WeighInTaskGenerator
{
	/**
	 * Adds at most one WeighInTask per call and never checks whether tasks already holds one, so
	 * two calls on the same day add two.
	 */
	public static void maybeAddTasks(NoomUser noomUser, List<Task> tasks)
	{
		// A null value means no known weigh-in; a value that is not an Integer fails this cast.
		Integer noomUserDaysSinceWeighIn = noomUser.getAttributeValue(NoomUserAttribute.DAYS_SINCE_WEIGH_IN);
		// The weekday comes from the default time zone, so the Saturday to Monday window moves
		// with it.
		Calendar today = Calendar.getInstance();
		int dayOfWeek = today.get(Calendar.DAY_OF_WEEK);

		// If today is Saturday, give them a weigh-in task.
		// Similarly do it for Sunday and Monday if they haven't weighed in since Friday
		// (or there is no known weigh-in).
		boolean appropiateDayToAddWeighInTask =
			dayOfWeek == Calendar.SATURDAY
			||
			dayOfWeek == Calendar.SUNDAY && (noomUserDaysSinceWeighIn == null || noomUserDaysSinceWeighIn > 1)
			||
			dayOfWeek == Calendar.MONDAY && (noomUserDaysSinceWeighIn == null || noomUserDaysSinceWeighIn > 2);
		if(appropiateDayToAddWeighInTask)
		{
			WeighInTask weighInTask = new WeighInTask();
			tasks.add(weighInTask);
		}
	}
}
