/*
 * Defines an immutable protobuf message with one string field, url, plus a companion that supplies
 * a shared default instance, the decoder entry point and the field descriptor. Decoding and
 * merging are handed to extension functions in this package, and wire fields the descriptor does
 * not list are kept in unknownFields.
 */
package com.solveren.contracts.android.noom_configuration.mobile_analytics

import pbandk.Export

@Export
public data class ExternalIpSourceConfigProto(
    val url: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * The size is computed once on first read and then reused, which stays correct because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: pbandk.Message?): ExternalIpSourceConfigProto =
        protoMergeImpl(other)

    public companion object : pbandk.Message.Companion<ExternalIpSourceConfigProto> {
        // This is created on first use, and orDefault returns this same object for a null
        // receiver.
        val defaultInstance: ExternalIpSourceConfigProto by lazy { ExternalIpSourceConfigProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): ExternalIpSourceConfigProto =
            decodeWithImpl(u)

        // Field number 1 must match the branch in decodeWithImpl, and the property reference lets
        // the field point back at this descriptor while it is still being built.
        override val descriptor: pbandk.MessageDescriptor<ExternalIpSourceConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.mobile_analytics.ExternalIpSourceConfigProto",
                messageClass = ExternalIpSourceConfigProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "url",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "url",
                            value = ExternalIpSourceConfigProto::url
                        )
                    )
            )
    }
}
