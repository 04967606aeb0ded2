/*
 * Defines a protobuf message with no declared fields, so its only content is unknownFields. It
 * merges, decodes and reports its size through pbandk in the same way as
 * UserChannelsByUfcResponseProto.
 */
package com.solveren.contracts.android.backend.messaging.channels.service

import pbandk.Export

@Export
data class YourTeamMetadataProto(
   override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor
    companion object : pbandk.Message.Companion<YourTeamMetadataProto> {
        val defaultInstance by lazy { YourTeamMetadataProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = YourTeamMetadataProto.decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<YourTeamMetadataProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.backend.messaging.channels.service.YourTeamMetadataProto",
            messageClass = YourTeamMetadataProto::class,
            messageCompanion = this,
            fields = listOf()
        )
    }
}
