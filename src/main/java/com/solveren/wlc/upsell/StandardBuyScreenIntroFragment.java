/*
 * Shows the standard intro page that lists pro benefits, each opening a dialog with details when
 * tapped. onViewCreated makes this fragment the click listener for the benefit rows. It chooses
 * between two rows by pro status: a pro user sees the recipes row and the weight-loss row is
 * hidden, while everyone else gets the weight-loss row. onClick maps each row id to its title and
 * text, and passes any other id to the parent class.
 */
package com.solveren.wlc.upsell;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.common.android.utils.WslEventTracker;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.noom.R;

public class StandardBuyScreenIntroFragment extends BuyScreenIntroFragment {
		
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.pro_intro_fragment, container, false);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		view.findViewById(R.id.buyscreen_more_content).setOnClickListener(this);
		view.findViewById(R.id.buyscreen_more_unlock_features).setOnClickListener(this);
		
		FragmentContext context = new FragmentContext(this);
		if (NoomIntegrationUtils.isNoomProUser(context)) {
			View recipesInPro = view.findViewById(R.id.buyscreen_get_recipes_with_pro);
			// Only the row that stays visible for this user gets a click listener.
			ViewUtils.setVisibilityIfChanged(recipesInPro, true);
			recipesInPro.setOnClickListener(this);
			view.findViewById(R.id.buyscreen_lose_twice_the_weight).setVisibility(View.GONE);
		}
		else {
			view.findViewById(R.id.buyscreen_lose_twice_the_weight).setOnClickListener(this);
		}
	}
	
	@Override
	public void onClick(View v) {
		
		// R ids are not constants here, so the ids are told apart with if/else.
		int id = v.getId();
		if (id == R.id.buyscreen_more_content) {
			// Each newline in a title string is replaced with a space before the string becomes a
			// dialog title.
			SimpleDialog.createSimpleDialog(getActivity()).withTitle(getString(R.string.more_content).replace("\n", " ")).withText(getString(R.string.more_content_details)).show();
		} else if (id == R.id.buyscreen_more_unlock_features) {
			SimpleDialog.createSimpleDialog(getActivity()).withTitle(getString(R.string.unlock_features).replace("\n", " ")).withText(getString(R.string.unlock_features_details)).show();
		} else if (id == R.id.buyscreen_lose_twice_the_weight) {
			SimpleDialog.createSimpleDialog(getActivity()).withTitle(getString(R.string.lose_twice_the_weight).replace("\n", " ")).withText(getString(R.string.lose_twice_the_weight_details)).show();
		} else if (id == R.id.buyscreen_get_recipes_with_pro) {
			SimpleDialog.createSimpleDialog(getActivity()).withTitle(getString(R.string.buy_screen_recipes_title).replace("\n", " ")).withText(getString(R.string.get_recipes_with_pro_details)).show();
			// The recipes dialog is the only one reported to the event server.
			WslEventTracker.sendEventToServer(getActivity(), "native_buy_screen", "recipes_dialog");
		} else {
			super.onClick(v);
		}
	}
}
