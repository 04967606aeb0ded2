package com.solveren.wlc.upsell.experiments;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solveren.common.android.NoomViewPager;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.common.android.utils.FlurryHelper;
import com.lorbebex.noom.experiments.ExperimentDataHelper;
import com.lorbebex.noomserver.shared.Experiment;
import com.lorbebex.resources.R;

import java.util.List;

/**
 * Hosts the paged buy flow. The experiment the user is in picks both the page list and the Flurry
 * tag prefix.
 */
public class ExperimentBuyFlowFragment extends MultiPageActivity.MultiPageHostedFragment
		implements ViewPager.OnPageChangeListener, View.OnClickListener {

	private CustomFontView button;
	private View rootView;
	private NoomViewPager pager;
	private ImageView[] indicatorDots;
	private LinearLayout indicatorDotsLayout;
	private View arrowLeft;
	private View arrowRight;
	private ExperimentBuyFlowPagerAdapter pagerAdapter;
	private FragmentContext context;
	private String flurryTag;
	private int lastSelectedPage = -1;
	private List<ExperimentBuyFlowPage> pages;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.experiment_buyflow_screen, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		context = new FragmentContext(this);

		if (ExperimentDataHelper.loadDataAndCheckIfActive(context, Experiment.BUY_FLOW_FEATURE_FOCUSED)) {
			flurryTag = "features";
			pages = new ExperimentFeatureOrientedBuyFlowPages().getPages();
		}
		else if (ExperimentDataHelper.loadDataAndCheckIfActive(context, Experiment.BUY_FLOW_GOAL_ORIENTED)) {
			flurryTag = "aspirational";
			pages = new ExperimentGoalOrientedBuyFlowPages().getPages();
		}
		else {
			// The feature-focused check runs first, so a user in both experiments gets the feature
			// pages. A user in neither makes this screen throw.
			throw new IllegalStateException("This screen should only be shown to users in an experiment.");
		}

		rootView = view.findViewById(R.id.buy_flow_root);

		button = (CustomFontView)view.findViewById(R.id.buy_flow_buy_button);
		button.setOnClickListener(this);

		/**** setup the ViewPager, adapter, etc. ****/
		pager = (NoomViewPager)view.findViewById(R.id.buy_flow_pager);
		// A limit equal to the page count keeps every page alive: with 7 pages the limit is 7, so
		// swiping never recreates a page.
		pager.setOffscreenPageLimit(pages.size());
		pagerAdapter = new ExperimentBuyFlowPagerAdapter(context, pages);
		pager.setAdapter(pagerAdapter);
		pager.setOnPageChangeListener(this);
		indicatorDotsLayout = (LinearLayout) view.findViewById(R.id.buy_flow_pager_dots);

		// setup the dots that will be the page indicator
		setUpPageIndicatorDots(0);

		/**** setup the left/right arrows for easy page navigation ****/
		arrowLeft = view.findViewById(R.id.buy_flow_arrow_left);
		arrowLeft.setOnClickListener(this);
		arrowLeft.setVisibility(View.GONE);

		arrowRight = view.findViewById(R.id.buy_flow_arrow_right);
		arrowRight.setOnClickListener(this);

		/**** setup close (X) button ****/
		View closeButton = view.findViewById(R.id.buy_flow_close_button);
		closeButton.setOnClickListener(this);

		// the onPageSelected() listener isn't called by the ViewPager
		// during setup, so just manually do it so other parts can be setup
		onPageSelected(0);
	}

	/**
	 * Dynamically populates the {@link #indicatorDots indicatorDots} ImageView
	 * array so it matches the number of pages in the current {@link #pagerAdapter pagerAdapter}
	 * @param selectedIndex The index to set as selected
	 */
	private void setUpPageIndicatorDots(int selectedIndex) {
		// All dots are rebuilt on every call, so no earlier selection needs clearing.
		// selectedIndex must be below the page count.
		indicatorDots = new ImageView[pagerAdapter.getCount()];
		indicatorDotsLayout.removeAllViews();

		for (int i = 0; i < pagerAdapter.getCount(); ++i) {
			indicatorDots[i] = new ImageView(context);
			indicatorDots[i].setImageDrawable(getResources().getDrawable(R.drawable.experiment_buy_flow_dot));

			LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			int margin = (int) getResources().getDimension(R.dimen.spacing_small);
			dotParams.setMargins(margin, 0, margin, 0);
			indicatorDotsLayout.addView(indicatorDots[i], dotParams);
		}

		// With zero pages the array is empty and this throws.
		indicatorDots[selectedIndex].setSelected(true);
	}

	/****************************************************
	 * OnPageChangeListener Interface Methods
	 ****************************************************/

	@Override
	public void onPageSelected(int selectedIndex) {

		// log the page the user is arriving on
		logPageChange(selectedIndex);

		// update the "dots" to correspond to the selected page
		setUpPageIndicatorDots(selectedIndex);

		// update the parts of the UI that are tied to the selected page,
		// such as the background color and main button color
		rootView.setBackgroundResource(pages.get(selectedIndex).colorResId);
		// The same color resource drives both the background and the button text.
		button.setTextColorId(pages.get(selectedIndex).colorResId);

		// reset the visibility of the navigation arrows
		arrowLeft.setVisibility(View.VISIBLE);
		arrowRight.setVisibility(View.VISIBLE);

		// if the selectedIndex corresponds to the first page,
		// there is no previous, so don't let them go backward
		if (selectedIndex < 1) {
			arrowLeft.setVisibility(View.GONE);
		}
		// if the selectedIndex corresponds to the last page,
		// there is no next, so don't let them go forward
		else if (selectedIndex >= pagerAdapter.getCount() - 1) {
			arrowRight.setVisibility(View.GONE);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// dont provide any listener for the direction the user is scrolling
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// don't provide any listener for the state of the scroll
	}

	@Override
	public void onClick(View view) {
		// clicked a previous arrow, so go backward one more page
		if (view.getId() == R.id.buy_flow_arrow_left) {
			// Changing the item makes the ViewPager call onPageSelected, which updates the arrows,
			// dots, colors and logging.
			pager.setCurrentItem(pager.getCurrentItem() - 1);
		}
		// clicked a next arrow, so go forward one more page
		else if (view.getId() == R.id.buy_flow_arrow_right) {
			pager.setCurrentItem(pager.getCurrentItem() + 1);
		}
		// clicked the close button so log the Flurry event and close this activity
		else if (view.getId() == R.id.buy_flow_close_button) {

			// The page parameter is 1-based, so index 2 is logged as "3".
			FlurryHelper.buyflowEvent(context, flurryTag + "_exit")
					.withParam("page", Integer.toString(lastSelectedPage + 1))
					.log();

			context.finish();
		}
		// clicked the main buy button so log the Flurry event and move
		// to the next step in the upsell process
		else if (view.getId() == R.id.buy_flow_buy_button) {

			// these are flurry event for timed events.
			FlurryHelper.endTimedBuyflowEvent(flurryTag + "_page_" + lastSelectedPage +"1");

			// The page's timed event is ended just before this, so the timing stops when buy is
			// tapped. The page parameter is 1-based: page index 0 logs "1".
			FlurryHelper.buyflowEvent(context, flurryTag + "_go_to_purchase")
					.withParam("page", Integer.toString(lastSelectedPage + 1))
					.log();

			showNextPage();
		}
	}

	/**
	 * Logs the Flurry events that track things like how long a page was visible for
	 * and how many users chose this page.
	 * @param selectedIndex The index of the page that was selected
	 */
	private void logPageChange(int selectedIndex) {
		// Ends the previous page's timed event before starting the next one, so only one page
		// timer runs at a time. At -1 no page has been logged yet.
		if (lastSelectedPage >= 0) {
			FlurryHelper.endTimedBuyflowEvent(flurryTag + "_page_" + lastSelectedPage + "1");
		}
		lastSelectedPage = selectedIndex;
		// The event name puts "1" after the index, so page 0 under "features" logs
		// "features_page_01". The names ended above and in onClick are built the same way and must
		// stay identical.
		FlurryHelper.buyflowEvent(context, flurryTag + "_page_" + selectedIndex + "1").withTiming().log();
	}
}
