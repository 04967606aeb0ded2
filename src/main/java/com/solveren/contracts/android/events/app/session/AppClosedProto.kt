/*
 * Models a protobuf message that declares no fields, so anything read from the wire is kept only
 * in unknownFields.
 */
package com.solveren.contracts.android.events.app.session

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AppClosedProto(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    /**
     * Merging with another AppClosedProto joins both unknown-field maps, with the argument's
     * entries winning per field number; null or any other message type returns this.
     */
    override operator fun plus(other: Message?): AppClosedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<AppClosedProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<AppClosedProto> {
        val defaultInstance: AppClosedProto by lazy { AppClosedProto() }
        override fun decodeWith(u: MessageDecoder): AppClosedProto = decodeWithImpl(u)
        /**
         * The empty field list is why decoding files every field as unknown.
         */
        override val descriptor: MessageDescriptor<AppClosedProto> =
            MessageDescriptor(
                "noom_contracts.events.app.session.AppClosedProto",
                AppClosedProto::class,
                Companion,
                emptyList()
            )
    }
}
