/*
 * An immutable protobuf message that records the outcome of comparing task results from two
 * sources. It holds two success flags, four Int32 counts of day and multi-day tasks found missing
 * on one side, and two further flags. The companion's descriptor ties each property to its wire
 * number, type and JSON name. The pbandk runtime walks that descriptor to encode, decode, merge
 * and size the message.
 */
package com.solveren.contracts.android.events.app.tasks

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every default matches the proto3 default, so an instance built with no arguments equals
 * defaultInstance. During decoding, unknownFields collects any field number other than 1 through
 * 8, keyed by that number.
 */
@Export
data class TasksComparisonDifferenceProto(
    val isServerResultSuccessful: Boolean = false,
    val isGqlResultSuccessful: Boolean = false,
    val numberOfDayTasksMissingInGql: Int = 0,
    val numberOfDayTasksMissingInServer: Int = 0,
    val numberOfMultiDayTasksMissingInServer: Int = 0,
    val numberOfMultiDayTasksMissingInGql: Int = 0,
    val inRangesSame: Boolean = false,
    val isEnriched: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * a + b delegates to protoMergeImpl and returns a new message rather than changing either
     * operand.
     */
    override operator fun plus(other: Message?): TasksComparisonDifferenceProto = protoMergeImpl(other)
    /**
     * Every instance returns the one companion descriptor, so all instances share a single field
     * table.
     */
    override val descriptor: MessageDescriptor<TasksComparisonDifferenceProto> get() = Companion.descriptor
    /**
     * The size is computed at most once per instance, on first access, by the inherited
     * implementation. Caching holds only because every property is a val and cannot change after
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Acting as the Message.Companion lets the runtime decode this type through the class name
     * alone.
     */
    companion object : Message.Companion<TasksComparisonDifferenceProto> {
        /**
         * Built lazily on first use, with both success flags false, all four counts 0 and no
         * unknown fields.
         */
        val defaultInstance: TasksComparisonDifferenceProto by lazy { TasksComparisonDifferenceProto() }
        /**
         * Reading goes through decodeWithImpl, which is driven by the descriptor below.
         */
        override fun decodeWith(u: MessageDecoder): TasksComparisonDifferenceProto = TasksComparisonDifferenceProto.decodeWithImpl(u)

        /**
         * The field numbers, not the list order or property order, decide the wire format. Note
         * that 3/4 are day tasks missing in GQL/server, while 5/6 reverse that to server/GQL.
         * Renumbering a field breaks compatibility with already-encoded data. this::descriptor is
         * passed as a reference so each field can point back to a descriptor that is still under
         * construction. For example, numberOfDayTasksMissingInGql = 3 encodes as tag (3 shl 3) or
         * 0 = 24, followed by the varint 3.
         */
        override val descriptor: MessageDescriptor<TasksComparisonDifferenceProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.tasks.TasksComparisonDifferenceProto",
                messageCompanion = this,
                messageClass = TasksComparisonDifferenceProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_server_result_successful",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isServerResultSuccessful",
                        value = TasksComparisonDifferenceProto::isServerResultSuccessful
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_gql_result_successful",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isGqlResultSuccessful",
                        value = TasksComparisonDifferenceProto::isGqlResultSuccessful
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "number_of_day_tasks_missing_in_gql",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "numberOfDayTasksMissingInGql",
                        value = TasksComparisonDifferenceProto::numberOfDayTasksMissingInGql
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "number_of_day_tasks_missing_in_server",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "numberOfDayTasksMissingInServer",
                        value = TasksComparisonDifferenceProto::numberOfDayTasksMissingInServer
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "number_of_multi_day_tasks_missing_in_server",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "numberOfMultiDayTasksMissingInServer",
                        value = TasksComparisonDifferenceProto::numberOfMultiDayTasksMissingInServer
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "number_of_multi_day_tasks_missing_in_gql",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "numberOfMultiDayTasksMissingInGql",
                        value = TasksComparisonDifferenceProto::numberOfMultiDayTasksMissingInGql
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "in_ranges_same",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "inRangesSame",
                        value = TasksComparisonDifferenceProto::inRangesSame
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_enriched",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isEnriched",
                        value = TasksComparisonDifferenceProto::isEnriched
                    )
                )
            )
    }
}
