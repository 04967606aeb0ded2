/*
 * Defines a protobuf message, built on the pbandk library, that holds one optional boolean flag as
 * field 1, plus any unrecognised fields kept from decoding. The companion's descriptor ties field
 * 1 to its property, proto name and JSON name for pbandk's generic encoding. Decoding and `plus`
 * merging are handed to extension functions defined alongside. A null flag means the field was not
 * set.
 */
package com.solveren.contracts.android.noom_configuration.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SendOutOfRangeGlucoseIterableConfigProto(
    val isSendOutOfRangeGlucoseIterableEnabled: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): SendOutOfRangeGlucoseIterableConfigProto = protoMergeImpl(other)
    /**
     * Computed on first access and then cached, which is sound because every property is a `val`.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<SendOutOfRangeGlucoseIterableConfigProto> {
        /**
         * Has a null flag and no unknown fields; `orDefault` returns it in place of a null
         * message.
         */
        val defaultInstance: SendOutOfRangeGlucoseIterableConfigProto by lazy { SendOutOfRangeGlucoseIterableConfigProto() }

        override fun decodeWith(u: MessageDecoder): SendOutOfRangeGlucoseIterableConfigProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<SendOutOfRangeGlucoseIterableConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.b2b.SendOutOfRangeGlucoseIterableConfigProto",
                messageClass = SendOutOfRangeGlucoseIterableConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_send_out_of_range_glucose_iterable_enabled",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "isSendOutOfRangeGlucoseIterableEnabled",
                        value = SendOutOfRangeGlucoseIterableConfigProto::isSendOutOfRangeGlucoseIterableEnabled
                    )
                )
            )
    }
}
