/*
 * Defines an immutable protobuf message holding three string access codes, built on pbandk's
 * Message interface. The companion's descriptor maps each property to its wire number, proto name
 * and JSON name. Size, merge and decode are delegated to the library's generic routines, which
 * read and build fields through that descriptor.
 */
package com.solveren.contracts.android.events.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Field numbers that are not listed in the descriptor are kept in unknownFields.
 */
@Export
data class GuideTaskFinishedProto(
    val cduAccessCode: String = "",
    val ufcAccessCode: String = "",
    val userAccessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The size is computed once per instance and then cached. This is sound because every property
     * is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The plus operator lets callers merge two messages by writing a + b.
     */
    override operator fun plus(other: Message?): GuideTaskFinishedProto = protoMergeImpl(other)

    /**
     * Every instance returns the companion's single shared descriptor.
     */
    override val descriptor: MessageDescriptor<GuideTaskFinishedProto> get() = Companion.descriptor

    companion object : Message.Companion<GuideTaskFinishedProto> {
        val defaultInstance: GuideTaskFinishedProto by lazy { GuideTaskFinishedProto() }

        override fun decodeWith(u: MessageDecoder): GuideTaskFinishedProto = decodeWithImpl(u)

        /**
         * Field numbers 1 to 3 identify the fields in already-encoded data, so they must not
         * change. The this::descriptor reference is resolved later, after the descriptor has
         * finished being built.
         */
        override val descriptor: MessageDescriptor<GuideTaskFinishedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.coaching.GuideTaskFinishedProto",
                messageClass = GuideTaskFinishedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "cdu_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "cduAccessCode",
                        value = GuideTaskFinishedProto::cduAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ufc_access_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "ufcAccessCode",
                        value = GuideTaskFinishedProto::ufcAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = GuideTaskFinishedProto::userAccessCode
                    )
                )
            )
    }
}
