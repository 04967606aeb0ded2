/*
 * Defines a protobuf request for listing goal periods on the pbandk runtime. The data class holds
 * field values with proto3-style defaults: empty strings, enum value 0 and null sub-messages. The
 * companion's descriptor maps each property to its wire name, number, type and JSON name, and
 * pbandk reads that descriptor to encode, decode, size and merge instances. Wire fields this class
 * does not declare are kept in unknownFields, so re-encoding does not drop them.
 */
package com.solveren.contracts.android.tools.api.goals

import com.solveren.contracts.android.tools.api.goals.models.AnchorProto
import com.solveren.contracts.android.tools.api.goals.models.PaginationProto
import com.solveren.contracts.android.tools.goals.GoalIdEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class ListGoalPeriodRequestProto(
    val accessCode: String = "",
    val programUuid: String = "",
    val goalId: GoalIdEnumProto.Value = GoalIdEnumProto.Value.fromValue(0),
    val clientCivilDateTimeStr: String = "",
    val from: AnchorProto? = null,
    val to: AnchorProto? = null,
    val pagination: PaginationProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through protoMergeImpl and returns a new instance, because every property is a
     * read-only val.
     */
    override operator fun plus(other: Message?): ListGoalPeriodRequestProto = protoMergeImpl(other)
    /**
     * Because all properties are vals, the encoded size is computed on first access and then
     * reused.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Every instance returns the one shared companion descriptor instead of building its own.
     */
    override val descriptor: MessageDescriptor<ListGoalPeriodRequestProto> get() = Companion.descriptor

    companion object : Message.Companion<ListGoalPeriodRequestProto> {
        /**
         * Holds an all-defaults message that is created only when first requested.
         */
        val defaultInstance: ListGoalPeriodRequestProto by lazy { ListGoalPeriodRequestProto() }
        override fun decodeWith(u: MessageDecoder): ListGoalPeriodRequestProto = ListGoalPeriodRequestProto.decodeWithImpl(u)

        /**
         * Field descriptors point back through the property reference this@Companion::descriptor,
         * so they can be built before descriptor itself is assigned.
         */
        override val descriptor: MessageDescriptor<ListGoalPeriodRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.tools.api.goals.ListGoalPeriodRequestProto",
            messageClass = ListGoalPeriodRequestProto::class,
            messageCompanion = this,
            fields = buildList(7) {
                // The first four fields carry FieldOptions with option number 1052 stored as a raw
                // unknown field, so its bytes are kept but not interpreted.
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "access_code", number = 1, type = FieldDescriptor.Type.Primitive.String(), jsonName = "accessCode", value = ListGoalPeriodRequestProto::accessCode, options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))))))
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "program_uuid", number = 2, type = FieldDescriptor.Type.Primitive.String(), jsonName = "programUuid", value = ListGoalPeriodRequestProto::programUuid, options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))))))
                // The default goalId is whichever enum value fromValue(0) yields.
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "goal_id", number = 3, type = FieldDescriptor.Type.Enum(enumCompanion = GoalIdEnumProto.Value.Companion), jsonName = "goalId", value = ListGoalPeriodRequestProto::goalId, options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))))))
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "client_civil_date_time_str", number = 4, type = FieldDescriptor.Type.Primitive.String(), jsonName = "clientCivilDateTimeStr", value = ListGoalPeriodRequestProto::clientCivilDateTimeStr, options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))))))
                // The from, to and pagination fields are nullable messages, where null means the
                // field is absent, and they carry no extra options.
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "from", number = 5, type = FieldDescriptor.Type.Message(messageCompanion = AnchorProto.Companion), jsonName = "from", value = ListGoalPeriodRequestProto::from))
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "to", number = 6, type = FieldDescriptor.Type.Message(messageCompanion = AnchorProto.Companion), jsonName = "to", value = ListGoalPeriodRequestProto::to))
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "pagination", number = 7, type = FieldDescriptor.Type.Message(messageCompanion = PaginationProto.Companion), jsonName = "pagination", value = ListGoalPeriodRequestProto::pagination))
            }
        )
    }
}
