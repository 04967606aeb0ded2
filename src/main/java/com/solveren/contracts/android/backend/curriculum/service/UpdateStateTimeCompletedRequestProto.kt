/*
 * Defines an immutable protobuf request that carries a string id and an optional nested Body,
 * whose one field is a completion Timestamp, using the pbandk runtime. Each class pairs a
 * companion descriptor, which lists field numbers, wire types and JSON names, with decodeWith for
 * parsing. The outer descriptor's field 2 names Body's companion, so decoding the outer message
 * hands that field to Body.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
data class UpdateStateTimeCompletedRequestProto(
    val id: String = "",
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through the generated protoMergeImpl helper and returns a new instance.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<UpdateStateTimeCompletedRequestProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then reused. This is sound only because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * A null body and an empty Body() are different states, because message-typed fields track
     * presence through nullability.
     */
    data class Body(
        val timeCompleted: Timestamp? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            /**
             * Decoding builds a Body from the decoder's stream through the generated
             * decodeWithImpl helper.
             */
            override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)

            /**
             * The lazy default lets every caller share one all-defaults Body.
             */
            val defaultInstance: Body by lazy { Body() }

            override val descriptor: MessageDescriptor<Body> = MessageDescriptor<Body>(
                fullName = "noom_contracts.backend.curriculum.service.UpdateStateTimeCompletedRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Field number 1 is the wire tag. Renumbering it would break compatibility
                    // with peers that already encode this message.
                    add(
                        FieldDescriptor(
                            messageDescriptor = Body.Companion::descriptor,
                            name = "time_completed",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = Timestamp
                            ),
                            jsonName = "timeCompleted",
                            value = Body::timeCompleted
                        )
                    )
                },
            )
        }
    }

    companion object : Message.Companion<UpdateStateTimeCompletedRequestProto> {
        override fun decodeWith(u: MessageDecoder): UpdateStateTimeCompletedRequestProto =
            decodeWithImpl(u)

        val defaultInstance: UpdateStateTimeCompletedRequestProto by lazy { UpdateStateTimeCompletedRequestProto() }

        override val descriptor: MessageDescriptor<UpdateStateTimeCompletedRequestProto> = MessageDescriptor<UpdateStateTimeCompletedRequestProto>(
            fullName = "noom_contracts.backend.curriculum.service.UpdateStateTimeCompletedRequestProto",
            messageClass = UpdateStateTimeCompletedRequestProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                // With hasPresence = false, an empty id cannot be told apart from an unset one on
                // the wire.
                add(
                    FieldDescriptor(
                        messageDescriptor = UpdateStateTimeCompletedRequestProto.Companion::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        jsonName = "id",
                        value = UpdateStateTimeCompletedRequestProto::id
                    )
                )
                // Field 2 is decoded through Body's companion, so Body's descriptor must be
                // available when this list is built.
                add(
                    FieldDescriptor(
                        messageDescriptor = UpdateStateTimeCompletedRequestProto.Companion::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = UpdateStateTimeCompletedRequestProto.Body
                        ),
                        jsonName = "body",
                        value = UpdateStateTimeCompletedRequestProto::body
                    )
                )
            },
        )
    }
}
