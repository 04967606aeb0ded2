/*
 * Defines a protobuf message holding one optional civil date-time, field number 1 named after. The
 * companion descriptor exposes that field to pbandk's binary and JSON handling through the after
 * getter. Decoding and merging go through decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.tools.goals

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GoalPeriodListPageTokenProto(
    val after: CivilDateTimeProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GoalPeriodListPageTokenProto> {
        val defaultInstance by lazy { GoalPeriodListPageTokenProto() }
        override fun decodeWith(u: MessageDecoder): GoalPeriodListPageTokenProto =
            GoalPeriodListPageTokenProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GoalPeriodListPageTokenProto> = MessageDescriptor(
            fullName = "noom_contracts.tools.goals.GoalPeriodListPageTokenProto",
            messageClass = GoalPeriodListPageTokenProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "after",
                    number = 1,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = CivilDateTimeProto,
                    ),
                    jsonName = "after",
                    value = GoalPeriodListPageTokenProto::after
                )
            )
        )
    }
}
