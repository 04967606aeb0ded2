/*
 * Holds the resource ids of one survey question. Instances come only from the Builder, whose build
 * checks that all seven values are set before the private constructor runs. The question, headline
 * and text are string resources, the answers and tags are array resources, and the illustration is
 * a drawable. The getters return the stored values unchanged. Because the class is Serializable,
 * serializing it also needs questionName's type to be serializable.
 */
package com.solveren.wlc.upsell;

import androidx.annotation.ArrayRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.solveren.util.StringUtilsKt;
import com.lorbebex.noomserver.metadata.model.BuyScreenMetaData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A multiple-choice question of the buy-screen survey: the question, its answers and the tag stored
 * for each answer (two string arrays of the same length), and the illustration, headline and text
 * shown once the user has answered.
 */
public class BuyScreenMultipleChoiceQuestion implements Serializable {

	/**
	 * Boxed Integer rather than int, so the builder can tell an unset value (null) from any id.
	 * After build, every field is non-null.
	 */
	private final Integer question;
	private final BuyScreenMetaData.QuestionName questionName;
	@ArrayRes
	private final Integer answer;
	@ArrayRes
	private final Integer tag;
	@DrawableRes
	private final Integer illustration;
	private final Integer answerHeadline;
	private final Integer answerText;

	/**
	 * Private, so build() is the only way to get an instance, and every instance has passed
	 * validate().
	 */
	private BuyScreenMultipleChoiceQuestion(Integer question,
											BuyScreenMetaData.QuestionName questionName,
											@ArrayRes Integer answer,
											@ArrayRes Integer tag,
											@DrawableRes Integer illustration,
											Integer answerHeadline,
											Integer answerText) {
		this.question = question;
		this.questionName = questionName;
		this.answer = answer;
		this.tag = tag;
		this.illustration = illustration;
		this.answerHeadline = answerHeadline;
		this.answerText = answerText;
	}

	public Integer getAnswer() {
		return answer;
	}

	public Integer getAnswerHeadline() {
		return answerHeadline;
	}

	public Integer getAnswerText() {
		return answerText;
	}

	public Integer getIllustration() {
		return illustration;
	}

	public Integer getQuestion() {
		return question;
	}

	public BuyScreenMetaData.QuestionName getQuestionName() {
		return questionName;
	}

	public Integer getTag() {
		return tag;
	}

	public static class Builder {

		private Integer question;
		private BuyScreenMetaData.QuestionName questionName;
		@ArrayRes
		private Integer answer;
		@ArrayRes
		private Integer tag;
		@DrawableRes
		private Integer illustration;
		private Integer answerHeadline;
		private Integer answerText;

		/**
		 * Each with-method overwrites the earlier value and returns the same builder for chaining.
		 * Passing null unsets the field, and validate then reports it.
		 */
		public Builder withQuestion(@StringRes Integer question) {
			this.question = question;
			return this;
		}

		public Builder withQuestionName(BuyScreenMetaData.QuestionName questionName) {
			this.questionName = questionName;
			return this;
		}

		public Builder withAnswer(@ArrayRes Integer answer) {
			this.answer = answer;
			return this;
		}

		public Builder withTag(@ArrayRes Integer tag) {
			this.tag = tag;
			return this;
		}

		public Builder withIllustration(@DrawableRes Integer illustration) {
			this.illustration = illustration;
			return this;
		}

		public Builder withAnswerHeadline(@StringRes Integer answerHeadline) {
			this.answerHeadline = answerHeadline;
			return this;
		}

		public Builder withAnswerText(@StringRes Integer answerText) {
			this.answerText = answerText;
			return this;
		}

		/**
		 * validate throws before any object is created, so a half-filled builder never yields an
		 * instance. The builder stays usable: it can be completed and built again, and each build
		 * makes a new object from the current values.
		 */
		public BuyScreenMultipleChoiceQuestion build() {
			validate();
			return new BuyScreenMultipleChoiceQuestion(question, questionName, answer, tag, illustration,
					answerHeadline, answerText);
		}

		/**
		 * Names every missing field in one message, as BuyScreenYesNoQuestion's builder does.
		 */
		public void validate() {
			// All missing names are collected before throwing, in field order. A builder with only
			// question and questionName set reports answer, tag, illustration, answerHeadline and
			// answerText in one message. Because the method is public, a builder can be checked
			// without building; it returns normally when nothing is missing.
			final List<String> missingFields = new ArrayList<>();
			if (question == null) {
				missingFields.add("question");
			}
			if (questionName == null) {
				missingFields.add("questionName");
			}
			if (answer == null) {
				missingFields.add("answer");
			}
			if (tag == null) {
				missingFields.add("tag");
			}
			if (illustration == null) {
				missingFields.add("illustration");
			}
			if (answerHeadline == null) {
				missingFields.add("answerHeadline");
			}
			if (answerText == null) {
				missingFields.add("answerText");
			}

			// Only checks that each value is present. It does not compare the lengths of the
			// answer and tag arrays, and it does not check that the ids name real resources.
			if (missingFields.size() > 0) {
				final String errorMessage = String.format("Required field(s) missing for a BuyScreenMultipleChoiceQuestion: %1$s",
						StringUtilsKt.join(",", missingFields));
				throw new IllegalStateException(errorMessage);
			}
		}
	}
}
