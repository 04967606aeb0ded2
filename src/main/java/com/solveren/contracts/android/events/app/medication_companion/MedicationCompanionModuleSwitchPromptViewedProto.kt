/*
 * Defines an event message with a single companion state field, described so that pbandk can
 * encode and decode it. The companion descriptor binds wire field number 1 and the JSON name
 * companionState to the property, and decoding is handed to decodeWithImpl. Equality and hashing
 * come from the data class and cover both companionState and unknownFields.
 */
package com.solveren.contracts.android.events.app.medication_companion

import pbandk.Export

@Export
public data class MedicationCompanionModuleSwitchPromptViewedProto(
    val companionState: MedicationCompanionEnumsProto.State = MedicationCompanionEnumsProto.State.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): MedicationCompanionModuleSwitchPromptViewedProto = protoMergeImpl(other)
    /**
     * Computed on first access and cached for each instance.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = MedicationCompanionModuleSwitchPromptViewedProto.descriptor

    public companion object : pbandk.Message.Companion<MedicationCompanionModuleSwitchPromptViewedProto> {
        public val defaultInstance: MedicationCompanionModuleSwitchPromptViewedProto by lazy { MedicationCompanionModuleSwitchPromptViewedProto() }

        public override fun decodeWith(u: pbandk.MessageDecoder): MedicationCompanionModuleSwitchPromptViewedProto = MedicationCompanionModuleSwitchPromptViewedProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<MedicationCompanionModuleSwitchPromptViewedProto> =
          pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.app.medication_companion.MedicationCompanionModuleSwitchPromptViewedProto",
            messageClass = MedicationCompanionModuleSwitchPromptViewedProto::class,
            messageCompanion = this,
            fields = listOf(
              pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "companion_state",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Enum(MedicationCompanionEnumsProto.State.Companion),
                jsonName = "companionState",
                value = MedicationCompanionModuleSwitchPromptViewedProto::companionState
              )
            )
          )
    }
}
