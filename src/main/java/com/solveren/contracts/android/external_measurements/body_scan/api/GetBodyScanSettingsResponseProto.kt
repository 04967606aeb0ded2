/*
 * Defines an immutable protobuf message for body scan settings, holding an optional scan mode and
 * an optional avatar-display flag, both null when unset. The companion's descriptor lists each
 * field with its wire number, JSON name and property getter, so pbandk's generic code can encode,
 * decode, merge and size the message from it.
 */
package com.solveren.contracts.android.external_measurements.body_scan.api

import pbandk.Export

@Export
@Suppress("NAME_SHADOWING")
public data class GetBodyScanSettingsResponseProto(
    val mode: BodyScanModeEnumProto.Value? = null,
    val showAvatars: Boolean? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging goes through protoMergeImpl, so which side wins on each field is decided there.
     */
    override operator fun plus(other: pbandk.Message?): GetBodyScanSettingsResponseProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetBodyScanSettingsResponseProto> get() = Companion.descriptor
    /**
     * Caches the encoded size on first access, which works because every property is a read-only
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @Suppress("KotlinConstantConditions", "UNCHECKED_CAST")
    public companion object : pbandk.Message.Companion<GetBodyScanSettingsResponseProto> {
        /**
         * Decoding goes through decodeWithImpl, which builds the message from the decoder's
         * fields.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): GetBodyScanSettingsResponseProto = decodeWithImpl(u)

        /**
         * Numbers 1 and 2 and the JSON names form the wire contract, so changing them breaks
         * peers. Setting hasPresence to true keeps null (unset) apart from an explicit false or
         * enum value.
         */
        override val descriptor: pbandk.MessageDescriptor<GetBodyScanSettingsResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.external_measurements.body_scan.api.GetBodyScanSettingsResponseProto",
                messageClass = GetBodyScanSettingsResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "mode",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = BodyScanModeEnumProto.Value.Companion, hasPresence = true),
                        jsonName = "mode",
                        value = GetBodyScanSettingsResponseProto::mode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "show_avatars",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "showAvatars",
                        value = GetBodyScanSettingsResponseProto::showAvatars
                    )
                )
            )

        /**
         * Built lazily with both fields null and no unknown fields.
         */
        public val defaultInstance: GetBodyScanSettingsResponseProto by lazy { GetBodyScanSettingsResponseProto() }
    }
}
