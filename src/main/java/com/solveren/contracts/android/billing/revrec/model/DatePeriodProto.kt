/*
 * Holds a period as optional start and end civil dates in a pbandk protobuf message. The
 * companion's descriptor lists both fields with their wire numbers and JSON names, and pbandk
 * encodes, decodes and merges instances from it through decodeWithImpl and protoMergeImpl. A null
 * bound means that field is absent, not a zero date.
 */
package com.solveren.contracts.android.billing.revrec.model

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class DatePeriodProto(
    val start: CivilDateProto? = null,
    val end: CivilDateProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {

    override val descriptor: MessageDescriptor<DatePeriodProto>
        get() = Companion.descriptor

    /**
     * Computed on first read and then reused for the life of the instance, which holds because
     * every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): DatePeriodProto = protoMergeImpl(other)

    companion object : Message.Companion<DatePeriodProto> {
        // Each field refers back through the ::descriptor reference rather than its value, so it
        // can name this descriptor while it is still being built. Numbers 1 and 2 are the wire
        // tags, and changing them would stop already encoded data from decoding into the right
        // fields.
        override val descriptor: MessageDescriptor<DatePeriodProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.revrec.model.DatePeriodProto",
                messageClass = DatePeriodProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "start",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto),
                            jsonName = "start",
                            value = DatePeriodProto::start,
                        ),
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "end",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto),
                            jsonName = "end",
                            value = DatePeriodProto::end,
                        ),
                    ),
            )

        // Built on first use with both dates null and no unknown fields.
        val defaultInstance: DatePeriodProto by lazy { DatePeriodProto() }

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
    }
}
