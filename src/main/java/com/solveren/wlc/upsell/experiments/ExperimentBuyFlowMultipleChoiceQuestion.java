/*
 * Describes one survey question of the experiment buyflow as resource ids: the question string, a
 * progress drawable, an array of answer strings and a parallel array of answer tags. It also
 * carries the question's metadata name and whether only one answer may be picked. The nested
 * Builder gathers these values through chained setters, and build() checks them with validate()
 * before calling the private constructor. Fields are public and final and are read directly, with
 * no getters. The class is Serializable so it can be serialized along with objects that hold it.
 */
package com.solveren.wlc.upsell.experiments;

import androidx.annotation.ArrayRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.solveren.util.StringUtilsKt;
import com.lorbebex.noomserver.metadata.model.BuyScreenMetaData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExperimentBuyFlowMultipleChoiceQuestion implements Serializable {
    public final Integer questionResId;
    public final BuyScreenMetaData.QuestionName questionName;
    /**
     * Primitive, so it can never be null and is left out of validation. It stays false unless the
     * builder's flag setter is called.
     */
    public final boolean onlySingleSelectionAllowed;
    @DrawableRes
    public final Integer progressIllustrationResId;
    @ArrayRes
    public final Integer answerArrayResId;
    @ArrayRes
    public final Integer answerTagArrayResId;

    private ExperimentBuyFlowMultipleChoiceQuestion(Integer questionResId,
                                                   BuyScreenMetaData.QuestionName questionName,
                                                   boolean onlySingleSelectionAllowed,
                                                   @DrawableRes Integer progressIllustrationResId,
                                                   @ArrayRes Integer answerArrayResId,
                                                   @ArrayRes Integer answerTagArrayResId) {
        this.questionResId = questionResId;
        this.questionName = questionName;
        this.onlySingleSelectionAllowed = onlySingleSelectionAllowed;
        this.progressIllustrationResId = progressIllustrationResId;
        this.answerArrayResId = answerArrayResId;
        this.answerTagArrayResId = answerTagArrayResId;
    }

    /**
     * Setters accept null and overwrite earlier values, and nothing is checked until build().
     */
    public static class Builder {

        private Integer questionResId;
        private BuyScreenMetaData.QuestionName questionName;
        private boolean onlySingleSelectionAllowed = false;
        @DrawableRes
        private Integer progressIllustrationResId;
        @ArrayRes
        private Integer answerArrayResId;
        @ArrayRes
        private Integer answerTagArrayResId;

        public Builder withQuestion(@StringRes Integer question) {
            this.questionResId = question;
            return this;
        }

        public Builder withQuestionName(BuyScreenMetaData.QuestionName questionName) {
            this.questionName = questionName;
            return this;
        }

        /**
         * Takes no argument and only ever turns the flag on, so a builder cannot switch it back
         * off.
         */
        public Builder withOnlySingleSelectionAllowed() {
            this.onlySingleSelectionAllowed = true;
            return this;
        }

        public Builder withProgressIllustration(@DrawableRes Integer progressIllustrationResId) {
            this.progressIllustrationResId = progressIllustrationResId;
            return this;
        }

        public Builder withAnswerArray(@ArrayRes Integer answerArrayResId) {
            this.answerArrayResId = answerArrayResId;
            return this;
        }

        public Builder withAnswerTagArray(@ArrayRes Integer answerTagArrayResId) {
            this.answerTagArrayResId = answerTagArrayResId;
            return this;
        }

        /**
         * Private, so checks run only through build(). Five fields are tested in order, but the
         * selection flag is not. All missing names go into one IllegalStateException, so a builder
         * with only a question name set reports questionResId, progressIllustrationResId,
         * answerArrayResId and answerTagArrayResId together.
         */
        private void validate() {
            final List<String> missingFields = new ArrayList<>();
            if (questionResId == null) {
                missingFields.add("questionResId");
            }
            if (questionName == null) {
                missingFields.add("questionName");
            }
            if (progressIllustrationResId == null) {
                missingFields.add("progressIllustrationResId");
            }
            if (answerArrayResId == null) {
                missingFields.add("answerArrayResId");
            }
            if (answerTagArrayResId == null) {
                missingFields.add("answerTagArrayResId");
            }

            if (missingFields.size() > 0) {
                final String errorMessage = String.format("Required field(s) missing for a ExperimentBuyFlowMultipleChoiceQuestion: %1$s",
                        StringUtilsKt.join(",", missingFields));
                throw new IllegalStateException(errorMessage);
            }
        }

        /**
         * validate() throws before construction, so a returned question always has all five
         * reference fields set.
         */
        public ExperimentBuyFlowMultipleChoiceQuestion build() {
            validate();
            return new ExperimentBuyFlowMultipleChoiceQuestion(questionResId, questionName, onlySingleSelectionAllowed,
                    progressIllustrationResId, answerArrayResId, answerTagArrayResId);
        }

    }

}
