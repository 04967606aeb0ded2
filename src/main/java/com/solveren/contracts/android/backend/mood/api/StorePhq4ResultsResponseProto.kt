/*
 * Holds the reply to storing PHQ-4 results as a pbandk protobuf message with one optional nested
 * result, plus any unrecognised fields kept for re-encoding. The companion's decodeWith builds
 * instances from bytes. Its descriptor binds phq4Result to wire field 1, which the library's
 * generic encoding, sizing and merging read.
 */
package com.solveren.contracts.android.backend.mood.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class StorePhq4ResultsResponseProto(
    val phq4Result: Phq4ResultProto? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed on first access and then cached, which holds only because every property is an
     * immutable val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<StorePhq4ResultsResponseProto> {
        override fun decodeWith(u: MessageDecoder): StorePhq4ResultsResponseProto = StorePhq4ResultsResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<StorePhq4ResultsResponseProto> =
            MessageDescriptor(
                "noom_contracts.backend.mood.api.StorePhq4ResultsResponseProto",
                StorePhq4ResultsResponseProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "phq4_result",
                        1,
                        FieldDescriptor.Type.Message(Phq4ResultProto),
                        StorePhq4ResultsResponseProto::phq4Result,
                        false,
                        "phq4Result"
                    )
                )
            )
        /**
         * Has a null result and no unknown fields, so it stands for an empty reply.
         */
        val defaultInstance by lazy { StorePhq4ResultsResponseProto() }
    }

}
