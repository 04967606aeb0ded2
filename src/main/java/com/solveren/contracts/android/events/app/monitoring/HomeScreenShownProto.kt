/*
 * Represents a protobuf event message with no declared fields, registered with pbandk through its
 * companion descriptor. Anything read from the wire can only end up in unknownFields, which is
 * also its only constructor parameter.
 */
package com.solveren.contracts.android.events.app.monitoring

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Tells that the Home Screen is being shown.
 */
@Export
data class HomeScreenShownProto(
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = HomeScreenShownProto.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<HomeScreenShownProto> {
        val defaultInstance by lazy { HomeScreenShownProto() }
        override fun decodeWith(u: MessageDecoder): HomeScreenShownProto =
            HomeScreenShownProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<HomeScreenShownProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.monitoring.HomeScreenShownProto",
            messageClass = HomeScreenShownProto::class,
            messageCompanion = this,
            fields = buildList(0) {
            }
        )
    }
}
