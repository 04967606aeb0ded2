package com.solveren.contracts.android.events.app.reading_goal

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Message with no declared fields. Anything it carries lives only in unknownFields.
 */
@Export
public data class ReadAllArticlesProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): ReadAllArticlesProto = protoMergeImpl(plus = other)

    override val descriptor: MessageDescriptor<ReadAllArticlesProto>
        get() = Companion.descriptor

    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ReadAllArticlesProto> {
        /**
         * One shared instance, built on first use and returned by orDefault for every null
         * receiver.
         */
        public val defaultInstance: ReadAllArticlesProto by lazy { ReadAllArticlesProto() }

        public override val descriptor: MessageDescriptor<ReadAllArticlesProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.reading_goal.ReadAllArticlesProto",
                messageClass = ReadAllArticlesProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<ReadAllArticlesProto, *>>(0) {}
            )

        public override fun decodeWith(u: MessageDecoder): ReadAllArticlesProto = decodeWithImpl(u)
    }
}

@Export
@JsName("orDefault")
public fun ReadAllArticlesProto?.orDefault(): ReadAllArticlesProto =
    this ?: ReadAllArticlesProto.defaultInstance

internal fun ReadAllArticlesProto.Companion.decodeWithImpl(u: MessageDecoder): ReadAllArticlesProto {
    // The message has no known fields; everything read ends up in unknownFields.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return ReadAllArticlesProto(unknownFields)
}

/**
 * A null argument or a message of another type returns this unchanged. Otherwise both
 * unknown-field maps are joined, and plus wins on a shared number.
 */
internal fun ReadAllArticlesProto.protoMergeImpl(plus: Message?): ReadAllArticlesProto = (plus as? ReadAllArticlesProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
