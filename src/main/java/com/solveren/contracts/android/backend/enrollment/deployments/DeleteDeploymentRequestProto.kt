/*
 * Describes a protobuf message with one 32-bit deployment id, using the pbandk runtime. The
 * companion's descriptor tells the library how to encode, size and JSON-map that field, and
 * decoding and merging are handed to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class DeleteDeploymentRequestProto(
    val deploymentId: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is done entirely by protoMergeImpl.
     */
    override operator fun plus(other: Message?): DeleteDeploymentRequestProto = protoMergeImpl(other)

    /**
     * Computed on first read and then cached, which holds because the fields are immutable vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<DeleteDeploymentRequestProto>
        get() = Companion.descriptor

    public companion object Companion : Message.Companion<DeleteDeploymentRequestProto> {
        /**
         * Created on first use, with deploymentId 0 and no unknown fields.
         */
        public val defaultInstance: DeleteDeploymentRequestProto by lazy { DeleteDeploymentRequestProto() }

        override fun decodeWith(u: MessageDecoder): DeleteDeploymentRequestProto = decodeWithImpl(u)

        /**
         * The field points back through the property reference this::descriptor, so building the
         * field does not read the descriptor while it is still being initialized.
         */
        override val descriptor: MessageDescriptor<DeleteDeploymentRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.enrollment.deployments.DeleteDeploymentRequestProto",
                messageClass = DeleteDeploymentRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "deployment_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        jsonName = "deploymentId",
                        value = DeleteDeploymentRequestProto::deploymentId
                    )
                )
            )
    }
}
