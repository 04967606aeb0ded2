/*
 * Defines a request message whose single field, body, embeds a BatchFiltersBodyProto as field 1,
 * so the batch filters travel as a nested message. Its descriptor links to
 * BatchFiltersBodyProto.Companion, which pbandk uses to decode and encode the nested body.
 */
package com.solveren.contracts.android.privacy.dsar

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BroadcastMissingJobsRequestProto(
    val body: BatchFiltersBodyProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, which also has to combine the nested body message.
     */
    override operator fun plus(other: Message?): BroadcastMissingJobsRequestProto = protoMergeImpl(other)
    /**
     * Cached after the first access, which holds because body and unknownFields are vals.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<BroadcastMissingJobsRequestProto> get() = Companion.descriptor

    @Suppress("unused")
    companion object : Message.Companion<BroadcastMissingJobsRequestProto> {
        /**
         * The default instance has a null body, so it has no filters at all.
         */
        val defaultInstance: BroadcastMissingJobsRequestProto by lazy { BroadcastMissingJobsRequestProto() }
        override fun decodeWith(u: MessageDecoder): BroadcastMissingJobsRequestProto = BroadcastMissingJobsRequestProto.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<BroadcastMissingJobsRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.privacy.dsar.BroadcastMissingJobsRequestProto",
            messageClass = BroadcastMissingJobsRequestProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                // The nested type is named through its companion, and a null body is simply left
                // out when encoding.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = BatchFiltersBodyProto.Companion),
                        jsonName = "body",
                        value = BroadcastMissingJobsRequestProto::body
                    )
                )
            }
        )
    }
}
