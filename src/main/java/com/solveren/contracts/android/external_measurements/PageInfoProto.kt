/*
 * A protobuf message for pbandk that holds a cursor for the current page and an optional cursor
 * for the next page, and keeps any fields it does not recognise. The companion's descriptor maps
 * field numbers 1 and 2 to the two properties, and encoding and JSON use that mapping. Decoding
 * and the `plus` merge are handed to the extension functions in Page_infoKt.
 */
package com.solveren.contracts.android.external_measurements

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Describes a page of items.
 *
 * It consists of a cursor for the current page and a nullable cursor for the following page.
 */
@Export
public data class PageInfoProto(
    public val currentPageCursor: String = "",
    public val nextPageCursor: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): PageInfoProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<PageInfoProto>
        get() = Companion.descriptor

    /**
     * The size is computed once, on first access, by Message's default and then cached. This holds
     * only because every property is a val.
     */
    override val protoSize: Int by lazy { super<Message>.protoSize }

    public companion object : Message.Companion<PageInfoProto> {
        /**
         * Built lazily with all defaults: an empty current cursor, a null next cursor and no
         * unknown fields. orDefault returns it when the receiver is null.
         */
        public val defaultInstance: PageInfoProto by lazy { PageInfoProto() }

        /**
         * Field 2 is declared with hasPresence, so null (unset) and "" stay distinct. Field 1 has
         * no presence, so an empty string is its unset value.
         */
        override val descriptor: MessageDescriptor<PageInfoProto> =
            MessageDescriptor(
                fullName = "noom_contracts.external_measurements.PageInfoProto",
                messageClass = PageInfoProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "current_page_cursor",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "currentPageCursor",
                        value = PageInfoProto::currentPageCursor
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "next_page_cursor",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "nextPageCursor",
                        value = PageInfoProto::nextPageCursor
                    )
                )
            )

        override fun decodeWith(u: MessageDecoder): PageInfoProto = PageInfoProto.decodeWithImpl(u)
    }
}
