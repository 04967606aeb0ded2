/*
 * Defines the request message carrying one access code. Merging and decoding are delegated to
 * protoMergeImpl and decodeWithImpl. The companion's descriptor describes the field layout that
 * pbandk uses to encode, decode and map JSON.
 */
package com.solveren.contracts.android.backend.support

@pbandk.Export
public data class GetRefundEligibilityRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.backend.support.GetRefundEligibilityRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.support.GetRefundEligibilityRequestProto> get() = com.solveren.contracts.android.backend.support.GetRefundEligibilityRequestProto.descriptor
    /**
     * All properties are vals, so the size is computed once per instance and stays correct.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<com.solveren.contracts.android.backend.support.GetRefundEligibilityRequestProto> {
        /**
         * Built on first access and then shared, holding an empty access code and no unknown
         * fields.
         */
        public val defaultInstance: com.solveren.contracts.android.backend.support.GetRefundEligibilityRequestProto by lazy { com.solveren.contracts.android.backend.support.GetRefundEligibilityRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.support.GetRefundEligibilityRequestProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.support.GetRefundEligibilityRequestProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.backend.support.GetRefundEligibilityRequestProto",
            messageClass = com.solveren.contracts.android.backend.support.GetRefundEligibilityRequestProto::class,
            messageCompanion = this,
            fields = buildList<pbandk.FieldDescriptor<com.solveren.contracts.android.backend.support.GetRefundEligibilityRequestProto, *>>(1) {
                // Wire field 1, named access_code in proto and accessCode in JSON, is read through
                // the accessCode property. messageDescriptor is a property reference, so the field
                // can point at the descriptor while it is still being built. Changing the number
                // breaks compatibility with data already encoded.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = com.solveren.contracts.android.backend.support.GetRefundEligibilityRequestProto::accessCode
                    )
                )
            }
        )
    }
}
