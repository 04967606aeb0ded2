/*
 * A pbandk protobuf request message that carries a segment id string and an optional Body, which
 * in turn wraps an optional UserModelProto. Each class keeps its data in immutable properties and
 * pairs them with a companion descriptor that lists each field's number, type, JSON name and
 * property getter. Decoding goes through the companion's decodeWith and merging goes through plus,
 * and both delegate to pbandk Impl helpers. Unrecognized wire fields are held in unknownFields.
 */
package com.solveren.contracts.android.usermodel.segments

import com.solveren.contracts.android.usermodel.UserModelProto
import pbandk.Export

@Export
data class EvaluateAndGetReportForUserModelRequestProto(
    val segmentId: String = "",
    val body: Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * A nested message whose only field is user_model. A null userModel means the field is absent,
     * and Body() with all defaults is the empty message.
     */
    data class Body(
        val userModel: UserModelProto? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Merges another message into this one through protoMergeImpl and returns a new Body. The
         * receiver is not modified, so callers must use the returned value.
         */
        override operator fun plus(other: pbandk.Message?): Body = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<Body>
            get() = Companion.descriptor
        /**
         * The size is computed on first access and then cached. This works because every property
         * is a val, so the encoded size cannot change for this instance.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<Body> {
            /**
             * One shared empty Body, built lazily on first use.
             */
            val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: pbandk.MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * messageDescriptor is given as a property reference, this::descriptor, because the
             * descriptor value is still being constructed while its field list is built. The
             * custom option 1052 has no generated type here, so it is stored as raw unknown-field
             * bytes inside FieldOptions.
             */
            override val descriptor: pbandk.MessageDescriptor<Body> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.usermodel.segments.EvaluateAndGetReportForUserModelRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "user_model",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = UserModelProto
                            ),
                            jsonName = "userModel",
                            value = Body::userModel,
                            // Custom field option 1052, kept as an unknown field
                            options = pbandk.wkt.FieldOptions(
                                unknownFields = mapOf(
                                    1052 to pbandk.UnknownField(
                                        1052,
                                        listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))
                                    )
                                )
                            )
                        )
                    )
                )
        }
    }

    /**
     * Merges like Body.plus. The body field is a message, so its merge behaviour comes from Body's
     * own plus.
     */
    override operator fun plus(other: pbandk.Message?): EvaluateAndGetReportForUserModelRequestProto =
        protoMergeImpl(other)

    override val descriptor: pbandk.MessageDescriptor<EvaluateAndGetReportForUserModelRequestProto>
        get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<EvaluateAndGetReportForUserModelRequestProto> {
        /**
         * The empty request has segmentId set to "" and body set to null.
         */
        val defaultInstance: EvaluateAndGetReportForUserModelRequestProto by lazy { EvaluateAndGetReportForUserModelRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): EvaluateAndGetReportForUserModelRequestProto =
            EvaluateAndGetReportForUserModelRequestProto.decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 identify the fields on the wire, so renumbering them would break
         * compatibility with already-encoded data. segment_id carries the same raw option 1052 as
         * user_model, while body declares no options.
         */
        override val descriptor: pbandk.MessageDescriptor<EvaluateAndGetReportForUserModelRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.usermodel.segments.EvaluateAndGetReportForUserModelRequestProto",
                messageClass = EvaluateAndGetReportForUserModelRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "segment_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "segmentId",
                        value = EvaluateAndGetReportForUserModelRequestProto::segmentId,
                        // Custom field option 1052, kept as an unknown field
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(
                                    1052,
                                    listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))
                                )
                            )
                        )
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = EvaluateAndGetReportForUserModelRequestProto.Body
                        ),
                        jsonName = "body",
                        value = EvaluateAndGetReportForUserModelRequestProto::body
                    )
                )
            )
    }
}
