/*
 * An empty protobuf message built on pbandk: it declares no fields and carries only the unknown
 * fields kept from decoding. Two instances are equal exactly when those maps are equal. Decoding
 * goes through the companion's decodeWith, and merging goes through plus. Both rest on the
 * companion descriptor, whose field list is empty.
 */
package com.solveren.contracts.android.events.app.lessons

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ExtraCreditLessonShownProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ExtraCreditLessonShownProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ExtraCreditLessonShownProto>
        get() = Companion.descriptor

    /**
     * The size is computed once, on first access, and then cached; this is safe to reuse because
     * every property is a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtraCreditLessonShownProto) return false

        if (unknownFields != other.unknownFields) return false

        return true
    }

    override fun hashCode(): Int {
        var result = unknownFields.hashCode()
        return result
    }

    override fun toString(): String =
        "ExtraCreditLessonShownProto(unknownFields=$unknownFields)"

    @Suppress("unused")
    public companion object : Message.Companion<ExtraCreditLessonShownProto> {
        /**
         * Built lazily on first use; it holds an empty unknown-field map.
         */
        public val defaultInstance: ExtraCreditLessonShownProto by lazy { ExtraCreditLessonShownProto() }

        override fun decodeWith(u: MessageDecoder): ExtraCreditLessonShownProto =
            ExtraCreditLessonShownProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ExtraCreditLessonShownProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.lessons.ExtraCreditLessonShownProto",
                messageClass = ExtraCreditLessonShownProto::class,
                messageCompanion = this,
                fields = buildList(0) { }
            )

    }
}
