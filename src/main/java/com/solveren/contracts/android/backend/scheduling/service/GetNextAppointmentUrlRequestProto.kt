/*
 * Defines an immutable protobuf message with two string access codes, built on pbandk's Message
 * contract. The data class holds the values, and its companion owns the single descriptor that
 * maps each property to its wire number, type and JSON name.
 */
package com.solveren.contracts.android.backend.scheduling.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Both fields default to the empty string, so a no-argument instance equals defaultInstance.
 * unknownFields keeps any field whose number is not 1 or 2.
 */
@Export
data class GetNextAppointmentUrlRequestProto(
    val userAccessCode: String = "",
    val ufcAccessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override fun plus(other: Message?): GetNextAppointmentUrlRequestProto = protoMergeImpl(other)
    /**
     * Computed once per instance on first access; every property is a val, so the size cannot
     * change after that.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<GetNextAppointmentUrlRequestProto> get() = Companion.descriptor
    companion object : Message.Companion<GetNextAppointmentUrlRequestProto> {
        val defaultInstance by lazy { GetNextAppointmentUrlRequestProto() }
        override fun decodeWith(u: MessageDecoder): GetNextAppointmentUrlRequestProto = decodeWithImpl(u)
        /**
         * Each field refers back through Companion::descriptor as a property reference, because
         * this property is not yet initialised while the list is built. Numbers 1 and 2 are wire
         * tags that peers must share.
         */
        override val descriptor: MessageDescriptor<GetNextAppointmentUrlRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.scheduling.service.GetNextAppointmentUrlRequestProto",
                messageClass = GetNextAppointmentUrlRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = GetNextAppointmentUrlRequestProto::userAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "ufc_access_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "ufcAccessCode",
                        value = GetNextAppointmentUrlRequestProto::ufcAccessCode
                    )
                )
            )
    }
}
