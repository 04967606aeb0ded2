/*
 * Defines an immutable pbandk protobuf message that holds an optional meal plan, workout plan,
 * branding part and purchase timestamp, with each of the three plan parts being its own nested
 * message class. Each class pairs a data class of nullable fields with a companion whose
 * MessageDescriptor lists the field names, wire numbers, types and JSON names. pbandk encodes,
 * decodes, merges and sizes a message by walking that list. Decoding enters through a companion's
 * decodeWith. The outer descriptor reaches the nested classes through the messageCompanion given
 * in each message-typed field.
 */
package com.solveren.contracts.android.usermodel.experiments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * All four fields default to null, which means absent: a null nested message is not encoded at
 * all, while an empty one such as PremiumMealPlan() is still written as a field with no content.
 */
@Export
data class Sxen595NativeMealPlansProto(
	val mealPlan: PremiumMealPlan? = null,
	val workoutPlan: PremiumWorkoutPlan? = null,
	val branding: PremiumBranding? = null,
	val purchasedOn: Timestamp? = null,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * The merged copy is built by protoMergeImpl; this operator only forwards to it and adds no
	 * rules of its own.
	 */
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	/**
	 * Every instance returns the one companion descriptor, so no instance carries its own field
	 * table.
	 */
	override val descriptor: MessageDescriptor<Sxen595NativeMealPlansProto> get() = Companion.descriptor
	/**
	 * The size is computed on first read and then cached, which holds because every field is a
	 * val; the delegate is declared in the body, so it takes no part in equals, hashCode or copy.
	 */
	override val protoSize by lazy { super.protoSize }

	companion object : Message.Companion<Sxen595NativeMealPlansProto> {
		/**
		 * A single all-null instance, created on first use and shared by every caller that asks
		 * for it.
		 */
		val defaultInstance by lazy { Sxen595NativeMealPlansProto() }

		/**
		 * Decoding is handed to decodeWithImpl, which reads from the decoder by the field numbers
		 * listed in descriptor below.
		 */
		override fun decodeWith(u: MessageDecoder) = Sxen595NativeMealPlansProto.decodeWithImpl(u)

		/**
		 * The numbers 1 to 4 are the wire identity: renumbering a field breaks reading bytes that
		 * were encoded earlier, while renaming a Kotlin property only changes the value reference.
		 * messageDescriptor is passed as the reference this::descriptor so that each
		 * FieldDescriptor can point back to a descriptor that is still under construction. Of
		 * these four fields, only purchased_on carries FieldOptions: an unknown-field entry under
		 * number 2021_06_08 with one wire-type-2 value of zero bytes, held as descriptor metadata.
		 */
		override val descriptor: MessageDescriptor<Sxen595NativeMealPlansProto> =
			MessageDescriptor(
				fullName = "noom_contracts.usermodel.experiments.Sxen595NativeMealPlansProto",
				messageClass = Sxen595NativeMealPlansProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "meal_plan",
						number = 1,
						type = FieldDescriptor.Type.Message(
							messageCompanion = PremiumMealPlan
						),
						value = Sxen595NativeMealPlansProto::mealPlan,
						jsonName = "mealPlan"
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "workout_plan",
						number = 2,
						type = FieldDescriptor.Type.Message(
							messageCompanion = PremiumWorkoutPlan
						),
						value = Sxen595NativeMealPlansProto::workoutPlan,
						jsonName = "workoutPlan"
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "branding",
						number = 3,
						type = FieldDescriptor.Type.Message(
							messageCompanion = PremiumBranding
						),
						value = Sxen595NativeMealPlansProto::branding,
						jsonName = "branding"
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "purchased_on",
						number = 4,
						type = FieldDescriptor.Type.Message(
							messageCompanion = Timestamp
						),
						value = Sxen595NativeMealPlansProto::purchasedOn,
						jsonName = "purchasedOn",
						options = FieldOptions(
							unknownFields = mapOf(2021_06_08 to UnknownField(
								2021_06_08,
								listOf(UnknownField.Value(2, byteArrayOf()))
							))
						)
					)
				)
			)
	}

	/**
	 * Both flags and both strings are nullable, so a caller can tell "never set" apart from false
	 * or an empty string.
	 */
	data class PremiumMealPlan(
		val active: Boolean? = null,
		val completedSurvey: Boolean? = null,
		val slug: String? = null,
		val locale: String? = null,
		override val unknownFields: Map<Int, UnknownField> = emptyMap()
	) : Message {
		override operator fun plus(other: Message?) = protoMergeImpl(other)
		override val descriptor: MessageDescriptor<PremiumMealPlan> get() = Companion.descriptor
		/**
		 * This has the same one-time cached size as the outer message, computed over this part's
		 * fields only.
		 */
		override val protoSize by lazy { super.protoSize }

		companion object : Message.Companion<PremiumMealPlan> {
			/**
			 * The shared empty meal-plan part, created lazily.
			 */
			val defaultInstance by lazy { PremiumMealPlan() }

			/**
			 * The outer decoder arrives here through the PremiumMealPlan companion named in the
			 * type of field 1.
			 */
			override fun decodeWith(u: MessageDecoder) = PremiumMealPlan.decodeWithImpl(u)

			/**
			 * Bool(true) and String(true) mark each field as tracking presence, so null is left
			 * off the wire while false or "" is written explicitly. Every field carries the same
			 * 2021_06_08 option entry as purchased_on. fullName is nested under the outer
			 * message's name, matching the Kotlin nesting.
			 */
			override val descriptor: MessageDescriptor<PremiumMealPlan> =
				MessageDescriptor(
					fullName = "noom_contracts.usermodel.experiments.Sxen595NativeMealPlansProto.PremiumMealPlan",
					messageClass = PremiumMealPlan::class,
					messageCompanion = this,
					fields = listOf(
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "active",
							number = 1,
							type = FieldDescriptor.Type.Primitive.Bool(true),
							value = PremiumMealPlan::active,
							jsonName = "active",
							options = FieldOptions(
								unknownFields = mapOf(2021_06_08 to UnknownField(
									2021_06_08,
									listOf(UnknownField.Value(2, byteArrayOf()))
								))
							)
						),
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "completed_survey",
							number = 2,
							type = FieldDescriptor.Type.Primitive.Bool(true),
							value = PremiumMealPlan::completedSurvey,
							jsonName = "completedSurvey",
							options = FieldOptions(
								unknownFields = mapOf(2021_06_08 to UnknownField(
									2021_06_08,
									listOf(UnknownField.Value(2, byteArrayOf()))
								))
							)
						),
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "slug",
							number = 3,
							type = FieldDescriptor.Type.Primitive.String(true),
							value = PremiumMealPlan::slug,
							jsonName = "slug",
							options = FieldOptions(
								unknownFields = mapOf(2021_06_08 to UnknownField(
									2021_06_08,
									listOf(UnknownField.Value(2, byteArrayOf()))
								))
							)
						),
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "locale",
							number = 4,
							type = FieldDescriptor.Type.Primitive.String(true),
							value = PremiumMealPlan::locale,
							jsonName = "locale",
							options = FieldOptions(
								unknownFields = mapOf(2021_06_08 to UnknownField(
									2021_06_08,
									listOf(UnknownField.Value(2, byteArrayOf()))
								))
							)
						)
					)
				)
		}
	}

	/**
	 * The names active and completed_survey at numbers 1 and 2 repeat those in PremiumMealPlan,
	 * but each class has its own descriptor table, so a change to one leaves the other untouched.
	 */
	data class PremiumWorkoutPlan(
		val active: Boolean? = null,
		val completedSurvey: Boolean? = null,
		val eligible: Boolean? = null,
		val url: String? = null,
		override val unknownFields: Map<Int, UnknownField> = emptyMap()
	) : Message {
		override operator fun plus(other: Message?) = protoMergeImpl(other)
		override val descriptor: MessageDescriptor<PremiumWorkoutPlan> get() = Companion.descriptor
		/**
		 * Cached on first read, like the other parts.
		 */
		override val protoSize by lazy { super.protoSize }

		companion object : Message.Companion<PremiumWorkoutPlan> {
			val defaultInstance by lazy { PremiumWorkoutPlan() }

			/**
			 * Reached from field 2 of the outer message through this companion.
			 */
			override fun decodeWith(u: MessageDecoder) = PremiumWorkoutPlan.decodeWithImpl(u)

			/**
			 * url at number 4 has no FieldOptions, so only fields 1 to 3 here carry the 2021_06_08
			 * entry.
			 */
			override val descriptor: MessageDescriptor<PremiumWorkoutPlan> =
				MessageDescriptor(
					fullName = "noom_contracts.usermodel.experiments.Sxen595NativeMealPlansProto.PremiumWorkoutPlan",
					messageClass = PremiumWorkoutPlan::class,
					messageCompanion = this,
					fields = listOf(
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "active",
							number = 1,
							type = FieldDescriptor.Type.Primitive.Bool(true),
							value = PremiumWorkoutPlan::active,
							jsonName = "active",
							options = FieldOptions(
								unknownFields = mapOf(2021_06_08 to UnknownField(
									2021_06_08,
									listOf(UnknownField.Value(2, byteArrayOf()))
								))
							)
						),
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "completed_survey",
							number = 2,
							type = FieldDescriptor.Type.Primitive.Bool(true),
							value = PremiumWorkoutPlan::completedSurvey,
							jsonName = "completedSurvey",
							options = FieldOptions(
								unknownFields = mapOf(2021_06_08 to UnknownField(
									2021_06_08,
									listOf(UnknownField.Value(2, byteArrayOf()))
								))
							)
						),
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "eligible",
							number = 3,
							type = FieldDescriptor.Type.Primitive.Bool(true),
							value = PremiumWorkoutPlan::eligible,
							jsonName = "eligible",
							options = FieldOptions(
								unknownFields = mapOf(2021_06_08 to UnknownField(
									2021_06_08,
									listOf(UnknownField.Value(2, byteArrayOf()))
								))
							)
						),
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "url",
							number = 4,
							type = FieldDescriptor.Type.Primitive.String(true),
							value = PremiumWorkoutPlan::url,
							jsonName = "url"
						)
					)
				)
		}
	}

	/**
	 * A single presence-tracked flag: with active null, the encoded body is empty apart from any
	 * unknownFields.
	 */
	data class PremiumBranding(
		val active: Boolean? = null,
		override val unknownFields: Map<Int, UnknownField> = emptyMap()
	) : Message {
		override operator fun plus(other: Message?) = protoMergeImpl(other)
		override val descriptor: MessageDescriptor<PremiumBranding> get() = Companion.descriptor
		/**
		 * Computed once; for an all-null instance the result covers only unknownFields.
		 */
		override val protoSize by lazy { super.protoSize }

		companion object : Message.Companion<PremiumBranding> {
			val defaultInstance by lazy { PremiumBranding() }

			/**
			 * Reached from field 3 of the outer message through this companion.
			 */
			override fun decodeWith(u: MessageDecoder) = PremiumBranding.decodeWithImpl(u)

			/**
			 * A one-field table; adding a field needs a new, unused number so that existing
			 * encoded bytes still decode.
			 */
			override val descriptor: MessageDescriptor<PremiumBranding> =
				MessageDescriptor(
					fullName = "noom_contracts.usermodel.experiments.Sxen595NativeMealPlansProto.PremiumBranding",
					messageClass = PremiumBranding::class,
					messageCompanion = this,
					fields = listOf(
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "active",
							number = 1,
							type = FieldDescriptor.Type.Primitive.Bool(true),
							value = PremiumBranding::active,
							jsonName = "active",
							options = FieldOptions(
								unknownFields = mapOf(2021_06_08 to UnknownField(
									2021_06_08,
									listOf(UnknownField.Value(2, byteArrayOf()))
								))
							)
						)
					)
				)
		}
	}
}
