/*
 * An empty pbandk message: its descriptor lists no fields, so the message carries no data of its
 * own beyond unknownFields. The message's presence is the whole signal. As in the other message,
 * merging and decoding are passed to the pbandk helpers protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.events.app.kickstart

import pbandk.Export

@Export
data class KickstartSideMenuOptOutTappedProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.events.app.kickstart.KickstartSideMenuOptOutTappedProto = protoMergeImpl(other)
    /**
     * Computed lazily, once. With no declared fields, only unknownFields can make it non-zero.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<com.solveren.contracts.android.events.app.kickstart.KickstartSideMenuOptOutTappedProto> {
        /**
         * Equal to any freshly built instance, because there are no field values that could
         * differ.
         */
        val defaultInstance: com.solveren.contracts.android.events.app.kickstart.KickstartSideMenuOptOutTappedProto by lazy { com.solveren.contracts.android.events.app.kickstart.KickstartSideMenuOptOutTappedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.events.app.kickstart.KickstartSideMenuOptOutTappedProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.events.app.kickstart.KickstartSideMenuOptOutTappedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.app.kickstart.KickstartSideMenuOptOutTappedProto",
                messageClass = com.solveren.contracts.android.events.app.kickstart.KickstartSideMenuOptOutTappedProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
