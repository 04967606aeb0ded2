/*
 * Wraps one enum, the kind of action taken in the curriculum editor, in its own protobuf message
 * so it can be nested as a message field. The enum is a sealed class rather than a Kotlin enum.
 * That way numbers outside the known set decode into UNRECOGNIZED instead of failing, and the raw
 * number is kept. pbandk drives serialization through the descriptor, and the enum companion maps
 * numbers and names to instances.
 */
package com.solveren.contracts.android.backend.curriculum.model

@pbandk.Export
data class CurriculumEditorActionTypeProto(
    val actionType: Value = Value.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<CurriculumEditorActionTypeProto> {
        val defaultInstance by lazy { CurriculumEditorActionTypeProto() }

        override fun decodeWith(u: pbandk.MessageDecoder) = CurriculumEditorActionTypeProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<CurriculumEditorActionTypeProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.model.CurriculumEditorActionTypeProto",
                messageClass = CurriculumEditorActionTypeProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "action_type",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = Value.Companion),
                        jsonName = "actionType",
                        value = CurriculumEditorActionTypeProto::actionType
                    )
                )
            )
    }

    /**
     * Equality and hashing use only the number, so UNRECOGNIZED(2) equals SEND_TO_QA, and two
     * UNRECOGNIZED instances with the same number are equal.
     */
    sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        override fun equals(other: kotlin.Any?) = other is CurriculumEditorActionTypeProto.Value && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * UNRECOGNIZED carries no name, so UNRECOGNIZED(7) prints as
         * CurriculumEditorActionTypeProto.Value.UNRECOGNIZED(value=7).
         */
        override fun toString() = "CurriculumEditorActionTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object SAVE_DRAFT : Value(1, "SAVE_DRAFT")
        object SEND_TO_QA : Value(2, "SEND_TO_QA")
        object PUBLISH : Value(3, "PUBLISH")
        object DELETE : Value(4, "DELETE")
        /**
         * A new instance is created for each unmatched number, and it is not listed in values.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : pbandk.Message.Enum.Companion<Value> {
            /**
             * Lists every named constant. Lookups scan it in order, so a new constant must be
             * added here before it can be decoded by number or name.
             */
            val values: List<Value> by lazy { listOf(UNKNOWN, SAVE_DRAFT, SEND_TO_QA, PUBLISH, DELETE) }
            /**
             * Never throws: for example, 3 gives PUBLISH while 9 gives UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matches exact, case-sensitive names only. UNRECOGNIZED is not in values, so any
             * other name throws.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
