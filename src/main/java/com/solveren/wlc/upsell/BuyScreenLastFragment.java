/*
 * Shows a guarantee screen whose heading, price and explanation come from string resource ids
 * passed to newInstance. The ids travel in the fragment's arguments bundle and are applied to the
 * inflated layout in onCreateView. A zero id leaves that view's text as defined in the layout.
 */
package com.solveren.wlc.upsell;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solveren.wlc.ui.base.BaseFragment;
import com.lorbebex.noom.R;

public class BuyScreenLastFragment extends BaseFragment {

	private static final String HEADING = "HEADING_KEY";
	private static final String PRICE = "PRICE_KEY";
	private static final String EXPLANATION = "EXPLANATION_KEY";
	
	/**
	 * Each parameter is a string resource id. They are kept in the arguments bundle rather than in
	 * fields, so they survive when the framework recreates the fragment.
	 */
	public static BuyScreenLastFragment newInstance(int heading, int price, int explanation) {
		BuyScreenLastFragment f = new BuyScreenLastFragment();
		Bundle args = new Bundle();
		args.putInt(HEADING, heading);
		args.putInt(PRICE, price);
		args.putInt(EXPLANATION, explanation);
		f.setArguments(args);

		return f;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.guarantee_fragment, container, false);

		if(getArguments()!=null){
			int heading = getArguments().getInt(HEADING);
			// getInt returns 0 for a missing key, and 0 is not a valid resource id, so zero means
			// keep the layout's own text.
			if (heading!=0) {
				((TextView) view.findViewById(R.id.buyscreen_heading)).setText(heading);
			}

			int price = getArguments().getInt(PRICE);
			if (price!=0) {
				((TextView) view.findViewById(R.id.buyscreen_price)).setText(price);
			}

			int explanation = getArguments().getInt(EXPLANATION);
			if (explanation!=0) {
				((TextView) view.findViewById(R.id.buyscreen_explanation)).setText(explanation);
			}
		}

		return view;
	}
}
