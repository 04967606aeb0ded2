/*
 * Shows one questionnaire page of the purchase flow and keeps its answers in persisted settings
 * metadata. newInstance stores a layout id and a question name in the arguments. onCreateView
 * inflates that layout and checks each check box or radio button whose tag matches a stored
 * answer. It then makes this fragment the listener of every check box and radio group in the view
 * tree. Each later toggle reads the metadata, changes the answers for the question and writes it
 * back, and forward navigation is refused until the question has at least one answer.
 */
package com.solveren.wlc.upsell;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.lorbebex.calorific.SettingsTableHelper;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.noom.R;
import com.lorbebex.noomserver.metadata.model.BuyScreenMetaData;
import com.lorbebex.noomserver.metadata.model.BuyScreenMetaData.QuestionName;

import java.util.List;

public class BuyScreenFragment extends BaseFragment implements MultiPageActivity.Page, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {

	/**
	 * Suffix added to an answer tag to find the view that belongs to that answer; for a button
	 * tagged "diet" the companion view carries the tag "diet_extra".
	 */
	private final static String EXTRA_TAG = "_extra";
	protected static final String LAYOUT = "LAYOUT_KEY";
	protected static final String QUESTION_NAME = "QUESTION_NAME_KEY";
	

	public static BuyScreenFragment newInstance(int layout, BuyScreenMetaData.QuestionName questionName){
		BuyScreenFragment fragment = new BuyScreenFragment();
		Bundle bundle = new Bundle();
		bundle.putInt(LAYOUT, layout);
		// The enum travels in the bundle as its string form, and every reader turns it back with
		// valueOf, which throws if the string names no constant.
		bundle.putString(QUESTION_NAME, questionName.toString());
		fragment.setArguments(bundle);
		return fragment;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		int layout = getArguments().getInt(LAYOUT);
		View view = inflater.inflate(layout, container, false);
		return populateValuesAndSetupCheckboxes(view);
	}
	
	protected View populateValuesAndSetupCheckboxes(View parentView) {

		// Answers are read from settings on each inflation, so a recreated view shows the choices
		// made earlier. Each answer is looked up as a view tag, so an answer with no matching view
		// in this layout is skipped.
		BuyScreenMetaData metaData = SettingsTableHelper.getBuyScreenMetaData(getActivity());
		if (metaData  != null) {
			QuestionName questionName = BuyScreenMetaData.QuestionName.valueOf(getArguments().getString(QUESTION_NAME));
			List<String> answers = metaData.getAnswers(questionName);
			if (answers != null) {
				for(String answer : answers)
				{
					View view =  parentView.findViewWithTag(answer);
					// A restored check box also reveals its companion extra view; radio buttons
					// have no such step.
					if (view instanceof CheckBox) {
						CheckBox cb = (CheckBox)view;
						cb.setChecked(true);
						showExtra(cb);
					}
					if (view instanceof RadioButton) {
						RadioButton rb = (RadioButton)view;
						rb.setChecked(true);
					}
				}
			}
		}
		// Listeners are attached only after the stored state is restored, so the setChecked calls
		// above do not reach onCheckedChanged and write the same answers back. The cast requires
		// the layout root to be a ViewGroup.
		setupAllCheckboxesAndRadioGroups((ViewGroup)parentView);
		
		return parentView;
	}

	
	
	private void setupAllCheckboxesAndRadioGroups(ViewGroup parent)
	{
		// Depth-first walk: every nested group is searched, and a RadioGroup both gets its
		// listener and has its children visited. Radio buttons themselves get no listener, since
		// their group reports the change.
		for (int i = 0; i < parent.getChildCount(); i++) {
			if (parent.getChildAt(i) instanceof ViewGroup) {
				setupAllCheckboxesAndRadioGroups((ViewGroup)parent.getChildAt(i));
			}
			if (parent.getChildAt(i) instanceof CheckBox) {
				((CheckBox)parent.getChildAt(i)).setOnCheckedChangeListener(this);
			}
			
			if (parent.getChildAt(i) instanceof RadioGroup) {
				((RadioGroup)parent.getChildAt(i)).setOnCheckedChangeListener(this);
			}
		}
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The metadata is read afresh on each toggle, and an empty one is created when none is
		// stored, so the first answer ever given starts a new record. The button's tag is the
		// answer text, and the whole metadata is saved after the add or remove.
		BuyScreenMetaData metaData = SettingsTableHelper.getBuyScreenMetaData(getActivity());
		if (metaData  == null) {
			metaData = new BuyScreenMetaData();
		}
		
		QuestionName questionName = BuyScreenMetaData.QuestionName.valueOf(getArguments().getString(QUESTION_NAME));
		if (isChecked) {
			metaData.addAnswer(questionName, buttonView.getTag().toString());
			showExtra(buttonView);
		}
		else {
			metaData.removeAnswer(questionName, buttonView.getTag().toString());
			hideExtra(buttonView);
		}
		SettingsTableHelper.setBuyScreenMetaData(getActivity(), metaData);
	}


	private void hideExtra(CompoundButton v) {
		// The search starts at the root view, so the extra view may sit anywhere in the window,
		// not only under the button; if none exists, nothing happens.
		View extra = v.getRootView().findViewWithTag(v.getTag().toString() + EXTRA_TAG);
		if (extra != null) {
			extra.setVisibility(View.GONE);
		}
	}

	private void showExtra(CompoundButton v) {
		View extra = v.getRootView().findViewWithTag(v.getTag().toString() + EXTRA_TAG);
		if (extra != null) {
			extra.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// A radio group stands for a single answer, so all stored answers for the question are
		// cleared before the newly checked button's tag is added. Example: with A stored, checking
		// B leaves only B.
		BuyScreenMetaData metaData = SettingsTableHelper.getBuyScreenMetaData(getActivity());
		if (metaData  == null) {
			metaData = new BuyScreenMetaData();
		}
		
		QuestionName questionName = BuyScreenMetaData.QuestionName.valueOf(getArguments().getString(QUESTION_NAME));
		View checked = group.findViewById(group.getCheckedRadioButtonId());
		String answer = (String) checked.getTag();
		
		metaData.removeAllAnswers(questionName);
		metaData.addAnswer(questionName, answer);
		SettingsTableHelper.setBuyScreenMetaData(getActivity(), metaData);
		
	}

	@Override
	public boolean onPageForward() {
		boolean canProceed = true;
		
		BuyScreenMetaData metaData = SettingsTableHelper.getBuyScreenMetaData(getActivity());
		if (metaData  == null) {
			metaData = new BuyScreenMetaData();
		}
		
		QuestionName questionName = BuyScreenMetaData.QuestionName.valueOf(getArguments().getString(QUESTION_NAME));
		// A missing answer list and an empty one are treated alike: both show the prompt dialog
		// and return false, keeping the user on this page.
		if (metaData.getAnswers(questionName) == null || metaData.getAnswers(questionName).size() < 1) {
			
			SimpleDialog alert = SimpleDialog.createSimpleDialog(getActivity()).withTitle(R.string.buyscreen_please_choose_an_option).withText(R.string.buyscreen_please_choose_an_option_explanation);
			alert.show();
			canProceed = false;
		}
		return canProceed;
	}

	@Override
	public boolean onPageBackward() {
		// Going back needs no answer.
		return true;
	}
}
