/*
 * Defines a message that has no fields of its own and a nested `Value` type for a role number:
 * UNKNOWN is 0, USER is 1 and ASSISTANT is 2, and any other number is kept as `UNRECOGNIZED`.
 * Merging and decoding go to the `protoMergeImpl` and `decodeWithImpl` extension functions.
 * Instances are immutable data objects, and the descriptor is shared through the companion.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export

@Export
data class CoachTrainingAssistantRoleTypeProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Computed at most once per instance; this is sound because every property is a `val`.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.coaching.CoachTrainingAssistantRoleTypeProto>
        get() = Companion.descriptor
    companion object : pbandk.Message.Companion<com.solveren.contracts.android.backend.coaching.CoachTrainingAssistantRoleTypeProto> {
        /**
         * One shared empty instance, built on first use.
         */
        val defaultInstance: com.solveren.contracts.android.backend.coaching.CoachTrainingAssistantRoleTypeProto by lazy { com.solveren.contracts.android.backend.coaching.CoachTrainingAssistantRoleTypeProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.coaching.CoachTrainingAssistantRoleTypeProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.coaching.CoachTrainingAssistantRoleTypeProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.coaching.CoachTrainingAssistantRoleTypeProto",
                messageClass = com.solveren.contracts.android.backend.coaching.CoachTrainingAssistantRoleTypeProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }

    sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality looks only at the number, so `UNRECOGNIZED(1)` equals `USER`; `hashCode` uses
         * the same number so that hashed collections agree.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is com.solveren.contracts.android.backend.coaching.CoachTrainingAssistantRoleTypeProto.Value && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        /**
         * For example, USER prints as "CoachTrainingAssistantRoleTypeProto.Value.USER(value=1)"
         * and UNRECOGNIZED(7) prints as "...UNRECOGNIZED(value=7)", because its name is null.
         */
        override fun toString(): kotlin.String = "CoachTrainingAssistantRoleTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : com.solveren.contracts.android.backend.coaching.CoachTrainingAssistantRoleTypeProto.Value(0, "UNKNOWN")
        object USER : com.solveren.contracts.android.backend.coaching.CoachTrainingAssistantRoleTypeProto.Value(1, "USER")
        object ASSISTANT : com.solveren.contracts.android.backend.coaching.CoachTrainingAssistantRoleTypeProto.Value(2, "ASSISTANT")
        /**
         * Holds a number outside the known set, so the number survives a round trip instead of
         * being lost.
         */
        class UNRECOGNIZED(value: kotlin.Int) : com.solveren.contracts.android.backend.coaching.CoachTrainingAssistantRoleTypeProto.Value(value)

        companion object : pbandk.Message.Enum.Companion<com.solveren.contracts.android.backend.coaching.CoachTrainingAssistantRoleTypeProto.Value> {
            /**
             * Only the three named roles are listed; `UNRECOGNIZED` is left out, so lookups never
             * return it by name.
             */
            val values: List<com.solveren.contracts.android.backend.coaching.CoachTrainingAssistantRoleTypeProto.Value> by lazy { listOf(UNKNOWN, USER, ASSISTANT) }
            /**
             * A linear scan of the known roles: 2 gives ASSISTANT, and 5 gives a new
             * `UNRECOGNIZED(5)`.
             */
            override fun fromValue(value: kotlin.Int): com.solveren.contracts.android.backend.coaching.CoachTrainingAssistantRoleTypeProto.Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike `fromValue`, an unknown name throws; the text "UNRECOGNIZED" also throws,
             * because it is not in `values`.
             */
            override fun fromName(name: kotlin.String): com.solveren.contracts.android.backend.coaching.CoachTrainingAssistantRoleTypeProto.Value = values.firstOrNull { it.name == name } ?: throw kotlin.IllegalArgumentException("No Value with name: $name")
        }
    }
}
