/*
 * Defines a protobuf message with no declared fields, which keeps only the unknown fields read
 * from the wire so they are carried through unchanged. It also defines the FocusArea enum nested
 * in it. Decoding and merging go through decodeWithImpl and protoMergeImpl in Project_move.kt. The
 * companion supplies a lazily built default instance and the descriptor.
 */
package com.solveren.contracts.android.premium

@pbandk.Export
data class ProjectMoveProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Computed once on first access and cached; the message is immutable, so the cached size stays
     * valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<com.solveren.contracts.android.premium.ProjectMoveProto> {
        val defaultInstance: com.solveren.contracts.android.premium.ProjectMoveProto by lazy { com.solveren.contracts.android.premium.ProjectMoveProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.premium.ProjectMoveProto = decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.premium.ProjectMoveProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.premium.ProjectMoveProto",
            messageClass = com.solveren.contracts.android.premium.ProjectMoveProto::class,
            messageCompanion = this,
            fields = buildList(0) {
            }
        )
    }

    sealed class FocusArea(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality and hash use only the numeric value, so UNRECOGNIZED(3) equals EXPLORER.
         */
        override fun equals(other: Any?) = other is FocusArea && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "ProjectMoveProto.FocusArea.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : FocusArea(0, "UNKNOWN")

        object ACHIEVER : FocusArea(1, "ACHIEVER")

        object CHALLENGER : FocusArea(2, "CHALLENGER")

        object EXPLORER : FocusArea(3, "EXPLORER")

        object RACER : FocusArea(4, "RACER")

        object SPARTAN : FocusArea(5, "SPARTAN")

        /**
         * Keeps numbers outside 0..5 instead of failing; name stays null, so toString prints
         * UNRECOGNIZED.
         */
        class UNRECOGNIZED(value: Int) : FocusArea(value)

        companion object : pbandk.Message.Enum.Companion<FocusArea> {
            val values: List<FocusArea> by lazy { listOf(UNKNOWN, ACHIEVER, CHALLENGER, EXPLORER, RACER, SPARTAN) }
            /**
             * fromValue(7) yields UNRECOGNIZED(7), while fromName throws because an unmatched name
             * has no value to keep.
             */
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No FocusArea with name: $name")
        }
    }
}
