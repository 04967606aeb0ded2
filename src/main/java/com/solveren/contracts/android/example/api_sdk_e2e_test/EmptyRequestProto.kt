/*
 * Defines a protobuf message that declares no fields, so an instance carries only the
 * unknownFields map, which decoding fills with any tags it receives.
 */
package com.solveren.contracts.android.example.api_sdk_e2e_test

import pbandk.Export

@Export
public data class EmptyRequestProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): EmptyRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<EmptyRequestProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<EmptyRequestProto> {
        /**
         * Built lazily once. Because this is a data class, it is equal by value to any
         * EmptyRequestProto() that has no unknown fields.
         */
        public val defaultInstance: EmptyRequestProto by lazy { EmptyRequestProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): EmptyRequestProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<EmptyRequestProto> =
            pbandk.MessageDescriptor(
            fullName = "noom_contracts.example.api_sdk_e2e_test.EmptyRequestProto",
            messageClass = EmptyRequestProto::class, messageCompanion = this, fields = listOf(
                    )
        )
    }
}
