/*
 * Defines a pbandk protobuf message with no declared fields, so an instance carries nothing but
 * the unknownFields map. Its descriptor lists no fields, so every field met on the wire is one it
 * has no property for. Apart from that, it works like other pbandk messages: decodeWith parses,
 * plus merges, and protoSize is computed once.
 */
package com.solveren.contracts.android.events.app.nx1

import pbandk.Export

@Export
data class HomeScreenTrackMoreProgressButtonTappedProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * With no other properties, the merged result can differ from this one only in unknownFields.
     */
    override operator fun plus(other: pbandk.Message?): HomeScreenTrackMoreProgressButtonTappedProto = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }
    override fun toString() = "HomeScreenTrackMoreProgressButtonTappedProto(unknownFields=$unknownFields)"

    override val descriptor: pbandk.MessageDescriptor<HomeScreenTrackMoreProgressButtonTappedProto>
        get() = Companion.descriptor

    companion object : pbandk.Message.Companion<HomeScreenTrackMoreProgressButtonTappedProto> {
        override val descriptor: pbandk.MessageDescriptor<HomeScreenTrackMoreProgressButtonTappedProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.app.nx1.HomeScreenTrackMoreProgressButtonTappedProto",
            messageClass = HomeScreenTrackMoreProgressButtonTappedProto::class,
            messageCompanion = this,
            fields = listOf()
        )

        /**
         * A data class compares by its properties, so this lazily built instance equals any
         * instance whose unknownFields map is empty.
         */
        val defaultInstance: HomeScreenTrackMoreProgressButtonTappedProto by lazy { HomeScreenTrackMoreProgressButtonTappedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = HomeScreenTrackMoreProgressButtonTappedProto.decodeWithImpl(u)
    }
}
