/*
 * Defines a protobuf request message, built on pbandk, that carries four string fields and an
 * optional goal patch. The companion's descriptor maps each property to a field number, wire type
 * and JSON name, and pbandk's generic encode, decode, merge and size code is driven by that list.
 * Instances are immutable, so merging yields a new object and the size is cached once per
 * instance.
 */
package com.solveren.contracts.android.tools.api.goals

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Every field has a default (empty strings, null patch, no unknown fields), so
 * `UpdateGoalRequestProto()` is a valid empty message, and `unknownFields` keeps wire fields that
 * no descriptor entry matches.
 */
@Export
data class UpdateGoalRequestProto(
    val accessCode: String = "",
    val programUuid: String = "",
    val userGoalId: String = "",
    val clientCivilDateTimeStr: String = "",
    val userGoalPatch: UserGoalPatchProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to pbandk's `protoMergeImpl`, which walks the descriptor's field list; a null
     * `other` is passed through to it as is.
     */
    override operator fun plus(other: Message?): UpdateGoalRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<UpdateGoalRequestProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then reused, which relies on every constructor
     * property being a `val`.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<UpdateGoalRequestProto> {

        /**
         * Decoding is table-driven: `decodeWithImpl` matches each incoming field number against
         * the descriptor list below.
         */
        override fun decodeWith(u: MessageDecoder): UpdateGoalRequestProto = decodeWithImpl(u)

        /**
         * The numbers 1 to 5 and the snake_case names fix the wire and JSON format, so renumbering
         * a field breaks compatibility with existing encoded data. Fields 1 to 4 carry a raw field
         * option under key 1052, and field 5 carries none.
         */
        override val descriptor: MessageDescriptor<UpdateGoalRequestProto> =
            MessageDescriptor(
                "noom_contracts.tools.api.goals.UpdateGoalRequestProto", UpdateGoalRequestProto::class, Companion, listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor, name = "access_code", number = 1, type = FieldDescriptor.Type.Primitive.String(), jsonName = "accessCode", value = UpdateGoalRequestProto::accessCode, options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))))
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor, name = "program_uuid", number = 2, type = FieldDescriptor.Type.Primitive.String(), jsonName = "programUuid", value = UpdateGoalRequestProto::programUuid, options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))))
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor, name = "user_goal_id", number = 3, type = FieldDescriptor.Type.Primitive.String(), jsonName = "userGoalId", value = UpdateGoalRequestProto::userGoalId, options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))))
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor, name = "client_civil_date_time_str", number = 4, type = FieldDescriptor.Type.Primitive.String(), jsonName = "clientCivilDateTimeStr", value = UpdateGoalRequestProto::clientCivilDateTimeStr, options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))))
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor, name = "user_goal_patch", number = 5, type = FieldDescriptor.Type.Message(UserGoalPatchProto.Companion), jsonName = "userGoalPatch", value = UpdateGoalRequestProto::userGoalPatch
                    )
                )
            )
        /**
         * Built lazily on first use and then shared, it holds every field at its default.
         */
        val defaultInstance: UpdateGoalRequestProto by lazy { UpdateGoalRequestProto() }
    }
}
