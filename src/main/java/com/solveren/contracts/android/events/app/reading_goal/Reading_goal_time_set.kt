package com.solveren.contracts.android.events.app.reading_goal

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Event message carrying a program id, decoded and encoded through the descriptor below.
 */
@Export
public data class ProgramTimeSetProto(
    public val programId: Long = 0L,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): ProgramTimeSetProto = protoMergeImpl(plus = other)

    override val descriptor: MessageDescriptor<ProgramTimeSetProto>
        get() = Companion.descriptor

    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ProgramTimeSetProto> {
        public val defaultInstance: ProgramTimeSetProto by lazy { ProgramTimeSetProto() }

        public override val descriptor: MessageDescriptor<ProgramTimeSetProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.reading_goal.ProgramTimeSetProto",
                messageClass = ProgramTimeSetProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<ProgramTimeSetProto, *>>(1) {
                    // The descriptor is passed as a property reference because it is still being
                    // built while this list runs. Reading it directly here would see it
                    // unassigned.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "program_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.UInt64(),
                            value = ProgramTimeSetProto::programId,
                            jsonName = "programId"
                        )
                    )
                }
            )

        public override fun decodeWith(u: MessageDecoder): ProgramTimeSetProto = decodeWithImpl(u)
    }
}

@Export
@JsName("orDefault")
public fun ProgramTimeSetProto?.orDefault(): ProgramTimeSetProto =
    this ?: ProgramTimeSetProto.defaultInstance

internal fun ProgramTimeSetProto.Companion.decodeWithImpl(u: MessageDecoder): ProgramTimeSetProto {
    // A missing field 1 leaves programId at 0, the proto default.
    var programId = 0L

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // A repeated field 1 overwrites the earlier value, so the last one wins.
            1 -> programId = _fieldValue as Long
        }
    }

    return ProgramTimeSetProto(programId, unknownFields)
}

// Keeps the other message's fields and joins both unknown-field maps.
internal fun ProgramTimeSetProto.protoMergeImpl(plus: Message?): ProgramTimeSetProto = (plus as? ProgramTimeSetProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
