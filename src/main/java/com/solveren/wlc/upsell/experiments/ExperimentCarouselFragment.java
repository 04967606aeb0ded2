/*
 * Shows a swipeable carousel of the goal-oriented pages with dot indicators and left and right
 * arrows, and a buy button that moves the multi-page host to its next page. onViewCreated refuses
 * to run unless the user is in the carousel-and-survey experiment, then wires the pager, dots and
 * arrows. Each page change, by swipe or by arrow, goes through onPageSelected, which redraws the
 * dots and sets the arrows' visibility.
 */
package com.solveren.wlc.upsell.experiments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.common.android.NoomViewPager;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.noom.R;
import com.lorbebex.noom.experiments.ExperimentDataHelper;

import java.util.List;

public class ExperimentCarouselFragment extends MultiPageActivity.MultiPageHostedFragment implements ViewPager.OnPageChangeListener, View.OnClickListener {
	private CustomFontView button;
	private NoomViewPager pager;
	private ExperimentBuyFlowPagerAdapter pagerAdapter;
	private LinearLayout indicatorDotsLayout;
	private ImageView[] indicatorDots;
	private List<ExperimentBuyFlowPage> pages;

	private View arrowLeft;
	private View arrowRight;

	private int lastSelectedPage = -1;

	private FragmentContext context;

	/**
	 * Rebuilds every dot on each call instead of moving the selection, so the dots always match
	 * the adapter's current count. The position must be below that count or indexing the array
	 * throws.
	 */
	private void setUpPageIndicatorDots(int position) {
		indicatorDots = new ImageView[pagerAdapter.getCount()];
		indicatorDotsLayout.removeAllViews();
		for (int i = 0; i < pagerAdapter.getCount(); i++) {
			indicatorDots[i] = new ImageView(context);
			
			Drawable dot = getResources().getDrawable(R.drawable.experiment_buy_flow_dot);
			indicatorDots[i].setImageDrawable(dot);

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

			int margin = (int) getResources().getDimension(com.solveren.android.R.dimen.spacing_small);
			params.setMargins(margin, 0, margin, 0);

			indicatorDotsLayout.addView(indicatorDots[i], params);
		}
		indicatorDots[position].setSelected(true);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		lastSelectedPage = position;

		setUpPageIndicatorDots(position);

		// Both arrows are reset to visible first so that an arrow hidden on an earlier page comes
		// back. With six pages, position 0 hides the left arrow, position 5 hides the right one,
		// and positions 1 to 4 show both.
		arrowLeft.setVisibility(View.VISIBLE);
		arrowRight.setVisibility(View.VISIBLE);
		if (position < 1) {
			arrowLeft.setVisibility(View.GONE);
		} else if (position >= pagerAdapter.getCount() - 1) {
			arrowRight.setVisibility(View.GONE);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.experiment_buyflow_screen, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		context = new FragmentContext(this);

		// Throws IllegalStateException before any view is wired up, so a user outside the
		// experiment never sees a half-built screen.
		if (!ExperimentDataHelper.isInBuyFlowV3CarouselAndSurveyExperiment(context)) {
			throw new IllegalStateException("This screen should only be shown to users in the experiment.");
		}

		pages = new ExperimentGoalOrientedBuyFlowPages().getPages();

        button = (CustomFontView) view.findViewById(R.id.buy_flow_buy_button);
		button.setOnClickListener(this);

		pager = (NoomViewPager) view.findViewById(R.id.buy_flow_pager);
		// A limit equal to the page count keeps every carousel page alive, so swiping back does
		// not rebuild the pages.
		pager.setOffscreenPageLimit(pages.size());
		pagerAdapter = new ExperimentBuyFlowPagerAdapter(context, pages);
		pager.setAdapter(pagerAdapter);
		pager.setOnPageChangeListener(this);

		indicatorDotsLayout = (LinearLayout) view.findViewById(R.id.buy_flow_pager_dots);
		// Builds the dots before the arrows are looked up; onPageSelected touches the arrows, so
		// it cannot be used until they are set.
		setUpPageIndicatorDots(0);

		arrowLeft = view.findViewById(R.id.buy_flow_arrow_left);
		arrowLeft.setOnClickListener(this);
		arrowLeft.setVisibility(View.GONE);

		arrowRight = view.findViewById(R.id.buy_flow_arrow_right);
		arrowRight.setOnClickListener(this);

		// The pager does not report its first page as selected, so this call sets up the dots and
		// arrows for position 0 by hand.
		onPageSelected(0);
	}

	@Override
	public void onClick(View view) {
        if (view.getId() == R.id.buy_flow_arrow_left) {
			// The left and right arrows move one page back or forward, and at the ends they are
			// already hidden by onPageSelected.
			pager.setCurrentItem(pager.getCurrentItem() - 1);
        } else if (view.getId() == R.id.buy_flow_arrow_right) {
			pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else if (view.getId() == R.id.buy_flow_buy_button) {
			showNextPage();
        }
	}
}
