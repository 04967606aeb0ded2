/*
 * Holds one report about a personalization rule as a pbandk protobuf message: the path of its
 * ruleset, the rule's id, an optional index of a predicate rule and an optional nested
 * NoomConfigPatchProto. Instances never change after construction. The companion's descriptor
 * lists every field with its name, wire number and JSON name. Decoding and merging hand off to
 * generated helpers.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Any field read from the wire whose number is not in the descriptor lands in unknownFields, keyed
 * by that number, so it is not lost.
 */
@Export
data class PersonalizationRuleReportProto(
    val rulesetPath: String = "",
    val personalizationRuleId: String = "",
    val patch: NoomConfigPatchProto? = null,
    val predicateRuleIndex: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with another message returns a new instance and leaves this one untouched, since all
     * properties are vals.
     */
    override operator fun plus(other: Message?): PersonalizationRuleReportProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PersonalizationRuleReportProto> get() = Companion.descriptor
    /**
     * The size is computed on first use and then cached for this instance; that is only valid
     * because the fields cannot change afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<PersonalizationRuleReportProto> {
        /**
         * This is an instance with every field at its default: empty strings, null patch, null
         * index and no unknown fields.
         */
        val defaultInstance by lazy { PersonalizationRuleReportProto() }
        override fun decodeWith(u: MessageDecoder): PersonalizationRuleReportProto = decodeWithImpl(u)

        /**
         * Wire numbers come from here, not from constructor order: predicate_rule_index is 3 and
         * patch is 4. Only the index field has hasPresence = true, so null and 0 stay distinct: 0
         * is encoded, while null is omitted.
         */
        override val descriptor: MessageDescriptor<PersonalizationRuleReportProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.PersonalizationRuleReportProto",
                messageClass = PersonalizationRuleReportProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ruleset_path",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        value = PersonalizationRuleReportProto::rulesetPath,
                        jsonName = "rulesetPath"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "personalization_rule_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        value = PersonalizationRuleReportProto::personalizationRuleId,
                        jsonName = "personalizationRuleId"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "predicate_rule_index",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        value = PersonalizationRuleReportProto::predicateRuleIndex,
                        jsonName = "predicateRuleIndex"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "patch",
                        number = 4,
                        type = FieldDescriptor.Type.Message(messageCompanion = NoomConfigPatchProto.Companion),
                        value = PersonalizationRuleReportProto::patch,
                        jsonName = "patch"
                    )
                )
            )
    }
}
