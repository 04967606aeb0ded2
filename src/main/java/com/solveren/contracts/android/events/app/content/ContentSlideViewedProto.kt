/*
 * Defines an event message recording that one slide of a piece of content was viewed, encoded and
 * decoded as a protobuf message through the pbandk runtime. The data class holds the field values,
 * and its companion supplies the descriptor that ties each property to a field number, a wire type
 * and a JSON name. Decoding, merging and size calculation all go through helpers that read that
 * descriptor. Existing field numbers must therefore stay unchanged for previously encoded events
 * to read back.
 */
package com.solveren.contracts.android.events.app.content

import com.solveren.contracts.android.events.app.AppEnumsProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * A default instance has empty strings, null message fields meaning absent, and the platform enum
 * built from the number 0; unknownFields keeps fields whose numbers are not in the descriptor so
 * they can be written back out.
 */
@Export
data class ContentSlideViewedProto(
    val accessCode: String = "",
    val eventTimestamp: Timestamp? = null,
    val eventLocalDatetime: CivilDateTimeProto? = null,
    val appPlatform: AppEnumsProto.Platform = AppEnumsProto.Platform.fromValue(0),
    val contentId: String = "",
    val slideId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with another message is delegated to protoMergeImpl rather than written out field by
     * field.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computing the size once and caching it is only sound because every property is a val, so the
     * encoded size cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ContentSlideViewedProto> {
        /**
         * Built on first use and equal to an instance made with every default value.
         */
        val defaultInstance by lazy { ContentSlideViewedProto() }

        /**
         * Decoding is delegated to decodeWithImpl, which builds the instance from the fields it
         * reads.
         */
        override fun decodeWith(u: MessageDecoder): ContentSlideViewedProto = decodeWithImpl(u)

        /**
         * The three strings use hasPresence = false, so an empty string is treated as unset:
         * contentId "" is not written when encoding and reads back as "". The two message fields
         * use null for absence instead.
         */
        override val descriptor: MessageDescriptor<ContentSlideViewedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.content.ContentSlideViewedProto",
            messageCompanion = this,
            messageClass = ContentSlideViewedProto::class,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "access_code",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "accessCode",
                    value = ContentSlideViewedProto::accessCode
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "event_timestamp",
                    number = 2,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = Timestamp.Companion
                    ),
                    jsonName = "eventTimestamp",
                    value = ContentSlideViewedProto::eventTimestamp
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "event_local_datetime",
                    number = 3,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = CivilDateTimeProto.Companion
                    ),
                    jsonName = "eventLocalDatetime",
                    value = ContentSlideViewedProto::eventLocalDatetime
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "app_platform",
                    number = 4,
                    type = FieldDescriptor.Type.Enum(
                        enumCompanion = AppEnumsProto.Platform.Companion
                    ),
                    jsonName = "appPlatform",
                    value = ContentSlideViewedProto::appPlatform
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "content_id",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "contentId",
                    value = ContentSlideViewedProto::contentId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "slide_id",
                    number = 6,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "slideId",
                    value = ContentSlideViewedProto::slideId
                )
            )
        )
    }
}
