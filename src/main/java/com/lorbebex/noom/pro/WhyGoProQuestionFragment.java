/*
 * Shows the why-go-pro question as radio buttons shuffled with a seed taken from the access code's
 * hash, so the same access code and answer list give the same order. Each answer is tagged by its
 * index in the resource array, so stored answers stay stable whatever the shuffled position.
 * onCreateView restores saved free text into the other field from the stored buy-screen metadata.
 * onPageForward saves non-empty text back as the field's tag plus a prefixed copy, and then
 * advances without asking the base class.
 */
package com.lorbebex.noom.pro;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.solveren.wlc.upsell.BuyScreenFragment;
import com.lorbebex.calorific.SettingsTableHelper;
import com.lorbebex.common.android.ui.fonts.CustomFontRadioButton;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.noom.R;
import com.lorbebex.noomserver.metadata.model.BuyScreenMetaData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class WhyGoProQuestionFragment extends BuyScreenFragment {

	private EditText otherView;
	/**
	 * Stored answers that start with this prefix carry the other-field text after it, e.g.
	 * "why_go_pro_other_text=cheaper" restores "cheaper".
	 */
	private static String OTHER_TEXT_PREFIX = "why_go_pro_other_text=";
	/**
	 * Pairs a displayed answer with its index tag so that shuffling keeps the two together.
	 */
	private class AnswerWithTag {
		public String answerText;
		public String tag;

		public AnswerWithTag(String answerText, String tag) {
			this.answerText = answerText;
			this.tag = tag;
		}
	}
	
	/**
	 * Passes the layout and question name as arguments, which onCreateView and saveOtherAnswer
	 * read back. The name must match a QuestionName constant for valueOf to succeed there.
	 */
	public static WhyGoProQuestionFragment newInstance() {
		WhyGoProQuestionFragment whyGoProQuestionFragment = new WhyGoProQuestionFragment();
		
		Bundle bundle = new Bundle();
		bundle.putInt("LAYOUT_KEY",  R.layout.why_go_pro_fragment);
		bundle.putString("QUESTION_NAME_KEY", BuyScreenMetaData.QuestionName.WHY_GO_PRO.toString());
		whyGoProQuestionFragment.setArguments(bundle);
		
		return whyGoProQuestionFragment;		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(getArguments().getInt("LAYOUT_KEY"), container, false);
		
		//Get array of answers from xml
		final String[] whyGoProAnswers = getResources().getStringArray(R.array.why_go_pro_answers);
		
		List<AnswerWithTag> answerWithTags = new ArrayList<AnswerWithTag>();
		
		//Tagify the strings and add them to a list
		for (int i = 0; i < whyGoProAnswers.length; i++) {
			String answerText = whyGoProAnswers[i];
			// Tags come from the original index, e.g. the third answer is "why_go_pro_2" wherever
			// it lands after the shuffle.
			String tag = String.format("why_go_pro_%s", i);
			answerWithTags.add(new AnswerWithTag(answerText, tag));
		}
		
		//Seed with access code hash
		FragmentActivity activity = getActivity();
		// The String hashCode is an int widened to long, and seeding Random with it makes the
		// shuffle repeatable for each access code.
		long seed = new AccessCodeSettings(activity).getAccessCode().hashCode();
		
		Collections.shuffle(answerWithTags, new Random(seed));
		
		RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.why_go_pro_radio_group);
		// Removing from the front adds the buttons in shuffled order and leaves the list empty.
		while (!answerWithTags.isEmpty()) {
			
			AnswerWithTag answerWithTag = answerWithTags.remove(0);
			CustomFontRadioButton radioButton = new CustomFontRadioButton(getActivity(), null);
			radioButton.setText(answerWithTag.answerText);
			radioButton.setTag(answerWithTag.tag);
			radioGroup.addView(radioButton);
		}
		otherView = (EditText) view.findViewById(R.id.why_go_pro_other);
		
		
		BuyScreenMetaData buyScreenMetaData = SettingsTableHelper.getBuyScreenMetaData(getActivity());
		if (buyScreenMetaData != null) {
			List<String> answers = buyScreenMetaData.getAnswers(BuyScreenMetaData.QuestionName.valueOf(getArguments().getString("QUESTION_NAME_KEY")));
			if (answers != null) {
				// Text is restored only when the other field's tag is among the stored answers. If
				// several prefixed entries exist, the last one wins.
				if (answers.contains(otherView.getTag())) {
					for (String answer : answers) {
						if (answer.startsWith(OTHER_TEXT_PREFIX)) {
							otherView.setText(answer.substring(OTHER_TEXT_PREFIX.length()));
						}
					}
				}
			}
		}
		
		// Places the cursor at the end of any restored text.
		otherView.setSelection(otherView.getText().toString().length());
		return populateValuesAndSetupCheckboxes(view);
	}
	
	/**
	 * Loads the stored metadata, or starts a new object when none exists. It adds the field's tag
	 * and the prefixed text as answers for this question and writes the result back.
	 */
	private void saveOtherAnswer(String tag, String otherStringStored) {
		BuyScreenMetaData buyScreenMetaData = SettingsTableHelper.getBuyScreenMetaData(getActivity());
		if (buyScreenMetaData == null) {
			buyScreenMetaData = new BuyScreenMetaData();
		}
		
		BuyScreenMetaData.QuestionName questionName = BuyScreenMetaData.QuestionName.valueOf(getArguments().getString("QUESTION_NAME_KEY"));
		buyScreenMetaData.addAnswer(questionName, tag);
		buyScreenMetaData.addAnswer(questionName, String.format("%s%s", OTHER_TEXT_PREFIX, otherStringStored));
		
		SettingsTableHelper.setBuyScreenMetaData(getActivity(), buyScreenMetaData);
	}
	
	@Override
	public boolean onPageForward() {
		boolean isOtherFilled = !StringUtils.isEmpty(otherView.getText().toString());
		if (isOtherFilled) {
			saveOtherAnswer(otherView.getTag().toString(), otherView.getText().toString());
		}
		
		// With text present, the short-circuit skips super.onPageForward and the page advances.
		// Otherwise the base class decides.
		return isOtherFilled || super.onPageForward();
	}


	

}
