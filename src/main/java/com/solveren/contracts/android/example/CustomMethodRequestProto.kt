/*
 * Defines a protobuf message with no declared fields, so its only content is unknownFields. Its
 * companion provides a descriptor with an empty field list, a lazily created shared default
 * instance, and decoding through decodeWithImpl. plus merges through protoMergeImpl.
 */
package com.solveren.contracts.android.example

import pbandk.Export

@Export
data class CustomMethodRequestProto(override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()) : pbandk.Message {

    companion object : pbandk.Message.Companion<CustomMethodRequestProto> {
        val defaultInstance: CustomMethodRequestProto by lazy { CustomMethodRequestProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): CustomMethodRequestProto = CustomMethodRequestProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<CustomMethodRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.example.CustomMethodRequestProto",
                messageClass = CustomMethodRequestProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }

    override operator fun plus(other: pbandk.Message?): CustomMethodRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<CustomMethodRequestProto> get() = Companion.descriptor
    /**
     * Cached on first access; the instance cannot change afterwards because its one property is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
