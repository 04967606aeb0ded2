/*
 * Builds the fixed list of five multiple-choice questions for the experiment buyflow survey. Each
 * question's progress image is chosen by gender and by how far through the survey the question
 * sits. The constructor runs every builder at once, so a missing field surfaces as an
 * IllegalStateException here rather than later. Callers read questions by 1-based number through
 * getQuestion. The object is Serializable with a transient context, so after deserialization the
 * questions survive but context is null.
 */
package com.solveren.wlc.upsell.experiments;

import android.content.Context;

import androidx.annotation.DrawableRes;

import com.solveren.buyflow.Gender;
import com.solveren.buyflow.domain.R;
import com.lorbebex.noomserver.metadata.model.BuyScreenMetaData;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class ExperimentBuyFlowSurveyDataSource implements Serializable {
	public final List<ExperimentBuyFlowMultipleChoiceQuestion> questions;
	/**
	 * Only stored, since the constructor never reads it. It is not serialized.
	 */
	public final transient Context context;

	public ExperimentBuyFlowSurveyDataSource(Context context, Gender gender) {
		this.context = context;
		// Fixed-size list from Arrays.asList, where set() works but add or remove throws. Progress
		// values step through 20, 40, 60, 80 and 100, so each question lands on its own image
		// band. Only the first question is single-choice, and the other four leave the flag false.
		questions =
				Arrays.asList(
						new ExperimentBuyFlowMultipleChoiceQuestion.Builder()
								.withQuestion(R.string.v3_buy_flow_questionnaire_choose_one_question_1)
								.withQuestionName(BuyScreenMetaData.QuestionName.SALTY_SWEET)
								.withOnlySingleSelectionAllowed()
								.withProgressIllustration(getProgressImageResId(gender, 20))
								.withAnswerArray(R.array.v3_buy_flow_questionnaire_choose_one_answers_1)
								.withAnswerTagArray(R.array.v3_buy_flow_questionnaire_choose_one_answers_tags_1)
								.build(),
						new ExperimentBuyFlowMultipleChoiceQuestion.Builder()
								.withQuestion(R.string.v3_buy_flow_questionnaire_multiple_choice_question_2)
								.withQuestionName(BuyScreenMetaData.QuestionName.MOTIVATION)
								.withProgressIllustration(getProgressImageResId(gender, 40))
								.withAnswerArray(R.array.v3_buy_flow_questionnaire_multiple_choice_answers_2)
								.withAnswerTagArray(R.array.v3_buy_flow_questionnaire_multiple_choice_answers_tags_2)
								.build(),
						new ExperimentBuyFlowMultipleChoiceQuestion.Builder()
								.withQuestion(R.string.v3_buy_flow_questionnaire_multiple_choice_question_3)
								.withQuestionName(BuyScreenMetaData.QuestionName.FAVORITE_ACTIVITIES)
								.withProgressIllustration(getProgressImageResId(gender, 60))
								.withAnswerArray(R.array.v3_buy_flow_questionnaire_multiple_choice_answers_3)
								.withAnswerTagArray(R.array.v3_buy_flow_questionnaire_multiple_choice_answers_tags_3)
								.build(),
						new ExperimentBuyFlowMultipleChoiceQuestion.Builder()
								.withQuestion(R.string.v3_buy_flow_questionnaire_multiple_choice_question_4)
								.withQuestionName(BuyScreenMetaData.QuestionName.COACH_STYLE)
								.withProgressIllustration(getProgressImageResId(gender, 80))
								.withAnswerArray(R.array.v3_buy_flow_questionnaire_multiple_choice_answers_4)
								.withAnswerTagArray(R.array.v3_buy_flow_questionnaire_multiple_choice_answers_tags_4)
								.build(),
						new ExperimentBuyFlowMultipleChoiceQuestion.Builder()
								.withQuestion(R.string.v3_buy_flow_questionnaire_multiple_choice_question_5)
								.withQuestionName(BuyScreenMetaData.QuestionName.OBSTACLES)
								.withProgressIllustration(getProgressImageResId(gender, 100))
								.withAnswerArray(R.array.v3_buy_flow_questionnaire_multiple_choice_answers_5)
								.withAnswerTagArray(R.array.v3_buy_flow_questionnaire_multiple_choice_answers_tags_5)
								.build());
	}

	/**
	 * Drawables come from com.lorbebex.noom.R, while the imported R supplies the strings and arrays.
	 * Values up to 20, 40, 60 and 80 pick that band, and anything above 80 picks 100. For example,
	 * 50 picks the 60 image. Any gender other than MALE, including null, gets the girl set.
	 */
	@DrawableRes
	private int getProgressImageResId(Gender gender, int percentageComplete) {
		if (gender == Gender.MALE) {
			if (percentageComplete <= 20) {
				return com.lorbebex.noom.R.drawable.experiment_buyflow_boy_progress_20;
			}
			else if (percentageComplete <= 40) {
				return com.lorbebex.noom.R.drawable.experiment_buyflow_boy_progress_40;
			}
			else if (percentageComplete <= 60) {
				return com.lorbebex.noom.R.drawable.experiment_buyflow_boy_progress_60;
			}
			else if (percentageComplete <= 80) {
				return com.lorbebex.noom.R.drawable.experiment_buyflow_boy_progress_80;
			}
			else {
				return com.lorbebex.noom.R.drawable.experiment_buyflow_boy_progress_100;
			}
		}
		else {
			if (percentageComplete <= 20) {
				return com.lorbebex.noom.R.drawable.experiment_buyflow_girl_progress_20;
			}
			else if (percentageComplete <= 40) {
				return com.lorbebex.noom.R.drawable.experiment_buyflow_girl_progress_40;
			}
			else if (percentageComplete <= 60) {
				return com.lorbebex.noom.R.drawable.experiment_buyflow_girl_progress_60;
			}
			else if (percentageComplete <= 80) {
				return com.lorbebex.noom.R.drawable.experiment_buyflow_girl_progress_80;
			}
			else {
				return com.lorbebex.noom.R.drawable.experiment_buyflow_girl_progress_100;
			}
		}
	}

	/**
	 * Numbers outside 1 to 5 throw IndexOutOfBoundsException from the list. For example, 0 becomes
	 * index -1 and 6 becomes index 5.
	 */
	public ExperimentBuyFlowMultipleChoiceQuestion getQuestion(int questionNum) {
		// questionNum range 1-N so need to shift by 1 to get proper result
		// from list which expects 0 based index
		return questions.get(questionNum - 1);
	}
}
