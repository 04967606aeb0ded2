/*
 * Shows one multiple-choice survey question of the buy flow as a page in a multi-page host, with
 * one checkbox row per answer. Rows start checked from answers already stored in the buy-screen
 * metadata. Submitting collects the checked tags and refuses an empty set with a dialog. Otherwise
 * it stores the set under the question's name and reveals an explanation panel through a chain of
 * three animations. The isShowingAnswer flag is shared by the click, animation-end and
 * back-navigation handlers, and decides whether that chain continues or is undone.
 */
package com.solveren.wlc.upsell;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.calorific.SettingsTableHelper;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.AndroidVersionUtils;
import com.lorbebex.common.android.utils.FlurryHelper;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.noomserver.metadata.model.BuyScreenMetaData;
import com.lorbebex.resources.R;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProBuyScreenSurveyMultipleChoiceFragment extends MultiPageActivity.MultiPageHostedFragment implements View.OnClickListener, Animation.AnimationListener, MultiPageActivity.Page {

    /**
     * Argument keys written by newInstance and read back in onViewCreated.
     */
    private static final String NEW_SURVEY_FRAGMENT_MULTIPLE_CHOICE_DATA_SOURCE = "NEW_SURVEY_FRAGMENT_MULTIPLE_CHOICE_DATA_SOURCE";
    private static final String NEW_SURVEY_FRAGMENT_MULTIPLE_CHOICE_QUESTION_INDEX = "NEW_SURVEY_FRAGMENT_MULTIPLE_CHOICE_QUESTION_INDEX";
    private static final String NEW_SURVEY_FRAGMENT_MULTIPLE_CHOICE_PAGE_NUMBER = "NEW_SURVEY_FRAGMENT_MULTIPLE_CHOICE_PAGE_NUMBER";

    private DataSource dataSource;
    private int questionIndex;
    private Context context;

    private LinearLayout answerList;
    private TextView submitButton;

    private ImageView illustration;
    private TextView answerHeadline;
    private TextView answerText;
    /**
     * True from a successful submit until onPageBackward undoes the reveal; onAnimationEnd only
     * advances the chain while it is set.
     */
    private boolean isShowingAnswer;
    /**
     * The chain runs in order: scale on the submit button, then slide on the answer panel, then
     * alpha on the illustration.
     */
    private Animation scaleAnimation;
    private Animation slideAnimation;
    private Animation alphaAnimation;
    private View questionLayout;
    private View answerLayout;
    private int pageNumber;

    /**
     * Values go into the arguments bundle rather than fields, so they are restored with the
     * fragment. questionIndex is 1-based, as DataSource.getQuestion expects.
     */
    public static ProBuyScreenSurveyMultipleChoiceFragment newInstance(DataSource dataSource, int questionIndex, int pageNumber) {
        ProBuyScreenSurveyMultipleChoiceFragment result = new ProBuyScreenSurveyMultipleChoiceFragment();
        Bundle args = new Bundle();
        args.putSerializable(NEW_SURVEY_FRAGMENT_MULTIPLE_CHOICE_DATA_SOURCE, dataSource);
        args.putInt(NEW_SURVEY_FRAGMENT_MULTIPLE_CHOICE_QUESTION_INDEX, questionIndex);
        args.putInt(NEW_SURVEY_FRAGMENT_MULTIPLE_CHOICE_PAGE_NUMBER, pageNumber);
        result.setArguments(args);
        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.buy_screen_survey_multiple_choice_question_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Used for the metadata read in getPreviousUserAnswers, for the metadata read in
        // saveUserAnswers, and for the dimension lookup for older platform versions.
        context = new FragmentContext(this);

        isShowingAnswer = false;

        dataSource = (DataSource) getArguments().getSerializable(NEW_SURVEY_FRAGMENT_MULTIPLE_CHOICE_DATA_SOURCE);
        questionIndex = getArguments().getInt(NEW_SURVEY_FRAGMENT_MULTIPLE_CHOICE_QUESTION_INDEX);
        pageNumber = getArguments().getInt(NEW_SURVEY_FRAGMENT_MULTIPLE_CHOICE_PAGE_NUMBER);

        // Logs an analytics event per page; for example, pageNumber 2 gives "survey_question_2".
        FlurryHelper.buyflowEvent(getContext(), "survey_question_" + pageNumber).log();

        questionLayout = view.findViewById(R.id.new_survey_question_layout);
        // Raised above the answer panel and illustration, which share its parent and stay hidden
        // until a submit.
        questionLayout.bringToFront();

        TextView question = (TextView)view.findViewById(R.id.new_survey_multiple_choice_question);
        question.setText(getQuestion(questionIndex).getQuestion());

        // Answers and tags are parallel arrays: row i shows answers[i] and carries tags[i]. The
        // tag array needs at least as many entries as the answer array, or the loop throws
        // ArrayIndexOutOfBoundsException.
        String[] answers = getResources().getStringArray(getQuestion(questionIndex).getAnswer());
        String[] tags = getResources().getStringArray(getQuestion(questionIndex).getTag());

        answerList = (LinearLayout)view.findViewById(R.id.new_survey_multiple_choice_answer_list);
        final LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        Set<String> previousUserAnswers = getPreviousUserAnswers();

        for (int i = 0; i < answers.length; i++) {
            String answerString = answers[i];
            String tagString = tags[i];
            // This local row shadows the answerLayout field. The checkbox must be the row's first
            // child, which getUserAnswerTags also relies on.
            ViewGroup answerLayout = (ViewGroup)inflater.inflate(R.layout.survey_screen_one_answer_layout, null, false);
            final CheckBox answer = (CheckBox)answerLayout.getChildAt(0);
            answer.setText(answerString);
            // The tag, not the visible text, is what is saved and later matched against stored
            // answers.
            answer.setTag(tagString);

            // Restores a previous choice; stored tags that match no row are ignored.
            if (previousUserAnswers.contains(tagString)) {
                answer.setChecked(true);
            }

            // Forwards taps anywhere on the row to the checkbox, so the whole row toggles it.
            answerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.performClick();
                }
            });

            // On versions below Jelly Bean, the large spacing dimension is added to the checkbox's
            // left padding.
            if (!AndroidVersionUtils.isVersionJellyBeanOrHigher()) {
                final int spacingSmall = (int) context.getResources().getDimension(R.dimen.spacing_large);
                answer.setPadding(answer.getPaddingLeft() + spacingSmall, answer.getPaddingTop(), answer.getPaddingRight(), answer.getPaddingBottom());
            }

            answerList.addView(answerLayout);
        }

        submitButton = (TextView) view.findViewById(R.id.new_survey_submit);
        submitButton.setOnClickListener(this);
        illustration = (ImageView) view.findViewById(R.id.new_survey_answer_illustration);

        answerLayout = view.findViewById(R.id.new_survey_answer_layout);
        // The echo label for a chosen answer is hidden here, since several answers may be chosen.
        answerLayout.findViewById(R.id.new_survey_answer_answer).setVisibility(View.INVISIBLE);
        answerHeadline = (TextView)answerLayout.findViewById(R.id.new_survey_answer_headline);
        answerText = (TextView)answerLayout.findViewById(R.id.new_survey_answer_text);
        answerLayout.findViewById(R.id.new_survey_next_question_button).setOnClickListener(this);

        scaleAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.scale_button);
        // fillAfter keeps the submit button in its scaled end state until onPageBackward clears
        // its animation.
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setAnimationListener(this);

        slideAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_from_bottom);
        slideAnimation.setAnimationListener(this);

        // No listener is attached, so the fade-in of the illustration is the last step of the
        // chain.
        alphaAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.show_illustration);
    }

    /**
     * Reads this question's stored answer tags into a set. A null list, as for a question never
     * answered, yields an empty set, so no row starts checked.
     */
    private Set<String> getPreviousUserAnswers() {
        BuyScreenMetaData buyScreenMetaData = SettingsTableHelper.getBuyScreenMetaDataOrDefault(context);
        List<String> candidates = buyScreenMetaData.getAnswers(getQuestion(questionIndex).getQuestionName());
        Set<String> previousUserAnswers = new HashSet<String>();
        if (candidates != null) {
            previousUserAnswers.addAll(candidates);
        }
        return previousUserAnswers;
    }

    /**
     * Replaces any earlier answers for this question rather than merging with them. The array
     * order follows HashSet iteration, so it is not fixed.
     */
    private void saveUserAnswers(Set<String> answers) {
        BuyScreenMetaData buyScreenMetaData = SettingsTableHelper.getBuyScreenMetaDataOrDefault(context);
        buyScreenMetaData.replaceAnswers(getQuestion(questionIndex).getQuestionName(), answers.toArray(new String[answers.size()]));
        SettingsTableHelper.setBuyScreenMetaData(getActivity(), buyScreenMetaData);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // When the scale ends, the answer panel is shown and slides in; when the slide ends, the
        // illustration fades in. The answer panel is raised again after the illustration so it
        // stays on top.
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
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Submit path: collect tags, stop on an empty selection, then save and reveal.
        if (id == R.id.new_survey_submit) {
            Set<String> answerTags = getUserAnswerTags();

            // With nothing checked, only the dialog appears; nothing is saved and the reveal does
            // not start.
            if (maybeShowAnswerRequiredDialog(answerTags)) return;

            saveUserAnswers(answerTags);

            showAnswer();

        } // R.id.new_survey_submit
        else if (id == R.id.new_survey_next_question_button) {
            // The next-question button lives inside the answer panel, so it can only be tapped
            // after a reveal.
            showNextPage();
        }
    }

    /**
     * Fills the panel's image and texts before the animation starts, so they are ready when
     * onAnimationEnd shows the panel. The button label is cleared so the scaling button shows no
     * text.
     */
    private void showAnswer() {
        // For example, pageNumber 2 logs "survey_question_2_answer".
        FlurryHelper.buyflowEvent(getContext(), "survey_question_" + pageNumber + "_answer").log();
        isShowingAnswer = true;
        illustration.setImageResource(getQuestion(questionIndex).getIllustration());
        answerHeadline.setText(getQuestion(questionIndex).getAnswerHeadline());
        answerText.setText(getQuestion(questionIndex).getAnswerText());
        submitButton.setText("");
        submitButton.startAnimation(scaleAnimation);
    }

    @Override
    public boolean onPageForward() {
        return true;
    }

    @Override
    public boolean onPageBackward() {
        // While an answer is showing, undoes the reveal and returns false; otherwise returns true.
        // Checked boxes stay checked and the saved answers are kept.
        if (isShowingAnswer) {
            // The flag is cleared before the cancels, so any end callback they trigger cannot
            // start the next step of the chain.
            isShowingAnswer = false;
            alphaAnimation.cancel();
            scaleAnimation.cancel();
            slideAnimation.cancel();
            illustration.setVisibility(View.INVISIBLE);
            answerLayout.setVisibility(View.GONE);
            questionLayout.setVisibility(View.VISIBLE);
            submitButton.clearAnimation();
            // Restores the label that showAnswer cleared.
            submitButton.setText(R.string.buy_screen_survey_submit_answer);
            questionLayout.bringToFront();
            return false;
        }
        return true;
    }

    /**
     * Collects the tag of every checked row's first-child checkbox. Duplicate tags collapse in the
     * set.
     */
    private Set<String> getUserAnswerTags() {
        Set<String> answerTags = new HashSet<String>();
        for (int i = 0; i < answerList.getChildCount(); i++) {
            CheckBox answerCheckbox = (CheckBox)((ViewGroup)answerList.getChildAt(i)).getChildAt(0);
            if (answerCheckbox.isChecked()) {
                answerTags.add((String)answerCheckbox.getTag());
            }
        }
        return answerTags;
    }

    /**
     * Returns true, after showing the dialog, exactly when no answer is checked.
     */
    private boolean maybeShowAnswerRequiredDialog(Set<String> userAnswerTags) {
        boolean userAnswerTagsEmpty = userAnswerTags.isEmpty();
        if (userAnswerTagsEmpty) {
            int title = R.string.buy_screen_please_choose_an_option;
            int text = R.string.buy_screen_please_choose_an_option_explanation;

            // Without access to the structured-programs buy flow, the alternative title and text
            // are used.
            if (!NoomIntegrationUtils.hasAccessToStructuredProgramsBuyflow()) {
                title = R.string.buy_screen_experiment_please_choose_an_option;
                text = R.string.buy_screen_experiment_please_choose_an_option_explanation;
            }

            SimpleDialog.createSimpleDialog(getActivity())
                    .withTitle(title)
                    .withText(text)
                    .show();
        }
        return userAnswerTagsEmpty;
    }

    private BuyScreenMultipleChoiceQuestion getQuestion(int questionIndex) {
        return dataSource.getQuestion(questionIndex);
    }


    /**
     * Serializable so it can be stored in the arguments bundle. The list and its question objects
     * must also be serializable for that to succeed.
     */
    public static class DataSource implements Serializable {

        private List<BuyScreenMultipleChoiceQuestion> questions;


        public DataSource(List<BuyScreenMultipleChoiceQuestion> questions) {
            // Rejects any list that does not have exactly three questions.
            if (questions.size() != 3) {
                throw new IllegalArgumentException("There must be three and only three multiple-choice questions");
            }
            this.questions = questions;
        }

        public BuyScreenMultipleChoiceQuestion getQuestion(int questionIndex) {
            // For example, index 3 reads questions.get(2); index 0 or 4 throws
            // IndexOutOfBoundsException.
            return questions.get(questionIndex-1); // indices of multiple-choice questions start with 1
        }
    }

}
