/*
 * Defines an immutable pbandk protobuf message that reports a completed DSAR deletion job: four
 * string identifiers plus a termination-status enum. The companion's descriptor maps protobuf
 * field numbers 1 to 5 and their JSON names onto the class properties, and the pbandk runtime
 * reads it to encode and decode the message. Decoding enters through decodeWith, which hands off
 * to decodeWithImpl. Merging enters through plus, which calls protoMergeImpl. The nested enum maps
 * wire integers to three named objects and wraps any other integer in UNRECOGNIZED, keeping the
 * raw number.
 */
package com.solveren.contracts.android.events.data_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property has a default: strings default to empty, and the status defaults to fromValue(0),
 * which resolves to UNKNOWN. unknownFields holds field numbers that the descriptor does not list.
 */
@Export
data class TypeformDsarDeletionCompletedProto(
    val jobUuid: String = "",
    val dsarUuid: String = "",
    val typeformAccountName: String = "",
    val typeformDeletionTerminationStatus: TypeformDeletionTerminationStatus = TypeformDeletionTerminationStatus.fromValue(0),
    val typeformTaskUuid: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): TypeformDsarDeletionCompletedProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached for the instance, which works only
     * because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<TypeformDsarDeletionCompletedProto>
        get() = Companion.descriptor
    /**
     * All six properties are compared, unknownFields included, so two messages with identical
     * known fields but different unknown fields are not equal.
     */
    override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TypeformDsarDeletionCompletedProto) return false
    return jobUuid == other.jobUuid &&
        dsarUuid == other.dsarUuid &&
        typeformAccountName == other.typeformAccountName &&
        typeformDeletionTerminationStatus == other.typeformDeletionTerminationStatus &&
        typeformTaskUuid == other.typeformTaskUuid &&
        unknownFields == other.unknownFields
    }
    /**
     * Folds the same six properties with the usual 31 multiplier, so equal messages always produce
     * equal hashes.
     */
    override fun hashCode(): Int {
    var result = jobUuid.hashCode()
    result = 31 * result + dsarUuid.hashCode()
    result = 31 * result + typeformAccountName.hashCode()
    result = 31 * result + typeformDeletionTerminationStatus.hashCode()
    result = 31 * result + typeformTaskUuid.hashCode()
    result = 31 * result + unknownFields.hashCode()
    return result
    }
    override fun toString(): String = "TypeformDsarDeletionCompletedProto(jobUuid=$jobUuid, dsarUuid=$dsarUuid, typeformAccountName=$typeformAccountName, typeformDeletionTerminationStatus=$typeformDeletionTerminationStatus, typeformTaskUuid=$typeformTaskUuid, unknownFields=$unknownFields)"
    companion object : Message.Companion<TypeformDsarDeletionCompletedProto> {
    /**
     * A lazily built instance with every field at its default, which is the same as calling the
     * constructor with no arguments.
     */
    val defaultInstance: TypeformDsarDeletionCompletedProto by lazy { TypeformDsarDeletionCompletedProto() }
    override fun decodeWith(u: MessageDecoder): TypeformDsarDeletionCompletedProto = TypeformDsarDeletionCompletedProto.decodeWithImpl(u)
    /**
     * Field numbers and wire types here must stay in step with every other encoder of this
     * message. Renumbering a field would make existing encoded data decode into the wrong
     * property.
     */
    override val descriptor: MessageDescriptor<TypeformDsarDeletionCompletedProto> =
        MessageDescriptor(
        fullName = "noom_contracts.events.data_platform.TypeformDsarDeletionCompletedProto",
        messageClass = TypeformDsarDeletionCompletedProto::class,
        messageCompanion = this,
        fields = listOf(
        FieldDescriptor(
        messageDescriptor = this::descriptor,
        name = "job_uuid",
        number = 1,
    type = FieldDescriptor.Type.Primitive.String(),
        jsonName = "jobUuid",
        value = TypeformDsarDeletionCompletedProto::jobUuid
        ),FieldDescriptor(
        messageDescriptor = this::descriptor,
        name = "dsar_uuid",
        number = 2,
    type = FieldDescriptor.Type.Primitive.String(),
        jsonName = "dsarUuid",
        value = TypeformDsarDeletionCompletedProto::dsarUuid
        ),FieldDescriptor(
        messageDescriptor = this::descriptor,
        name = "typeform_account_name",
        number = 3,
    type = FieldDescriptor.Type.Primitive.String(),
        jsonName = "typeformAccountName",
        value = TypeformDsarDeletionCompletedProto::typeformAccountName
        ),FieldDescriptor(
        messageDescriptor = this::descriptor,
        name = "typeform_deletion_termination_status",
        number = 4,
    type = FieldDescriptor.Type.Enum(TypeformDeletionTerminationStatus.Companion),
        jsonName = "typeformDeletionTerminationStatus",
        value = TypeformDsarDeletionCompletedProto::typeformDeletionTerminationStatus
        ),FieldDescriptor(
        messageDescriptor = this::descriptor,
        name = "typeform_task_uuid",
        number = 5,
    type = FieldDescriptor.Type.Primitive.String(),
        jsonName = "typeformTaskUuid",
        value = TypeformDsarDeletionCompletedProto::typeformTaskUuid
        )
        )
        )
    }

    /**
     * Each enum value wraps a wire integer. Only the three named objects carry a name.
     */
    sealed class TypeformDeletionTerminationStatus(
        override val value: Int, override val name: String? = null
    ) : Message.Enum {
        object UNKNOWN : TypeformDeletionTerminationStatus(0, "UNKNOWN")
        object DONE : TypeformDeletionTerminationStatus(1, "DONE")
        object FAILED : TypeformDeletionTerminationStatus(2, "FAILED")
        /**
         * Holds any integer outside 0 to 2. Its name is null, so toString prints UNRECOGNIZED
         * together with the raw value.
         */
        class UNRECOGNIZED(value: Int) : TypeformDeletionTerminationStatus(value)

        /**
         * Equality uses only the integer value, so UNRECOGNIZED(1) equals DONE, and the hash
         * matches because it also comes from value.
         */
        override fun equals(other: Any?): Boolean = other is TypeformDeletionTerminationStatus && other.value == this.value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "TypeformDsarDeletionCompletedProto.TypeformDeletionTerminationStatus.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<TypeformDeletionTerminationStatus> {
            val values: List<TypeformDeletionTerminationStatus> by lazy { listOf(UNKNOWN, DONE, FAILED) }
            /**
             * Looks the value up in the three named objects, so fromValue(2) gives FAILED and
             * fromValue(7) gives UNRECOGNIZED(7).
             */
            override fun fromValue(value: Int): TypeformDeletionTerminationStatus = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Names are matched exactly. UNRECOGNIZED has no name and is not in values, so no name
             * can resolve to it, and an unmatched name throws.
             */
            override fun fromName(name: String): TypeformDeletionTerminationStatus = values.find { it.name == name }
                ?: throw IllegalArgumentException("No TypeformDeletionTerminationStatus with name: $name")
        }
    }

}
