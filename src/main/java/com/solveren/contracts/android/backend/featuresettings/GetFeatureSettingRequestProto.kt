/*
 * Defines a protobuf message that carries one string feature name, encoded and decoded by the
 * pbandk runtime through the descriptor in its companion. The instance descriptor returns the
 * companion's, so the field metadata exists once per class. Merging, sizing and decoding all go
 * through pbandk helpers driven by that descriptor.
 */
package com.solveren.contracts.android.backend.featuresettings

@pbandk.Export
public data class GetFeatureSettingRequestProto(
    val featureName: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): GetFeatureSettingRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetFeatureSettingRequestProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then reused, which holds because every property is
     * a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<GetFeatureSettingRequestProto> {
        /**
         * Built on first use, with an empty featureName and no unknown fields.
         */
        public val defaultInstance: GetFeatureSettingRequestProto by lazy { GetFeatureSettingRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetFeatureSettingRequestProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<GetFeatureSettingRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.featuresettings.GetFeatureSettingRequestProto",
                messageClass = GetFeatureSettingRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "feature_name",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "featureName",
                        value = GetFeatureSettingRequestProto::featureName
                    )
                )
            )
    }
}
