/*
 * Holds a protobuf message that pairs two rule identifiers with a conflict mask string and a
 * description, built on the pbandk library. Instances are immutable; merging, decoding and size
 * calculation go through pbandk helpers that read the companion's descriptor, which lists field
 * numbers 1 to 4 with their proto and JSON names. Wire fields not in that list are kept in
 * unknownFields.
 */
package com.solveren.contracts.android.noom_configuration.config_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The two rule IDs default to null and the two strings to empty, so a no-argument instance equals
 * defaultInstance.
 */
@Export
data class PersonalizationRuleConflictProto(
    val ruleId1: PersonalizationRuleIdProto? = null,
    val ruleId2: PersonalizationRuleIdProto? = null,
    val conflictMask: String = "",
    val description: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging hands both messages to protoMergeImpl and returns a new instance.
     */
    override operator fun plus(other: Message?): PersonalizationRuleConflictProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PersonalizationRuleConflictProto> get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then cached, which holds because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<PersonalizationRuleConflictProto> {
        /**
         * Built on first use and then shared, as an all-default instance.
         */
        val defaultInstance: PersonalizationRuleConflictProto by lazy { PersonalizationRuleConflictProto() }
        /**
         * Decoding hands the decoder to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): PersonalizationRuleConflictProto = PersonalizationRuleConflictProto.decodeWithImpl(u)

        /**
         * Each field entry points back through the property reference this::descriptor, because
         * the descriptor is still being built when the list is created.
         */
        override val descriptor: MessageDescriptor<PersonalizationRuleConflictProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.config_platform.PersonalizationRuleConflictProto",
                messageClass = PersonalizationRuleConflictProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "rule_id1",
                        number = 1,
                        type = FieldDescriptor.Type.Message(PersonalizationRuleIdProto),
                        jsonName = "ruleId1",
                        value = PersonalizationRuleConflictProto::ruleId1
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "rule_id2",
                        number = 2,
                        type = FieldDescriptor.Type.Message(PersonalizationRuleIdProto),
                        jsonName = "ruleId2",
                        value = PersonalizationRuleConflictProto::ruleId2
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "conflict_mask",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "conflictMask",
                        value = PersonalizationRuleConflictProto::conflictMask
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "description",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "description",
                        value = PersonalizationRuleConflictProto::description
                    )
                )
            )
    }
}
