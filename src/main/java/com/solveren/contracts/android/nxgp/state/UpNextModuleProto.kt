/*
 * Defines an immutable message holding an optional next-module id and an optional actor, along
 * with its descriptor and its enum. Merging and decoding are handed to protoMergeImpl and
 * decodeWithImpl. The descriptor lists each field's number, wire type and JSON name, and each
 * entry reads its value through a property reference. The Actor enum maps known numbers to
 * singleton objects and wraps any other number instead of rejecting it.
 */
package com.solveren.contracts.android.nxgp.state

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class UpNextModuleProto(
    val upNextModuleId: String? = null,
    val actor: Actor? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): UpNextModuleProto = protoMergeImpl(other)

    /**
     * The size is computed on first access and then cached, which holds because every field is a
     * val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<UpNextModuleProto> {
        /**
         * Built lazily once and shared, with every field null and no unknown fields.
         */
        val defaultInstance: UpNextModuleProto by lazy { UpNextModuleProto() }

        override fun decodeWith(u: MessageDecoder): UpNextModuleProto = decodeWithImpl(u)

        /**
         * The field numbers here must match those read during decoding; hasPresence lets null mean
         * "not set" rather than an empty string or zero.
         */
        override val descriptor: MessageDescriptor<UpNextModuleProto> =
            MessageDescriptor(
                fullName = "noom_contracts.nxgp.state.UpNextModuleProto",
                messageClass = UpNextModuleProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "up_next_module_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "upNextModuleId",
                            value = UpNextModuleProto::upNextModuleId,
                        ),
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "actor",
                            number = 2,
                            type = FieldDescriptor.Type.Enum(Actor.Companion, hasPresence = true),
                            jsonName = "actor",
                            value = UpNextModuleProto::actor,
                        ),
                    ),
            )
    }

    sealed class Actor(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the number, so two UNRECOGNIZED instances that wrap the
         * same number compare equal.
         */
        override fun equals(other: Any?): Boolean = other is Actor && other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * An UNRECOGNIZED value has no name, so it prints as, for example,
         * "UpNextModuleProto.Actor.UNRECOGNIZED(value=7)".
         */
        override fun toString(): String = "UpNextModuleProto.Actor.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Actor(0, "UNKNOWN")

        object USER : Actor(1, "USER")

        object COACH : Actor(2, "COACH")

        /**
         * Keeps a number outside the known set so it is not lost.
         */
        class UNRECOGNIZED(value: Int) : Actor(value)

        companion object : Message.Enum.Companion<Actor> {
            /**
             * UNRECOGNIZED is absent from this list, so both lookups match only the three named
             * constants.
             */
            val values: List<Actor> by lazy { listOf(UNKNOWN, USER, COACH) }

            /**
             * For example, 2 gives COACH and 7 gives UNRECOGNIZED(7).
             */
            override fun fromValue(value: Int): Actor = values.find { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, an unknown name such as "ADMIN" throws instead of producing a
             * fallback.
             */
            override fun fromName(name: String): Actor = values.find { it.name == name }
                ?: throw IllegalArgumentException("No Actor with name: $name")
        }
    }
}
