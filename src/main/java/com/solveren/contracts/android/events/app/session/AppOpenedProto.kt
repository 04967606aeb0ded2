/*
 * Models a field-less protobuf message, the same shape as AppClosedProto, whose only content is
 * the unknown fields kept from decoding.
 */
package com.solveren.contracts.android.events.app.session

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AppOpenedProto(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    override operator fun plus(other: Message?): AppOpenedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<AppOpenedProto> get() = Companion.descriptor
    /**
     * Size is computed once per instance and then cached, which holds because every property is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<AppOpenedProto> {
        /**
         * Built lazily and shared; orDefault returns it in place of null.
         */
        val defaultInstance: AppOpenedProto by lazy { AppOpenedProto() }
        override fun decodeWith(u: MessageDecoder): AppOpenedProto = decodeWithImpl(u)
        override val descriptor: MessageDescriptor<AppOpenedProto> =
            MessageDescriptor(
                "noom_contracts.events.app.session.AppOpenedProto",
                AppOpenedProto::class,
                Companion,
                emptyList()
            )
    }
}
