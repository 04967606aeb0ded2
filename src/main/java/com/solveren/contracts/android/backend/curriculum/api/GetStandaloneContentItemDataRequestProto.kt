/*
 * Defines a protobuf request message that carries one content identifier and is encoded and
 * decoded by pbandk. The immutable data class holds the field value and any unknown fields kept
 * from decoding. The companion's descriptor maps the Kotlin property to wire field 1 and backs
 * decodeWith, plus and descriptor lookups, so any change to a field must also be made there.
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
data class GetStandaloneContentItemDataRequestProto(
    val contentId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetStandaloneContentItemDataRequestProto>
        get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which stays correct because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetStandaloneContentItemDataRequestProto> {
        override fun decodeWith(u: MessageDecoder): GetStandaloneContentItemDataRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetStandaloneContentItemDataRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.curriculum.api.GetStandaloneContentItemDataRequestProto",
            messageClass = GetStandaloneContentItemDataRequestProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                // This single entry declares field 1 as a string; name is the schema name, and
                // jsonName is the camelCase key used in JSON.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "content_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "contentId",
                        value = GetStandaloneContentItemDataRequestProto::contentId,
                        // Custom field option 1052 carried as an unknown field
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            )
                        )
                    )
                )
            }
        )
        /**
         * Created on first use, with an empty contentId and no unknown fields.
         */
        val defaultInstance by lazy { GetStandaloneContentItemDataRequestProto() }
    }
}
