/*
 * AProto is a protobuf message with no declared fields, holding only unknown fields; its companion
 * supplies the descriptor, a lazily built default instance and decoding through decodeWithImpl.
 */
package com.solveren.contracts.android.example.swift_path_test.a

import pbandk.Export

/**
 * @property unknownFields The map of unknown fields.
 */
@Export 
data class AProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Computed once, on first read, then reused.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<AProto> {
        val defaultInstance by lazy { AProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = decodeWithImpl(u)

        /**
         * With no fields listed, decoding keeps every wire field as unknown.
         */
        override val descriptor: pbandk.MessageDescriptor<AProto> = pbandk.MessageDescriptor<AProto>(
            fullName = "noom_contracts.example.swift_path_test.a.AProto",
            messageClass = AProto::class,
            messageCompanion = this,
            fields = buildList(0) { }
        )
    }
}
