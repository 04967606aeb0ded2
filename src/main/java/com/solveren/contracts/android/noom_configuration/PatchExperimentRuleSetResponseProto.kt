/*
 * Defines a protobuf message with a single optional field, result, numbered 1 and holding a nested
 * PersonalizationRuleSetProto. The companion's descriptor lists that field so the pbandk runtime
 * can encode, decode and merge the message. decodeWith and plus hand off to decodeWithImpl and
 * protoMergeImpl, and the instance descriptor simply returns the companion's.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.collections.emptyMap
import kotlin.collections.listOf
import pbandk.Export

@Export
public data class PatchExperimentRuleSetResponseProto(
    public val result: PersonalizationRuleSetProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): PatchExperimentRuleSetResponseProto
        = protoMergeImpl(other)

    /**
     * Computed once on first read and then cached; every property is a val, so the encoded size
     * cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: pbandk.MessageDescriptor<PatchExperimentRuleSetResponseProto>
        get() = Companion.descriptor

    public companion object : pbandk.Message.Companion<PatchExperimentRuleSetResponseProto> {
        val defaultInstance: PatchExperimentRuleSetResponseProto by lazy { PatchExperimentRuleSetResponseProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): PatchExperimentRuleSetResponseProto =
            decodeWithImpl(u)

        /**
         * this::descriptor is a property reference, so the field descriptor can point back at this
         * descriptor without reading it while it is still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<PatchExperimentRuleSetResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.PatchExperimentRuleSetResponseProto",
                messageClass = PatchExperimentRuleSetResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "result",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = PersonalizationRuleSetProto),
                        jsonName = "result",
                        value = PatchExperimentRuleSetResponseProto::result
                    )
                )
            )
    }
}
