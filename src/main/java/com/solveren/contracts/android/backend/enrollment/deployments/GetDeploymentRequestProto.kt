/*
 * Defines a protobuf request message that carries one int32 deploymentId at field number 1, built
 * on the pbandk runtime. decodeWith and plus both rely on the companion descriptor to map that
 * field.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Zero is the proto3 default, so a deploymentId of 0 is left off the wire and reads back the same
 * as an omitted field.
 */
@Export
data class GetDeploymentRequestProto(
    val deploymentId: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetDeploymentRequestProto> {
        val defaultInstance by lazy { GetDeploymentRequestProto() }
        override fun decodeWith(u: MessageDecoder) = GetDeploymentRequestProto.decodeWithImpl(u)

        /**
         * The proto name deployment_id identifies the field in the descriptor, while JSON uses
         * deploymentId. The property reference passed as messageDescriptor lets the field refer
         * back to this descriptor during its own initialisation.
         */
        override val descriptor: MessageDescriptor<GetDeploymentRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.enrollment.deployments.GetDeploymentRequestProto",
                messageCompanion = this,
                messageClass = GetDeploymentRequestProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "deployment_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "deploymentId",
                        value = GetDeploymentRequestProto::deploymentId
                    )
                )
            )
        }
    }
