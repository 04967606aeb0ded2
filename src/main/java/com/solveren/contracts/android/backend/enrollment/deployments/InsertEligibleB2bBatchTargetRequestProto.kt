/*
 * Defines a pbandk protobuf message that carries an Int32 batch id and an optional nested Body
 * with a target batch id and two Boolean flags. Each class hands encoding, decoding and merging to
 * pbandk through its companion's MessageDescriptor. That descriptor's field list maps proto field
 * names, numbers and JSON names onto the Kotlin properties. Decoding starts at the outer
 * companion's decodeWith, and the nested body field is decoded through Body's own companion.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The Export annotation comes from pbandk; body stays null unless a value is supplied or decoded
 * for field 2.
 */
@Export
data class InsertEligibleB2bBatchTargetRequestProto(
    val batchId: Int = 0,
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, which is called with the incoming message and may
     * receive null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * Every instance returns the single descriptor held by the companion, so field metadata is
     * never rebuilt per message.
     */
    override val descriptor get() = Companion.descriptor

    /**
     * Size is computed once, on first access, and then cached; every property is a val, so the
     * cached value stays valid for this instance.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Field numbers here are scoped to Body, so its number 1 does not clash with the outer
     * batch_id.
     */
    data class Body(
        val targetBatchId: Int = 0,
        val reciprocal: Boolean = false,
        val userSwitchable: Boolean = false,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)

        override val descriptor get() = Companion.descriptor

        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

            /**
             * Built lazily on first use with every field at its default: zero, false, false and no
             * unknown fields.
             */
            val defaultInstance by lazy { Body() }

            /**
             * Each FieldDescriptor takes ::descriptor as a property reference, so it can point
             * back to this descriptor without reading it while it is still being constructed.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.enrollment.deployments.InsertEligibleB2bBatchTargetRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "target_batch_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            value = Body::targetBatchId,
                            jsonName = "targetBatchId"
                        ),
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "reciprocal",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Bool(),
                            value = Body::reciprocal,
                            jsonName = "reciprocal"
                        ),
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "user_switchable",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.Bool(),
                            value = Body::userSwitchable,
                            jsonName = "userSwitchable"
                        )
                    )
                )
        }
    }

    companion object : Message.Companion<InsertEligibleB2bBatchTargetRequestProto> {
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        val defaultInstance by lazy { InsertEligibleB2bBatchTargetRequestProto() }

        /**
         * The numbers are the wire tags, and changing one would stop existing encoded data from
         * matching. Field 2 names Body's companion, so nested bytes decode as Body.
         */
        override val descriptor: MessageDescriptor<InsertEligibleB2bBatchTargetRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.enrollment.deployments.InsertEligibleB2bBatchTargetRequestProto",
                messageClass = InsertEligibleB2bBatchTargetRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "batch_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        value = InsertEligibleB2bBatchTargetRequestProto::batchId,
                        jsonName = "batchId"
                    ),
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = Body),
                        value = InsertEligibleB2bBatchTargetRequestProto::body,
                        jsonName = "body"
                    )
                )
            )
    }
}
