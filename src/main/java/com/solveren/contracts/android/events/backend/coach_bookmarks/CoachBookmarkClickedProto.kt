/*
 * Defines an immutable protobuf message, read and written through the pbandk runtime, that carries
 * an integer bookmark id and three access-code strings. The companion's descriptor maps each
 * Kotlin property to its wire number, proto field name and JSON name. Decoding and merging are
 * handed to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.events.backend.coach_bookmarks

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property has a default (0 or an empty string), so a message built with no arguments equals
 * defaultInstance. unknownFields holds wire fields whose numbers this descriptor does not list.
 */
@Export
public data class CoachBookmarkClickedProto(
    public val bookmarkId: Int = 0,
    public val cduAccessCode: String = "",
    public val ufcAccessCode: String = "",
    public val userAccessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merges other into this message by delegating to protoMergeImpl, and the result keeps this
     * message type.
     */
    override operator fun plus(other: Message?): CoachBookmarkClickedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CoachBookmarkClickedProto>
        get() = Companion.descriptor

    /**
     * Computed once on first access and then cached, which holds because every constructor
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CoachBookmarkClickedProto> {
        /**
         * Built lazily on first use and shared afterwards.
         */
        public val defaultInstance: CoachBookmarkClickedProto by lazy { CoachBookmarkClickedProto() }

        /**
         * Reading from the decoder is delegated entirely to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): CoachBookmarkClickedProto =
            decodeWithImpl(u)

        /**
         * The fullName is the protobuf type name for this message, and the list is presized for
         * its four fields.
         */
        override val descriptor: MessageDescriptor<CoachBookmarkClickedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.coach_bookmarks.CoachBookmarkClickedProto",
                messageClass = CoachBookmarkClickedProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<CoachBookmarkClickedProto, *>>(4) {
                    // Number 1 is the wire tag, so changing it stops already encoded messages from
                    // decoding into bookmarkId.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "bookmark_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "bookmarkId",
                            value = CoachBookmarkClickedProto::bookmarkId,
                        )
                    )
                    // Tag 2; the JSON key is the camel-case cduAccessCode rather than the
                    // snake-case proto name.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "cdu_access_code",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "cduAccessCode",
                            value = CoachBookmarkClickedProto::cduAccessCode,
                        )
                    )
                    // Tag 3, a string that defaults to empty.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "ufc_access_code",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "ufcAccessCode",
                            value = CoachBookmarkClickedProto::ufcAccessCode,
                        )
                    )
                    // Tag 4, the last field in the list.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_access_code",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "userAccessCode",
                            value = CoachBookmarkClickedProto::userAccessCode,
                        )
                    )
                },
            )
    }
}
