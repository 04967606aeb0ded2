/*
 * Defines an immutable pbandk protobuf message that wraps one optional DeploymentProto as field 1.
 * Decoding goes through decodeWith, and merging goes through plus. The companion's descriptor ties
 * the Kotlin property to its wire number, JSON name and nested message companion. A null
 * deployment means the field was absent. Absence is distinct from an empty DeploymentProto.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class InsertDeploymentRequestProto(
    val deployment: DeploymentProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {

    override fun plus(other: Message?): InsertDeploymentRequestProto = protoMergeImpl(other)

    /**
     * The size is computed on first access and reused afterwards. This assumes the instance never
     * changes after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<InsertDeploymentRequestProto> {

        override fun decodeWith(u: MessageDecoder): InsertDeploymentRequestProto = InsertDeploymentRequestProto.decodeWithImpl(u)

        /**
         * Lazily created all-default instance, with deployment null and no unknown fields.
         */
        val defaultInstance: InsertDeploymentRequestProto by lazy { InsertDeploymentRequestProto() }

        override val descriptor: MessageDescriptor<InsertDeploymentRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.enrollment.deployments.InsertDeploymentRequestProto",
                messageClass = InsertDeploymentRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "deployment",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = DeploymentProto.Companion),
                        value = InsertDeploymentRequestProto::deployment,
                        jsonName = "deployment"
                    )
                )
            )
    }
}
