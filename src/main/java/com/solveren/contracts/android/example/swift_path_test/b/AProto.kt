/*
 * Declares a protobuf message with no declared fields for the pbandk runtime, so anything decoded
 * ends up in unknownFields; decoding and merging are delegated to package-level helpers.
 */
package com.solveren.contracts.android.example.swift_path_test.b

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class AProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): AProto = protoMergeImpl(this, other)

    override val descriptor: MessageDescriptor<AProto>
        get() = Companion.descriptor

    /**
     * Computed once on first access, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<AProto> {
        /**
         * Built on first use and then shared.
         */
        public val defaultInstance: AProto by lazy { AProto() }

        override val descriptor: MessageDescriptor<AProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.swift_path_test.b.AProto",
                messageClass = AProto::class,
                messageCompanion = this,
                fields = listOf(
                )
            )
        override fun decodeWith(u: MessageDecoder): AProto = decodeWithImpl(this, u)
    }
}
