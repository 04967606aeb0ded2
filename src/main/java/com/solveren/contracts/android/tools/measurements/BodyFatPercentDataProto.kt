/*
 * Defines a pbandk protobuf message that holds an optional civil date-time and a body-fat
 * percentage. Its descriptor maps field 1 and field 2 to these properties for binary and JSON
 * encoding. Decoding and merging are handed to extension functions that live beside it. All
 * instances use the companion's single descriptor.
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
data class BodyFatPercentDataProto(
    val measurementCivilDateTime: CivilDateTimeProto? = null,
    val bodyFatPercent: Double = 0.0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes to protoMergeImpl, which returns this unchanged when other is null or is a
     * different message type.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then kept, which relies on every property being a
     * val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<BodyFatPercentDataProto> {
        /**
         * This is the shared all-default instance that orDefault() returns in place of null.
         */
        val defaultInstance: BodyFatPercentDataProto by lazy { BodyFatPercentDataProto() }
        override fun decodeWith(u: MessageDecoder): BodyFatPercentDataProto = decodeWithImpl(u)

        /**
         * The field numbers and types here must match the numbers decodeWithImpl switches on, or
         * decoded values land in the wrong property or in unknownFields.
         */
        override val descriptor: MessageDescriptor<BodyFatPercentDataProto> =
            MessageDescriptor(
                fullName = "noom_contracts.tools.measurements.BodyFatPercentDataProto",
                messageClass = BodyFatPercentDataProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "measurement_civil_date_time",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = CivilDateTimeProto
                        ),
                        jsonName = "measurementCivilDateTime",
                        value = BodyFatPercentDataProto::measurementCivilDateTime
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body_fat_percent",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "bodyFatPercent",
                        value = BodyFatPercentDataProto::bodyFatPercent
                    )
                )
            )
    }
}
