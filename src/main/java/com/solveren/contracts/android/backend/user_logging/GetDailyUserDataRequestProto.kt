/*
 * Defines a pbandk protobuf message that holds an access code and optional start and end
 * CivilDateProto dates. The companion's descriptor maps each property to its wire number and JSON
 * name, and pbandk's Message machinery reads it to encode, decode, merge and size instances.
 */
package com.solveren.contracts.android.backend.user_logging

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The defaults give the proto3 empty state: an empty access code and dates that are absent rather
 * than set to an empty date.
 */
@Export
data class GetDailyUserDataRequestProto(
    val accessCode: String = "",
    val startDate: CivilDateProto? = null,
    val endDate: CivilDateProto? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging is handed to protoMergeImpl with the other message, which may be null.
     */
    override operator fun plus(other: Message?): GetDailyUserDataRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetDailyUserDataRequestProto> get() = Companion.descriptor
    /**
     * Computed once per instance and then cached, which holds because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetDailyUserDataRequestProto> {
        /**
         * Built on first use and then shared, with an empty access code and both dates null.
         */
        val defaultInstance by lazy { GetDailyUserDataRequestProto() }
        override fun decodeWith(u: MessageDecoder): GetDailyUserDataRequestProto = decodeWithImpl(u)

        /**
         * Field numbers 1 to 3 identify the fields on the wire, so changing them breaks
         * compatibility with already encoded data.
         */
        override val descriptor: MessageDescriptor<GetDailyUserDataRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.user_logging.GetDailyUserDataRequestProto",
                messageClass = GetDailyUserDataRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = GetDailyUserDataRequestProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "start_date",
                        number = 2,
                        type = FieldDescriptor.Type.Message(CivilDateProto.Companion),
                        jsonName = "startDate",
                        value = GetDailyUserDataRequestProto::startDate
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "end_date",
                        number = 3,
                        type = FieldDescriptor.Type.Message(CivilDateProto.Companion),
                        jsonName = "endDate",
                        value = GetDailyUserDataRequestProto::endDate
                    )
                )
            )
    }
}
