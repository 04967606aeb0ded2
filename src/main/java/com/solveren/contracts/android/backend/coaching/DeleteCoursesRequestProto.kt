/*
 * Defines a protobuf request message on the pbandk library whose only field is an optional nested
 * Body holding one string access code. Each class pairs its immutable properties with a companion
 * whose MessageDescriptor maps them to wire field numbers and JSON names, and pbandk uses that
 * descriptor to encode, decode and merge instances.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class DeleteCoursesRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the parameter accepts null.
     */
    override operator fun plus(other: Message?): DeleteCoursesRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<DeleteCoursesRequestProto>
        get() = Companion.descriptor

    /**
     * The encoded size is computed on first access and then cached, which stays valid because
     * every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Nested message whose one field is the access code sent inside the outer request.
     */
    data class Body(
        val cduAccessCode: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<Body>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            /**
             * One shared empty Body, built only when first read.
             */
            val defaultInstance: Body by lazy { Body() }

            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * Field number 1 here belongs to Body's own numbering, so it does not clash with the
             * outer message's body field, which also uses 1.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.coaching.DeleteCoursesRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "cdu_access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "cduAccessCode",
                            value = Body::cduAccessCode
                        )
                    )
                )
        }
    }

    companion object : Message.Companion<DeleteCoursesRequestProto> {
        val defaultInstance: DeleteCoursesRequestProto by lazy { DeleteCoursesRequestProto() }

        override fun decodeWith(u: MessageDecoder): DeleteCoursesRequestProto =
            DeleteCoursesRequestProto.decodeWithImpl(u)

        /**
         * The body field is typed as a message through Body.Companion, so encoding and decoding of
         * field 1 nest Body's descriptor inside this one.
         */
        override val descriptor: MessageDescriptor<DeleteCoursesRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.coaching.DeleteCoursesRequestProto",
                messageClass = DeleteCoursesRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Body.Companion
                        ),
                        jsonName = "body",
                        value = DeleteCoursesRequestProto::body
                    )
                )
            )
    }
}
