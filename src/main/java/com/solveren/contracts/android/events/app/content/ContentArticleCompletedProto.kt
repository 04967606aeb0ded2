/*
 * Defines an immutable protobuf message for an event with five fields: an access code, a UTC
 * timestamp, a local civil date-time, an app platform and a content id. Every field has a default:
 * empty strings, null nested messages, and the platform enum value 0. pbandk encodes, decodes and
 * merges the message by walking the companion's descriptor. Any field numbers the descriptor does
 * not list are kept in unknownFields.
 */
package com.solveren.contracts.android.events.app.content

import com.solveren.contracts.android.events.app.AppEnumsProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.wkt.Timestamp

@Export
data class ContentArticleCompletedProto(
    val accessCode: String = "",

    val eventTimestamp: Timestamp? = null,

    val eventLocalDatetime: CivilDateTimeProto? = null,

    val appPlatform: AppEnumsProto.Platform = com.solveren.contracts.android.events.app.AppEnumsProto.Platform.fromValue(
        0
    ),

    val contentId: String = "",

    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl, and other may be null.
     */
    override fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * The class is immutable, so the size is computed by the library default only on first access
     * and then reused.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Each instance returns the companion's single descriptor instead of building its own.
     */
    override val descriptor get() = Companion.descriptor

    companion object : pbandk.Message.Companion<ContentArticleCompletedProto> {
        /**
         * This is created lazily on first use, with every field at its default.
         */
        val defaultInstance by lazy { ContentArticleCompletedProto() }

        /**
         * Decoding is delegated to decodeWithImpl, which reads fields from u and builds a new
         * instance.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): ContentArticleCompletedProto =
            decodeWithImpl(u)

        /**
         * The numbers and types listed here set the wire format, so changing a number makes
         * existing encoded data decode into the wrong field. jsonName sets the key used in JSON.
         * The ::descriptor reference lets each field point back to this descriptor while it is
         * still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<ContentArticleCompletedProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.app.content.ContentArticleCompletedProto",
            messageClass = ContentArticleCompletedProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = ::descriptor,
                    name = "access_code",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "accessCode",
                    value = ContentArticleCompletedProto::accessCode
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = ::descriptor,
                    name = "event_timestamp",
                    number = 2,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = Timestamp.Companion
                    ),
                    jsonName = "eventTimestamp",
                    value = ContentArticleCompletedProto::eventTimestamp
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = ::descriptor,
                    name = "event_local_datetime",
                    number = 3,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = CivilDateTimeProto.Companion
                    ),
                    jsonName = "eventLocalDatetime",
                    value = ContentArticleCompletedProto::eventLocalDatetime
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = ::descriptor,
                    name = "app_platform",
                    number = 4,
                    type = FieldDescriptor.Type.Enum(com.solveren.contracts.android.events.app.AppEnumsProto.Platform.Companion),
                    jsonName = "appPlatform",
                    value = ContentArticleCompletedProto::appPlatform
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = ::descriptor,
                    name = "content_id",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "contentId",
                    value = ContentArticleCompletedProto::contentId
                )
            )
        )
    }
}
