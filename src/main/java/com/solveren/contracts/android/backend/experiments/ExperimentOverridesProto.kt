/*
 * Represents a protobuf message that pairs an optional experiment name-and-variation message with
 * a list of integer override ids, and also keeps unknown fields. Decoding and merging are
 * delegated to decodeWithImpl and protoMergeImpl. The companion's descriptor lists both fields
 * with their wire numbers, Kotlin names and property getters, so generic pbandk code can read and
 * write them.
 */
package com.solveren.contracts.android.backend.experiments

import com.solveren.contracts.android.backend.experiments.common.ExperimentNameAndVariationProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class ExperimentOverridesProto(
    val experimentVariation: ExperimentNameAndVariationProto? = null,
    val overrideIds: List<Int> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * Cached on first read; safe to reuse only because every property is immutable.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ExperimentOverridesProto> {
        override fun decodeWith(u: MessageDecoder): ExperimentOverridesProto = decodeWithImpl(u)

        /**
         * Built lazily on first access and shared by every later caller, for example by
         * orDefault-style lookups.
         */
        val defaultInstance by lazy { ExperimentOverridesProto() }

        override val descriptor: MessageDescriptor<ExperimentOverridesProto> =
            MessageDescriptor(
                "noom_contracts.backend.experiments.ExperimentOverridesProto",
                ExperimentOverridesProto::class,
                this,
                listOf(FieldDescriptor(
                    ::descriptor,
                    "experiment_variation",
                    1,
                    FieldDescriptor.Type.Message(ExperimentNameAndVariationProto),
                    ExperimentOverridesProto::experimentVariation,
                    false,
                    "experimentVariation",
                    options = FieldOptions(
                        unknownFields = mapOf(
                            20210608 to UnknownField(
                                20210608, listOf(UnknownField.Value(2,
                                    byteArrayOf(2, 8, 1)))
                            )
                        )
                    )
                ), FieldDescriptor(
                    ::descriptor,
                    "override_ids",
                    2,
                    FieldDescriptor.Type.Repeated<Int>(FieldDescriptor.Type.Primitive.Int32(), true),
                    ExperimentOverridesProto::overrideIds,
                    false,
                    "overrideIds"
                ))
            )
    }
}
