/*
 * Defines an empty pbandk protobuf message whose descriptor declares no fields, so anything
 * decoded into it can only be held in unknownFields; merging and decoding are passed to
 * protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.events.mobile_measurement_partner

@pbandk.Export
data class MMPFreeOnboardedProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Size is computed once on first read, which holds because the instance is immutable.
     */
    override val protoSize by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<MMPFreeOnboardedProto> {
        /**
         * Shared empty instance, built on first access.
         */
        val defaultInstance by lazy { MMPFreeOnboardedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = MMPFreeOnboardedProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<MMPFreeOnboardedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.mobile_measurement_partner.MMPFreeOnboardedProto",
                messageClass = MMPFreeOnboardedProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
