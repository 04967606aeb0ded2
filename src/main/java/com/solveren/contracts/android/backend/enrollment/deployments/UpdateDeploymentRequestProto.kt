/*
 * Models a deployment-update request as an immutable pbandk protobuf message: an integer
 * deployment id plus an optional nested DeploymentProto. The companion's descriptor lists both
 * fields with their wire numbers, JSON names and property getters. The instance members send
 * merging, decoding and size calculation through that descriptor, using generated helper
 * functions. Unset fields keep protobuf defaults: zero for the id and null for the nested message.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class UpdateDeploymentRequestProto(
    val deploymentId: Int = 0,
    val deployment: DeploymentProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is done by the generated helper protoMergeImpl, which is declared to return this
     * same message type.
     */
    override operator fun plus(other: Message?): UpdateDeploymentRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<UpdateDeploymentRequestProto>
        get() = Companion.descriptor

    /**
     * The size from Message's default implementation is computed once, on first access; caching it
     * holds because every property is a val.
     */
    override val protoSize: Int by lazy { super<Message>.protoSize }

    public companion object : Message.Companion<UpdateDeploymentRequestProto> {
        public val defaultInstance: UpdateDeploymentRequestProto by lazy { UpdateDeploymentRequestProto() }

        override fun decodeWith(u: MessageDecoder): UpdateDeploymentRequestProto = UpdateDeploymentRequestProto.decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 are the wire tags, and renumbering them breaks reading of data
         * encoded earlier. The descriptor is passed as a property reference so each field can
         * point back to it while it is still being built.
         */
        override val descriptor: MessageDescriptor<UpdateDeploymentRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.enrollment.deployments.UpdateDeploymentRequestProto",
            messageClass = UpdateDeploymentRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "deployment_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.Int32(),
                    jsonName = "deploymentId",
                    value = UpdateDeploymentRequestProto::deploymentId
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "deployment",
                    number = 2,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = DeploymentProto
                    ),
                    jsonName = "deployment",
                    value = UpdateDeploymentRequestProto::deployment
                )
            )
        )
    }
}
