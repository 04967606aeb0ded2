/*
 * Defines a protobuf message with three fields: an optional NoomConfigPatchProto default_value
 * (1), a repeated PredicateRuleProto list predicate_rules (2) and an optional string name (3). The
 * companion descriptor records each field's number, type and JSON name for the pbandk runtime.
 * decodeWith and plus delegate to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.collections.emptyList
import kotlin.collections.emptyMap
import kotlin.collections.listOf
import pbandk.Export

@Export
public data class PersonalizationRuleProto(
    public val defaultValue: NoomConfigPatchProto? = null,
    public val predicateRules: List<PredicateRuleProto> = emptyList(),
    public val name: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): PersonalizationRuleProto = protoMergeImpl(other)

    /**
     * Cached on first read; all properties are vals, so the size cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: pbandk.MessageDescriptor<PersonalizationRuleProto>
        get() = Companion.descriptor

    public companion object : pbandk.Message.Companion<PersonalizationRuleProto> {
        val defaultInstance: PersonalizationRuleProto by lazy { PersonalizationRuleProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): PersonalizationRuleProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<PersonalizationRuleProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.PersonalizationRuleProto",
                messageClass = PersonalizationRuleProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "default_value",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = NoomConfigPatchProto),
                        jsonName = "defaultValue",
                        value = PersonalizationRuleProto::defaultValue
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "predicate_rules",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = PredicateRuleProto)),
                        jsonName = "predicateRules",
                        value = PersonalizationRuleProto::predicateRules
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "name",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "name",
                        value = PersonalizationRuleProto::name
                    )
                )
            )
    }
}
