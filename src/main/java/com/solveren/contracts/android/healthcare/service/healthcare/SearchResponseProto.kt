/*
 * Defines a response message that carries one access code string, as a pbandk message whose codec
 * work is driven by the companion's descriptor. The companion's decode entry point and each
 * instance's descriptor resolve to the same descriptor object.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

@Export
public data class SearchResponseProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): SearchResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<SearchResponseProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<SearchResponseProto> {
        public val defaultInstance: SearchResponseProto by lazy { SearchResponseProto() }

        /**
         * Decoding delegates to decodeWithImpl, and a missing field 1 leaves accessCode at its
         * empty-string default.
         */
        override fun decodeWith(u: MessageDecoder): SearchResponseProto = SearchResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<SearchResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.SearchResponseProto",
                messageClass = SearchResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = SearchResponseProto::accessCode
                    )
                )
            )
    }
}
