/*
 * Defines an empty protobuf message with no declared fields, so it carries only unknownFields.
 * Decoding and merging go through pbandk's decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.events.app.monitoring

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress("DataClassPrivateConstructor")
data class WeightLoggingCompletedProto(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<WeightLoggingCompletedProto> {
        /**
         * Created on first use; later calls return the same instance.
         */
        val defaultInstance by lazy { WeightLoggingCompletedProto() }

        override fun decodeWith(u: MessageDecoder) = WeightLoggingCompletedProto.decodeWithImpl(u)

        /**
         * With an empty field list, decoding has no declared fields to fill, so the only content a
         * decoded instance can hold is its unknownFields.
         */
        override val descriptor: MessageDescriptor<WeightLoggingCompletedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.monitoring.WeightLoggingCompletedProto",
                messageClass = WeightLoggingCompletedProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
