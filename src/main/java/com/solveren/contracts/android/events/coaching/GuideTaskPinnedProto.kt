/*
 * Immutable protobuf message holding three string access codes, built on pbandk. The companion's
 * descriptor gives pbandk the field names, numbers, types and JSON names it needs to encode, size
 * and render JSON. Decoding goes through decodeWith to decodeWithImpl, and plus goes to
 * protoMergeImpl; both are extensions in Guide_task_pinned.kt. Unset fields default to the empty
 * string.
 */
package com.solveren.contracts.android.events.coaching

import pbandk.Export

/**
 * These defaults match the values decodeWithImpl starts from, so fields missing from the wire
 * decode to empty strings.
 */
@Export
data class GuideTaskPinnedProto(
    val cduAccessCode: String = "",
    val ufcAccessCode: String = "",
    val userAccessCode: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * With another GuideTaskPinnedProto, the result takes that message's fields and both
     * unknown-field maps combined; null or any other message type returns this unchanged.
     */
    override operator fun plus(other: pbandk.Message?): GuideTaskPinnedProto = protoMergeImpl(other)
    /**
     * The size is worked out once, on first access, and then reused; this holds because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<GuideTaskPinnedProto>
        get() = Companion.descriptor

    companion object : pbandk.Message.Companion<GuideTaskPinnedProto> {
        /**
         * Shared all-defaults instance that orDefault returns in place of null.
         */
        val defaultInstance by lazy { GuideTaskPinnedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): GuideTaskPinnedProto =
            GuideTaskPinnedProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 3 must match the when branches in decodeWithImpl. With hasPresence =
         * false, an empty string cannot be told apart from an unset field.
         */
        override val descriptor: pbandk.MessageDescriptor<GuideTaskPinnedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.coaching.GuideTaskPinnedProto",
                messageClass = GuideTaskPinnedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "cdu_access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "cduAccessCode",
                        value = GuideTaskPinnedProto::cduAccessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ufc_access_code",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "ufcAccessCode",
                        value = GuideTaskPinnedProto::ufcAccessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "userAccessCode",
                        value = GuideTaskPinnedProto::userAccessCode
                    )
                )
            )
    }
}
