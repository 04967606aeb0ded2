/*
 * Defines a protobuf configuration message, built on the pbandk library, that maps a
 * program-version string to an assignment rule made of a boolean default and a list of required
 * course names. Each message type pairs an immutable data class with a companion object whose
 * descriptor lists field names, numbers, wire types and JSON names. pbandk reads that descriptor
 * for encoding, decoding, merging and sizing. The entry type is the on-the-wire shape of one map
 * pair, so a config with two versions encodes as two repeated entries under field 1.
 */
package com.solveren.contracts.android.noom_configuration.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Top-level message; every property has a default, so a no-argument instance is the empty
 * configuration.
 */
@Export
data class MedUserToExternalCoachAssignmentConfigProto(
    val assignmentRulesByProgramVersion: Map<String, AssignmentRuleProto> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Merges another message into this one under protobuf merge rules and returns a new instance,
     * leaving both inputs unchanged.
     */
    override operator fun plus(other: Message?): MedUserToExternalCoachAssignmentConfigProto =
        protoMergeImpl(other)

    /**
     * Delegates to the companion so that all instances share one descriptor object.
     */
    override val descriptor: MessageDescriptor<MedUserToExternalCoachAssignmentConfigProto>
        get() = Companion.descriptor

    /**
     * The encoded byte size is computed on first read and then reused, which relies on every
     * property being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MedUserToExternalCoachAssignmentConfigProto> {
        /**
         * Built lazily on first use and shared afterwards, so callers needing an empty message
         * avoid allocating a new one.
         */
        val defaultInstance: MedUserToExternalCoachAssignmentConfigProto by lazy { MedUserToExternalCoachAssignmentConfigProto() }

        /**
         * The field list determines what the codec reads and writes. Field numbers must stay
         * stable, or data encoded earlier decodes into the wrong fields.
         */
        override val descriptor: MessageDescriptor<MedUserToExternalCoachAssignmentConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.coaching.MedUserToExternalCoachAssignmentConfigProto",
                messageClass = MedUserToExternalCoachAssignmentConfigProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<MedUserToExternalCoachAssignmentConfigProto, *>>(1) {
                    // Using a property reference lets the field point back to the descriptor while
                    // it is still being initialised, instead of reading a value that is not yet
                    // assigned.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "assignment_rules_by_program_version",
                            number = 1,
                            type = FieldDescriptor.Type.Map<String, AssignmentRuleProto>(
                                keyType = FieldDescriptor.Type.Primitive.String(),
                                valueType = FieldDescriptor.Type.Message(messageCompanion = AssignmentRuleProto.Companion)
                            ),
                            jsonName = "assignmentRulesByProgramVersion",
                            value = MedUserToExternalCoachAssignmentConfigProto::assignmentRulesByProgramVersion
                        )
                    )
                }
            )

        /**
         * Entry point pbandk uses to build this message from a decoder positioned at its bytes.
         */
        override fun decodeWith(u: MessageDecoder): MedUserToExternalCoachAssignmentConfigProto =
            MedUserToExternalCoachAssignmentConfigProto.decodeWithImpl(u)
    }

    /**
     * Wire form of one map entry: key is field 1 and value is field 2.
     */
    data class AssignmentRulesByProgramVersionEntry(
        override val key: String = "",
        override val value: AssignmentRuleProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, AssignmentRuleProto?> {
        /**
         * Merge for a single map entry, which follows the same rules as the outer message.
         */
        override operator fun plus(other: Message?): AssignmentRulesByProgramVersionEntry = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<AssignmentRulesByProgramVersionEntry>
            get() = Companion.descriptor

        /**
         * Cached size, as in the outer message.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<AssignmentRulesByProgramVersionEntry> {
            /**
             * Shared empty entry, created only when first requested.
             */
            val defaultInstance: AssignmentRulesByProgramVersionEntry by lazy { AssignmentRulesByProgramVersionEntry() }

            /**
             * Two fields, key and value, which is the layout protobuf uses for each map pair.
             */
            override val descriptor: MessageDescriptor<AssignmentRulesByProgramVersionEntry> =
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.coaching.MedUserToExternalCoachAssignmentConfigProto.AssignmentRulesByProgramVersionEntry",
                    messageClass = AssignmentRulesByProgramVersionEntry::class,
                    messageCompanion = this,
                    fields = buildList<FieldDescriptor<AssignmentRulesByProgramVersionEntry, *>>(2) {
                        // Example: for the pair "v2" to a rule, this field carries "v2", and field
                        // 2 below carries the encoded rule.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "key",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "key",
                                value = AssignmentRulesByProgramVersionEntry::key
                            )
                        )
                        // Typed as nullable so that an entry decoded without a value field yields
                        // null rather than failing.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "value",
                                number = 2,
                                type = FieldDescriptor.Type.Message(messageCompanion = AssignmentRuleProto.Companion),
                                jsonName = "value",
                                value = AssignmentRulesByProgramVersionEntry::value
                            )
                        )
                    }
                )

            /**
             * Decodes one entry. The outer map's type descriptor relies on this layout when it
             * rebuilds the map.
             */
            override fun decodeWith(u: MessageDecoder): AssignmentRulesByProgramVersionEntry =
                AssignmentRulesByProgramVersionEntry.decodeWithImpl(u)
        }
    }

    /**
     * One rule: a boolean flag plus the ordered course names, which may repeat. Both default to
     * empty values, so a rule missing from the wire reads as false with no courses.
     */
    data class AssignmentRuleProto(
        val defaultValue: Boolean = false,
        val requiredCourses: List<String> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merges rules. Under protobuf rules, repeated fields concatenate and scalars take the
         * other message's set value.
         */
        override operator fun plus(other: Message?): AssignmentRuleProto = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<AssignmentRuleProto>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<AssignmentRuleProto> {
            /**
             * Lazily built empty rule, shared by every caller.
             */
            val defaultInstance: AssignmentRuleProto by lazy { AssignmentRuleProto() }

            override val descriptor: MessageDescriptor<AssignmentRuleProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.coaching.MedUserToExternalCoachAssignmentConfigProto.AssignmentRuleProto",
                    messageClass = AssignmentRuleProto::class,
                    messageCompanion = this,
                    fields = buildList<FieldDescriptor<AssignmentRuleProto, *>>(2) {
                        // Field 1, a boolean, exposed in JSON as defaultValue.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "default_value",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.Bool(),
                                jsonName = "defaultValue",
                                value = AssignmentRuleProto::defaultValue
                            )
                        )
                        // Field 2 is repeated, so each course name is one string element. Decoding
                        // keeps the order the elements arrive in.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "required_courses",
                                number = 2,
                                type = FieldDescriptor.Type.Repeated<String>(
                                    valueType = FieldDescriptor.Type.Primitive.String()
                                ),
                                jsonName = "requiredCourses",
                                value = AssignmentRuleProto::requiredCourses
                            )
                        )
                    }
                )

            /**
             * Builds a rule from the decoder. The map's value type and the entry's value field
             * both reach it through this companion.
             */
            override fun decodeWith(u: MessageDecoder): AssignmentRuleProto = AssignmentRuleProto.decodeWithImpl(u)
        }
    }
}
