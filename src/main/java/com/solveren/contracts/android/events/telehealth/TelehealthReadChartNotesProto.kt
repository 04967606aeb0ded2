/*
 * Defines an immutable pbandk protobuf message that carries three string access codes as fields 1
 * to 3. The companion's descriptor lists these fields with their proto names and JSON names, and
 * pbandk uses that list to map them. Decoding starts at the companion's decodeWith, and merging
 * two messages goes through plus.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class TelehealthReadChartNotesProto(
    val cduAccessCode: String = "",
    val ufcAccessCode: String = "",
    val userAccessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): TelehealthReadChartNotesProto =
        protoMergeImpl(other)
    override val descriptor: MessageDescriptor<TelehealthReadChartNotesProto>
        get() = Companion.descriptor
    /**
     * Computed on first access and then reused, which works because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<TelehealthReadChartNotesProto> {
        /**
         * Created once, on first use, with every field at its default.
         */
        val defaultInstance by lazy { TelehealthReadChartNotesProto() }
        override fun decodeWith(u: MessageDecoder): TelehealthReadChartNotesProto =
            decodeWithImpl(u)

        /**
         * The numbers 1, 2 and 3 identify the codes on the wire, so they must stay fixed to keep
         * reading data that is already encoded.
         */
        override val descriptor: MessageDescriptor<TelehealthReadChartNotesProto> =
            MessageDescriptor(
                "noom_contracts.events.telehealth.TelehealthReadChartNotesProto",
                TelehealthReadChartNotesProto::class,
                this,
                listOf(
                    FieldDescriptor(
                        this::descriptor,
                        "cdu_access_code",
                        1,
                        FieldDescriptor.Type.Primitive.String(),
                        TelehealthReadChartNotesProto::cduAccessCode,
                        jsonName = "cduAccessCode"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "ufc_access_code",
                        2,
                        FieldDescriptor.Type.Primitive.String(),
                        TelehealthReadChartNotesProto::ufcAccessCode,
                        jsonName = "ufcAccessCode"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "user_access_code",
                        3,
                        FieldDescriptor.Type.Primitive.String(),
                        TelehealthReadChartNotesProto::userAccessCode,
                        jsonName = "userAccessCode"
                    )
                )
            )
    }
}
