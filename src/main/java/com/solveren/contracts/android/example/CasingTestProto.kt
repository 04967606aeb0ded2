/*
 * Defines an immutable protobuf message with one int32 field on wire number 1, whose proto name
 * mixed_Case maps to the JSON name mixedCase. The companion supplies the descriptor that pbandk
 * reads for encoding and JSON, and sends decoding to decodeWithImpl, while plus hands merging to
 * protoMergeImpl.
 */
package com.solveren.contracts.android.example

import pbandk.Export

@Export
data class CasingTestProto(
    val mixedCase: Int = 0,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {

    companion object : pbandk.Message.Companion<CasingTestProto> {
        val defaultInstance: CasingTestProto by lazy { CasingTestProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): CasingTestProto = CasingTestProto.decodeWithImpl(u)

        /**
         * The field's messageDescriptor is a property reference, so it can point back at this
         * descriptor while the descriptor is still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<CasingTestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.example.CasingTestProto",
                messageClass = CasingTestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "mixed_Case",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        jsonName = "mixedCase",
                        value = CasingTestProto::mixedCase
                    )
                )
            )
    }

    override operator fun plus(other: pbandk.Message?): CasingTestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<CasingTestProto> get() = Companion.descriptor
    /**
     * Computed once per instance and then cached, which stays correct because every constructor
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
