/*
 * Defines an immutable pbandk protobuf request whose only field is an optional nested Body holding
 * a survey id and an access code. Each class pairs a data class with a companion that supplies a
 * default instance, a decode entry point and a descriptor listing each field's name, wire number,
 * type and JSON name. Encoding, sizing and merging read that descriptor, so it must stay in step
 * with the constructor properties.
 */
package com.solveren.contracts.android.coaching.csat

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class DismissCsatSurveyRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * A getter rather than a stored field, so every instance shares the one descriptor built in
     * the companion.
     */
    override val descriptor: MessageDescriptor<DismissCsatSurveyRequestProto> get() = Companion.descriptor
    /**
     * Lazy because the size is derived from every field of an immutable instance, so it is
     * computed at most once per instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): DismissCsatSurveyRequestProto = protoMergeImpl(other)

    /**
     * A null body in the outer message means field 1 is absent; Body numbers its own fields
     * independently, starting again at 1.
     */
    data class Body(
        val surveyId: Int = 0,
        val accessCode: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        override val descriptor: MessageDescriptor<Body> get() = Body.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        override operator fun plus(other: Message?): Body = protoMergeImpl(other)

        companion object : Message.Companion<Body> {
            val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
                fullName = "noom_contracts.coaching.csat.DismissCsatSurveyRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields = buildList(2) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "survey_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "surveyId",
                            value = Body::surveyId
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = Body::accessCode
                        )
                    )
                }
            )
        }
    }

    companion object : Message.Companion<DismissCsatSurveyRequestProto> {
        /**
         * Built on first use, with body null and no unknown fields.
         */
        val defaultInstance: DismissCsatSurveyRequestProto by lazy { DismissCsatSurveyRequestProto() }
        override fun decodeWith(u: MessageDecoder): DismissCsatSurveyRequestProto = DismissCsatSurveyRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<DismissCsatSurveyRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.coaching.csat.DismissCsatSurveyRequestProto",
            messageClass = DismissCsatSurveyRequestProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(Body),
                        jsonName = "body",
                        value = DismissCsatSurveyRequestProto::body
                    )
                )
            }
        )
    }
}
