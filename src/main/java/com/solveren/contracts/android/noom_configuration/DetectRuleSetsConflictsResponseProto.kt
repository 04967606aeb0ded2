/*
 * Wraps a list of rule-conflict messages as a pbandk protobuf message and keeps any unrecognized
 * wire fields alongside them. Generic encode, decode and merge helpers read the companion's
 * descriptor to handle this type, so a new field needs both a constructor property and a matching
 * FieldDescriptor entry.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.config_platform.PersonalizationRuleConflictProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class DetectRuleSetsConflictsResponseProto(
    val conflicts: List<PersonalizationRuleConflictProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<DetectRuleSetsConflictsResponseProto> get() = Companion.descriptor
    override fun plus(other: Message?): DetectRuleSetsConflictsResponseProto = protoMergeImpl(other)
    /**
     * Computed on first read and cached; reuse holds because every property is an immutable val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<DetectRuleSetsConflictsResponseProto> {
        /**
         * Shared empty message with no conflicts and no unknown fields.
         */
        val defaultInstance: DetectRuleSetsConflictsResponseProto by lazy { DetectRuleSetsConflictsResponseProto() }
        override fun decodeWith(u: MessageDecoder): DetectRuleSetsConflictsResponseProto = decodeWithImpl(u)

        /**
         * The field's messageDescriptor is a property reference because this descriptor is still
         * being built when the field list is created.
         */
        override val descriptor: MessageDescriptor<DetectRuleSetsConflictsResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.DetectRuleSetsConflictsResponseProto",
                messageClass = DetectRuleSetsConflictsResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "conflicts",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = PersonalizationRuleConflictProto)),
                        jsonName = "conflicts",
                        value = DetectRuleSetsConflictsResponseProto::conflicts
                    )
                )
            )
    }
}
