/*
 * Defines a protobuf message with the pbandk library, holding a string GUID, an ActionType enum
 * and a string access code. The companion's descriptor ties field numbers 1 to 3 to these
 * properties, and that table drives encoding and JSON names. Decoding goes through decodeWithImpl,
 * which reads fields into locals and then builds one immutable instance. The plus operator
 * delegates to protoMergeImpl.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class FaxProcessedProto(
    val faxGuid: String = "",
    val actionType: ActionType = ActionType.fromValue(0),
    val cduAccessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): FaxProcessedProto = protoMergeImpl(other)
    /**
     * Computed on first access and then cached, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Messages that differ only in unrecognized fields are not equal, because unknownFields is
     * compared as well.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaxProcessedProto) return false
        if (faxGuid != other.faxGuid) return false
        if (actionType != other.actionType) return false
        if (cduAccessCode != other.cduAccessCode) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int {
        var result = faxGuid.hashCode()
        result = 31 * result + actionType.hashCode()
        result = 31 * result + cduAccessCode.hashCode()
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    override fun toString(): String =
        "FaxProcessedProto(faxGuid=$faxGuid, actionType=$actionType, cduAccessCode=$cduAccessCode, unknownFields=$unknownFields)"
    override val descriptor: MessageDescriptor<FaxProcessedProto>
        get() = Companion.descriptor

    /**
     * Equality and hash use only the numeric value, so UNRECOGNIZED(1) equals COMPLETED.
     */
    sealed class ActionType(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?): Boolean = other is ActionType && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "FaxProcessedProto.ActionType.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : ActionType(0, "UNKNOWN")

        object COMPLETED : ActionType(1, "COMPLETED")

        object NOT_ACTIONABLE : ActionType(2, "NOT_ACTIONABLE")

        /**
         * Keeps wire numbers outside 0 to 2 so they survive decoding. Its name is null, so
         * toString prints UNRECOGNIZED.
         */
        class UNRECOGNIZED(value: Int) : ActionType(value)
        companion object : Message.Enum.Companion<ActionType> {
            val values: List<ActionType> by lazy { listOf(UNKNOWN, COMPLETED, NOT_ACTIONABLE) }
            /**
             * Maps a number to an enum value: fromValue(2) returns NOT_ACTIONABLE, while
             * fromValue(7) returns a new UNRECOGNIZED(7) and never throws. fromValue(0) yields
             * UNKNOWN, the default used at construction.
             */
            override fun fromValue(value: Int): ActionType = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, a name not among the three known constants throws instead of
             * producing UNRECOGNIZED.
             */
            override fun fromName(name: String): ActionType =
                values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No ActionType with name: $name")
        }
    }

    companion object : Message.Companion<FaxProcessedProto> {
        val defaultInstance: FaxProcessedProto by lazy { FaxProcessedProto() }
        /**
         * Each field refers back to this descriptor through a property reference, because the
         * descriptor is still being built when the fields are created.
         */
        override val descriptor: MessageDescriptor<FaxProcessedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.telehealth.FaxProcessedProto",
            messageClass = FaxProcessedProto::class,
            messageCompanion = this,
            fields = buildList(3) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "fax_guid",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "faxGuid",
                        value = FaxProcessedProto::faxGuid
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "action_type",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = ActionType.Companion),
                        jsonName = "actionType",
                        value = FaxProcessedProto::actionType
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "cdu_access_code",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "cduAccessCode",
                        value = FaxProcessedProto::cduAccessCode
                    )
                )
            }
        )

        override fun decodeWith(u: MessageDecoder): FaxProcessedProto = decodeWithImpl(u)
    }
}

internal fun FaxProcessedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FaxProcessedProto {
    var faxGuid: String = ""
    var actionType: FaxProcessedProto.ActionType = FaxProcessedProto.ActionType.fromValue(0)
    var cduAccessCode: String = ""

    // readMessage calls the lambda once per decoded field. Field numbers other than 1 to 3 fall
    // through the when and are returned in unknownFields. If a field repeats, the later assignment
    // wins, and absent fields keep the defaults set above.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> faxGuid = _fieldValue as String
            // This cast relies on field 2 being declared as an Enum with ActionType.Companion, so
            // the decoder hands over an ActionType.
            2 -> actionType = _fieldValue as FaxProcessedProto.ActionType
            3 -> cduAccessCode = _fieldValue as String
        }
    }

    return FaxProcessedProto(faxGuid = faxGuid, actionType = actionType, cduAccessCode = cduAccessCode, unknownFields = unknownFields)
}

/**
 * If the argument is a FaxProcessedProto, the result takes all three of its field values, even
 * empty strings or UNKNOWN. Its unknown fields are joined with Map plus, where the argument's
 * entries win on the same number. A null argument or any other message type returns this
 * unchanged.
 */
internal fun FaxProcessedProto.protoMergeImpl(plus: pbandk.Message?): FaxProcessedProto = (plus as? FaxProcessedProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
