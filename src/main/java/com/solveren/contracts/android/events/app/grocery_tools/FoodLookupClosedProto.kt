/*
 * Defines a protobuf message with no declared fields, so an instance carries only its message type
 * and any unrecognized fields collected in unknownFields. decodeWith and plus go through pbandk's
 * generic helpers, which read the empty descriptor below.
 */
package com.solveren.contracts.android.events.app.grocery_tools

@pbandk.Export
public data class FoodLookupClosedProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): FoodLookupClosedProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<FoodLookupClosedProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<FoodLookupClosedProto> {
        public val defaultInstance: FoodLookupClosedProto by lazy { FoodLookupClosedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): FoodLookupClosedProto = FoodLookupClosedProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<FoodLookupClosedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.app.grocery_tools.FoodLookupClosedProto",
                messageClass = FoodLookupClosedProto::class,
                messageCompanion = this,
                fields = listOf(
                )
            )
    }
}
