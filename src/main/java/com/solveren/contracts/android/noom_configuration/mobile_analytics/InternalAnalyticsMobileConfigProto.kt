/*
 * Defines an immutable protobuf message with one boolean field, isEnabled, which defaults to
 * false. Its companion holds the lazily built default instance, the decoder entry point and the
 * descriptor that ties wire field 1 to the property, while decoding and merging are delegated to
 * extension functions. Unlisted wire fields are carried in unknownFields.
 */
package com.solveren.contracts.android.noom_configuration.mobile_analytics

import pbandk.Export

@Export
public data class InternalAnalyticsMobileConfigProto(
    val isEnabled: Boolean = false,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * The size is computed on first read and reused, which stays correct because all properties
     * are vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: pbandk.Message?): InternalAnalyticsMobileConfigProto =
        protoMergeImpl(other)

    public companion object : pbandk.Message.Companion<InternalAnalyticsMobileConfigProto> {
        // This single shared object is what orDefault returns for a null receiver.
        val defaultInstance: InternalAnalyticsMobileConfigProto by lazy {
            InternalAnalyticsMobileConfigProto()
        }

        override fun decodeWith(u: pbandk.MessageDecoder): InternalAnalyticsMobileConfigProto =
            decodeWithImpl(u)

        // The proto name is is_enabled while the JSON name is isEnabled, and number 1 must match
        // the decodeWithImpl branch.
        override val descriptor: pbandk.MessageDescriptor<InternalAnalyticsMobileConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.mobile_analytics." +
                    "InternalAnalyticsMobileConfigProto",
                messageClass = InternalAnalyticsMobileConfigProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "is_enabled",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                            jsonName = "isEnabled",
                            value = InternalAnalyticsMobileConfigProto::isEnabled
                        )
                    )
            )
    }
}
