/*
 * Defines a protobuf message, built on pbandk's Message, for one prescription digest info menu
 * item: an icon link, a title and a target link. An empty string is the default for each one, so
 * an unset field and an empty value look the same. The companion descriptor ties wire numbers 1 to
 * 3 to iconUrl, text and url. decodeWith and plus pass decoding and merging to the pbandk
 * implementations.
 */
package com.solveren.contracts.android.healthcare.service.coachserver

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Container for details relevant to a single prescription digest info menu item.
 *
 * @param iconUrl Link to the item's icon.
 * @param text Title for the item.
 * @param url Link the item points to.
 */
@Export
public data class PrescriptionDigestInfoMenuItemProto(
    public val iconUrl: String = "",
    public val text: String = "",
    public val url: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and the result is typed as this message class.
     */
    override operator fun plus(other: Message?): PrescriptionDigestInfoMenuItemProto = protoMergeImpl(other)

    /**
     * The encoded size is worked out once on first access and then reused; it cannot go stale,
     * because all fields are read-only.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<PrescriptionDigestInfoMenuItemProto> {
        /**
         * defaultInstance is built lazily on first use and is the all-empty message, with an empty
         * unknownFields map.
         */
        public val defaultInstance: PrescriptionDigestInfoMenuItemProto by lazy { PrescriptionDigestInfoMenuItemProto() }

        override fun decodeWith(u: MessageDecoder): PrescriptionDigestInfoMenuItemProto = PrescriptionDigestInfoMenuItemProto.decodeWithImpl(u)

        /**
         * The field order here follows the wire numbers: icon_url is 1, text is 2 and url is 3.
         * Changing a number would break compatibility with data already encoded, and jsonName
         * gives the camelCase key used in JSON.
         */
        override val descriptor: MessageDescriptor<PrescriptionDigestInfoMenuItemProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.coachserver.PrescriptionDigestInfoMenuItemProto",
                messageClass = PrescriptionDigestInfoMenuItemProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "icon_url",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "iconUrl",
                        value = PrescriptionDigestInfoMenuItemProto::iconUrl,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "text",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "text",
                        value = PrescriptionDigestInfoMenuItemProto::text,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "url",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "url",
                        value = PrescriptionDigestInfoMenuItemProto::url,
                    ),
                ),
            )
    }
}
