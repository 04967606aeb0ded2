/*
 * Defines, with the pbandk library, a protobuf message that holds an optional baseline
 * personalization rule set and a map of experiment rule sets keyed by string. Each companion
 * object builds a MessageDescriptor whose field list ties the protobuf field names, numbers and
 * JSON names to the Kotlin properties. Decoding goes through decodeWith, and merging goes through
 * plus. The nested ExperimentRuleSetsEntry message models one map entry, with the key as field 1
 * and the value as field 2, which matches the wire layout of a protobuf map.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

@Export
data class PersonalizationRuleSetsProto(
    val baselineRuleSet: PersonalizationRuleSetProto? = null,
    val experimentRuleSets: Map<String, PersonalizationRuleSetProto> = emptyMap(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Merging delegates to protoMergeImpl and returns a new instance. The receiver is left
     * unchanged because every property is a val.
     */
    override operator fun plus(other: Message?): PersonalizationRuleSetsProto = protoMergeImpl(other)
    /**
     * The encoded size is computed on first access and then cached. The properties are immutable,
     * so the cached value stays valid for this instance, and copy() gets its own lazy.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Both Message and Map.Entry are implemented, so one decoded entry can be read directly as a
     * key and value pair.
     */
    data class ExperimentRuleSetsEntry(
        override val key: String = "",
        override val value: PersonalizationRuleSetProto? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, PersonalizationRuleSetProto?> {
        override operator fun plus(other: Message?): ExperimentRuleSetsEntry = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }
        companion object : Message.Companion<ExperimentRuleSetsEntry> {
            /**
             * The default entry has an empty key and a null value.
             */
            val defaultInstance: ExperimentRuleSetsEntry by lazy { ExperimentRuleSetsEntry() }
            override fun decodeWith(u: MessageDecoder): ExperimentRuleSetsEntry = ExperimentRuleSetsEntry.decodeWithImpl(u)

            /**
             * Each field refers back through the property reference this::descriptor, so a field
             * can point to the descriptor that is still being built in this initializer.
             */
            override val descriptor: MessageDescriptor<ExperimentRuleSetsEntry> =
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.PersonalizationRuleSetsProto.ExperimentRuleSetsEntry",
                    messageClass = ExperimentRuleSetsEntry::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "key",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "key",
                            value = ExperimentRuleSetsEntry::key
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "value",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = PersonalizationRuleSetProto.Companion),
                            jsonName = "value",
                            value = ExperimentRuleSetsEntry::value
                        )
                    )
                )
        }
    }

    /**
     * The companion also serves as the message's Message.Companion, so callers decode through the
     * type itself.
     */
    companion object : Message.Companion<PersonalizationRuleSetsProto> {
        /**
         * Built lazily with every default: no baseline and an empty experiment map.
         */
        val defaultInstance: PersonalizationRuleSetsProto by lazy { PersonalizationRuleSetsProto() }
        override fun decodeWith(u: MessageDecoder): PersonalizationRuleSetsProto = PersonalizationRuleSetsProto.decodeWithImpl(u)

        /**
         * Field 1 is a single nested message. Field 2 is declared as a Map type, with string keys
         * and PersonalizationRuleSetProto values, rather than as a repeated
         * ExperimentRuleSetsEntry.
         */
        override val descriptor: MessageDescriptor<PersonalizationRuleSetsProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.PersonalizationRuleSetsProto",
                messageClass = PersonalizationRuleSetsProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "baseline_rule_set",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = PersonalizationRuleSetProto.Companion),
                        jsonName = "baselineRuleSet",
                        value = PersonalizationRuleSetsProto::baselineRuleSet
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "experiment_rule_sets",
                        number = 2,
                        type = FieldDescriptor.Type.Map(
                            keyType = FieldDescriptor.Type.Primitive.String(),
                            valueType = FieldDescriptor.Type.Message(messageCompanion = PersonalizationRuleSetProto.Companion)
                        ),
                        jsonName = "experimentRuleSets",
                        value = PersonalizationRuleSetsProto::experimentRuleSets
                    )
                )
            )
    }
}
