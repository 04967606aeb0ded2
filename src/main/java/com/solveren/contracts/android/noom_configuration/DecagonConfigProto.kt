/*
 * Defines a protobuf message with one string setting, web_content_endpoint, on wire field 1,
 * defaulting to an empty string. The companion's descriptor gives the wire number and JSON name
 * used for encoding and JSON conversion. Decoding and the plus merge are handed to decodeWithImpl
 * and protoMergeImpl, which must agree with that field number.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export

@Export
public data class DecagonConfigProto(
    public val webContentEndpoint: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging with another message goes through protoMergeImpl.
     */
    override operator fun plus(other: pbandk.Message?): DecagonConfigProto = protoMergeImpl(other)

    override val descriptor: pbandk.MessageDescriptor<DecagonConfigProto>
        get() = Companion.descriptor

    /**
     * Computed once per instance on first access; the single field is a val, so the cached size
     * stays valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<DecagonConfigProto> {
        /**
         * Shared instance holding the empty-string default, created only when first read.
         */
        public val defaultInstance: DecagonConfigProto by lazy { DecagonConfigProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): DecagonConfigProto = decodeWithImpl(u)

        /**
         * The JSON form uses the camel-case name webContentEndpoint, while the proto name keeps
         * underscores.
         */
        override val descriptor: pbandk.MessageDescriptor<DecagonConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.DecagonConfigProto",
                messageClass = DecagonConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "web_content_endpoint",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "webContentEndpoint",
                        value = DecagonConfigProto::webContentEndpoint
                    )
                )
            )
    }
}
