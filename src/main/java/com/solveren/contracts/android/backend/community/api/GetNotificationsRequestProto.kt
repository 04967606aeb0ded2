/*
 * Models the request for a page of notifications as an immutable pbandk protobuf message. Its
 * companion descriptor ties each property to its proto field name, number, wire type and JSON
 * name, and the companion's decodeWith and the instance's plus hand off to the shared decode and
 * merge implementations.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * searchAfter is nullable and declared with presence, so null leaves the field out, which keeps an
 * unset value apart from an explicit 0.
 */
@Export
data class GetNotificationsRequestProto(
    val accessCode: String = "",
    val searchAfter: Long? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<GetNotificationsRequestProto> get() = Companion.descriptor
	/**
	 * Computed once per instance on first read; caching holds because every property is a val
	 * fixed at construction.
	 */
	override val protoSize: Int by lazy { super.protoSize }
    operator override fun plus(other: Message?): GetNotificationsRequestProto = protoMergeImpl(other)
    companion object : Message.Companion<GetNotificationsRequestProto> {
        val defaultInstance: GetNotificationsRequestProto by lazy { GetNotificationsRequestProto() }
        override fun decodeWith(u: MessageDecoder): GetNotificationsRequestProto = GetNotificationsRequestProto.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<GetNotificationsRequestProto> =
            MessageDescriptor(
                "noom_contracts.backend.community.api.GetNotificationsRequestProto",
                GetNotificationsRequestProto::class,  Companion,
                listOf(
	                FieldDescriptor(Companion::descriptor, "access_code", 1, FieldDescriptor.Type.Primitive.String(
	                        
	                ), GetNotificationsRequestProto::accessCode, jsonName = "accessCode"),
					FieldDescriptor(Companion::descriptor, "search_after", 2, FieldDescriptor.Type.Primitive.UInt64(
							hasPresence = true
	                ), GetNotificationsRequestProto::searchAfter, jsonName = "searchAfter")
                )
            )
    }
}
