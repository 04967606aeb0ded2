/*
 * Defines a protobuf message for the pbandk runtime that carries a list of eligible plan strings,
 * an optional plan-type enum, and any unknown fields. The companion's descriptor describes both
 * fields, their numbers and JSON names, for pbandk to encode, decode and convert to JSON. The
 * nested enum maps wire integers to four named objects and wraps any other integer instead of
 * rejecting it.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NoomMedPlanEligibilityConfirmedProto(
    val eligibleMedPlans: kotlin.collections.List<String> = emptyList(),
    val medPlanType: MedPlanType? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and other may be null.
     */
    override operator fun plus(other: Message?): NoomMedPlanEligibilityConfirmedProto = protoMergeImpl(other)

    /**
     * Every instance returns the one shared companion descriptor.
     */
    override val descriptor: MessageDescriptor<NoomMedPlanEligibilityConfirmedProto>
      get() = Companion.descriptor

    // Computed once on first access and cached
    override val protoSize: Int by lazy { super.protoSize }

    abstract class MedPlanType private constructor(
        override val value: Int,
        override val name: String? = null,
    ) : Message.Enum {
        /**
         * Equality uses only the number, so two UNRECOGNIZED(5) instances are equal.
         */
        override fun equals(other: Any?): Boolean = other is MedPlanType && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String {
          // UNRECOGNIZED has no name, so its string is like
          // "NoomMedPlanEligibilityConfirmedProto.MedPlanType.UNRECOGNIZED(value=7)".
          val name = this.name ?: "UNRECOGNIZED"
          return "NoomMedPlanEligibilityConfirmedProto.MedPlanType.$name(value=$value)"
        }

        object UNKNOWN : MedPlanType(0, "UNKNOWN")

        object COMPOUNDED_ONLY : MedPlanType(1, "COMPOUNDED_ONLY")

        object BRANDED_ONLY : MedPlanType(2, "BRANDED_ONLY")

        object COMPOUNDED_OR_BRANDED : MedPlanType(3, "COMPOUNDED_OR_BRANDED")

        /**
         * Keeps any wire number other than 0 to 3 so it is not lost.
         */
        class UNRECOGNIZED(
            value: Int,
        ) : MedPlanType(value)

        companion object : Message.Enum.Companion<MedPlanType> {
            val values: kotlin.collections.List<MedPlanType> by kotlin.lazy {
              kotlin.collections.listOf(
                  UNKNOWN,
                  COMPOUNDED_ONLY,
                  BRANDED_ONLY,
                  COMPOUNDED_OR_BRANDED,
              )
            }

            /**
             * Scans the four known values: 2 gives BRANDED_ONLY, while 9 gives UNRECOGNIZED(9)
             * rather than an error.
             */
            override fun fromValue(`value`: Int): MedPlanType = values.firstOrNull { it.value ==
                value
                } ?: UNRECOGNIZED(`value`)

            /**
             * Unlike fromValue, an unknown name throws; "UNRECOGNIZED" throws too, because that
             * class has a null name.
             */
            override fun fromName(name: String): MedPlanType = values.firstOrNull { it.name ==
                name
                } ?: throw IllegalArgumentException("No MedPlanType with name: $name")
        }
    }

    companion object : Message.Companion<NoomMedPlanEligibilityConfirmedProto> {
      /**
       * Empty list and null plan type.
       */
      val defaultInstance: NoomMedPlanEligibilityConfirmedProto by lazy { NoomMedPlanEligibilityConfirmedProto() }

      override fun decodeWith(u: MessageDecoder): NoomMedPlanEligibilityConfirmedProto =
          NoomMedPlanEligibilityConfirmedProto.decodeWithImpl(u)

      override val descriptor: MessageDescriptor<NoomMedPlanEligibilityConfirmedProto> = MessageDescriptor(
        fullName = "noom_contracts.events.buyflow.NoomMedPlanEligibilityConfirmedProto",
        messageClass = NoomMedPlanEligibilityConfirmedProto::class,
        messageCompanion = this,
        fields = buildList(2) {
          // hasPresence matches the nullable property, so an unset field (null) stays distinct
          // from UNKNOWN (0).
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "med_plan_type",
              number = 1,
              type = FieldDescriptor.Type.Enum(enumCompanion = MedPlanType.Companion, hasPresence = true),
              jsonName = "medPlanType",
              value = NoomMedPlanEligibilityConfirmedProto::medPlanType
            )
          )
          // Wire identity comes from the field number, not from the order of fields in the
          // constructor.
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "eligible_med_plans",
              number = 2,
              type = FieldDescriptor.Type.Repeated<String>(valueType = FieldDescriptor.Type.Primitive.String()),
              jsonName = "eligibleMedPlans",
              value = NoomMedPlanEligibilityConfirmedProto::eligibleMedPlans
            )
          )
        }
      )
    }
  }
