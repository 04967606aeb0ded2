/*
 * Defines an immutable pbandk protobuf message recording one check of an engagement plan: the date
 * checked, when the check ran, a data snapshot date, an access code, channel, trigger and result
 * enums, and previous and current scores. Every property is nullable and defaults to null, so the
 * no-argument constructor yields a message with nothing set. The companion's descriptor maps each
 * property to its wire number, type and JSON name, and pbandk reads it to encode, decode, size and
 * merge instances. Decoding and merging are handed to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.events.backend.sos

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Constructor order does not match wire order: accessCode is field 1 but the fifth parameter, and
 * dataSnapshotDate is field 7 but the third. Wire numbers come only from the descriptor, so
 * reordering parameters does not change the encoding. Renumbering a descriptor entry does change
 * it. Any field number not listed in the descriptor is kept in unknownFields.
 */
@Export
data class ExperimentalSosEngagementPlanCheckedProto
(
    val dateToCheck: CivilDateProto? = null,

    val timeChecked: Timestamp? = null,

    val dataSnapshotDate: CivilDateProto? = null,

    val accessCode: String? = null,

    val sosChannel: PlanCheckedEnumsProto.Channel? = null,
    val sosTrigger: PlanCheckedEnumsProto.Trigger? = null,
    val sosResult: PlanCheckedEnumsProto.Result? = null,

    val previousEngagementScore: Double? = null,

    val currentEngagementScore: Double? = null,

    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message
{
    // Merging with another message is delegated to protoMergeImpl, and the result is still this
    // message type.
    override operator fun plus(other: Message?): ExperimentalSosEngagementPlanCheckedProto = protoMergeImpl(other)
    // The encoded size is computed once, on first access, and then reused. Caching it is valid
    // only because every property is a val and the instance cannot change after construction.
    override val protoSize: Int by lazy { super.protoSize }
    
    companion object : Message.Companion<ExperimentalSosEngagementPlanCheckedProto> {
        /**
         * Each field descriptor refers back through ::descriptor, a property reference rather than
         * a value. This lets the entries point to this descriptor while it is still being built.
         */
        override val descriptor: MessageDescriptor<ExperimentalSosEngagementPlanCheckedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.sos.ExperimentalSosEngagementPlanCheckedProto",
                messageClass = ExperimentalSosEngagementPlanCheckedProto::class,
                messageCompanion = this,
                fields = buildList(9) {
                    // The first three entries, access_code, date_to_check and time_checked, carry
                    // a custom field option stored under unknownFields. The other six entries have
                    // no such option.
                    add(FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        jsonName = "accessCode",
                        value = ExperimentalSosEngagementPlanCheckedProto::accessCode,
                        
                        options = FieldOptions(
                            
                            unknownFields = mapOf
                                (20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf()))))
                        )
                        
                        ))
                    add(FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "date_to_check",
                        number = 2,
                        type = FieldDescriptor.Type.Message(CivilDateProto),
                        jsonName = "dateToCheck",
                        value = ExperimentalSosEngagementPlanCheckedProto::dateToCheck,
                        
                        options = FieldOptions(
                            
                            unknownFields = mapOf
                                (20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf()))))
                        )
                        
                        ))
                    add(FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "time_checked",
                        number = 3,
                        type = FieldDescriptor.Type.Message(Timestamp),
                        jsonName = "timeChecked",
                        value = ExperimentalSosEngagementPlanCheckedProto::timeChecked,
                        
                        options = FieldOptions(
                            
                            unknownFields = mapOf
                                (20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf()))))
                        )
                        
                        ))
                    // Enum fields also pass true for presence, so a missing channel decodes to
                    // null rather than to the enum's first value.
                    add(FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "sos_channel",
                        number = 4,
                        type = FieldDescriptor.Type.Enum(PlanCheckedEnumsProto.Channel, true),
                        jsonName = "sosChannel",
                        value = ExperimentalSosEngagementPlanCheckedProto::sosChannel,
))
                    add(FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "sos_trigger",
                        number = 5,
                        type = FieldDescriptor.Type.Enum(PlanCheckedEnumsProto.Trigger, true),
                        jsonName = "sosTrigger",
                        value = ExperimentalSosEngagementPlanCheckedProto::sosTrigger,
))
                    add(FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "sos_result",
                        number = 6,
                        type = FieldDescriptor.Type.Enum(PlanCheckedEnumsProto.Result, true),
                        jsonName = "sosResult",
                        value = ExperimentalSosEngagementPlanCheckedProto::sosResult,
))
                    add(FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "data_snapshot_date",
                        number = 7,
                        type = FieldDescriptor.Type.Message(CivilDateProto),
                        jsonName = "dataSnapshotDate",
                        value = ExperimentalSosEngagementPlanCheckedProto::dataSnapshotDate,
))
                    // The two scores use presence-tracking doubles, so 0.0 and null remain
                    // distinguishable. For example, a previous score of 0.0 is written to the
                    // wire, while a null one is omitted.
                    add(FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "previous_engagement_score",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.Double(true),
                        jsonName = "previousEngagementScore",
                        value = ExperimentalSosEngagementPlanCheckedProto::previousEngagementScore,
))
                    add(FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "current_engagement_score",
                        number = 9,
                        type = FieldDescriptor.Type.Primitive.Double(true),
                        jsonName = "currentEngagementScore",
                        value = ExperimentalSosEngagementPlanCheckedProto::currentEngagementScore,
))
                    }
            )
        
        /**
         * This is an instance with all nine fields null and no unknown fields. It is created only
         * on first access.
         */
        val defaultInstance: ExperimentalSosEngagementPlanCheckedProto by lazy { ExperimentalSosEngagementPlanCheckedProto() }
        
        /**
         * Decoding is delegated to decodeWithImpl, which builds the message from the supplied
         * MessageDecoder.
         */
        override fun decodeWith(u: MessageDecoder): ExperimentalSosEngagementPlanCheckedProto =
            decodeWithImpl(u)
    }
    
}
