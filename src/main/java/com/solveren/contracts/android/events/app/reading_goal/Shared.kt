package com.solveren.contracts.android.events.app.reading_goal

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Message with no declared fields. Equality and merging depend only on unknownFields.
 */
@Export
public data class ReadingGoalEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): ReadingGoalEnumProto = protoMergeImpl(plus = other)

    override val descriptor: MessageDescriptor<ReadingGoalEnumProto>
        get() = Companion.descriptor

    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ReadingGoalEnumProto> {
        /**
         * Built lazily once and shared, so every null passed through orDefault yields this same
         * instance.
         */
        public val defaultInstance: ReadingGoalEnumProto by lazy { ReadingGoalEnumProto() }

        public override val descriptor: MessageDescriptor<ReadingGoalEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.reading_goal.ReadingGoalEnumProto",
                messageClass = ReadingGoalEnumProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<ReadingGoalEnumProto, *>>(0) {}
            )

        public override fun decodeWith(u: MessageDecoder): ReadingGoalEnumProto = decodeWithImpl(u)
    }
}

@Export
@JsName("orDefault")
public fun ReadingGoalEnumProto?.orDefault(): ReadingGoalEnumProto =
    this ?: ReadingGoalEnumProto.defaultInstance

internal fun ReadingGoalEnumProto.Companion.decodeWithImpl(u: MessageDecoder): ReadingGoalEnumProto {
    // The message has no known fields; everything read ends up in unknownFields.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return ReadingGoalEnumProto(unknownFields)
}

/**
 * A null or differently typed argument returns this. Otherwise the unknown fields are joined, and
 * plus overrides this on a shared field number.
 */
internal fun ReadingGoalEnumProto.protoMergeImpl(plus: Message?): ReadingGoalEnumProto = (plus as? ReadingGoalEnumProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
