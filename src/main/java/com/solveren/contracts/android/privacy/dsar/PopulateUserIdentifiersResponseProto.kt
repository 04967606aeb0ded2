/*
 * Represents the reply to a populate-user-identifiers request as an immutable protobuf message
 * with one optional count. The companion's descriptor lists that field for the pbandk runtime,
 * while decodeWith hands decoding to decodeWithImpl and plus hands merging to protoMergeImpl.
 */
package com.solveren.contracts.android.privacy.dsar

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PopulateUserIdentifiersResponseProto(
    val processedCount: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once on first access and then cached, which works because none of the data class's
     * properties can change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<PopulateUserIdentifiersResponseProto> {
        val defaultInstance by lazy { PopulateUserIdentifiersResponseProto() }

        override fun decodeWith(u: MessageDecoder) = PopulateUserIdentifiersResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PopulateUserIdentifiersResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.privacy.dsar.PopulateUserIdentifiersResponseProto",
                messageClass = PopulateUserIdentifiersResponseProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<PopulateUserIdentifiersResponseProto, *>>(1) {
                    // The nullable type and hasPresence = true keep an unset count (null) distinct
                    // from an explicit 0; the field is keyed by number 1 on the wire and by
                    // processedCount in JSON.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "processed_count",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            value = PopulateUserIdentifiersResponseProto::processedCount,
                            jsonName = "processedCount"
                        )
                    )
                }
            )
    }
}
