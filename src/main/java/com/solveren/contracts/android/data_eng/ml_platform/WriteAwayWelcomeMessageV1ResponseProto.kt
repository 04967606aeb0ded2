/*
 * Models a response holding a text message and an optional request id as an immutable pbandk
 * protobuf message. The companion's descriptor maps each property to its wire field number and
 * JSON name. Size, merge and decode calls all go through that descriptor and the companion's
 * helpers. Defaults are an empty message, a null request id and no unknown fields.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class WriteAwayWelcomeMessageV1ResponseProto(
    val message: String = "",
    val requestId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<WriteAwayWelcomeMessageV1ResponseProto>
        get() = Companion.descriptor

    override operator fun plus(other: Message?): WriteAwayWelcomeMessageV1ResponseProto = protoMergeImpl(other)

    /**
     * The size is computed on first access and then reused, which holds because every property is
     * a val and an instance never changes afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<WriteAwayWelcomeMessageV1ResponseProto> {
        override fun decodeWith(u: MessageDecoder): WriteAwayWelcomeMessageV1ResponseProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<WriteAwayWelcomeMessageV1ResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.data_eng.ml_platform.WriteAwayWelcomeMessageV1ResponseProto",
                messageClass = WriteAwayWelcomeMessageV1ResponseProto::class,
                messageCompanion = this@Companion,
                fields = buildList(2) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "message",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "message",
                            value = WriteAwayWelcomeMessageV1ResponseProto::message
                        )
                    )
                    // Because hasPresence is set, a null requestId can be told apart from an empty
                    // string on the wire. By contrast, message at field 1 has no presence, so an
                    // empty message reads the same as an absent one.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "request_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "requestId",
                            value = WriteAwayWelcomeMessageV1ResponseProto::requestId
                        )
                    )
                }
            )

        /**
         * An all-defaults instance, created on first use and shared by callers that need a
         * non-null fallback.
         */
        val defaultInstance: WriteAwayWelcomeMessageV1ResponseProto by lazy { WriteAwayWelcomeMessageV1ResponseProto() }
    }
}
