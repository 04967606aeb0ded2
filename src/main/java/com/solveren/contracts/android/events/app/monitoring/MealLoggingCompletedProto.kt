/*
 * Defines a protobuf message for the pbandk runtime that declares no fields, so its only state is
 * the unknownFields map of tags a decoder could not match. The companion object holds the
 * descriptor and a shared empty instance, and decodes through decodeWithImpl. The instance members
 * defer to that companion and cache the encoded size.
 */
package com.solveren.contracts.android.events.app.monitoring

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MealLoggingCompletedProto(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {

    @Suppress("RedundantOverride", "UNCHECKED_CAST")
    override val descriptor: MessageDescriptor<MealLoggingCompletedProto>
        get() = Companion.descriptor

    override infix operator fun plus(other: Message?): MealLoggingCompletedProto = protoMergeImpl(other)

    @Suppress("RedundantOverride", "UNCHECKED_CAST")
    @delegate:Transient override val protoSize: Int by lazy { super.protoSize }


    companion object Companion : Message.Companion<MealLoggingCompletedProto> {
        val defaultInstance: MealLoggingCompletedProto by lazy { MealLoggingCompletedProto() }
        override fun decodeWith(u: MessageDecoder): MealLoggingCompletedProto = MealLoggingCompletedProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<MealLoggingCompletedProto> =
            MessageDescriptor(
            fullName = "noom_contracts.events.app.monitoring.MealLoggingCompletedProto",
            messageClass = MealLoggingCompletedProto::class,
            messageCompanion = this,
            fields = listOf(
            )
        )

    }
}
