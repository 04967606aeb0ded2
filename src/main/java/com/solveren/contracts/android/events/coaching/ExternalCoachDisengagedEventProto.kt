/*
 * Models an immutable pbandk protobuf message that carries a string access code and an optional
 * timestamp. Its companion descriptor maps each property to a wire field number, a type and a JSON
 * name, which the runtime uses for sizing and encoding. Decoding and merging go through
 * decodeWithImpl and protoMergeImpl, whose field numbers must match the ones declared here.
 */
package com.solveren.contracts.android.events.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
data class ExternalCoachDisengagedEventProto(
    val cduAccessCode: String = "",
    val lastAccessedDashboardAt: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns this unchanged when other is null or another message type; otherwise fields from
     * other take precedence, and the two timestamps are merged.
     */
    override operator fun plus(other: Message?): ExternalCoachDisengagedEventProto = protoMergeImpl(other)
    /**
     * Computed on first access and then cached, which works because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<ExternalCoachDisengagedEventProto>
        get() = Companion.descriptor
    
    companion object : Message.Companion<ExternalCoachDisengagedEventProto> {
        /**
         * Holds every field at its default value; orDefault returns it for a null receiver.
         */
        val defaultInstance: ExternalCoachDisengagedEventProto by lazy { ExternalCoachDisengagedEventProto() }
        override fun decodeWith(u: MessageDecoder): ExternalCoachDisengagedEventProto = decodeWithImpl(u)
        
        override val descriptor: MessageDescriptor<ExternalCoachDisengagedEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.coaching.ExternalCoachDisengagedEventProto",
                messageClass = ExternalCoachDisengagedEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "cdu_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "cduAccessCode",
                        value = ExternalCoachDisengagedEventProto::cduAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "last_accessed_dashboard_at",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Timestamp
                        ),
                        jsonName = "lastAccessedDashboardAt",
                        value = ExternalCoachDisengagedEventProto::lastAccessedDashboardAt
                    )
                )
            )
    }
}
