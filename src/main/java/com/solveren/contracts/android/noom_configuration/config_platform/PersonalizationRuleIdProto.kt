/*
 * Defines an immutable pbandk protobuf message that pairs a rule set key with a oneof choosing
 * either an empty marker message or an integer rule index. The single nullable ruleId property
 * holds that oneof. The typed getters defaultValue and ruleIndex unwrap it by case. The companion
 * descriptor wires those getters, with field numbers and types, so pbandk can encode, decode and
 * map the message to JSON.
 */
package com.solveren.contracts.android.noom_configuration.config_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Identifies a personalization rule by its rule set key and, as a oneof,
 * either the index of the rule or the default value.
 */
@Export
data class PersonalizationRuleIdProto(
    val ruleSetKey: String = "",
    val ruleId: RuleId<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to pbandk's generated protoMergeImpl, which returns a new message of
     * this type instead of changing either operand.
     */
    override operator fun plus(other: Message?): PersonalizationRuleIdProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PersonalizationRuleIdProto> get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then cached; every property is a val, so
     * the cached value still matches the instance.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Yields the wrapped message only when ruleId holds the DefaultValue case; for example, with
     * ruleId = RuleId.RuleIndex(2) this is null while ruleIndex is 2.
     */
    val defaultValue: com.solveren.contracts.android.noom_configuration.config_platform.PersonalizationRuleIdProto.DefaultValue?
        get() = (ruleId as? com.solveren.contracts.android.noom_configuration.config_platform.PersonalizationRuleIdProto.RuleId.DefaultValue)?.value
    /**
     * Unwraps the RuleIndex case the same way, so at most one of ruleIndex and defaultValue is
     * non-null, and both are null when ruleId is null.
     */
    val ruleIndex: Int?
        get() = (ruleId as? com.solveren.contracts.android.noom_configuration.config_platform.PersonalizationRuleIdProto.RuleId.RuleIndex)?.value
    companion object : Message.Companion<PersonalizationRuleIdProto> {
        /**
         * A shared empty instance, built on first use, with an empty key and no oneof case set.
         */
        val defaultInstance: PersonalizationRuleIdProto by lazy { PersonalizationRuleIdProto() }
        override fun decodeWith(u: MessageDecoder): PersonalizationRuleIdProto = PersonalizationRuleIdProto.decodeWithImpl(u)
        /**
         * The oneof members read their values through the case-specific getters above. The key has
         * no presence, so an empty key is treated as unset. The index has presence, so
         * RuleIndex(0) stays distinct from having no case.
         */
        override val descriptor: MessageDescriptor<PersonalizationRuleIdProto> = MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.config_platform.PersonalizationRuleIdProto",
            messageClass = PersonalizationRuleIdProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "rule_set_key",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "ruleSetKey",
                    value = PersonalizationRuleIdProto::ruleSetKey
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "default_value",
                    number = 4,
                    type = FieldDescriptor.Type.Message(messageCompanion = PersonalizationRuleIdProto.DefaultValue),
                    jsonName = "defaultValue",
                    value = PersonalizationRuleIdProto::defaultValue,
                    oneofMember = true
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "rule_index",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    jsonName = "ruleIndex",
                    value = PersonalizationRuleIdProto::ruleIndex,
                    oneofMember = true
                )
            )
        )
    }
    /**
     * Carries no fields of its own, only unknown ones. Choosing this case is itself the
     * information, and it is told apart from an unset oneof only by the field being present.
     */
    data class DefaultValue(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
        override operator fun plus(other: Message?): DefaultValue = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<PersonalizationRuleIdProto.DefaultValue> get() = DefaultValue.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        companion object : Message.Companion<PersonalizationRuleIdProto.DefaultValue> {
            val defaultInstance: PersonalizationRuleIdProto.DefaultValue by lazy { PersonalizationRuleIdProto.DefaultValue() }
            override fun decodeWith(u: MessageDecoder): PersonalizationRuleIdProto.DefaultValue = PersonalizationRuleIdProto.DefaultValue.decodeWithImpl(u)
            override val descriptor: MessageDescriptor<PersonalizationRuleIdProto.DefaultValue> = MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.config_platform.PersonalizationRuleIdProto.DefaultValue",
                messageClass = PersonalizationRuleIdProto.DefaultValue::class,
                messageCompanion = this,
                fields = listOf()
            )
        }
    }
    /**
     * Each subclass is one case of the oneof. Because the message holds a single RuleId reference,
     * setting one case replaces the other.
     */
    sealed class RuleId<V>(value: V) : Message.OneOf<V>(value) {
        class DefaultValue(defaultValue: com.solveren.contracts.android.noom_configuration.config_platform.PersonalizationRuleIdProto.DefaultValue) : com.solveren.contracts.android.noom_configuration.config_platform.PersonalizationRuleIdProto.RuleId<com.solveren.contracts.android.noom_configuration.config_platform.PersonalizationRuleIdProto.DefaultValue>(defaultValue)
        /**
         * With no argument this builds index 0, which is still encoded as a set case.
         */
        class RuleIndex(ruleIndex: Int = 0) : com.solveren.contracts.android.noom_configuration.config_platform.PersonalizationRuleIdProto.RuleId<Int>(ruleIndex)
    }
}
