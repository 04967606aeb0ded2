package com.lorbebex.noom.coachredesign;

import android.content.Context;

import com.solveren.common.CollectionUtils;
import com.solveren.common.utils.Flag;
import com.lorbebex.common.android.utils.LocaleUtils;
import com.lorbebex.noom.experiments.ExperimentDataHelper;
import com.lorbebex.noomserver.shared.Experiment;
import com.lorbebex.noomserver.shared.ExperimentData;

import com.lorbebex.noomserver.shared.ExperimentSetInfo;
import java.util.Collections;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@Deprecated
public class CoachRedesignExperiment
{
	/**
	 * Whether users without any experiment data may get coach redesign experiments randomly assigned
	 * (and persisted through ExperimentDataHelper.setExperimentData).
	 */
	public static Flag<Boolean> RANDOM_SELECTION_ENABLED = Flag.setValue(true);

	/**
	 * The integer values of the map reflect percentage values for random assignments, to indicate
	 * how should coach redesign experiments be weighted.
	 */
	private static Map<Experiment, Integer> CLIENT_EXPERIMENTS = new CollectionUtils.MapBuilder<Experiment, Integer>()
			.getMap();

	/**
	 * For US-language users, if {@link #RANDOM_SELECTION_ENABLED} is on and the user has no experiment
	 * data yet, randomly assigns some coach redesign experiments to the current user and stores them.
	 *
	 * @param applicationContext application context;
	 * @return {@code true} if at least one coach redesign experiment was selected by this method,
	 * else {@code false};
	 */
	public static boolean maybePreselect(final Context applicationContext)
	{
		// This compares only the language, so every English locale passes, not just the US one.
		if (!LocaleUtils.isLanguage(Locale.US.getLanguage()))
		{
			return false;
		}

		List<Experiment> preselectedExperiments = new ArrayList<Experiment>();
		if (RANDOM_SELECTION_ENABLED.value() &&
				! ExperimentDataHelper.hasExperimentData(applicationContext) &&
				! CLIENT_EXPERIMENTS.isEmpty())
		{
			// Pick experiments by comparing a random percentage against the accumulated weights.
			final float random = (float) (100 * Math.random());
			int sumPercentage = 0;
			for (Map.Entry<Experiment, Integer> entry : CLIENT_EXPERIMENTS.entrySet())
			{
				sumPercentage += entry.getValue();
				if (random < sumPercentage)
				{
					preselectedExperiments.add(entry.getKey());
				}
			}
		}

		ExperimentDataHelper experimentDataHelper = new ExperimentDataHelper(applicationContext);
		if (! preselectedExperiments.isEmpty())
		{
			List<String> experimentNames = new ArrayList<>();
			for (Experiment experiment : preselectedExperiments) {
				experimentNames.add(experiment.name());
			}
			ExperimentData experimentData = new ExperimentData(Collections.<ExperimentSetInfo>emptyList(), experimentNames);
			experimentDataHelper.setExperimentData(experimentData);
			return true;
		}

		return false;
	}
}
