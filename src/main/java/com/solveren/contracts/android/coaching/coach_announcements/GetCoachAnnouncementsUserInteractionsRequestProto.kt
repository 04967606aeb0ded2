/*
 * Models a paged request as an immutable pbandk protobuf message with a page size and an optional
 * page token. The companion's descriptor maps each property to its field number, wire type and
 * JSON name for encoding, decoding and JSON. The instance descriptor returns that same companion
 * object. Merging and decoding are handed to helper functions, and the encoded size is computed
 * once per instance.
 */
package com.solveren.contracts.android.coaching.coach_announcements

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Request for a page of the user's coach announcement interactions.
 *
 * @property pageSize requested page size.
 * @property pageToken token of the page to load, or null.
 */
@Export
public data class GetCoachAnnouncementsUserInteractionsRequestProto(
    public val pageSize: Int = 0,
    public val pageToken: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merges another message into this one and returns a new instance of this class.
     */
    override operator fun plus(other: Message?): GetCoachAnnouncementsUserInteractionsRequestProto =
        protoMergeImpl(other)

    @Suppress("DEPRECATION")
    public companion object : Message.Companion<GetCoachAnnouncementsUserInteractionsRequestProto> {
        // Built on first access, with pageSize 0 and a null pageToken.
        public val defaultInstance: GetCoachAnnouncementsUserInteractionsRequestProto by lazy {
            GetCoachAnnouncementsUserInteractionsRequestProto()
        }

        override fun decodeWith(u: MessageDecoder): GetCoachAnnouncementsUserInteractionsRequestProto =
            decodeWithImpl(u)

        // Each field descriptor points back through a property reference rather than a value, so
        // it can refer to this descriptor while it is still being built.
        override val descriptor: MessageDescriptor<GetCoachAnnouncementsUserInteractionsRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.coaching.coach_announcements.GetCoachAnnouncementsUserInteractionsRequestProto",
                messageClass = GetCoachAnnouncementsUserInteractionsRequestProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // Field 1 has presence, so a null token is told apart from an empty string and
                    // left out when encoding.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "page_token",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "pageToken",
                            value = GetCoachAnnouncementsUserInteractionsRequestProto::pageToken,
                        )
                    )
                    // Field 2 is a plain proto3 int32, so a value of 0 is not written to the wire.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "page_size",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "pageSize",
                            value = GetCoachAnnouncementsUserInteractionsRequestProto::pageSize,
                        )
                    )
                },
            )
    }

    override val descriptor: MessageDescriptor<GetCoachAnnouncementsUserInteractionsRequestProto>
        get() = Companion.descriptor

    /**
     * Computed lazily once; every field is a val, so the size cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
