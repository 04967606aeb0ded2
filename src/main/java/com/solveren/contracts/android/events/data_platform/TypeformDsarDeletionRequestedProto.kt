/*
 * Defines an immutable protobuf message for a deletion-request event with five fields, which
 * pbandk serializes. The companion's descriptor ties each Kotlin property to its wire number,
 * proto name and JSON name. The library's generic encode, decode, merge and size routines read
 * that descriptor rather than per-field code. Decoding enters through the companion's decodeWith,
 * and merging goes through plus. Changing a field number would break compatibility with messages
 * already encoded.
 */
package com.solveren.contracts.android.events.data_platform

import pbandk.Export

/**
 * Every field defaults to an empty value. Because the string fields are declared with hasPresence
 * = false, an empty string cannot be told apart from one that was never set.
 */
@Export
@Suppress("MatchingDeclarationName")
data class TypeformDsarDeletionRequestedProto(
    @pbandk.FieldNumber(number = 1) val jobUuid: String = "",
    @pbandk.FieldNumber(number = 2) val dsarUuid: String = "",
    @pbandk.FieldNumber(number = 3) val typeformAccountName: String = "",
    @pbandk.FieldNumber(number = 4) val typeformJobIds: List<String> = emptyList(),
    @pbandk.FieldNumber(number = 5) val typeformTaskUuid: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging returns a message of this type and never changes this one, since every property is a
     * val.
     */
    override operator fun plus(other: pbandk.Message?): TypeformDsarDeletionRequestedProto = protoMergeImpl(other)
    /**
     * Each instance hands back the companion's single descriptor, so no per-instance descriptor is
     * built.
     */
    override val descriptor: pbandk.MessageDescriptor<TypeformDsarDeletionRequestedProto>
        get() = Companion.descriptor
    /**
     * The encoded size is computed once per instance on first access and then reused by later
     * reads.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<TypeformDsarDeletionRequestedProto> {
        /**
         * Built only on first use, this all-default message carries no set values.
         */
        val defaultInstance: TypeformDsarDeletionRequestedProto by lazy {
            TypeformDsarDeletionRequestedProto()
        }
        /**
         * Decoding is delegated to decodeWithImpl, which reads fields from u and builds the
         * message.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): TypeformDsarDeletionRequestedProto = decodeWithImpl(u)

        /**
         * Each field links back through the property reference this::descriptor rather than its
         * value, because the descriptor is still being built here. Field 4 is a repeated, unpacked
         * string, so two job ids are encoded as two separate field-4 records.
         */
        override val descriptor: pbandk.MessageDescriptor<TypeformDsarDeletionRequestedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.data_platform.TypeformDsarDeletionRequestedProto",
                messageClass = TypeformDsarDeletionRequestedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "job_uuid",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "jobUuid",
                        value = TypeformDsarDeletionRequestedProto::jobUuid
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "dsar_uuid",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "dsarUuid",
                        value = TypeformDsarDeletionRequestedProto::dsarUuid
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "typeform_account_name",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "typeformAccountName",
                        value = TypeformDsarDeletionRequestedProto::typeformAccountName
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "typeform_job_ids",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Repeated(
                            valueType = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            packed = false
                        ),
                        jsonName = "typeformJobIds",
                        value = TypeformDsarDeletionRequestedProto::typeformJobIds
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "typeform_task_uuid",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "typeformTaskUuid",
                        value = TypeformDsarDeletionRequestedProto::typeformTaskUuid
                    )
                )
            )
    }
}
