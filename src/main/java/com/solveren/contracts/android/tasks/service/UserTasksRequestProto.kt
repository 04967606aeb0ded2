/*
 * Holds a request for a user's tasks as an immutable pbandk protobuf message with an access code,
 * a date string, a past-date flag and an optional time string. The companion's descriptor maps
 * each Kotlin property to its wire field number, type and JSON name, and decoding, merging and
 * size computation all work from that descriptor. Fields a decoder does not recognise are kept in
 * unknownFields, so they survive a decode and re-encode.
 */
package com.solveren.contracts.android.tasks.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * timeStr is nullable because its field has presence, so null means the field was not sent; for
 * the other strings, an empty string and an absent field read back the same.
 */
@Export
data class UserTasksRequestProto(
    val accessCode: kotlin.String = "",
    val dateStr: kotlin.String = "",
    val isForPastClientDate: kotlin.Boolean = false,
    val timeStr: kotlin.String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message into this one through the generated merge helper and returns a new
     * instance, leaving this one unchanged.
     */
    override operator fun plus(other: Message?): UserTasksRequestProto = protoMergeImpl(other)
    /**
     * Computed once per instance, which holds only because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<UserTasksRequestProto> {
        override fun decodeWith(u: MessageDecoder): UserTasksRequestProto = UserTasksRequestProto.decodeWithImpl(u)

        val defaultInstance: UserTasksRequestProto by lazy { UserTasksRequestProto() }

        /**
         * Field numbers, not property names, identify fields on the wire, so changing a number
         * breaks compatibility with data already encoded. Each FieldDescriptor points back through
         * the this::descriptor reference because this descriptor is still being built at that
         * point.
         */
        override val descriptor: MessageDescriptor<UserTasksRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.tasks.service.UserTasksRequestProto",
                messageClass = UserTasksRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = UserTasksRequestProto::accessCode,
                        jsonName = "accessCode",
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "date_str",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = UserTasksRequestProto::dateStr,
                        jsonName = "dateStr",
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_for_past_client_date",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        value = UserTasksRequestProto::isForPastClientDate,
                        jsonName = "isForPastClientDate"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "time_str",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = UserTasksRequestProto::timeStr,
                        jsonName = "timeStr"
                    )
                )
            )
    }
}
