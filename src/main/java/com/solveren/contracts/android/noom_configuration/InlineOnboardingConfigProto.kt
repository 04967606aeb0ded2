/*
 * Holds five optional article URLs as an immutable protobuf message for the pbandk runtime, where
 * a null property means that field was absent. The companion's descriptor maps each property to
 * its field number (1 to 5) and its JSON name, and pbandk uses it for encoding and size. Decoding
 * goes from decodeWith into decodeWithImpl, and the plus operator goes into protoMergeImpl. Fields
 * read from input but not recognised are kept in unknownFields, which also count in equality,
 * hashing and merging.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.collections.emptyMap
import kotlin.collections.listOf
import pbandk.Export

@Export
data class InlineOnboardingConfigProto(
	val weighInsArticleUrl: kotlin.String? = null,
	val mealLoggingArticleUrl: kotlin.String? = null,
	val movementArticleUrl: kotlin.String? = null,
	val waterLoggingArticleUrl: kotlin.String? = null,
	val moodArticleUrl: kotlin.String? = null,
	override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
	/**
	 * Delegates to protoMergeImpl, so a null or differently typed argument yields this same
	 * instance.
	 */
	override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
	/**
	 * Computed once on first access, which holds because every property is a val and the size
	 * cannot change afterwards.
	 */
	override val protoSize: Int by lazy { super.protoSize }
	/**
	 * Compares the five URLs in declaration order, stopping at the first mismatch, and then
	 * unknownFields, so equal URLs with different unknown fields are not equal.
	 */
	override fun equals(other: Any?) = this === other || (other is com.solveren.contracts.android.noom_configuration.InlineOnboardingConfigProto &&
		(if (weighInsArticleUrl != other.weighInsArticleUrl) false
		else if (mealLoggingArticleUrl != other.mealLoggingArticleUrl) false
		else if (movementArticleUrl != other.movementArticleUrl) false
		else if (waterLoggingArticleUrl != other.waterLoggingArticleUrl) false
		else if (moodArticleUrl != other.moodArticleUrl) false
		else unknownFields == other.unknownFields))
	/**
	 * Folds with factor 31 starting from weighInsArticleUrl; a null URL contributes 0, so an
	 * instance with all fields null and no unknown fields hashes to 0.
	 */
	override fun hashCode() = unknownFields.hashCode() + 31 * (moodArticleUrl.hashCode() + 31 * (waterLoggingArticleUrl.hashCode() + 31 * (movementArticleUrl.hashCode() + 31 * (mealLoggingArticleUrl.hashCode() + 31 * (weighInsArticleUrl.hashCode() + 31 * 0)))))
	override fun toString() = "InlineOnboardingConfigProto(weighInsArticleUrl=$weighInsArticleUrl, mealLoggingArticleUrl=$mealLoggingArticleUrl, movementArticleUrl=$movementArticleUrl, waterLoggingArticleUrl=$waterLoggingArticleUrl, moodArticleUrl=$moodArticleUrl, unknownFields=$unknownFields)"
	override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.noom_configuration.InlineOnboardingConfigProto> get() = Companion.descriptor
	companion object : pbandk.Message.Companion<com.solveren.contracts.android.noom_configuration.InlineOnboardingConfigProto> {
		override fun decodeWith(u: pbandk.MessageDecoder) = com.solveren.contracts.android.noom_configuration.InlineOnboardingConfigProto.decodeWithImpl(u)

		/**
		 * Built on first use with every URL null and no unknown fields, and shared by orDefault.
		 */
		val defaultInstance: com.solveren.contracts.android.noom_configuration.InlineOnboardingConfigProto by lazy { com.solveren.contracts.android.noom_configuration.InlineOnboardingConfigProto() }
		/**
		 * messageDescriptor is passed as a property reference because this descriptor is still
		 * being built; hasPresence = true matches the nullable properties, so an absent field
		 * stays distinguishable from a set one.
		 */
		override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.noom_configuration.InlineOnboardingConfigProto> =
			pbandk.MessageDescriptor(
				fullName = "noom_contracts.noom_configuration.InlineOnboardingConfigProto",
				messageClass = com.solveren.contracts.android.noom_configuration.InlineOnboardingConfigProto::class,
				messageCompanion = this,
				fields = listOf(
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "weigh_ins_article_url",
						number = 1,
						type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
						jsonName = "weighInsArticleUrl",
						value = com.solveren.contracts.android.noom_configuration.InlineOnboardingConfigProto::weighInsArticleUrl
					),
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "meal_logging_article_url",
						number = 2,
						type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
						jsonName = "mealLoggingArticleUrl",
						value = com.solveren.contracts.android.noom_configuration.InlineOnboardingConfigProto::mealLoggingArticleUrl
					),
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "movement_article_url",
						number = 3,
						type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
						jsonName = "movementArticleUrl",
						value = com.solveren.contracts.android.noom_configuration.InlineOnboardingConfigProto::movementArticleUrl
					),
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "water_logging_article_url",
						number = 4,
						type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
						jsonName = "waterLoggingArticleUrl",
						value = com.solveren.contracts.android.noom_configuration.InlineOnboardingConfigProto::waterLoggingArticleUrl
					),
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "mood_article_url",
						number = 5,
						type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
						jsonName = "moodArticleUrl",
						value = com.solveren.contracts.android.noom_configuration.InlineOnboardingConfigProto::moodArticleUrl
					)
				)
			)
	}
}
