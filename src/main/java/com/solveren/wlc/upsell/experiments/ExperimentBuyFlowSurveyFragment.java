/*
 * Runs one question of a multiple-choice survey per page inside a multi-page host, with answers
 * kept in the buy-screen metadata from the settings table. The data source and question number
 * travel in the fragment arguments, built by newInstance or newInstances, and are read back in
 * onViewCreated. That method builds the answer options, pre-checking those whose tags were stored
 * before. On submit, onClick requires a choice, replaces the stored answers for the question with
 * the selected tags and moves to the next page.
 */
package com.solveren.wlc.upsell.experiments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.android.uicomponents.OptionsGroup;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.calorific.SettingsTableHelper;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.noom.R;
import com.lorbebex.noomserver.metadata.model.BuyScreenMetaData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ExperimentBuyFlowSurveyFragment extends MultiPageActivity.MultiPageHostedFragment implements View.OnClickListener {
    private CustomFontView submitButton;
    private OptionsGroup answerList;
    private ImageView progressIllustration;
	private FragmentContext context;
	
	private static final String SURVEY_FRAGMENT_MULTIPLE_CHOICE_DATA_SOURCE = "SURVEY_FRAGMENT_MULTIPLE_CHOICE_DATA_SOURCE";
	private static final String SURVEY_FRAGMENT_QUESTION_INDEX = "SURVEY_FRAGMENT_QUESTION_INDEX";
	private static final String SURVEY_FRAGMENT_PAGE_NUMBER = "SURVEY_FRAGMENT_PAGE_NUMBER";

	private ExperimentBuyFlowSurveyDataSource dataSource;
	private int questionIndex;
	private int pageNumber;

	/**
	 * Matches stored answers by answer tag, not by label; a question with no stored list yields an
	 * empty set, so nothing is pre-selected. Uses context, so it only works after onViewCreated
	 * has set it.
	 */
	private Set<String> getPreviousUserAnswers(ExperimentBuyFlowMultipleChoiceQuestion question) {
		BuyScreenMetaData metaData = SettingsTableHelper.getBuyScreenMetaDataOrDefault(context);
		List<String> answerStrings = metaData.getAnswers(question.questionName);
		Set<String> previousAnswers = new HashSet<>();
		if (answerStrings != null) {
			previousAnswers.addAll(answerStrings);
		}
		return previousAnswers;
	}

	/**
	 * The question number is only checked against the upper bound: with 3 questions, 3 passes and
	 * 4 throws IllegalArgumentException. The page number is stored but never read back here.
	 */
	public static ExperimentBuyFlowSurveyFragment newInstance(ExperimentBuyFlowSurveyDataSource dataSource, int questionNumber,
															  int pageNumber) {
		if (questionNumber > dataSource.questions.size()) {
			throw new IllegalArgumentException("Incorrect number of survey questions");
		}
		ExperimentBuyFlowSurveyFragment fragment = new ExperimentBuyFlowSurveyFragment();
		Bundle args = new Bundle();
		args.putSerializable(SURVEY_FRAGMENT_MULTIPLE_CHOICE_DATA_SOURCE, dataSource);
		args.putInt(SURVEY_FRAGMENT_QUESTION_INDEX, questionNumber);
		args.putInt(SURVEY_FRAGMENT_PAGE_NUMBER, pageNumber);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Numbers questions from 1 in list order, so 3 questions give fragments for question numbers
	 * 1, 2 and 3, each with the same page number. The loop variable is not used; only the count of
	 * questions matters.
	 */
	public static List<ExperimentBuyFlowSurveyFragment> newInstances(ExperimentBuyFlowSurveyDataSource dataSource) {
		List<ExperimentBuyFlowSurveyFragment> fragments = new ArrayList<>(dataSource.questions.size());
		int questionNumber = 1;
		int i = 1;
		for (ExperimentBuyFlowMultipleChoiceQuestion question : dataSource.questions) {
			fragments.add(newInstance(dataSource, questionNumber++, i++));
		}

		return fragments;
	}

	/**
	 * Replaces, rather than merges with, whatever was stored for this question, so unchecking an
	 * answer removes it. The metadata is read through context but written back through the hosting
	 * activity.
	 */
	private void saveUserAnswers(ExperimentBuyFlowMultipleChoiceQuestion question, Set<String> answers) {
		BuyScreenMetaData metaData = SettingsTableHelper.getBuyScreenMetaDataOrDefault(context);
		metaData.replaceAnswers(question.questionName, answers.toArray(new String[answers.size()]));
		SettingsTableHelper.setBuyScreenMetaData(getActivity(), metaData);
	}

	@Override
	public void onClick(View v) {
        if (v.getId() == R.id.buyflow_survey_submit_button) {
			// An empty checked list shows the error and keeps the user on this page; only a
			// non-empty selection is saved and advances.
			if (answerList.getChecked() != null && answerList.getChecked().isEmpty()) {
				answerList.showError(getString(com.solveren.buyflow.domain.R.string.v3_buy_flow_please_choose_one));
				return;
			}
			saveUserAnswers(dataSource.getQuestion(questionIndex), answerList.getSelectedTags());
			showNextPage();
        }
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.experiment_buyflow_survey_screen, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		// Created before anything else here because getPreviousUserAnswers and the analytics call
		// both need it.
		context = new FragmentContext(this);
		
		Bundle args = getArguments();
		dataSource = (ExperimentBuyFlowSurveyDataSource) args.getSerializable(SURVEY_FRAGMENT_MULTIPLE_CHOICE_DATA_SOURCE);
		questionIndex = args.getInt(SURVEY_FRAGMENT_QUESTION_INDEX);
		pageNumber = args.getInt(SURVEY_FRAGMENT_PAGE_NUMBER);

		ExperimentBuyFlowMultipleChoiceQuestion question = dataSource.getQuestion(questionIndex);

		progressIllustration = (ImageView) view.findViewById(R.id.buyflow_survey_progress_image);
		progressIllustration.setImageResource(question.progressIllustrationResId);

		CustomFontView questionText = (CustomFontView) view.findViewById(R.id.buyflow_survey_question);
		questionText.setText(question.questionResId);
		
		String[] answers = getResources().getStringArray(question.answerArrayResId);
		// The tag array is indexed by the label array's positions, so it must have at least as
		// many entries as the labels or the loop throws ArrayIndexOutOfBoundsException.
		String[] ids = getResources().getStringArray(question.answerTagArrayResId);

		answerList = (OptionsGroup) view.findViewById(R.id.buyflow_survey_answer_list);
		Set<String> previousAnswers = getPreviousUserAnswers(question);
		for (int i = 0; i < answers.length; i++) {
            String label = answers[i];
			String id = ids[i];
			boolean preSelected = previousAnswers.contains(id);
        	
			// The question's flag decides the control per option: radio buttons allow one choice,
			// checkboxes allow several.
			if (dataSource.getQuestion(questionIndex).onlySingleSelectionAllowed) {
				answerList.addRadioButtonItem(label, id, preSelected);
			} else {
				answerList.addCheckBoxItem(label, id, preSelected);
			}
		}

		submitButton = (CustomFontView) view.findViewById(R.id.buyflow_survey_submit_button);
		submitButton.setOnClickListener(this);
		// Only the question whose number equals the question count, the last one from
		// newInstances, gets the finish label; the others keep the layout's default text.
		if (questionIndex == dataSource.questions.size()) {
			submitButton.setText(com.solveren.buyflow.domain.R.string.v3_buy_flow_finish_questionnaire);
		}

		// Reports a zero-based screen number: question 1 logs 0, question 3 logs 2.
		ContextExtensionsKt.serviceLocator(context).facebookAnalytics()
				.logIntEventIfAllowed("fb_mobile_content_view", "screenNum", questionIndex - 1);
	}
}
