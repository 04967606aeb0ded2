/*
 * Models a response holding a list of rule conflicts for the pbandk protobuf runtime. The data
 * class carries the values and any unknown fields. Its companion's descriptor tells the runtime
 * how the list maps to field 1, both on the wire and in JSON. Merging and decoding are passed to
 * helpers that read that descriptor.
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
data class DetectRuleSetsConflictsForExperimentsResponseProto(
    val conflicts: List<PersonalizationRuleConflictProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override operator fun plus(other: Message?): DetectRuleSetsConflictsForExperimentsResponseProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<DetectRuleSetsConflictsForExperimentsResponseProto>
        get() = Companion.descriptor

    /**
     * Computed on first access, then reused for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<DetectRuleSetsConflictsForExperimentsResponseProto> {

        override fun decodeWith(u: MessageDecoder): DetectRuleSetsConflictsForExperimentsResponseProto = decodeWithImpl(u)

        /**
         * Created once, with no conflicts and no unknown fields.
         */
        val defaultInstance: DetectRuleSetsConflictsForExperimentsResponseProto by lazy { DetectRuleSetsConflictsForExperimentsResponseProto() }

        /**
         * Field 1 is repeated, so it holds any number of conflict messages. The field points back
         * through a property reference because this descriptor is still being assigned while the
         * list is built.
         */
        override val descriptor: MessageDescriptor<DetectRuleSetsConflictsForExperimentsResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.DetectRuleSetsConflictsForExperimentsResponseProto",
                messageClass = DetectRuleSetsConflictsForExperimentsResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "conflicts",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = PersonalizationRuleConflictProto)),
                        jsonName = "conflicts",
                        value = DetectRuleSetsConflictsForExperimentsResponseProto::conflicts
                    )
                )
            )
    }
}
