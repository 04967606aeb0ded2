/*
 * Defines an immutable response message with a single boolean field, built on the pbandk protobuf
 * runtime. The companion's descriptor lists that field, and pbandk's generic code reads it to
 * encode, decode and render JSON. decodeWith and plus delegate to the decodeWithImpl and
 * protoMergeImpl helpers.
 */
package com.solveren.contracts.android.feature_flags

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * With no arguments this is the empty message: value is false and there are no unknown fields.
 */
@Export
data class EvaluateForAccessCodeResponseProto(val value: Boolean = false, override val unknownFields: Map<Int, UnknownField> = emptyMap()): Message {
    /**
     * Cached after first use; the class is immutable, so the size cannot change.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): com.solveren.contracts.android.feature_flags.EvaluateForAccessCodeResponseProto = protoMergeImpl(other)

    companion object : Message.Companion<com.solveren.contracts.android.feature_flags.EvaluateForAccessCodeResponseProto> { 
        val defaultInstance: com.solveren.contracts.android.feature_flags.EvaluateForAccessCodeResponseProto by lazy { com.solveren.contracts.android.feature_flags.EvaluateForAccessCodeResponseProto() }
        override fun decodeWith(u: MessageDecoder): com.solveren.contracts.android.feature_flags.EvaluateForAccessCodeResponseProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<com.solveren.contracts.android.feature_flags.EvaluateForAccessCodeResponseProto> =
            MessageDescriptor(
                "noom_contracts.feature_flags.EvaluateForAccessCodeResponseProto", 
                com.solveren.contracts.android.feature_flags.EvaluateForAccessCodeResponseProto::class, 
                com.solveren.contracts.android.feature_flags.EvaluateForAccessCodeResponseProto, 
                buildList(1) {
                    // Field 1 is a bool sent as a varint, with tag byte (1 << 3) | 0 = 8 and a
                    // payload of 0 or 1.
                    add(
                        FieldDescriptor(
                            com.solveren.contracts.android.feature_flags.EvaluateForAccessCodeResponseProto.Companion::descriptor, 
                            "value",
                            1,
                            FieldDescriptor.Type.Primitive.Bool(),
                            com.solveren.contracts.android.feature_flags.EvaluateForAccessCodeResponseProto::value,
                            jsonName = "value"
                        )
                    )
                }
            )
    }
}
