/*
 * Hosts a weight picker and an info text in an inflated layout and hands the chosen weight to a
 * subclass. Once the view exists, onViewCreated builds a FragmentContext, looks up both views,
 * registers the fragment as the picker's click listener and then calls the subclass hooks. A click
 * on the picker reads its value in kilograms, passes it to onWeightSelected and finishes through
 * the FragmentContext.
 */
package com.lorbebex.noom.preferences;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.android.settings.R;
import com.solveren.common.android.ui.horizontalpicker.WeightPicker;
import com.solveren.wlc.ui.common.FragmentContext;

public abstract class AbstractChangeWeightSettingFragment extends BaseFragment implements View.OnClickListener {

	protected FragmentContext context;
	private WeightPicker weightPicker;
	private TextView infoTextView;

	protected abstract void initializeWeightPicker(WeightPicker weightPicker);

	protected abstract void initializeInfoView(TextView infoView);

	protected void postViewCreated(View view){}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.adjust_weight_setting_modal, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		context = new FragmentContext(this);
		infoTextView = view.findViewById(R.id.adjust_weight_info_text);
		weightPicker = view.findViewById(com.lorbebex.noom.R.id.weight_picker);
		weightPicker.setOnClickListener(this);
		// Runs before both initialize hooks, so a subclass can prepare state those hooks rely on;
		// context and both views are already set here.
		postViewCreated(view);
		initializeInfoView(infoTextView);
		initializeWeightPicker(weightPicker);
	}

	protected abstract void onWeightSelected(float weightInKg);

	@Override
	public void onClick(View v) {
		onWeightSelected(weightPicker.getCurrentValueInKg());
		context.finish();
	}
}
