/*
 * Models the reply to a notifications request as an immutable pbandk protobuf message: a list of
 * notification records, plus an optional last-read marker and an optional last record date. The
 * companion descriptor maps each property to its proto field number, type and JSON name, and
 * decodeWith and plus delegate to the shared decode and merge implementations.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetNotificationsResponseProto(
    val data: List<NotificationRecordProto> = emptyList(),
    val lastRead: LastReadProto? = null,
    val lastRecordDate: Long? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<GetNotificationsResponseProto> get() = Companion.descriptor
	/**
	 * Cached per instance on first read, which holds because the list and the other properties are
	 * vals fixed at construction.
	 */
	override val protoSize: Int by lazy { super.protoSize }
    operator override fun plus(other: Message?): GetNotificationsResponseProto = protoMergeImpl(other)
    companion object : Message.Companion<GetNotificationsResponseProto> {
        val defaultInstance: GetNotificationsResponseProto by lazy { GetNotificationsResponseProto() }
        override fun decodeWith(u: MessageDecoder): GetNotificationsResponseProto = GetNotificationsResponseProto.decodeWithImpl(u)
        // Wire numbers come from this list, not from constructor order: last_record_date is field
        // 2 and last_read is field 3, though lastRead is declared first. Each element of data is
        // decoded through NotificationRecordProto's companion, and lastRead is null when absent.
        override val descriptor: MessageDescriptor<GetNotificationsResponseProto> =
            MessageDescriptor(
                "noom_contracts.backend.community.api.GetNotificationsResponseProto",
                GetNotificationsResponseProto::class,  Companion,
                listOf(
	                FieldDescriptor(Companion::descriptor, "data", 1, FieldDescriptor.Type.Repeated<NotificationRecordProto>(
	                        valueType = FieldDescriptor.Type.Message(NotificationRecordProto.Companion)
	                ), GetNotificationsResponseProto::data, jsonName = "data"),
					FieldDescriptor(Companion::descriptor, "last_record_date", 2, FieldDescriptor.Type.Primitive.UInt64(
							hasPresence = true
	                ), GetNotificationsResponseProto::lastRecordDate, jsonName = "lastRecordDate"),
					FieldDescriptor(Companion::descriptor, "last_read", 3, FieldDescriptor.Type.Message(LastReadProto.Companion
	                ), GetNotificationsResponseProto::lastRead, jsonName = "lastRead")
                )
            )
    }
}
