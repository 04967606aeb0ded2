/*
 * Builds the fixed list of six carousel pages, each a text resource paired with an illustration,
 * in the order the pager shows them.
 */
package com.solveren.wlc.upsell.experiments;

import com.lorbebex.noom.R;

import java.util.Arrays;
import java.util.List;

public class ExperimentGoalOrientedBuyFlowPages {

	public List<ExperimentBuyFlowPage> getPages() {
		ExperimentBuyFlowPage page6 = new ExperimentBuyFlowPage(R.string.experiment_buy_flow_goal_oriented_page_6,
				R.drawable.experiment_buy_flow_pants
		);
		ExperimentBuyFlowPage page5 = new ExperimentBuyFlowPage(R.string.experiment_buy_flow_goal_oriented_page_5,
				R.drawable.experiment_buy_flow_dance
		);
		ExperimentBuyFlowPage page4 = new ExperimentBuyFlowPage(R.string.experiment_buy_flow_goal_oriented_page_4,
				R.drawable.experiment_buy_flow_library
		);
		ExperimentBuyFlowPage page3 = new ExperimentBuyFlowPage(R.string.experiment_buy_flow_goal_oriented_page_3,
				R.drawable.experiment_buy_flow_chef
		);
		ExperimentBuyFlowPage page2 = new ExperimentBuyFlowPage(R.string.experiment_buy_flow_goal_oriented_page_2,
				R.drawable.experiment_buy_flow_friends
		);
		ExperimentBuyFlowPage page1 = new ExperimentBuyFlowPage(R.string.experiment_buy_flow_goal_oriented_page_1,
				R.drawable.experiment_buy_flow_mirror
		);
		// Page 5 comes before page 4, so pager position 3 shows page 5 and position 4 shows page
		// 4. The list is fixed-size and newly built on each call.
		return Arrays.asList(page1, page2, page3, page5, page4, page6);
	}
}
