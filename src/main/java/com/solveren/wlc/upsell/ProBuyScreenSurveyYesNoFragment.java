/*
 * Shows one yes/no survey question of the buy flow as a page in a multi-page host. A tap on yes or
 * no stores that choice under the question's name and fills the answer panel with the matching
 * text and illustration. It then runs the same three-step animation chain: the tapped button
 * scales, the answer panel slides in, and the illustration fades in. The isShowingAnswer flag
 * links the click, animation-end and back-navigation handlers, and onPageBackward uses it to
 * return the page to its unanswered state.
 */
package com.solveren.wlc.upsell;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.wlc.ui.base.MultiPageActivity;
import com.lorbebex.calorific.SettingsTableHelper;
import com.lorbebex.common.android.utils.FlurryHelper;
import com.lorbebex.noomserver.metadata.model.BuyScreenMetaData;
import com.lorbebex.resources.R;

import java.io.Serializable;
import java.util.List;

public class ProBuyScreenSurveyYesNoFragment extends MultiPageActivity.MultiPageHostedFragment implements View.OnClickListener, Animation.AnimationListener, MultiPageActivity.Page {

    private static final String NEW_SURVEY_FRAGMENT_DATA_SOURCE = "NEW_SURVEY_FRAGMENT_DATA_SOURCE";
    private static final String NEW_SURVEY_FRAGMENT_QUESTION_INDEX = "NEW_SURVEY_FRAGMENT_QUESTION_INDEX";
    private static final String NEW_SURVEY_FRAGMENT_PAGE_NUMBER = "NEW_SURVEY_FRAGMENT_PAGE_NUMBER";

    private DataSource dataSource;
    private int questionIndex;

    private TextView positiveButton;
    private TextView negativeButton;
    private ImageView illustration;
    private TextView answerHeadline;
    private TextView answerText;
    /**
     * Set by a yes or no tap and cleared by onPageBackward; onAnimationEnd only continues the
     * chain while it is true.
     */
    private boolean isShowingAnswer;
    /**
     * Echoes the label of the tapped button inside the answer panel.
     */
    private TextView answerTextView;
    private Animation scaleAnimation;
    private Animation slideAnimation;
    private Animation alphaAnimation;
    private View answerLayout;
    private View questionLayout;
    private int pageNumber;

    public static ProBuyScreenSurveyYesNoFragment newInstance(DataSource dataSource, int questionIndex, int pageNumber) {
        // Rejects an index greater than the list size. For example, with two questions, index 3
        // throws here instead of later in getQuestion.
        if (dataSource.questions.size() < questionIndex) {
            throw new IllegalArgumentException("Incorrect number of yes/no questions!");
        }

        ProBuyScreenSurveyYesNoFragment result = new ProBuyScreenSurveyYesNoFragment();
        Bundle args = new Bundle();
        args.putSerializable(NEW_SURVEY_FRAGMENT_DATA_SOURCE, dataSource);
        args.putInt(NEW_SURVEY_FRAGMENT_QUESTION_INDEX, questionIndex);
        args.putInt(NEW_SURVEY_FRAGMENT_PAGE_NUMBER, pageNumber);
        result.setArguments(args);
        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.buy_screen_survey_yes_no_question_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        isShowingAnswer = false;

        dataSource = (DataSource) getArguments().getSerializable(NEW_SURVEY_FRAGMENT_DATA_SOURCE);
        questionIndex = getArguments().getInt(NEW_SURVEY_FRAGMENT_QUESTION_INDEX);
        pageNumber = getArguments().getInt(NEW_SURVEY_FRAGMENT_PAGE_NUMBER);

        // Logs a page-view analytics event; for example, pageNumber 1 gives "survey_question_1".
        FlurryHelper.buyflowEvent(getContext(), "survey_question_" + pageNumber).log();

        questionLayout = view.findViewById(R.id.new_survey_question_layout);
        // Raised above the answer panel and illustration, which stay hidden until an answer is
        // chosen.
        questionLayout.bringToFront();

        TextView question = (TextView)questionLayout.findViewById(R.id.new_survey_question);
        question.setText(getQuestionResId(questionIndex));

        positiveButton = (TextView) view.findViewById(R.id.new_survey_button_positive);
        positiveButton.setOnClickListener(this);
        negativeButton = (TextView) view.findViewById(R.id.new_survey_button_negative);
        negativeButton.setOnClickListener(this);

        illustration = (ImageView)view.findViewById(R.id.new_survey_answer_illustration);

        answerLayout = view.findViewById(R.id.new_survey_answer_layout);
        answerTextView = (TextView)answerLayout.findViewById(R.id.new_survey_answer_answer);
        answerHeadline = (TextView)answerLayout.findViewById(R.id.new_survey_answer_headline);
        answerText = (TextView)answerLayout.findViewById(R.id.new_survey_answer_text);
        // This button sits in the answer panel, so showNextPage can only be reached after a
        // reveal.
        answerLayout.findViewById(R.id.new_survey_next_question_button).setOnClickListener(this);

        scaleAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.scale_button);
        // fillAfter keeps the tapped button in its scaled end state until onPageBackward clears
        // it.
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setAnimationListener(this);

        slideAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_from_bottom);
        slideAnimation.setAnimationListener(this);

        // No listener is attached, so this fade ends the chain.
        alphaAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.show_illustration);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.new_survey_next_question_button == id) {
            // Moves on to the next page of the host.
            showNextPage();
        } else if (R.id.new_survey_button_negative == id) {
            // The choice is stored before the animation, so leaving mid-animation still keeps it.
            recordQuestionAnswer(false);
            startScaleAnimationAndPrepareAnswerLayout(negativeButton, false);
        } else if (R.id.new_survey_button_positive == id) {
            recordQuestionAnswer(true);
            startScaleAnimationAndPrepareAnswerLayout(positiveButton, true);
        }
    }

    /**
     * Stores "true" or "false" as the only answer for this question, replacing any earlier one.
     */
    private void recordQuestionAnswer(boolean isYes) {
        BuyScreenMetaData buyScreenMetaData = SettingsTableHelper.getBuyScreenMetaDataOrDefault(getActivity());
        buyScreenMetaData.replaceAnswers(getQuestion(questionIndex).getQuestionName(), Boolean.toString(isYes));
        SettingsTableHelper.setBuyScreenMetaData(getActivity(), buyScreenMetaData);
    }

    /**
     * The label is copied into the answer panel before the button text is cleared. The button is
     * raised so that while scaling it draws above its siblings.
     */
    private void startScaleAnimationAndPrepareAnswerLayout(TextView button, boolean userChoseYes) {
        String userChoice = userChoseYes ? "yes" : "no";
        // For example, page 3 answered no logs "survey_question_3_answer_no".
        FlurryHelper.buyflowEvent(getContext(), "survey_question_" + pageNumber + "_answer_" + userChoice).log();
        isShowingAnswer = true;
        illustration.setImageResource(getIllustrationResId(questionIndex, userChoseYes));
        answerHeadline.setText(getAnswerHeadlineResId(questionIndex, userChoseYes));
        answerText.setText(getAnswerTextResId(questionIndex, userChoseYes));
        button.bringToFront();
        answerTextView.setText(button.getText());
        button.setText("");
        button.startAnimation(scaleAnimation);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // When the scale ends, the answer panel shows and slides in; when the slide ends, the
        // illustration fades in. The panel is raised again so it stays above the illustration.
        if (isShowingAnswer) {
            if (animation == scaleAnimation) {
                answerLayout.setVisibility(View.VISIBLE);
                answerLayout.bringToFront();
                answerLayout.startAnimation(slideAnimation);
            } else if (animation == slideAnimation) {
                illustration.setVisibility(View.VISIBLE);
                illustration.bringToFront();
                answerLayout.bringToFront();
                illustration.startAnimation(alphaAnimation);
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    private int getQuestionResId(int questionIndex) {
        return getQuestion(questionIndex).getQuestion();
    }

    /**
     * Picks the yes or no resource of the current question; the two selectors below follow the
     * same pattern.
     */
    private int getAnswerHeadlineResId(int questionIndex, boolean userChoseYes) {
        return userChoseYes ? getQuestion(questionIndex).getAnswerYesHeadline() : getQuestion(questionIndex).getAnswerNoHeadline();
    }

    private int getAnswerTextResId(int questionIndex, boolean userChoseYes) {
        return userChoseYes ? getQuestion(questionIndex).getAnswerYesText() : getQuestion(questionIndex).getAnswerNoText();
    }

    private int getIllustrationResId(int questionIndex, boolean userChoseYes) {
        return userChoseYes ? getQuestion(questionIndex).getAnswerYesIllustration() : getQuestion(questionIndex).getAnswerNoIllustration();
    }

    @Override
    public boolean onPageForward() {
        return true;
    }

    @Override
    public boolean onPageBackward() {
        // While an answer is showing, undoes the reveal and returns false; otherwise returns true.
        // The stored answer is kept.
        if (isShowingAnswer) {
            // Cleared before the cancels so that any end callback they trigger does not advance
            // the chain.
            isShowingAnswer = false;
            alphaAnimation.cancel();
            scaleAnimation.cancel();
            slideAnimation.cancel();
            illustration.setVisibility(View.INVISIBLE);
            answerLayout.setVisibility(View.GONE);
            questionLayout.setVisibility(View.VISIBLE);
            positiveButton.clearAnimation();
            negativeButton.clearAnimation();
            // Both labels are restored because either button may be the one whose text was
            // cleared.
            positiveButton.setText(R.string.buy_screen_survey_yes);
            negativeButton.setText(R.string.buy_screen_survey_no);
            questionLayout.bringToFront();
            return false;
        }
        return true;
    }

    private BuyScreenYesNoQuestion getQuestion(int questionIndex) {
        return dataSource.getQuestion(questionIndex);
    }


    /**
     * Serializable so it can travel in the arguments bundle. It does no size check of its own;
     * newInstance checks the index against the list size.
     */
    public static class DataSource implements Serializable {

        private List<BuyScreenYesNoQuestion> questions;

        public DataSource(List<BuyScreenYesNoQuestion> questions) {
            this.questions = questions;
        }

        public BuyScreenYesNoQuestion getQuestion(int questionIndex) {
            // For example, index 1 reads questions.get(0); index 0 throws
            // IndexOutOfBoundsException.
            return questions.get(questionIndex-1); // indices of yes/no questions start with 1
        }
    }

}
