/*
 * Declares a protobuf event message with one enum field, source, and registers it with pbandk. The
 * companion's descriptor lists that field so pbandk's generic routines can encode, decode, merge
 * and size the message, and the instance members only delegate to those routines or to the one
 * shared descriptor. When source is absent it falls back to the enum entry numbered 0.
 */
package com.solveren.contracts.android.events.app.monitoring

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Tells that meal logging is being started from the home screen.
 */
@Export
data class HomeScreenMealLoggingStartedProto(
    val source: MonitoringSharedEnumsProto.HomeScreenSource = MonitoringSharedEnumsProto.HomeScreenSource.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = HomeScreenMealLoggingStartedProto.descriptor
    /**
     * The size is computed on first access and then reused for the life of this object.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<HomeScreenMealLoggingStartedProto> {
        val defaultInstance by lazy { HomeScreenMealLoggingStartedProto() }
        override fun decodeWith(u: MessageDecoder): HomeScreenMealLoggingStartedProto =
            HomeScreenMealLoggingStartedProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<HomeScreenMealLoggingStartedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.monitoring.HomeScreenMealLoggingStartedProto",
            messageClass = HomeScreenMealLoggingStartedProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                // Field number 1 is the wire tag, so changing it would stop already-encoded events
                // from decoding into source. The descriptor is passed as a property reference
                // because it is still being built at this point.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "source",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = MonitoringSharedEnumsProto.HomeScreenSource.Companion),
                        jsonName = "source",
                        value = HomeScreenMealLoggingStartedProto::source
                    )
                )
            }
        )
    }
}
