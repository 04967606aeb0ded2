/*
 * Fills a small weight graph with the user's current weight and goal weight and opens the full
 * weight graph when the graph is tapped. The constructor finds the graph view in the fragment and
 * registers itself as its click listener. Nothing is shown until update runs. Each call to update
 * reads the settings again, formats both weights in metric or imperial units, and passes both the
 * label text and the raw numbers to the graph.
 */
package com.lorbebex.noom.logbook;

import android.view.View;

import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.measurements.MeasurementGraphFragment;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.CardioTrainer.weightloss.WeightlossSettings;
import com.lorbebex.common.unitConversion.WeightConversionUtils;
import com.lorbebex.noom.measurements.WeightLossProgramInfo;
import com.lorbebex.noom.ui.SimpleMeasurementGraphView;
import com.lorbebex.resources.R;

public class WeightBoxController implements View.OnClickListener
{
	private SimpleMeasurementGraphView simpleWeightGraphView;
	private FragmentContext context;
		
	public WeightBoxController(FragmentContext fragmentContext)
	{
		this.context = fragmentContext;
		simpleWeightGraphView = (SimpleMeasurementGraphView) context.findViewById(R.id.simpleWeightGraphView);
		simpleWeightGraphView.setOnClickListener(this);
	}
	
	public void update()
	{
		final UserSettings oldUserSettings = new UserSettings(context);
		final boolean isDisplayImperialUnits = oldUserSettings.isDisplayingImperialUnits();

        WeightlossSettings weightlossSettings = new WeightlossSettings(context);

		WeightLossProgramInfo weightLossProgramInfo = WeightLossProgramInfo.fromSettings(weightlossSettings);

		float absoluteGoalWeightInKg = weightLossProgramInfo.absoluteGoalWeightInKg;
		// The current weight comes from user settings and the goal comes from the weight-loss
		// program settings. Both are used as raw numbers for the graph and as text for the labels.
		float absoluteCurrentWeightInKg = (float)oldUserSettings.getWeight();
		
		final String topLabelText = getDisplayText(isDisplayImperialUnits, absoluteCurrentWeightInKg);
		final String bottomLabelText = getDisplayText(isDisplayImperialUnits	, absoluteGoalWeightInKg);
		
		simpleWeightGraphView.update(topLabelText, bottomLabelText, absoluteCurrentWeightInKg, absoluteGoalWeightInKg);
	}
	
	private String getDisplayText(boolean isDisplayImperialUnits, float absoluteWeightInKg) 
	{
		// Converts out of kilograms and prints one decimal place, so a value of 72.46 is shown as
		// 72.5 with its unit.
		return WeightConversionUtils.convertFromKg(absoluteWeightInKg, isDisplayImperialUnits).getFormattedAsValueAndUnit(context, "%.1f");
	}

	@Override
	public void onClick(View v)
	{
		MeasurementGraphFragment.launchWeightGraph(context);
	}
}
