/*
 * Defines the immutable request message that names a device whose PR deploy route should be
 * deleted. It carries one string field, number 1, plus any unknown fields kept from decoding. The
 * companion's descriptor binds field 1 and JSON name deviceId to the property. The plus operator
 * hands off to protoMergeImpl, decodeWith hands off to decodeWithImpl, and the encoded size is
 * cached per instance.
 */
package com.solveren.contracts.android.backend.platform.routing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Request to delete a PR deploy route for a specific device
 */
@Export
public data class DeletePrDeployRouteRequestProto(
    public val deviceId: String = "",
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override operator fun plus(other: Message?): DeletePrDeployRouteRequestProto =
            protoMergeImpl(other)

    /**
     * Computed on first access and reused, which holds because both properties are vals fixed at
     * construction.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<DeletePrDeployRouteRequestProto> {
        /**
         * Built on first request and then shared by every caller, with deviceId empty and no
         * unknown fields.
         */
        public val defaultInstance: DeletePrDeployRouteRequestProto by
                lazy { DeletePrDeployRouteRequestProto() }

        public override val descriptor: MessageDescriptor<DeletePrDeployRouteRequestProto> =
                MessageDescriptor<DeletePrDeployRouteRequestProto>(
                fullName =
                        "noom_contracts.backend.platform.routing.DeletePrDeployRouteRequestProto",
                messageClass = DeletePrDeployRouteRequestProto::class,
                messageCompanion = this,
                fields =
                        listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "device_id",
                                number = 1,
                                type =
                                        FieldDescriptor.Type.Primitive.String(hasPresence = false),
                                jsonName = "deviceId",
                                value = DeletePrDeployRouteRequestProto::deviceId
                            )
                        )
            )

        public override fun decodeWith(u: MessageDecoder): DeletePrDeployRouteRequestProto =
                decodeWithImpl(u)
    }
}
