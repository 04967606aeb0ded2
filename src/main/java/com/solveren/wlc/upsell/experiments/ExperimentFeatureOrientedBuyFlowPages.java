/*
 * Supplies the seven pages of the feature-focused buy flow in display order, each pairing a page
 * string, a drawable and a color resource.
 */
package com.solveren.wlc.upsell.experiments;

import com.lorbebex.resources.R;

import java.util.Arrays;
import java.util.List;

public class ExperimentFeatureOrientedBuyFlowPages {

	public List<ExperimentBuyFlowPage> getPages() {
		// Arrays.asList gives a fixed-size list, so callers cannot add or remove pages; a new list
		// is built per call, and the position of each entry becomes its page index.
		return Arrays.asList(
				new ExperimentBuyFlowPage(R.string.experiment_buy_flow_feature_focused_page_1, R.drawable.experiment_buy_flow_mirror, R.color.apple),
				new ExperimentBuyFlowPage(R.string.experiment_buy_flow_feature_focused_page_2, R.drawable.experiment_buy_flow_coach, R.color.eggplant),
				new ExperimentBuyFlowPage(R.string.experiment_buy_flow_feature_focused_page_3, R.drawable.experiment_buy_flow_tasks, R.color.pbr),
				new ExperimentBuyFlowPage(R.string.experiment_buy_flow_feature_focused_page_4, R.drawable.experiment_buy_flow_meals, R.color.pbr_light),
				new ExperimentBuyFlowPage(R.string.experiment_buy_flow_feature_focused_page_5, R.drawable.experiment_buy_flow_group, R.color.sea),
				new ExperimentBuyFlowPage(R.string.experiment_buy_flow_feature_focused_page_6, R.drawable.experiment_buy_flow_cook, R.color.apple_light),
				new ExperimentBuyFlowPage(R.string.experiment_buy_flow_feature_focused_page_7, R.drawable.experiment_buy_flow_runner, R.color.watermelon)
		);
	}
}
