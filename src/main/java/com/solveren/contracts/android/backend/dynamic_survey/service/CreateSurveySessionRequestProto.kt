/*
 * Describes a survey-session creation request as a pbandk protobuf message whose only field is an
 * optional Body holding an access code, a survey template id and an optional version id. Each
 * message class pairs immutable data with a companion whose MessageDescriptor lists the fields by
 * wire number, JSON name and property getter. The descriptors are what encoding, decoding and
 * merging go through, and decodeWith is how a decoder builds an instance. Fields that arrive with
 * unrecognised numbers are kept in unknownFields rather than dropped.
 */
package com.solveren.contracts.android.backend.dynamic_survey.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class CreateSurveySessionRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is passed to protoMergeImpl, so the result's type matches this message rather than
     * the general Message.
     */
    override operator fun plus(other: Message?): CreateSurveySessionRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CreateSurveySessionRequestProto> get() = Companion.descriptor
    /**
     * The size is computed once, on first access, and then cached. This holds only because every
     * property is a val, so the value cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * accessCode and surveyTemplateId default to "", which proto3 treats as unset. versionId is
     * nullable, so a missing version stays distinct from an empty one.
     */
    data class Body(
        val accessCode: String = "",
        val surveyTemplateId: String = "",
        val versionId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            /**
             * Built lazily, so the shared empty Body only exists once something asks for it.
             */
            val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.dynamic_survey.service.CreateSurveySessionRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = buildList(3) {
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "access_code",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "accessCode",
                                // custom field option 1052 kept as an unknown field
                                options = FieldOptions(
                                    unknownFields = mapOf(
                                        1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                                    )
                                ),
                                value = Body::accessCode
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "survey_template_id",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "surveyTemplateId",
                                options = FieldOptions(
                                    unknownFields = mapOf(
                                        1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                                    )
                                ),
                                value = Body::surveyTemplateId
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "version_id",
                                number = 3,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "versionId",
                                value = Body::versionId
                            )
                        )
                    }
                )
        }
    }

    companion object : Message.Companion<CreateSurveySessionRequestProto> {
        val defaultInstance: CreateSurveySessionRequestProto by lazy { CreateSurveySessionRequestProto() }
        /**
         * Decoding is passed to decodeWithImpl, which reads fields from the given decoder.
         */
        override fun decodeWith(u: MessageDecoder): CreateSurveySessionRequestProto = CreateSurveySessionRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CreateSurveySessionRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.dynamic_survey.service.CreateSurveySessionRequestProto",
                messageClass = CreateSurveySessionRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "body",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
                            jsonName = "body",
                            value = CreateSurveySessionRequestProto::body
                        )
                    )
                }
            )
    }
}
