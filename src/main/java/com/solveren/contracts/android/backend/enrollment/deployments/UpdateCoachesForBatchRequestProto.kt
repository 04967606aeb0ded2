/*
 * Describes a request message, encoded through pbandk, that carries an int32 batch id and an
 * optional nested Body holding a list of coach access code strings. Each class's companion
 * descriptor lists field names, wire numbers, types and JSON names, and pbandk's encoder, decoder
 * and merge code work from that list. The companion decode and merge methods hand off to
 * decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class UpdateCoachesForBatchRequestProto(
    val batchId: Int = 0,
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, which combines this message with other.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor

    /**
     * The size is computed on first access and then reused. Every field is a val, so the cached
     * value stays valid for the life of the instance.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Body holds only the repeated access code field. It keeps fields it does not recognise in
     * unknownFields.
     */
    data class Body(
        val coachAccessCodes: List<String> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor

        override val protoSize by lazy { super.protoSize }

        companion object: Message.Companion<Body> {
            /**
             * All fields keep their defaults here: an empty code list and no unknown fields.
             */
            val defaultInstance: Body by lazy { Body() }


            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * The access codes use wire number 2, even though Body has only this one field.
             * Encoded data depends on that number.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor("noom_contracts.backend.enrollment.deployments.UpdateCoachesForBatchRequestProto.Body",
                    Body::class,
                        Body.Companion,
                        listOf(
                            FieldDescriptor(Body.Companion::descriptor,
                                "coach_access_codes",
                                2,
                                FieldDescriptor.Type.Repeated<String>(FieldDescriptor.Type.Primitive.String()),
                                Body::coachAccessCodes,
                                jsonName = "coachAccessCodes"
                            )))
        }
    }

    companion object : Message.Companion<UpdateCoachesForBatchRequestProto> {
        /**
         * Built on first use with batchId 0, body null and no unknown fields.
         */
        val defaultInstance: UpdateCoachesForBatchRequestProto by lazy { UpdateCoachesForBatchRequestProto() }


        /**
         * Decoding is handed to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): UpdateCoachesForBatchRequestProto = UpdateCoachesForBatchRequestProto.decodeWithImpl(u)

        /**
         * Field 1 is the int32 batch id and field 2 is the embedded Body message. Changing these
         * numbers would make data encoded with the old numbers unreadable.
         */
        override val descriptor: MessageDescriptor<UpdateCoachesForBatchRequestProto> =
            MessageDescriptor("noom_contracts.backend.enrollment.deployments.UpdateCoachesForBatchRequestProto",
                UpdateCoachesForBatchRequestProto::class,
                UpdateCoachesForBatchRequestProto.Companion,
                listOf(
                    FieldDescriptor(UpdateCoachesForBatchRequestProto.Companion::descriptor,
                        "batch_id",
                        1,
                        FieldDescriptor.Type.Primitive.Int32(),
                        UpdateCoachesForBatchRequestProto::batchId,
                        jsonName = "batchId"
                    ),
                    FieldDescriptor(UpdateCoachesForBatchRequestProto.Companion::descriptor,
                        "body",
                        2,
                        FieldDescriptor.Type.Message(Body.Companion),
                        UpdateCoachesForBatchRequestProto::body,
                        jsonName = "body"
                    )))
    }
}
