package com.solveren.wlc.upsell;

import android.view.View;

import com.solveren.wlc.ui.base.BaseFragment;

/**
 * An intro page of the buy screen whose items react to taps. A subclass handles the ids of its own
 * layout and passes any other click here, where it is ignored.
 */
public abstract class BuyScreenIntroFragment extends BaseFragment implements View.OnClickListener {

	@Override
	public void onClick(View v) {
	}
}
