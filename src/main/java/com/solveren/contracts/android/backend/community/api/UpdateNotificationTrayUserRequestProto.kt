/*
 * Defines a protobuf request message that carries an access code string and an optional nested
 * Body holding a last-viewed Timestamp. Each message class works through pbandk: merging, size
 * calculation and decoding go through generic helpers that read the field list in the class's
 * companion descriptor. That descriptor links each proto field number and JSON name to a Kotlin
 * property, so changing a property means changing its descriptor entry too. Fields that the
 * descriptor does not know are kept in unknownFields during decoding rather than dropped.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * A null body means field 2 is absent, which is different from a Body whose lastViewed is unset.
 */
@Export
data class UpdateNotificationTrayUserRequestProto(
        val accessCode: String = "",
        val body: Body? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message into this one field by field, with the other message's set values
     * taking precedence as protobuf merge semantics require.
     */
    override operator fun plus(other: Message?): UpdateNotificationTrayUserRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<UpdateNotificationTrayUserRequestProto> get() = Companion.descriptor
    /**
     * The encoded size is computed once per instance on first access. Caching it is consistent
     * because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Nested message wrapping the single timestamp field, numbered independently of the outer
     * message's fields.
     */
    data class Body(
            val lastViewed: Timestamp? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            /**
             * Shared all-defaults instance, built lazily on first use.
             */
            val defaultInstance: Body by lazy { Body() }

            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * The descriptor's full name and field number 1 identify this message and its field on
             * the wire, so changing them breaks compatibility with already encoded data.
             */
            override val descriptor: MessageDescriptor<Body> =
                    MessageDescriptor(
                            "noom_contracts.backend.community.api.UpdateNotificationTrayUserRequestProto.Body",
                            Body::class,
                            Body.Companion,
                            listOf(
                                    FieldDescriptor(
                                            Body.Companion::descriptor,
                                            "last_viewed",
                                            1,
                                            FieldDescriptor.Type.Message(Timestamp.Companion),
                                            UpdateNotificationTrayUserRequestProto.Body::lastViewed,
                                            jsonName = "lastViewed"
                                    )
                            )
                    )
        }
    }

    companion object : Message.Companion<UpdateNotificationTrayUserRequestProto> {
        val defaultInstance: UpdateNotificationTrayUserRequestProto by lazy { UpdateNotificationTrayUserRequestProto() }

        /**
         * Decoding fills fields by matching wire tags against the descriptor below.
         */
        override fun decodeWith(u: MessageDecoder): UpdateNotificationTrayUserRequestProto = UpdateNotificationTrayUserRequestProto.decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 are the wire tags, and jsonName gives the camelCase keys used in
         * the JSON form.
         */
        override val descriptor: MessageDescriptor<UpdateNotificationTrayUserRequestProto> =
                MessageDescriptor(
                        "noom_contracts.backend.community.api.UpdateNotificationTrayUserRequestProto",
                        UpdateNotificationTrayUserRequestProto::class,
                        UpdateNotificationTrayUserRequestProto.Companion,
                        listOf(
                                FieldDescriptor(
                                        UpdateNotificationTrayUserRequestProto.Companion::descriptor,
                                        "access_code",
                                        1,
                                        FieldDescriptor.Type.Primitive.String(),
                                        UpdateNotificationTrayUserRequestProto::accessCode,
                                        jsonName = "accessCode"
                                ),
                                FieldDescriptor(
                                        UpdateNotificationTrayUserRequestProto.Companion::descriptor,
                                        "body",
                                        2,
                                        FieldDescriptor.Type.Message(UpdateNotificationTrayUserRequestProto.Body.Companion),
                                        UpdateNotificationTrayUserRequestProto::body,
                                        jsonName = "body"
                                )
                        )
                )
    }
}
