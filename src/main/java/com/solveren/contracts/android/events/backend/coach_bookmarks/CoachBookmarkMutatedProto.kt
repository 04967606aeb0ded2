/*
 * An immutable protobuf message that records a change to a coach bookmark: its numeric id, whether
 * it was created or updated, three access codes and the bookmark's name. It is built on the pbandk
 * library. The companion's descriptor ties each property to its wire field number, type and JSON
 * name. pbandk uses that descriptor to encode and decode the message. Decoding goes through
 * decodeWithImpl, merging goes through protoMergeImpl, and unrecognised fields are carried in
 * unknownFields.
 */
package com.solveren.contracts.android.events.backend.coach_bookmarks

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CoachBookmarkMutatedProto(
    val bookmarkId: Int = 0,
    val actionType: ActionType = ActionType.fromValue(0),
    val cduAccessCode: String = "",
    val ufcAccessCode: String = "",
    val userAccessCode: String = "",
    val bookmarkName: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the operator lets callers write a + b to combine
     * two messages.
     */
    override operator fun plus(other: Message?): CoachBookmarkMutatedProto = protoMergeImpl(other)

    /**
     * Every instance returns the one companion descriptor, so field metadata is built once rather
     * than per message.
     */
    override val descriptor: MessageDescriptor<CoachBookmarkMutatedProto>
        get() = Companion.descriptor

    /**
     * Because every property is a val, the encoded size cannot change after construction, so it is
     * computed once on first access and then reused.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class ActionType(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality uses only the numeric value, so UNRECOGNIZED(1) equals CREATED. hashCode hashes
         * the same value to stay consistent with this.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is ActionType && other.value == value

        override fun hashCode(): kotlin.Int = value.hashCode()

        /**
         * Only UNRECOGNIZED leaves name null, so an unknown value such as 7 prints as
         * UNRECOGNIZED(value=7).
         */
        override fun toString(): kotlin.String = "CoachBookmarkMutatedProto.ActionType.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : ActionType(0, "UNKNOWN")

        object CREATED : ActionType(1, "CREATED")

        object UPDATED : ActionType(2, "UPDATED")

        /**
         * Keeps any numeric value outside 0 to 2 instead of failing, so the original number is
         * still available.
         */
        class UNRECOGNIZED(value: Int) : ActionType(value)

        companion object : Message.Enum.Companion<ActionType> {
            val values: List<ActionType> by lazy { listOf(UNKNOWN, CREATED, UPDATED) }

            /**
             * Falls back to UNRECOGNIZED instead of throwing, so fromValue(2) gives UPDATED and
             * fromValue(9) gives UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int): ActionType = values.find { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, this lookup is exact and throws. For example, "created" fails
             * because the names are upper case.
             */
            override fun fromName(name: String): ActionType = values.find { it.name == name } ?: throw IllegalArgumentException("No ActionType with name: $name")
        }
    }

    companion object : Message.Companion<CoachBookmarkMutatedProto> {
        /**
         * A shared instance with every field at its default: id 0, UNKNOWN action and empty
         * strings.
         */
        val defaultInstance: CoachBookmarkMutatedProto by lazy { CoachBookmarkMutatedProto() }

        override fun decodeWith(u: MessageDecoder): CoachBookmarkMutatedProto = CoachBookmarkMutatedProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 6 define the wire format, so changing one breaks compatibility with
         * existing data. hasPresence = false means a zero or empty value cannot be told apart from
         * an absent field. messageDescriptor is passed as a property reference because this
         * descriptor is still being built when each field is created.
         */
        override val descriptor: MessageDescriptor<CoachBookmarkMutatedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.coach_bookmarks.CoachBookmarkMutatedProto",
                messageClass = CoachBookmarkMutatedProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "bookmark_id",
                            number = 1,
                            type =
                                Type.Primitive.Int32(
                                    hasPresence = false,
                                ),
                            jsonName = "bookmarkId",
                            value = CoachBookmarkMutatedProto::bookmarkId,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "action_type",
                            number = 2,
                            type =
                                Type.Enum(
                                    enumCompanion = ActionType,
                                    hasPresence = false,
                                ),
                            jsonName = "actionType",
                            value = CoachBookmarkMutatedProto::actionType,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "cdu_access_code",
                            number = 3,
                            type =
                                Type.Primitive.String(
                                    hasPresence = false,
                                ),
                            jsonName = "cduAccessCode",
                            value = CoachBookmarkMutatedProto::cduAccessCode,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "ufc_access_code",
                            number = 4,
                            type =
                                Type.Primitive.String(
                                    hasPresence = false,
                                ),
                            jsonName = "ufcAccessCode",
                            value = CoachBookmarkMutatedProto::ufcAccessCode,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "user_access_code",
                            number = 5,
                            type =
                                Type.Primitive.String(
                                    hasPresence = false,
                                ),
                            jsonName = "userAccessCode",
                            value = CoachBookmarkMutatedProto::userAccessCode,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "bookmark_name",
                            number = 6,
                            type =
                                Type.Primitive.String(
                                    hasPresence = false,
                                ),
                            jsonName = "bookmarkName",
                            value = CoachBookmarkMutatedProto::bookmarkName,
                        ),
                    ),
            )
    }
}
