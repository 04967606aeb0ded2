/*
 * Models a protobuf message for pbandk that holds one optional string, field 1, plus any fields
 * the decoder did not recognise. The companion supplies the descriptor that pbandk uses for
 * encoding, sizing and JSON, and it sends decoding to decodeWithImpl; plus sends merging to
 * protoMergeImpl.
 */
package com.solveren.contracts.android.usermodel.experiments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class Telex117TelehealthAddOnProto(
    public val addOnName: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): Telex117TelehealthAddOnProto = protoMergeImpl(other)

    /**
     * The size is computed on first read and then cached, which holds because every field is an
     * immutable val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<Telex117TelehealthAddOnProto> {
        public val defaultInstance: Telex117TelehealthAddOnProto by lazy { Telex117TelehealthAddOnProto() }

        @Suppress("UNCHECKED_CAST")
        override fun decodeWith(u: MessageDecoder): Telex117TelehealthAddOnProto = decodeWithImpl(u)

        /**
         * hasPresence = true keeps an unset field (null) distinct from an empty string, and the
         * options entry carries a custom field option stored as raw unknown-field bytes.
         */
        override val descriptor: MessageDescriptor<Telex117TelehealthAddOnProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.experiments.Telex117TelehealthAddOnProto",
                messageCompanion = this,
                messageClass = Telex117TelehealthAddOnProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "add_on_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "addOnName",
                        value = Telex117TelehealthAddOnProto::addOnName,
                        options = FieldOptions(
	  unknownFields = mapOf(20210608 to UnknownField(20210608,listOf(UnknownField.Value(2,byteArrayOf(2, 8, 1)))))
)
                    )
                )
            )
    }
}
