/*
 * Defines an immutable protobuf message, built on the pbandk library, that describes a weekly
 * report schedule: a day of the week, four optional times of day bounding generation and delivery
 * windows, and an optional model version string. The companion's descriptor maps each Kotlin
 * property to its wire field number, proto name and JSON name. Merging delegates to protoMergeImpl
 * and decoding delegates to decodeWithImpl. Wire fields the descriptor does not list are carried
 * in unknownFields.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.lib.time.CivilDayOfWeekProto
import com.solveren.contracts.android.lib.time.CivilTimeOfDayProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each field defaults to its proto3 unset value: dayOfWeek to the enum entry for number 0 and the
 * rest to null. As a result, WinYourWeekReportConfigProto() equals defaultInstance.
 */
@Export
data class WinYourWeekReportConfigProto(
    val dayOfWeek: CivilDayOfWeekProto.Value = CivilDayOfWeekProto.Value.fromValue(0),
    val earliestGenerationTime: CivilTimeOfDayProto? = null,
    val latestGenerationTime: CivilTimeOfDayProto? = null,
    val earliestDeliveryTime: CivilTimeOfDayProto? = null,
    val latestDeliveryTime: CivilTimeOfDayProto? = null,
    val modelVersion: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns a new instance instead of changing this one, because every property is a val.
     */
    override operator fun plus(other: Message?): WinYourWeekReportConfigProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<WinYourWeekReportConfigProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then reused for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<WinYourWeekReportConfigProto> {
        /**
         * A single shared default built on first use. Callers can compare against it instead of
         * allocating new empty messages.
         */
        val defaultInstance: WinYourWeekReportConfigProto by lazy { WinYourWeekReportConfigProto() }
        override fun decodeWith(u: MessageDecoder): WinYourWeekReportConfigProto = WinYourWeekReportConfigProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 6 identify each field on the wire, so renumbering one makes
         * previously encoded data decode into the wrong property. modelVersion declares
         * hasPresence = true, which lets it be told apart as null versus set.
         */
        override val descriptor: MessageDescriptor<WinYourWeekReportConfigProto> =
            MessageDescriptor(
                "noom_contracts.noom_configuration.WinYourWeekReportConfigProto",
                WinYourWeekReportConfigProto::class,
                this,
                listOf(
                    FieldDescriptor(
                        this::descriptor,
                        "day_of_week",
                        1,
                        FieldDescriptor.Type.Enum(CivilDayOfWeekProto.Value, false),
                        WinYourWeekReportConfigProto::dayOfWeek,
                        jsonName = "dayOfWeek"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "earliest_generation_time",
                        2,
                        FieldDescriptor.Type.Message(CivilTimeOfDayProto),
                        WinYourWeekReportConfigProto::earliestGenerationTime,
                        jsonName = "earliestGenerationTime"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "latest_generation_time",
                        3,
                        FieldDescriptor.Type.Message(CivilTimeOfDayProto),
                        WinYourWeekReportConfigProto::latestGenerationTime,
                        jsonName = "latestGenerationTime"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "earliest_delivery_time",
                        4,
                        FieldDescriptor.Type.Message(CivilTimeOfDayProto),
                        WinYourWeekReportConfigProto::earliestDeliveryTime,
                        jsonName = "earliestDeliveryTime"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "latest_delivery_time",
                        5,
                        FieldDescriptor.Type.Message(CivilTimeOfDayProto),
                        WinYourWeekReportConfigProto::latestDeliveryTime,
                        jsonName = "latestDeliveryTime"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "model_version",
                        6,
                        FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        WinYourWeekReportConfigProto::modelVersion,
                        jsonName = "modelVersion"
                    )
                )
            )
    }
}
