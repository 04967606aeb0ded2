/*
 * Defines an immutable request message with one string field, last_updated_at (number 1), and
 * connects it to pbandk's encoding, decoding and merging. The companion holds the only descriptor,
 * and every instance returns it. pbandk walks that descriptor and reads each field through its
 * property getter. An empty string is the default, so an instance built with no arguments equals
 * defaultInstance.
 */
package com.solveren.contracts.android.backend.curriculum.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class GetUpdatedContentIdsRequestProto(
    public val lastUpdatedAt: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetUpdatedContentIdsRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GetUpdatedContentIdsRequestProto>
        get() = Companion.descriptor

    /**
     * Computed once per instance on first access and then reused; this works because the
     * properties are vals fixed at construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<GetUpdatedContentIdsRequestProto> {
        public val defaultInstance: GetUpdatedContentIdsRequestProto by lazy { GetUpdatedContentIdsRequestProto() }

        override fun decodeWith(u: MessageDecoder): GetUpdatedContentIdsRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetUpdatedContentIdsRequestProto> =
            MessageDescriptor(
                fullName =
                "noom_contracts.backend.curriculum.api.GetUpdatedContentIdsRequestProto",
                messageClass = GetUpdatedContentIdsRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "last_updated_at",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "lastUpdatedAt",
                            // Custom field option 1052 is carried as a raw varint unknown field
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                                )
                            ),
                            value = GetUpdatedContentIdsRequestProto::lastUpdatedAt
                        )
                    )
                }
            )
    }
}
