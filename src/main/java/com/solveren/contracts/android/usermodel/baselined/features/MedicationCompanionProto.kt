/*
 * Defines an immutable protobuf message, built on the pbandk library, for a user's medication
 * companion state: an enabled flag, the first-enabled timestamp, an enable counter, the last
 * enable reason, and nested assessment and onboarding messages. The companion's descriptor maps
 * each property to its wire number and JSON name. Decoding and merging are handed to
 * decodeWithImpl and protoMergeImpl. Fields the descriptor does not know are kept in
 * unknownFields.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import com.solveren.contracts.android.backend.medication_companion.MedicationCompanionUpdateReasonEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Every field defaults to null, and the scalar fields have presence, so null means "not sent" and
 * stays distinct from false or 0.
 */
@Export
data class MedicationCompanionProto(
  val firstEnabledDate: Timestamp? = null,
  val assessment: AssessmentProto? = null,
  val onboarding: OnboardingProto? = null,
  val enabled: Boolean? = null,
  val companionEnabledCounter: Int? = null,
  val lastEnabledReason: MedicationCompanionUpdateReasonEnumProto.Value? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override val descriptor: MessageDescriptor<MedicationCompanionProto> get() = Companion.descriptor
  /**
   * Merges another message into this one through protoMergeImpl and returns a new instance rather
   * than changing this one.
   */
  override operator fun plus(other: Message?): MedicationCompanionProto = protoMergeImpl(other)
  /**
   * The encoded size is worked out on first access and then cached, which holds only because every
   * property is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<MedicationCompanionProto> {
    /**
     * A shared instance with every field unset, created on first use.
     */
    val defaultInstance: MedicationCompanionProto by lazy { MedicationCompanionProto() }

    /**
     * Reads an encoded message through decodeWithImpl, which matches incoming field numbers
     * against the descriptor below.
     */
    override fun decodeWith(u: MessageDecoder): MedicationCompanionProto = decodeWithImpl(u)

    /**
     * The list runs in wire-number order, not constructor order, so enabled is field 1 though it
     * is declared fourth. Renumbering any entry would break reading of data already encoded.
     */
    override val descriptor: MessageDescriptor<MedicationCompanionProto> =
        MessageDescriptor(
            fullName =
                "noom_contracts.usermodel.baselined.features.MedicationCompanionProto",
            messageClass = MedicationCompanionProto::class, messageCompanion = this,
            fields =
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor, name =
                        "enabled", number = 1, type =
                        FieldDescriptor.Type.Primitive.Bool(hasPresence = true), jsonName =
                        "enabled", value = MedicationCompanionProto::enabled),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor, name =
                        "first_enabled_date", number = 2, type =
                        FieldDescriptor.Type.Message(messageCompanion = Timestamp), jsonName =
                        "firstEnabledDate", value = MedicationCompanionProto::firstEnabledDate),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor, name =
                        "assessment", number = 3, type =
                        FieldDescriptor.Type.Message(messageCompanion = AssessmentProto), jsonName =
                        "assessment", value = MedicationCompanionProto::assessment),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor, name =
                        "onboarding", number = 4, type =
                        FieldDescriptor.Type.Message(messageCompanion = OnboardingProto), jsonName =
                        "onboarding", value = MedicationCompanionProto::onboarding),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor, name =
                        "companion_enabled_counter", number = 5, type =
                        FieldDescriptor.Type.Primitive.Int32(hasPresence = true), jsonName =
                        "companionEnabledCounter", value =
                        MedicationCompanionProto::companionEnabledCounter),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor, name =
                        "last_enabled_reason", number = 6, type =
                        FieldDescriptor.Type.Enum(enumCompanion =
                        MedicationCompanionUpdateReasonEnumProto.Value, hasPresence = true),
                        jsonName = "lastEnabledReason", value =
                        MedicationCompanionProto::lastEnabledReason)))
  }
}
