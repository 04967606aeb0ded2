/*
 * Holds one user's migration record as immutable protobuf messages that the pbandk runtime reads
 * and writes. The record has a completion time and flag, an onboarding state with per-feature
 * flags and variation enums, and a snapshot of the user's state before migration. Each message
 * pairs a data class with a companion whose MessageDescriptor maps wire numbers, JSON names and
 * property getters. decodeWith hands that descriptor to pbandk to build instances, and plus merges
 * two instances of one type. Nested messages are reached through their companions, so decoding the
 * top level recurses into every child message.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Every property is nullable and defaults to null, so an instance built with no arguments is a
 * message with no fields set. Constructor order differs from wire order: wire numbers come only
 * from the companion's descriptor.
 */
@Export
data class NxMigrationProto(
	val timeMigrationCompleted: Timestamp? = null,
	val onboardingState: OnboardingState? = null,
	val preMigrationUserState: PreMigrationUserState? = null,
	val hasCompletedMigration: Boolean? = null,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * The encoded size is worked out by pbandk on first access and then reused for this instance,
	 * since every property is a val.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	/**
	 * Narrows the result type to this class; pbandk's protoMergeImpl does the combining, guided by
	 * the descriptor.
	 */
	override operator fun plus(other: Message?): NxMigrationProto = protoMergeImpl(other)

	/**
	 * suppressCapabilityInterstitials is wire field 1 although it is the last constructor
	 * property. The five nested feature messages take fields 2 to 6.
	 */
	@Suppress("DEPRECATION")
	data class OnboardingState(
		val curriculumOnboarding: CurriculumOnboarding? = null,
		val toolbeltOnboarding: ToolbeltOnboarding? = null,
		val noomcoinOnboarding: NoomcoinOnboarding? = null,
		val welcomeInterstitialOnboarding: WelcomeInterstitialOnboarding? = null,
		val treatDayOnboarding: TreatDayOnboarding? = null,
		val suppressCapabilityInterstitials: Boolean? = null,
		override val unknownFields: Map<Int, UnknownField> = emptyMap()
	) : Message {
		override val protoSize: Int by lazy { super.protoSize }

		override operator fun plus(other: Message?): OnboardingState = protoMergeImpl(other)

		companion object : Message.Companion<OnboardingState> {
			// Field numbers are each property's encoded identity, so renumbering or reusing one
			// would decode existing data into the wrong property. Passing this::descriptor as a
			// property reference, not a value, lets each FieldDescriptor point back at the
			// descriptor that is still being built.
			override val descriptor: MessageDescriptor<OnboardingState> = MessageDescriptor(
				fullName = "noom_contracts.usermodel.baselined.features.NxMigrationProto.OnboardingState",
				messageClass = OnboardingState::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "suppress_capability_interstitials",
						number = 1,
						type = Type.Primitive.Bool(hasPresence = true),
						jsonName = "suppressCapabilityInterstitials",
						value = OnboardingState::suppressCapabilityInterstitials
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "curriculum_onboarding",
						number = 2,
						type = Type.Message(messageCompanion = CurriculumOnboarding.Companion),
						jsonName = "curriculumOnboarding",
						value = OnboardingState::curriculumOnboarding
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "toolbelt_onboarding",
						number = 3,
						type = Type.Message(messageCompanion = ToolbeltOnboarding.Companion),
						jsonName = "toolbeltOnboarding",
						value = OnboardingState::toolbeltOnboarding
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "noomcoin_onboarding",
						number = 4,
						type = Type.Message(messageCompanion = NoomcoinOnboarding.Companion),
						jsonName = "noomcoinOnboarding",
						value = OnboardingState::noomcoinOnboarding
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "welcome_interstitial_onboarding",
						number = 5,
						type = Type.Message(messageCompanion = WelcomeInterstitialOnboarding.Companion),
						jsonName = "welcomeInterstitialOnboarding",
						value = OnboardingState::welcomeInterstitialOnboarding
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "treat_day_onboarding",
						number = 6,
						type = Type.Message(messageCompanion = TreatDayOnboarding.Companion),
						jsonName = "treatDayOnboarding",
						value = OnboardingState::treatDayOnboarding
					)
				)
			)

			// Decoding walks the descriptor above. A field number with no entry there is kept in
			// unknownFields rather than mapped to a property.
			override fun decodeWith(u: MessageDecoder): OnboardingState = decodeWithImpl(u)

			// A shared empty instance with every field null and no unknown fields, built on first
			// use.
			val defaultInstance: OnboardingState by lazy { OnboardingState() }
		}
	}

	/**
	 * Field 1 holds a FeatureAvailability.Value enum and field 2 a presence-tracked boolean.
	 */
	@Suppress("DEPRECATION")
	data class PreMigrationUserState(
		val featureAvailability: FeatureAvailability.Value? = null,
		val hasUpdatedActivityFactorForCalorieBudget: Boolean? = null,
		override val unknownFields: Map<Int, UnknownField> = emptyMap()
	) : Message {
		override val protoSize: Int by lazy { super.protoSize }

		override operator fun plus(other: Message?): PreMigrationUserState = protoMergeImpl(other)

		companion object : Message.Companion<PreMigrationUserState> {
			// Type.Enum with hasPresence = true keeps a null featureAvailability apart from an
			// explicit UNKNOWN (value 0). An explicitly set zero is therefore still encoded rather
			// than treated as absent.
			override val descriptor: MessageDescriptor<PreMigrationUserState> = MessageDescriptor(
				fullName = "noom_contracts.usermodel.baselined.features.NxMigrationProto.PreMigrationUserState",
				messageClass = PreMigrationUserState::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "feature_availability",
						number = 1,
						type = Type.Enum(enumCompanion = FeatureAvailability.Value.Companion, hasPresence = true),
						jsonName = "featureAvailability",
						value = PreMigrationUserState::featureAvailability
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "has_updated_activity_factor_for_calorie_budget",
						number = 2,
						type = Type.Primitive.Bool(hasPresence = true),
						jsonName = "hasUpdatedActivityFactorForCalorieBudget",
						value = PreMigrationUserState::hasUpdatedActivityFactorForCalorieBudget
					)
				)
			)

			// Produces a PreMigrationUserState whose enum field is resolved through
			// FeatureAvailability.Value.Companion.fromValue.
			override fun decodeWith(u: MessageDecoder): PreMigrationUserState = decodeWithImpl(u)

			val defaultInstance: PreMigrationUserState by lazy { PreMigrationUserState() }
		}

		/**
		 * Has no fields of its own and only scopes the Value enum beneath it, so an instance can
		 * hold nothing but unknown fields.
		 */
		@Suppress("DEPRECATION")
		data class FeatureAvailability(
			override val unknownFields: Map<Int, UnknownField> = emptyMap()
		) : Message {
			override val protoSize: Int by lazy { super.protoSize }

			override operator fun plus(other: Message?): FeatureAvailability = protoMergeImpl(other)

			/**
			 * Known cases are singleton objects keyed by their integer. name is null only for
			 * UNRECOGNIZED, which toString and fromName rely on.
			 */
			sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
				object UNKNOWN : Value(0, "UNKNOWN")

				object TREAT_DAY_AND_NOOMCOIN : Value(1, "TREAT_DAY_AND_NOOMCOIN")

				object NOOMCOIN : Value(2, "NOOMCOIN")

				object NONE : Value(3, "NONE")

				// Keeps any integer outside 0 to 3 instead of failing to decode it; for example, 9
				// becomes UNRECOGNIZED(9) and is re-encoded as 9.
				class UNRECOGNIZED(value: Int) : Value(value)

				// Equality and hashing look only at the integer, so an UNRECOGNIZED(3) built
				// directly would equal NONE, and two UNRECOGNIZED holding the same number are
				// equal.
				override fun equals(other: Any?): Boolean = other is Value && other.value == value

				override fun hashCode(): Int = value.hashCode()

				// Falls back to the literal UNRECOGNIZED when name is null; fromValue(7) prints as
				// NxMigrationProto.PreMigrationUserState.FeatureAvailability.Value.UNRECOGNIZED(value=7).
				override fun toString(): String =
					"NxMigrationProto.PreMigrationUserState.FeatureAvailability.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

				companion object : Message.Enum.Companion<Value> {
					/**
					 * Searches values linearly. For 3 it returns the NONE singleton; for -1 or 4
					 * it returns a new UNRECOGNIZED carrying that number.
					 */
					override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value }
						?: Value.UNRECOGNIZED(value)

					/**
					 * Names must match exactly, case included. UNRECOGNIZED is not in values, so
					 * that name and any other unlisted one throw IllegalArgumentException.
					 */
					override fun fromName(name: String): Value = values
						.firstOrNull { it.name == name }
						?: throw IllegalArgumentException("No Value with name: $name")

					/**
					 * fromValue and fromName search only this list, so a case missing from it
					 * would decode as UNRECOGNIZED and fail lookup by name.
					 */
					val values: List<Value> by lazy { listOf(UNKNOWN, TREAT_DAY_AND_NOOMCOIN, NOOMCOIN, NONE) }
				}
			}

			companion object : Message.Companion<FeatureAvailability> {
				/**
				 * An empty field list matches the wrapper having no properties, so every field
				 * decoded into it lands in unknownFields.
				 */
				override val descriptor: MessageDescriptor<FeatureAvailability> = MessageDescriptor(
					fullName = "noom_contracts.usermodel.baselined.features.NxMigrationProto.PreMigrationUserState.FeatureAvailability",
					messageClass = FeatureAvailability::class,
					messageCompanion = this,
					fields = emptyList()
				)

				override fun decodeWith(u: MessageDecoder): FeatureAvailability = decodeWithImpl(u)

				val defaultInstance: FeatureAvailability by lazy { FeatureAvailability() }
			}
		}
	}

	/**
	 * A single flag at field 1. With presence tracking, null means unset, while an explicit false
	 * is a real value that is still encoded.
	 */
	@Suppress("DEPRECATION")
	data class TreatDayOnboarding(
		val enabled: Boolean? = null,
		override val unknownFields: Map<Int, UnknownField> = emptyMap()
	) : Message {
		override val protoSize: Int by lazy { super.protoSize }

		override operator fun plus(other: Message?): TreatDayOnboarding = protoMergeImpl(other)

		companion object : Message.Companion<TreatDayOnboarding> {
			// The fully qualified name keeps this type distinct from the other single-flag
			// onboarding messages, though their field layout is identical.
			override val descriptor: MessageDescriptor<TreatDayOnboarding> = MessageDescriptor(
				fullName = "noom_contracts.usermodel.baselined.features.NxMigrationProto.TreatDayOnboarding",
				messageClass = TreatDayOnboarding::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "enabled",
						number = 1,
						type = Type.Primitive.Bool(hasPresence = true),
						jsonName = "enabled",
						value = TreatDayOnboarding::enabled
					)
				)
			)

			override fun decodeWith(u: MessageDecoder): TreatDayOnboarding = decodeWithImpl(u)

			val defaultInstance: TreatDayOnboarding by lazy { TreatDayOnboarding() }
		}
	}

	/**
	 * Same one-flag layout as TreatDayOnboarding: a presence-tracked enabled at field 1.
	 */
	@Suppress("DEPRECATION")
	data class WelcomeInterstitialOnboarding(
		val enabled: Boolean? = null,
		override val unknownFields: Map<Int, UnknownField> = emptyMap()
	) : Message {
		override val protoSize: Int by lazy { super.protoSize }

		override operator fun plus(other: Message?): WelcomeInterstitialOnboarding = protoMergeImpl(other)

		companion object : Message.Companion<WelcomeInterstitialOnboarding> {
			// Shares the field name enabled and number 1 with its sibling messages, yet the
			// distinct fullName and messageClass keep the descriptors separate.
			override val descriptor: MessageDescriptor<WelcomeInterstitialOnboarding> = MessageDescriptor(
				fullName = "noom_contracts.usermodel.baselined.features.NxMigrationProto.WelcomeInterstitialOnboarding",
				messageClass = WelcomeInterstitialOnboarding::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "enabled",
						number = 1,
						type = Type.Primitive.Bool(hasPresence = true),
						jsonName = "enabled",
						value = WelcomeInterstitialOnboarding::enabled
					)
				)
			)

			override fun decodeWith(u: MessageDecoder): WelcomeInterstitialOnboarding = decodeWithImpl(u)

			val defaultInstance: WelcomeInterstitialOnboarding by lazy { WelcomeInterstitialOnboarding() }
		}
	}

	/**
	 * Field 1 is the enabled flag and field 2 a ToolbeltOnboardingVariation.Value. Both track
	 * presence, so each can be unset independently.
	 */
	@Suppress("DEPRECATION")
	data class ToolbeltOnboarding(
		val enabled: Boolean? = null,
		val variation: ToolbeltOnboardingVariation.Value? = null,
		override val unknownFields: Map<Int, UnknownField> = emptyMap()
	) : Message {
		override val protoSize: Int by lazy { super.protoSize }

		override operator fun plus(other: Message?): ToolbeltOnboarding = protoMergeImpl(other)

		companion object : Message.Companion<ToolbeltOnboarding> {
			// The variation field resolves integers through
			// ToolbeltOnboardingVariation.Value.Companion while decoding, so unknown numbers
			// survive as UNRECOGNIZED.
			override val descriptor: MessageDescriptor<ToolbeltOnboarding> = MessageDescriptor(
				fullName = "noom_contracts.usermodel.baselined.features.NxMigrationProto.ToolbeltOnboarding",
				messageClass = ToolbeltOnboarding::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "enabled",
						number = 1,
						type = Type.Primitive.Bool(hasPresence = true),
						jsonName = "enabled",
						value = ToolbeltOnboarding::enabled
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "variation",
						number = 2,
						type = Type.Enum(enumCompanion = ToolbeltOnboardingVariation.Value.Companion, hasPresence = true),
						jsonName = "variation",
						value = ToolbeltOnboarding::variation
					)
				)
			)

			override fun decodeWith(u: MessageDecoder): ToolbeltOnboarding = decodeWithImpl(u)

			val defaultInstance: ToolbeltOnboarding by lazy { ToolbeltOnboarding() }
		}

		/**
		 * Another field-less wrapper whose only role is to scope its Value enum.
		 */
		@Suppress("DEPRECATION")
		data class ToolbeltOnboardingVariation(
			override val unknownFields: Map<Int, UnknownField> = emptyMap()
		) : Message {
			override val protoSize: Int by lazy { super.protoSize }

			override operator fun plus(other: Message?): ToolbeltOnboardingVariation = protoMergeImpl(other)

			/**
			 * Known values run from 0 to 4, and every other integer becomes UNRECOGNIZED.
			 */
			sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
				object UNKNOWN : Value(0, "UNKNOWN")

				object NONE : Value(1, "NONE")

				object UNPIN_WATER : Value(2, "UNPIN_WATER")

				object UNPIN_LESSONS : Value(3, "UNPIN_LESSONS")

				object PIN_MOOD : Value(4, "PIN_MOOD")

				class UNRECOGNIZED(value: Int) : Value(value)

				// As with the other enums, only the integer decides equality, not the object's
				// identity or name.
				override fun equals(other: Any?): Boolean = other is Value && other.value == value

				override fun hashCode(): Int = value.hashCode()

				override fun toString(): String =
					"NxMigrationProto.ToolbeltOnboarding.ToolbeltOnboardingVariation.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

				companion object : Message.Enum.Companion<Value> {
					/**
					 * For 4 it returns PIN_MOOD; for 5 it returns UNRECOGNIZED(5).
					 */
					override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value }
						?: Value.UNRECOGNIZED(value)

					/**
					 * Lookup is by exact name, so unpin_water in lowercase throws
					 * IllegalArgumentException.
					 */
					override fun fromName(name: String): Value = values
						.firstOrNull { it.name == name }
						?: throw IllegalArgumentException("No Value with name: $name")

					val values: List<Value> by lazy { listOf(UNKNOWN, NONE, UNPIN_WATER, UNPIN_LESSONS, PIN_MOOD) }
				}
			}

			companion object : Message.Companion<ToolbeltOnboardingVariation> {
				override val descriptor: MessageDescriptor<ToolbeltOnboardingVariation> = MessageDescriptor(
					fullName = "noom_contracts.usermodel.baselined.features.NxMigrationProto.ToolbeltOnboarding.ToolbeltOnboardingVariation",
					messageClass = ToolbeltOnboardingVariation::class,
					messageCompanion = this,
					fields = emptyList()
				)

				override fun decodeWith(u: MessageDecoder): ToolbeltOnboardingVariation = decodeWithImpl(u)

				val defaultInstance: ToolbeltOnboardingVariation by lazy { ToolbeltOnboardingVariation() }
			}
		}
	}

	/**
	 * Field 1 is the enabled flag, field 2 the variation enum and field 3 the award flag; all
	 * three track presence.
	 */
	@Suppress("DEPRECATION")
	data class NoomcoinOnboarding(
		val enabled: Boolean? = null,
		val variation: NoomcoinOnboardingVariation.Value? = null,
		val needsNoomcoinAward: Boolean? = null,
		override val unknownFields: Map<Int, UnknownField> = emptyMap()
	) : Message {
		override val protoSize: Int by lazy { super.protoSize }

		override operator fun plus(other: Message?): NoomcoinOnboarding = protoMergeImpl(other)

		companion object : Message.Companion<NoomcoinOnboarding> {
			// needsNoomcoinAward is wire field 3, after variation at field 2, matching its
			// constructor position.
			override val descriptor: MessageDescriptor<NoomcoinOnboarding> = MessageDescriptor(
				fullName = "noom_contracts.usermodel.baselined.features.NxMigrationProto.NoomcoinOnboarding",
				messageClass = NoomcoinOnboarding::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "enabled",
						number = 1,
						type = Type.Primitive.Bool(hasPresence = true),
						jsonName = "enabled",
						value = NoomcoinOnboarding::enabled
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "variation",
						number = 2,
						type = Type.Enum(enumCompanion = NoomcoinOnboardingVariation.Value.Companion, hasPresence = true),
						jsonName = "variation",
						value = NoomcoinOnboarding::variation
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "needs_noomcoin_award",
						number = 3,
						type = Type.Primitive.Bool(hasPresence = true),
						jsonName = "needsNoomcoinAward",
						value = NoomcoinOnboarding::needsNoomcoinAward
					)
				)
			)

			override fun decodeWith(u: MessageDecoder): NoomcoinOnboarding = decodeWithImpl(u)

			val defaultInstance: NoomcoinOnboarding by lazy { NoomcoinOnboarding() }
		}

		/**
		 * A field-less wrapper that scopes the Value enum for this message's variation field.
		 */
		@Suppress("DEPRECATION")
		data class NoomcoinOnboardingVariation(
			override val unknownFields: Map<Int, UnknownField> = emptyMap()
		) : Message {
			override val protoSize: Int by lazy { super.protoSize }

			override operator fun plus(other: Message?): NoomcoinOnboardingVariation = protoMergeImpl(other)

			/**
			 * Known values are 0 to 2, and any other integer becomes UNRECOGNIZED.
			 */
			sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
				object UNKNOWN : Value(0, "UNKNOWN")

				object INTERSTITIAL : Value(1, "INTERSTITIAL")

				object TOOL_TIP : Value(2, "TOOL_TIP")

				class UNRECOGNIZED(value: Int) : Value(value)

				override fun equals(other: Any?): Boolean = other is Value && other.value == value

				override fun hashCode(): Int = value.hashCode()

				override fun toString(): String =
					"NxMigrationProto.NoomcoinOnboarding.NoomcoinOnboardingVariation.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

				companion object : Message.Enum.Companion<Value> {
					/**
					 * For 2 it returns TOOL_TIP; for 3 it returns UNRECOGNIZED(3), because values
					 * holds only three cases.
					 */
					override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value }
						?: Value.UNRECOGNIZED(value)

					override fun fromName(name: String): Value = values
						.firstOrNull { it.name == name }
						?: throw IllegalArgumentException("No Value with name: $name")

					/**
					 * Order follows the integer values, but lookups compare values rather than
					 * positions, so the order does not change the results.
					 */
					val values: List<Value> by lazy { listOf(UNKNOWN, INTERSTITIAL, TOOL_TIP) }
				}
			}

			companion object : Message.Companion<NoomcoinOnboardingVariation> {
				override val descriptor: MessageDescriptor<NoomcoinOnboardingVariation> = MessageDescriptor(
					fullName = "noom_contracts.usermodel.baselined.features.NxMigrationProto.NoomcoinOnboarding.NoomcoinOnboardingVariation",
					messageClass = NoomcoinOnboardingVariation::class,
					messageCompanion = this,
					fields = emptyList()
				)

				override fun decodeWith(u: MessageDecoder): NoomcoinOnboardingVariation = decodeWithImpl(u)

				val defaultInstance: NoomcoinOnboardingVariation by lazy { NoomcoinOnboardingVariation() }
			}
		}
	}

	/**
	 * A single presence-tracked enabled flag at field 1, the same layout as the other one-flag
	 * onboarding messages.
	 */
	@Suppress("DEPRECATION")
	data class CurriculumOnboarding(
		val enabled: Boolean? = null,
		override val unknownFields: Map<Int, UnknownField> = emptyMap()
	) : Message {
		override val protoSize: Int by lazy { super.protoSize }

		override operator fun plus(other: Message?): CurriculumOnboarding = protoMergeImpl(other)

		companion object : Message.Companion<CurriculumOnboarding> {
			override val descriptor: MessageDescriptor<CurriculumOnboarding> = MessageDescriptor(
				fullName = "noom_contracts.usermodel.baselined.features.NxMigrationProto.CurriculumOnboarding",
				messageClass = CurriculumOnboarding::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "enabled",
						number = 1,
						type = Type.Primitive.Bool(hasPresence = true),
						jsonName = "enabled",
						value = CurriculumOnboarding::enabled
					)
				)
			)

			override fun decodeWith(u: MessageDecoder): CurriculumOnboarding = decodeWithImpl(u)

			val defaultInstance: CurriculumOnboarding by lazy { CurriculumOnboarding() }
		}
	}

	companion object : Message.Companion<NxMigrationProto> {
		/**
		 * Wire order is time_migration_completed (1), has_completed_migration (2),
		 * onboarding_state (3) and pre_migration_user_state (4), which differs from constructor
		 * order. Field 1 uses pbandk's Timestamp companion, so it decodes as the protobuf
		 * well-known Timestamp type.
		 */
		override val descriptor: MessageDescriptor<NxMigrationProto> = MessageDescriptor(
			fullName = "noom_contracts.usermodel.baselined.features.NxMigrationProto",
			messageClass = NxMigrationProto::class,
			messageCompanion = this,
			fields = listOf(
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "time_migration_completed",
					number = 1,
					type = Type.Message(messageCompanion = Timestamp.Companion),
					jsonName = "timeMigrationCompleted",
					value = NxMigrationProto::timeMigrationCompleted
				),
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "has_completed_migration",
					number = 2,
					type = Type.Primitive.Bool(hasPresence = true),
					jsonName = "hasCompletedMigration",
					value = NxMigrationProto::hasCompletedMigration
				),
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "onboarding_state",
					number = 3,
					type = Type.Message(messageCompanion = OnboardingState.Companion),
					jsonName = "onboardingState",
					value = NxMigrationProto::onboardingState
				),
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "pre_migration_user_state",
					number = 4,
					type = Type.Message(messageCompanion = PreMigrationUserState.Companion),
					jsonName = "preMigrationUserState",
					value = NxMigrationProto::preMigrationUserState
				)
			)
		)

		/**
		 * The entry point for decoding a whole record. Nested messages are decoded through the
		 * companions named in the descriptor above, and each level keeps its own unknown fields.
		 */
		override fun decodeWith(u: MessageDecoder): NxMigrationProto = decodeWithImpl(u)

		/**
		 * The empty record: no completion time, flag, onboarding state or pre-migration snapshot,
		 * and no unknown fields.
		 */
		val defaultInstance: NxMigrationProto by lazy { NxMigrationProto() }
	}
}
