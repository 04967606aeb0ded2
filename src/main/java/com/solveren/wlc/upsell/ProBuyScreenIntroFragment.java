/*
 * A single static page of the buy-screen survey, hosted in a multi-page activity and used either
 * as its intro or as its closing page. The factory stores a DataSource and the intro flag in the
 * arguments bundle; onCreateView reads them back, and onViewCreated logs a start or finish event
 * and fills the headline, image and button from the DataSource for that mode. The button moves to
 * the next page from the intro, or jumps to the last page otherwise.
 */
package com.solveren.wlc.upsell;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.wlc.ui.base.MultiPageActivity;
import com.lorbebex.common.android.utils.FlurryHelper;
import com.lorbebex.resources.R;

import java.io.Serializable;

public class ProBuyScreenIntroFragment extends MultiPageActivity.MultiPageHostedFragment
		implements View.OnClickListener {
	private static final String BUY_SCREEN_SURVEY_FRAGMENT_DATA_SOURCE = "BUY_SCREEN_SURVEY_FRAGMENT_DATA_SOURCE";
	private static final String BUY_SCREEN_SURVEY_FRAGMENT_IS_INTRO = "BUY_SCREEN_SURVEY_FRAGMENT_IS_INTRO";

	/**
	 * Implementations must be Serializable because they travel in the fragment's arguments bundle
	 * and are restored with it.
	 */
	public interface DataSource extends Serializable {
		int getHeadlineResId(boolean isIntro);
		int getImageResId(boolean isIntro);
		int getButtonTextResId(boolean isIntro);
	}

	private DataSource dataSource;
	private boolean isIntro;

	/**
	 * Creating through this factory is required: onCreateView reads both values from the arguments
	 * and would fail without them.
	 */
	public static ProBuyScreenIntroFragment newInstance(DataSource dataSource, boolean isIntro) {
		ProBuyScreenIntroFragment fragment = new ProBuyScreenIntroFragment();
		Bundle args = new Bundle();
		args.putSerializable(BUY_SCREEN_SURVEY_FRAGMENT_DATA_SOURCE, dataSource);
		args.putBoolean(BUY_SCREEN_SURVEY_FRAGMENT_IS_INTRO, isIntro);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Fields are set here, before onViewCreated, which relies on them to log the event and
		// fill the views.
		dataSource = (DataSource) getArguments().getSerializable(BUY_SCREEN_SURVEY_FRAGMENT_DATA_SOURCE);
		isIntro = getArguments().getBoolean(BUY_SCREEN_SURVEY_FRAGMENT_IS_INTRO);

		return inflater.inflate(R.layout.buy_screen_survey_static_fragment_layout, container, false);
	}

	@Override
	public void onViewCreated(View view,
	        Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The same layout logs a different analytics event depending on whether it opens or closes
		// the survey.
		if (isIntro) {
			FlurryHelper.buyflowEvent(getContext(), "survey_start").log();
		} else {
			FlurryHelper.buyflowEvent(getContext(), "survey_finish").log();
		}

		TextView headline = (TextView) view.findViewById(R.id.new_survey_static_headline);
		headline.setText(dataSource.getHeadlineResId(isIntro));

		ImageView image = (ImageView) view.findViewById(R.id.new_survey_static_image);
		image.setImageResource(dataSource.getImageResId(isIntro));

		TextView button = (TextView) view.findViewById(R.id.new_survey_static_button);
		button.setText(dataSource.getButtonTextResId(isIntro));
		button.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// From the intro the user steps forward one page; from the closing page they skip to the
		// last page of the host.
		if (isIntro) {
			showNextPage();
		} else {
			showLastPage();
		}
	}
}
