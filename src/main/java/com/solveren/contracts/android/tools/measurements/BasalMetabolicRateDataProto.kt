/*
 * Defines an immutable protobuf message for one basal metabolic rate reading and the civil
 * date-time it was taken at. Decoding and merging are delegated to decodeWithImpl and
 * protoMergeImpl. The companion's descriptor maps field 1 to the date-time sub-message and field 2
 * to an int32 rate, giving the runtime the field numbers and JSON names it needs to encode and
 * decode. Fields the descriptor does not list are kept in unknownFields, so they survive a decode
 * and re-encode.
 */
package com.solveren.contracts.android.tools.measurements

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BasalMetabolicRateDataProto(
    public val measurementCivilDateTime: CivilDateTimeProto? = null,
    public val basalMetabolicRate: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
): Message {
    /**
     * Merging a null or differently typed message returns this instance unchanged, because
     * protoMergeImpl falls back to this when the cast fails.
     */
    override operator fun plus(other: Message?): BasalMetabolicRateDataProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<BasalMetabolicRateDataProto> get() = Companion.descriptor
    /**
     * The size is computed on first use and then cached, which holds only because every property
     * is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : Message.Companion<BasalMetabolicRateDataProto> {
        /**
         * Has a null date-time and a rate of 0, the same values decodeWithImpl leaves for fields
         * missing from the input.
         */
        public val defaultInstance: BasalMetabolicRateDataProto by lazy { BasalMetabolicRateDataProto() }
        override fun decodeWith(u: MessageDecoder): BasalMetabolicRateDataProto = decodeWithImpl(u)

        /**
         * Each field receives this::descriptor as a property reference rather than a value, since
         * the descriptor is still under construction when the field descriptors are built.
         */
        override val descriptor: MessageDescriptor<BasalMetabolicRateDataProto> =
            MessageDescriptor(
                fullName = "noom_contracts.tools.measurements.BasalMetabolicRateDataProto",
                messageClass = BasalMetabolicRateDataProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "measurement_civil_date_time",
                        number = 1,
                        type = FieldDescriptor.Type.Message(CivilDateTimeProto),
                        jsonName = "measurementCivilDateTime",
                        value = BasalMetabolicRateDataProto::measurementCivilDateTime
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "basal_metabolic_rate",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "basalMetabolicRate",
                        value = BasalMetabolicRateDataProto::basalMetabolicRate
                    ),
                )
            )
    }
}
