/*
 * Defines a protobuf response message with no declared fields, so its only content is the unknown
 * fields it carries. The companion supplies decoding and the descriptor that pbandk uses to
 * encode, decode and merge it.
 */
package com.solveren.contracts.android.feature_flags

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class UpsertExperimentFlagRuleResponseProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed once on first access and cached, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<UpsertExperimentFlagRuleResponseProto> {
        /**
         * Empty instance built lazily on first use and then reused, rather than allocating a new
         * one each time.
         */
        val defaultInstance by lazy { UpsertExperimentFlagRuleResponseProto() }

        override fun decodeWith(u: MessageDecoder) = UpsertExperimentFlagRuleResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<UpsertExperimentFlagRuleResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.feature_flags.UpsertExperimentFlagRuleResponseProto",
                messageCompanion = this,
                messageClass = UpsertExperimentFlagRuleResponseProto::class,
                fields = listOf()
            )

    }
}
