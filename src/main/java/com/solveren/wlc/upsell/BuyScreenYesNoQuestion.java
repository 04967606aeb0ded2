/*
 * Holds the resource ids for one yes/no question on the buy screen: the question text, its
 * metadata name, and a headline, text and illustration for each of the two answers. Instances are
 * made only through the nested Builder, whose setters each store one value and return the builder
 * so calls can chain. build() then runs validate() and hands all eight values to the private
 * constructor. Every field is final and is read back through a getter that returns the stored
 * boxed Integer or enum, so a built question carries all eight values with none null.
 */
package com.solveren.wlc.upsell;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.solveren.util.StringUtilsKt;
import com.lorbebex.noomserver.metadata.model.BuyScreenMetaData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BuyScreenYesNoQuestion implements Serializable {

	private final Integer question;
	private final BuyScreenMetaData.QuestionName questionName;
	private final Integer answerYesHeadline;
	private final Integer answerNoHeadline;
	private final Integer answerYesText;
	private final Integer answerNoText;
	@DrawableRes
	private final Integer answerYesIllustration;
	@DrawableRes
	private final Integer answerNoIllustration;

	/**
	 * Private so the Builder is the only way to create an instance; it copies the arguments as
	 * given and leaves the null checks to Builder.validate().
	 */
	private BuyScreenYesNoQuestion(Integer question,
								   BuyScreenMetaData.QuestionName questionName,
								   Integer answerYesHeadline,
								   Integer answerNoHeadline,
								   Integer answerYesText,
								   Integer answerNoText,
								   @DrawableRes Integer answerYesIllustration,
								   @DrawableRes Integer answerNoIllustration) {
		this.question = question;
		this.questionName = questionName;
		this.answerYesHeadline = answerYesHeadline;
		this.answerNoHeadline = answerNoHeadline;
		this.answerYesText = answerYesText;
		this.answerNoText = answerNoText;
		this.answerYesIllustration = answerYesIllustration;
		this.answerNoIllustration = answerNoIllustration;
	}

	public Integer getAnswerNoHeadline() {
		return answerNoHeadline;
	}

	public Integer getAnswerNoIllustration() {
		return answerNoIllustration;
	}

	public Integer getAnswerNoText() {
		return answerNoText;
	}

	public Integer getAnswerYesHeadline() {
		return answerYesHeadline;
	}

	public Integer getAnswerYesIllustration() {
		return answerYesIllustration;
	}

	public Integer getAnswerYesText() {
		return answerYesText;
	}

	public Integer getQuestion() {
		return question;
	}

	public BuyScreenMetaData.QuestionName getQuestionName() {
		return questionName;
	}

	/**
	 * Mutable and unchecked until build(): setters accept null and may be called any number of
	 * times, with the last value winning. The same builder can build again, reading whatever its
	 * fields hold at that moment.
	 */
	public static class Builder {

		private Integer question;
		private BuyScreenMetaData.QuestionName questionName;
		private Integer answerYesHeadline;
		private Integer answerNoHeadline;
		private Integer answerYesText;
		private Integer answerNoText;
		@DrawableRes
		private Integer answerYesIllustration;
		@DrawableRes
		private Integer answerNoIllustration;

		public Builder withQuestion(@StringRes Integer question) {
			this.question = question;
			return this;
		}

		public Builder withQuestionName(BuyScreenMetaData.QuestionName questionName) {
			this.questionName = questionName;
			return this;
		}

		public Builder withAnswerYesHeadline(@StringRes Integer answerYesHeadline) {
			this.answerYesHeadline = answerYesHeadline;
			return this;
		}

		public Builder withAnswerNoHeadline(@StringRes Integer answerNoHeadline) {
			this.answerNoHeadline = answerNoHeadline;
			return this;
		}

		public Builder withAnswerYesText(@StringRes Integer answerYesText) {
			this.answerYesText = answerYesText;
			return this;
		}

		public Builder withAnswerNoText(@StringRes Integer answerNoText) {
			this.answerNoText = answerNoText;
			return this;
		}

		public Builder withAnswerYesIllustration(@DrawableRes Integer answerYesIllustration) {
			this.answerYesIllustration = answerYesIllustration;
			return this;
		}

		public Builder withAnswerNoIllustration(@DrawableRes Integer answerNoIllustration) {
			this.answerNoIllustration = answerNoIllustration;
			return this;
		}

		/**
		 * validate() throws before the constructor runs, so no question is ever made with a
		 * missing field.
		 */
		public BuyScreenYesNoQuestion build() {
			validate();
			return new BuyScreenYesNoQuestion(question, questionName, answerYesHeadline, answerNoHeadline,
					answerYesText, answerNoText, answerYesIllustration, answerNoIllustration);
		}

		/**
		 * Public, so a caller can check a builder without building. Each of the eight fields is
		 * tested in declaration order, and every missing name is gathered before a single
		 * exception is thrown. With question and answerNoText unset, the message names question
		 * and then answerNoText, passed to StringUtilsKt.join with a comma separator. Nothing is
		 * thrown when all eight are set.
		 */
		public void validate() {
			final List<String> missingFields = new ArrayList<>();
			if (question == null) {
				missingFields.add("question");
			}
			if (questionName == null) {
				missingFields.add("questionName");
			}
			if (answerYesHeadline == null) {
				missingFields.add("answerYesHeadline");
			}
			if (answerNoHeadline == null) {
				missingFields.add("answerNoHeadline");
			}
			if (answerYesText == null) {
				missingFields.add("answerYesText");
			}
			if (answerNoText == null) {
				missingFields.add("answerNoText");
			}
			if (answerYesIllustration == null) {
				missingFields.add("answerYesIllustration");
			}
			if (answerNoIllustration == null) {
				missingFields.add("answerNoIllustration");
			}

			if (missingFields.size() > 0) {
				final String errorMessage = String.format("Required field(s) missing for a BuyScreenYesNoQuestion: %1$s",
						StringUtilsKt.join(",", missingFields));
				throw new IllegalStateException(errorMessage);
			}
		}

	}

}
