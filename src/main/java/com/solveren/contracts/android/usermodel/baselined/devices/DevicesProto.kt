/*
 * Models a message with one optional mobile sub-message plus unrecognized wire fields, for pbandk.
 * Decoding and merging go to the extension functions in Devices.kt, and the companion's descriptor
 * tells the library how field 1 is typed and named.
 */
package com.solveren.contracts.android.usermodel.baselined.devices

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class DevicesProto(
    val mobile: MobileProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Returns this unchanged when other is null or not a DevicesProto; otherwise mobile is merged
     * recursively.
     */
    override fun plus(other: Message?): DevicesProto = protoMergeImpl(other)

    /** Descriptor of this message, shared with the companion object. */
    override val descriptor: MessageDescriptor<DevicesProto> get() = Companion.descriptor

    /**
     * Computed once per instance, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<DevicesProto> {

        /**
         * Built on first access and returned by orDefault for a null receiver.
         */
        val defaultInstance: DevicesProto by lazy { DevicesProto() }

        override fun decodeWith(u: MessageDecoder): DevicesProto = DevicesProto.decodeWithImpl(u)

        /**
         * The field gets this::descriptor as a property reference because this descriptor is still
         * being constructed when the field is created.
         */
        override val descriptor: MessageDescriptor<DevicesProto> = MessageDescriptor(
            fullName = "noom_contracts.usermodel.baselined.devices.DevicesProto",
            messageClass = DevicesProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "mobile",
                    number = 1,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = MobileProto.Companion
                    ),
                    value = DevicesProto::mobile,
                    jsonName = "mobile",
                    options = FieldOptions(
                        unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3)))))
                    )
                )
            )
        )

    }
}
