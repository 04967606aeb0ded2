/*
 * Defines a protobuf event message that carries a single home-screen source enum, wired into
 * pbandk through its companion descriptor. Encoding, decoding, merging and size calculation are
 * all driven by that descriptor's field list, and decodeWith is the entry point for parsing. When
 * source is unset it holds the enum value built from 0, and defaultInstance gives a shared message
 * with that default.
 */
package com.solveren.contracts.android.events.app.monitoring

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Tells that memes are being started from the home screen.
 */
@Export
data class HomeScreenMemesStartedProto(
    val source: MonitoringSharedEnumsProto.HomeScreenSource = MonitoringSharedEnumsProto.HomeScreenSource.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = HomeScreenMemesStartedProto.descriptor
    /**
     * The lazy delegate works out the encoded size once, when it is first read, and then reuses
     * that result.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<HomeScreenMemesStartedProto> {
        val defaultInstance by lazy { HomeScreenMemesStartedProto() }
        override fun decodeWith(u: MessageDecoder): HomeScreenMemesStartedProto =
            HomeScreenMemesStartedProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<HomeScreenMemesStartedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.monitoring.HomeScreenMemesStartedProto",
            messageClass = HomeScreenMemesStartedProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                // The tag 1 and the name "source" must stay as they are for existing binary and
                // JSON data to keep mapping to this property.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "source",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = MonitoringSharedEnumsProto.HomeScreenSource.Companion),
                        jsonName = "source",
                        value = HomeScreenMemesStartedProto::source
                    )
                )
            }
        )
    }
}
