/*
 * Defines the protobuf request for casting a vote in a survey: a survey id plus an optional nested
 * Body message that carries the vote string. Both types follow the same pattern. Each has a
 * companion descriptor that maps its Kotlin properties to wire numbers and JSON names. Their
 * instance members hand sizing, merging and decoding to pbandk. Decoding the outer message reaches
 * Body through the Body.Companion registered on the body field.
 */
package com.solveren.contracts.android.content.surveys

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class VoteRequestProto(
    val surveyId: String = "",
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    companion object : Message.Companion<VoteRequestProto> {
        override val descriptor: MessageDescriptor<VoteRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.surveys.VoteRequestProto",
                messageClass = VoteRequestProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // survey_id has no presence tracking, so an empty string is its default and
                    // cannot be told apart from an id that was never set.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "survey_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "surveyId",
                            value = VoteRequestProto::surveyId
                        )
                    )
                    // Because body is nullable, an absent nested message is left as null rather
                    // than an empty Body.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "body",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
                            jsonName = "body",
                            value = VoteRequestProto::body
                        )
                    )
                }
            )

        // Built on first access, with an empty surveyId and a null body.
        val defaultInstance by lazy { VoteRequestProto() }

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
    }

    data class Body(
        val vote: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override val descriptor get() = Companion.descriptor
        /**
         * The size is cached per instance on first use, which stays correct because every property
         * of Body is immutable.
         */
        override val protoSize: Int by lazy { super.protoSize }
        override operator fun plus(other: Message?) = protoMergeImpl(other)

        companion object : Message.Companion<Body> {
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.content.surveys.VoteRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = buildList(1) {
                        // The vote field inside Body uses wire number 2 rather than 1, so any peer
                        // that encodes this nested message must use the same tag.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "vote",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "vote",
                                value = Body::vote
                            )
                        )
                    }
                )

            val defaultInstance by lazy { Body() }

            override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
        }
    }
}
