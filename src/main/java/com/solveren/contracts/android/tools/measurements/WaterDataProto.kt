/*
 * Defines an immutable message holding a calendar date and a water amount in liters. Its companion
 * supplies the decoder, a shared default instance and a descriptor that ties field numbers 1 and 2
 * to those properties. Both merging through plus and decoding delegate to extension functions kept
 * outside the class.
 */
package com.solveren.contracts.android.tools.measurements

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class WaterDataProto(
    val measurementCivilDate: CivilDateProto? = null,
    val waterInLiters: Float = 0.0F,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): WaterDataProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<WaterDataProto> get() = Companion.descriptor
    /**
     * Computed on first access and cached, which holds because every property is a val, so the
     * encoded size cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<WaterDataProto> {
        /**
         * Built once on first use and then shared by every caller that reads it.
         */
        val defaultInstance: WaterDataProto by lazy { WaterDataProto() }
        override fun decodeWith(u: MessageDecoder): WaterDataProto = WaterDataProto.decodeWithImpl(u)

        /**
         * The field numbers here must match the ones the decoder dispatches on. jsonName gives the
         * camel-case key used when the message is converted to or from JSON.
         */
        override val descriptor: MessageDescriptor<WaterDataProto> = MessageDescriptor(
            fullName = "noom_contracts.tools.measurements.WaterDataProto",
            messageClass = WaterDataProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                // Field 1 is a nested message, so its type names the companion that decodes it.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "measurement_civil_date",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                        jsonName = "measurementCivilDate",
                        value = WaterDataProto::measurementCivilDate
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "water_in_liters",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Float(),
                        jsonName = "waterInLiters",
                        value = WaterDataProto::waterInLiters
                    )
                )
            }
        )
    }
}
