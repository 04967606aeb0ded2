/*
 * Defines a pbandk protobuf message that holds a map from string keys to rule messages plus an
 * optional hash string. The companion's descriptor lists both fields, and the library's generic
 * encode, decode and merge code is driven by it. The nested entry message models one map pair on
 * the wire, with the key as field 1 and the rule as field 2.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export

@Export
data class PersonalizationRuleSetProto(
    val personalizationRules: kotlin.collections.Map<kotlin.String, com.solveren.contracts.android.noom_configuration.PersonalizationRuleProto?> = emptyMap(),
    val currentHash: kotlin.String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * The + operator delegates to protoMergeImpl and returns a PersonalizationRuleSetProto; since
     * every property is a val, neither operand is changed.
     */
    override operator fun plus(other: pbandk.Message?): PersonalizationRuleSetProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached, which holds only because all
     * constructor properties are read-only.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Every instance returns the one descriptor held by the companion rather than building its
     * own.
     */
    override val descriptor get() = Companion.descriptor
    companion object : pbandk.Message.Companion<PersonalizationRuleSetProto> {
        /**
         * The default instance has an empty rule map, a null hash and no unknown fields.
         */
        val defaultInstance by lazy { PersonalizationRuleSetProto() }
        /**
         * Decoding is handed to decodeWithImpl, which uses the descriptor below to map field
         * numbers to properties.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): PersonalizationRuleSetProto = decodeWithImpl(u)

        /**
         * The full name and the field numbers make up the wire contract, so renumbering a field
         * breaks compatibility with data already encoded.
         */
        override val descriptor: pbandk.MessageDescriptor<PersonalizationRuleSetProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.PersonalizationRuleSetProto",
                messageClass = PersonalizationRuleSetProto::class,
                messageCompanion = this,
                buildList {
                    // Under protobuf map encoding, each key/rule pair travels as a repeated
                    // PersonalizationRulesEntry with key 1 and value 2.
                    this += pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "personalization_rules",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Map(keyType = pbandk.FieldDescriptor.Type.Primitive.String(), valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.noom_configuration.PersonalizationRuleProto)),
                        jsonName = "personalizationRules",
                        value = PersonalizationRuleSetProto::personalizationRules
                    )
                    // hasPresence pairs with the nullable currentHash, so an absent hash decodes
                    // as null, distinct from an empty string.
                    this += pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "current_hash",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "currentHash",
                        value = PersonalizationRuleSetProto::currentHash
                    )
                }
            )
    }

    /**
     * Implements Map.Entry so a decoded pair can be used directly as a map entry; an entry with no
     * fields set has key "" and value null.
     */
    data class PersonalizationRulesEntry(
        override val key: kotlin.String = "",
        override val value: com.solveren.contracts.android.noom_configuration.PersonalizationRuleProto? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message, Map.Entry<kotlin.String, com.solveren.contracts.android.noom_configuration.PersonalizationRuleProto?> {
        override operator fun plus(other: pbandk.Message?): PersonalizationRuleSetProto.PersonalizationRulesEntry = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }
        override val descriptor get() = Companion.descriptor
        companion object : pbandk.Message.Companion<PersonalizationRuleSetProto.PersonalizationRulesEntry> {
            /**
             * The default entry is the empty-key, null-value pair.
             */
            val defaultInstance by lazy { PersonalizationRuleSetProto.PersonalizationRulesEntry() }
            override fun decodeWith(u: pbandk.MessageDecoder): PersonalizationRuleSetProto.PersonalizationRulesEntry = decodeWithImpl(u)

            override val descriptor: pbandk.MessageDescriptor<PersonalizationRuleSetProto.PersonalizationRulesEntry> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.PersonalizationRuleSetProto.PersonalizationRulesEntry",
                    messageClass = PersonalizationRuleSetProto.PersonalizationRulesEntry::class,
                    messageCompanion = this,
                    buildList {
                        // Field numbers 1 for key and 2 for value follow the fixed protobuf layout
                        // for map entries and must not change.
                        this += pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "key",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "key",
                            value = PersonalizationRuleSetProto.PersonalizationRulesEntry::key
                        )
                        // The value is a message field, so a missing rule decodes as null rather
                        // than as a default rule.
                        this += pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "value",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.noom_configuration.PersonalizationRuleProto),
                            jsonName = "value",
                            value = PersonalizationRuleSetProto.PersonalizationRulesEntry::value
                        )
                    }
                )
        }
    }
}
