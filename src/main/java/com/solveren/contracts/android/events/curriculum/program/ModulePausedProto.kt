/*
 * Defines an immutable protobuf message, built on pbandk, that records a paused module: a program
 * UUID, a module id, a module variant id and a reason enum. The companion's descriptor ties each
 * property to a field number and a JSON name. Decoding goes through decodeWithImpl and merging
 * through protoMergeImpl.
 */
package com.solveren.contracts.android.events.curriculum.program

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ModulePausedProto(
    val programUuid: String = "",
    val moduleId: String = "",
    val moduleVariantId: String = "",
    val pausedReason: ModulePausedProto.PauseReason = ModulePausedProto.PauseReason.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): ModulePausedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ModulePausedProto>
        get() = Companion.descriptor

    /**
     * The size is computed once on first access and then cached; every field is a val, so it stays
     * valid for the instance's lifetime.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public sealed class PauseReason(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the numeric value, so UNRECOGNIZED(1) equals
         * SELECTED_MODULE, and two UNRECOGNIZED(9) instances are equal.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is PauseReason && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * Unrecognized values have a null name, so UNRECOGNIZED(7) prints as
         * ModulePausedProto.PauseReason.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "ModulePausedProto.PauseReason.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : PauseReason(0, "UNKNOWN")

        public object SELECTED_MODULE : PauseReason(1, "SELECTED_MODULE")

        public object SKIPPED_TO_ACTIVITY : PauseReason(2, "SKIPPED_TO_ACTIVITY")

        /**
         * Keeps numbers outside 0 to 2 instead of discarding them.
         */
        public class UNRECOGNIZED(value: Int) : PauseReason(value)

        public companion object : Message.Enum.Companion<PauseReason> {
            public val values: List<PauseReason> by lazy { listOf(UNKNOWN, SELECTED_MODULE, SKIPPED_TO_ACTIVITY) }

            /**
             * This never throws: 2 gives SKIPPED_TO_ACTIVITY, and 5 falls through to a new
             * UNRECOGNIZED(5).
             */
            override fun fromValue(value: Int): PauseReason = values.firstOrNull { it.value == value } ?:
                UNRECOGNIZED(value)

            /**
             * Only the three named constants match; any other name throws, including
             * "UNRECOGNIZED", which is not in values.
             */
            override fun fromName(name: String): PauseReason = values.firstOrNull { it.name == name } ?:
                    throw IllegalArgumentException("No PauseReason with name: $name")
        }
    }

    public companion object : Message.Companion<ModulePausedProto> {
        /**
         * Holds empty strings and the UNKNOWN reason.
         */
        val defaultInstance: ModulePausedProto by lazy { ModulePausedProto() }

        override fun decodeWith(u: MessageDecoder): ModulePausedProto = ModulePausedProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 4 set the encoded layout, so changing them would stop existing
         * encoded messages from decoding into the same properties.
         */
        override val descriptor: MessageDescriptor<ModulePausedProto> =
            MessageDescriptor(
                "noom_contracts.events.curriculum.program.ModulePausedProto", ModulePausedProto::class, Companion, listOf(
                FieldDescriptor(
                    Companion::descriptor,
                    "program_uuid",
                    1,
                    FieldDescriptor.Type.Primitive.String(),
                    ModulePausedProto::programUuid,
                    false,
                    jsonName = "programUuid"
                ),
                FieldDescriptor(
                    Companion::descriptor,
                    "module_id",
                    2,
                    FieldDescriptor.Type.Primitive.String(),
                    ModulePausedProto::moduleId,
                    false,
                    jsonName = "moduleId"
                ),
                FieldDescriptor(
                    Companion::descriptor,
                    "module_variant_id",
                    3,
                    FieldDescriptor.Type.Primitive.String(),
                    ModulePausedProto::moduleVariantId,
                    false,
                    jsonName = "moduleVariantId"
                ),
                FieldDescriptor(
                    Companion::descriptor,
                    "paused_reason",
                    4,
                    FieldDescriptor.Type.Enum(ModulePausedProto.PauseReason),
                    ModulePausedProto::pausedReason,
                    false,
                    jsonName = "pausedReason"
                )
            )
            )
    }
}
