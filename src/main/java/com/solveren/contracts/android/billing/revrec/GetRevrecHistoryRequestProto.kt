/*
 * Defines an immutable request message with two string fields: an object type as field 1 and an
 * object id as field 2. The companion's descriptor lists both fields with their wire numbers, JSON
 * names and property getters. The pbandk runtime reads that list to encode, decode, merge and size
 * instances. Decoding enters through the companion's decodeWith and merging through plus, and both
 * hand off to pbandk functions driven by the same descriptor.
 */
package com.solveren.contracts.android.billing.revrec

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
@Suppress("RedundantVisibilityModifier", "DEPRECATION")
data class GetRevrecHistoryRequestProto(
    val objectType: String = "",
    val objectId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message into this one through protoMergeImpl and returns a new instance,
     * because the data class has only val properties.
     */
    override operator fun plus(other: Message?): GetRevrecHistoryRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetRevrecHistoryRequestProto> get() = Companion.descriptor
    /**
     * The encoded size is computed once, on first access, and then reused for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetRevrecHistoryRequestProto> {
        /**
         * A shared instance with every field at its default, built on first use.
         */
        val defaultInstance: GetRevrecHistoryRequestProto by lazy { GetRevrecHistoryRequestProto() }
        override fun decodeWith(u: MessageDecoder): GetRevrecHistoryRequestProto = GetRevrecHistoryRequestProto.decodeWithImpl(
            u)

        /**
         * messageDescriptor takes the property reference this::descriptor rather than its value,
         * because the descriptor is still being built here. Each field carries custom option 1052
         * inside FieldOptions.unknownFields.
         */
        override val descriptor: MessageDescriptor<GetRevrecHistoryRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.revrec.GetRevrecHistoryRequestProto",
                messageClass = GetRevrecHistoryRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "object_type",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "objectType",
                        value = GetRevrecHistoryRequestProto::objectType,
                        // custom field option 1052 (varint 2)
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "object_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "objectId",
                        value = GetRevrecHistoryRequestProto::objectId,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            )
                        )
                    )
                )
            )
    }

}
