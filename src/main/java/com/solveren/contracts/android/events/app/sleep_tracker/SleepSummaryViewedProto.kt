/*
 * Defines an immutable protobuf message, handled by the pbandk runtime, that carries a civil date,
 * a float average duration and two insight strings. The companion's descriptor ties each property
 * to a field number, proto name and JSON name, and pbandk uses that table to encode, decode and
 * size instances. Defaults are the proto3 zero values: null, 0.0f and empty strings. unknownFields
 * holds decoded fields that this descriptor does not list.
 */
package com.solveren.contracts.android.events.app.sleep_tracker

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export

/**
 * As a data class, equality and hashing cover all five properties, including unknownFields.
 */
@Export
data class SleepSummaryViewedProto(
    val appDate: CivilDateProto? = null,
    val last7DayAverageDuration: Float = 0.0f,
    val todayInsight: String = "",
    val tonightInsight: String = "",
    override val unknownFields: kotlin.collections.Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is handed to protoMergeImpl, and other is nullable.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<SleepSummaryViewedProto>
        get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then reused, which holds only because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<SleepSummaryViewedProto> {
        /**
         * Built lazily on first use, with every property at its default.
         */
        val defaultInstance by lazy { SleepSummaryViewedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = SleepSummaryViewedProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 4 identify fields on the wire, so changing a number or type breaks
         * existing encoded data. Each field refers back through the this::descriptor property
         * reference rather than reading the value while it is still being initialized.
         */
        override val descriptor: pbandk.MessageDescriptor<SleepSummaryViewedProto> =
            pbandk.MessageDescriptor<SleepSummaryViewedProto>(
                fullName = "noom_contracts.events.app.sleep_tracker.SleepSummaryViewedProto",
                messageClass = SleepSummaryViewedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor<SleepSummaryViewedProto, com.solveren.contracts.android.lib.time.CivilDateProto?>(
                        messageDescriptor = this::descriptor,
                        name = "app_date",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.lib.time.CivilDateProto.Companion
                        ),
                        jsonName = "appDate",
                        value = SleepSummaryViewedProto::appDate
                    ),
                    pbandk.FieldDescriptor<SleepSummaryViewedProto, kotlin.Float>(
                        messageDescriptor = this::descriptor,
                        name = "last_7_day_average_duration",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Float(),
                        jsonName = "last7DayAverageDuration",
                        value = SleepSummaryViewedProto::last7DayAverageDuration
                    ),
                    pbandk.FieldDescriptor<SleepSummaryViewedProto, kotlin.String>(
                        messageDescriptor = this::descriptor,
                        name = "today_insight",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "todayInsight",
                        value = SleepSummaryViewedProto::todayInsight
                    ),
                    pbandk.FieldDescriptor<SleepSummaryViewedProto, kotlin.String>(
                        messageDescriptor = this::descriptor,
                        name = "tonight_insight",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "tonightInsight",
                        value = SleepSummaryViewedProto::tonightInsight
                    )
                )
            )
    }
}
