/*
 * Defines an immutable protobuf message for pbandk that bundles several healthcare records with an
 * optional nested alias entry. Encoding, decoding, merging and size calculation all work from the
 * field list in the companion descriptor, so each property must have a matching FieldDescriptor
 * there. A nested AliasProto pairs a key string with an optional alias string and is wired the
 * same way.
 */
package com.solveren.contracts.android.secure_storage

import com.solveren.contracts.android.healthcare.ClinicianConsultProto
import com.solveren.contracts.android.healthcare.DppTriageProto
import com.solveren.contracts.android.healthcare.HealthInsuranceProto
import com.solveren.contracts.android.healthcare.PatientProto
import com.solveren.contracts.android.healthcare.PrescriptionProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Property order differs from field numbers: prescription is field 5 but is declared before
 * dppTriage, which is field 4. Only the numbers in the descriptor decide the wire format, so
 * changing a number makes bytes that were already encoded decode into a different field.
 */
@Export
data class SecureStorageValueProto(
    val healthInsurance: List<HealthInsuranceProto> = emptyList(),
    val clinicianConsults: List<ClinicianConsultProto> = emptyList(),
    val patient: PatientProto? = null,
    val prescription: List<PrescriptionProto> = emptyList(),
    val dppTriage: DppTriageProto? = null,
    val alias: AliasProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges through the descriptor using protobuf merge rules, so fields set in other win, while
     * the repeated lists of the two messages are concatenated.
     */
    override operator fun plus(other: Message?): SecureStorageValueProto = protoMergeImpl(plus = other)
    /**
     * Computed at most once per instance; this holds because every property is a val and the size
     * cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<SecureStorageValueProto> get() = Companion.descriptor
    companion object : Message.Companion<SecureStorageValueProto> {
        /**
         * Built lazily on first use, with all three lists empty, patient, dppTriage and alias
         * null, and no unknown fields.
         */
        val defaultInstance: SecureStorageValueProto by lazy { SecureStorageValueProto() }

        /**
         * Each entry ties a field number, wire type and JSON name to a property getter. Passing
         * this::descriptor as a reference lets every field point back to the descriptor that is
         * still being built.
         */
        override val descriptor: MessageDescriptor<SecureStorageValueProto> =
            MessageDescriptor(
                fullName = "noom_contracts.secure_storage.SecureStorageValueProto",
                messageClass = SecureStorageValueProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "health_insurance",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = HealthInsuranceProto.Companion
                            ),
                            packed = false
                        ),
                        jsonName = "healthInsurance",
                        value = SecureStorageValueProto::healthInsurance
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "clinician_consults",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = ClinicianConsultProto.Companion
                            ),
                            packed = false
                        ),
                        jsonName = "clinicianConsults",
                        value = SecureStorageValueProto::clinicianConsults
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "patient",
                        number = 3,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = PatientProto.Companion
                        ),
                        jsonName = "patient",
                        value = SecureStorageValueProto::patient
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "dpp_triage",
                        number = 4,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = DppTriageProto.Companion
                        ),
                        jsonName = "dppTriage",
                        value = SecureStorageValueProto::dppTriage
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "prescription",
                        number = 5,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = PrescriptionProto.Companion
                            ),
                            packed = false
                        ),
                        jsonName = "prescription",
                        value = SecureStorageValueProto::prescription
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "alias",
                        number = 6,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = AliasProto.Companion
                        ),
                        jsonName = "alias",
                        value = SecureStorageValueProto::alias
                    )
                )
            )
        /**
         * Reads fields by number using the descriptor above. Numbers that are not listed go into
         * unknownFields, so they are written out again when the message is re-encoded.
         */
        override fun decodeWith(u: MessageDecoder): SecureStorageValueProto = decodeWithImpl(u)
    }

    /**
     * An empty originalKey means the key is unset, while a null alias means the alias is absent
     * and can be told apart from an empty alias.
     */
    data class AliasProto(
        val originalKey: String = "",
        val alias: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Follows the same merge rules, so a non-null alias in other replaces this alias and a
         * non-empty originalKey in other replaces this key.
         */
        override operator fun plus(other: Message?): AliasProto = protoMergeImpl(plus = other)
        /**
         * Cached for the same reason as the outer size: the message cannot change after it is
         * built.
         */
        override val protoSize: Int by lazy { super.protoSize }
        override val descriptor: MessageDescriptor<AliasProto> get() = Companion.descriptor
        companion object : Message.Companion<AliasProto> {
            val defaultInstance: AliasProto by lazy { AliasProto() }

            /**
             * The two string fields differ only in hasPresence. Field 1 with hasPresence false is
             * not written when it holds its default "". Field 2 with hasPresence true maps to the
             * nullable property and is written whenever it is non-null, even when empty.
             */
            override val descriptor: MessageDescriptor<AliasProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.secure_storage.SecureStorageValueProto.AliasProto",
                    messageClass = AliasProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "original_key",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(
                                hasPresence = false
                            ),
                            jsonName = "originalKey",
                            value = AliasProto::originalKey
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "alias",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(
                                hasPresence = true
                            ),
                            jsonName = "alias",
                            value = AliasProto::alias
                        )
                    )
                )
            /**
             * Unlisted field numbers are kept in unknownFields in the same way as in the outer
             * message.
             */
            override fun decodeWith(u: MessageDecoder): AliasProto = decodeWithImpl(u)
        }
    }
}
