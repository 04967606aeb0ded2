package com.solveren.contracts.android.events.app.reading_goal

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Event message carrying a single program id. All properties are vals, so any value derived from
 * an instance stays valid.
 */
@Export
public data class ProgramTimeGoalAchievedProto(
    public val programId: Long = 0L,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): ProgramTimeGoalAchievedProto = protoMergeImpl(plus = other)

    override val descriptor: MessageDescriptor<ProgramTimeGoalAchievedProto>
        get() = Companion.descriptor

    /**
     * Computed once, on first read, then reused. This is correct only while every property stays
     * immutable.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ProgramTimeGoalAchievedProto> {
        public val defaultInstance: ProgramTimeGoalAchievedProto by lazy { ProgramTimeGoalAchievedProto() }

        public override val descriptor: MessageDescriptor<ProgramTimeGoalAchievedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.reading_goal.ProgramTimeGoalAchievedProto",
                messageClass = ProgramTimeGoalAchievedProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<ProgramTimeGoalAchievedProto, *>>(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "program_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.UInt64(),
                            value = ProgramTimeGoalAchievedProto::programId,
                            jsonName = "programId"
                        )
                    )
                }
            )

        public override fun decodeWith(u: MessageDecoder): ProgramTimeGoalAchievedProto = decodeWithImpl(u)
    }
}

@Export
@JsName("orDefault")
public fun ProgramTimeGoalAchievedProto?.orDefault(): ProgramTimeGoalAchievedProto =
    this ?: ProgramTimeGoalAchievedProto.defaultInstance

internal fun ProgramTimeGoalAchievedProto.Companion.decodeWithImpl(u: MessageDecoder): ProgramTimeGoalAchievedProto {
    // Starts at the proto default, so a message without field 1 decodes with programId 0.
    var programId = 0L

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // If field 1 appears more than once, the last value read wins.
            1 -> programId = _fieldValue as Long
        }
    }

    return ProgramTimeGoalAchievedProto(programId, unknownFields)
}

// Keeps the other message's fields and joins both unknown-field maps.
internal fun ProgramTimeGoalAchievedProto.protoMergeImpl(plus: Message?): ProgramTimeGoalAchievedProto = (plus as? ProgramTimeGoalAchievedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
