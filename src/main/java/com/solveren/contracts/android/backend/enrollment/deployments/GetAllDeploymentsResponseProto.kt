/*
 * Declares a protobuf message whose only field is a repeated list of deployment messages, for the
 * pbandk runtime. The companion's descriptor lists that field as number 1, with a getter that
 * generic pbandk code uses to encode, decode, merge and size instances. Each instance exposes the
 * same shared descriptor through its descriptor property.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export

@Export
public data class GetAllDeploymentsResponseProto(
    public val deployments: List<DeploymentProto> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging goes through pbandk's protoMergeImpl. Under protobuf merge rules, the other
     * message's deployments are appended after these rather than replacing them.
     */
    override operator fun plus(other: pbandk.Message?): GetAllDeploymentsResponseProto = protoMergeImpl(other)
    /**
     * Computed once on first access and then cached, which works because every field is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<GetAllDeploymentsResponseProto> get() = Companion.descriptor

    public companion object : pbandk.Message.Companion<GetAllDeploymentsResponseProto> {
        public val defaultInstance: GetAllDeploymentsResponseProto by lazy { GetAllDeploymentsResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetAllDeploymentsResponseProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<GetAllDeploymentsResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.enrollment.deployments.GetAllDeploymentsResponseProto",
                messageClass = GetAllDeploymentsResponseProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // The field points back to its message through a property reference, because
                    // descriptor is still being built at this point.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "deployments",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Message(DeploymentProto)),
                            jsonName = "deployments",
                            value = GetAllDeploymentsResponseProto::deployments
                        )
                    )
                }
            )
    }
}
