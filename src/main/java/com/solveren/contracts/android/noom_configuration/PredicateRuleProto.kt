/*
 * Models a protobuf rule that pairs an optional configuration patch with an optional
 * personalization predicate, using the pbandk runtime. The companion's descriptor maps field
 * numbers 1 and 2 to the two properties, and sizing, merging and decoding go through pbandk's
 * Message contract.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PredicateRuleProto(
    val value: NoomConfigPatchProto? = null,
    val predicate: ConfigPersonalizationPredicateProto? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    /**
     * Merging delegates to protoMergeImpl, and other may be null.
     */
    override operator fun plus(other: Message?): PredicateRuleProto = protoMergeImpl(other)

    /**
     * Caching lazily works because every property is a val, so the size is computed at most once
     * per instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<PredicateRuleProto> get() = Companion.descriptor

    companion object : Message.Companion<PredicateRuleProto> {
        /**
         * Has both fields null and no unknown fields, and is created once on first use.
         */
        val defaultInstance: PredicateRuleProto by lazy { PredicateRuleProto() }

        override fun decodeWith(u: MessageDecoder): PredicateRuleProto = PredicateRuleProto.decodeWithImpl(u)

        /**
         * The names and field numbers 1 and 2 must match the wire schema, since renumbering makes
         * already encoded data decode into the wrong field.
         */
        override val descriptor: MessageDescriptor<PredicateRuleProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.PredicateRuleProto",
                messageClass = PredicateRuleProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "value",
                        number = 1,
                        type = FieldDescriptor.Type.Message(NoomConfigPatchProto.Companion),
                        jsonName = "value",
                        value = PredicateRuleProto::value
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "predicate",
                        number = 2,
                        type = FieldDescriptor.Type.Message(ConfigPersonalizationPredicateProto.Companion),
                        jsonName = "predicate",
                        value = PredicateRuleProto::predicate
                    )
                )
            )
    }
}
