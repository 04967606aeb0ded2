/*
 * Defines an immutable protobuf message with two string fields, numbers 1 and 2, for pbandk to
 * encode, decode and convert to JSON through the companion's descriptor. The two fields differ in
 * presence. Field 1 has none, so an empty string cannot be told apart from an absent field. Field
 * 2 is tracked, so null means absent and an empty string is still written.
 */
package com.solveren.contracts.android.events.external_measurements.health_report

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class HealthReportButtonClickedProto(
    val buttonName: String = "",
    val sectionName: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): HealthReportButtonClickedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<HealthReportButtonClickedProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<HealthReportButtonClickedProto> {
        val defaultInstance: HealthReportButtonClickedProto by lazy { HealthReportButtonClickedProto() }
        override fun decodeWith(u: MessageDecoder): HealthReportButtonClickedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<HealthReportButtonClickedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.external_measurements.health_report.HealthReportButtonClickedProto",
                messageClass = HealthReportButtonClickedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "button_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "buttonName",
                        value = HealthReportButtonClickedProto::buttonName
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "section_name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "sectionName",
                        value = HealthReportButtonClickedProto::sectionName
                    )
                )
            )
    }
}
