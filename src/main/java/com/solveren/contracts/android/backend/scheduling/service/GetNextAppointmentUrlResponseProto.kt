/*
 * Defines an immutable protobuf message that pairs a URL string with a boolean flag, using
 * pbandk's Message contract. The data class holds the values, and its companion's descriptor maps
 * each property to its wire number, type and JSON name.
 */
package com.solveren.contracts.android.backend.scheduling.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The defaults are the empty string and false, so an instance built with no arguments equals
 * defaultInstance. unknownFields keeps any field whose number is not 1 or 2.
 */
@Export
data class GetNextAppointmentUrlResponseProto(
    val nextAppointmentUrl: String = "",
    val isIntroCall: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override fun plus(other: Message?): GetNextAppointmentUrlResponseProto = protoMergeImpl(other)
    /**
     * Computed once per instance on first access; every property is a val, so the cached size
     * stays valid.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<GetNextAppointmentUrlResponseProto> get() = Companion.descriptor
    companion object : Message.Companion<GetNextAppointmentUrlResponseProto> {
        val defaultInstance by lazy { GetNextAppointmentUrlResponseProto() }
        override fun decodeWith(u: MessageDecoder): GetNextAppointmentUrlResponseProto = decodeWithImpl(u)
        /**
         * The fields refer to Companion::descriptor by reference because this property is still
         * being initialised. Field 2 is typed Bool and field 1 String, and both numbers are wire
         * tags that peers must share.
         */
        override val descriptor: MessageDescriptor<GetNextAppointmentUrlResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.scheduling.service.GetNextAppointmentUrlResponseProto",
                messageClass = GetNextAppointmentUrlResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "next_appointment_url",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "nextAppointmentUrl",
                        value = GetNextAppointmentUrlResponseProto::nextAppointmentUrl
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "is_intro_call",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isIntroCall",
                        value = GetNextAppointmentUrlResponseProto::isIntroCall
                    )
                )
            )
    }
}
