/*
 * Models a patient's demographic record as an immutable pbandk protobuf message: name, sex, date
 * of birth, home and preferred shipping addresses, email and phone. The companion's descriptor
 * links each property to its wire number and JSON name. Decoding, merging and size rely on that
 * descriptor through the pbandk helpers decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import com.solveren.contracts.android.backend.user.model.GenderProto
import com.solveren.contracts.android.billing.address.AddressProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property has a default, so PatientDemographicsProto() is the empty message. The sex field
 * has no presence tracking, so it cannot be null and starts at GenderProto.Value.fromValue(0), the
 * enum's zero value.
 */
@Export
data class PatientDemographicsProto(
    val name: NameProto? = null,
    val sex: GenderProto.Value = GenderProto.Value.fromValue(0),
    val dateOfBirth: CivilDateProto? = null,
    val homeAddress: AddressProto? = null,
    val preferredShippingAddress: AddressProto? = null,
    val email: String? = null,
    val phone: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The size is computed on first access and then cached, which holds only because every
     * property is a val and the message never changes after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * The + operator merges other into this message through protoMergeImpl and yields a
     * PatientDemographicsProto rather than a plain Message.
     */
    operator override fun plus(other: Message?): PatientDemographicsProto = protoMergeImpl(other)
    /**
     * Each instance returns the single companion descriptor, so all messages of this type share
     * one field table.
     */
    override val descriptor: MessageDescriptor<PatientDemographicsProto> get() = Companion.descriptor

    companion object : Message.Companion<PatientDemographicsProto> {
        /**
         * The default instance is built lazily once and equals a message with every field unset.
         */
        val defaultInstance: PatientDemographicsProto by lazy { PatientDemographicsProto() }
        /**
         * Decoding reads from the supplied decoder by way of decodeWithImpl, which uses the
         * descriptor below.
         */
        override fun decodeWith(u: MessageDecoder): PatientDemographicsProto = PatientDemographicsProto.decodeWithImpl(u)

        /**
         * Wire numbers do not follow constructor order: email is 2, phone 3, sex 4 and
         * date_of_birth 5. Each number must stay paired with its field to keep previously encoded
         * data readable. messageDescriptor is passed as the reference this::descriptor, so fields
         * can point at the descriptor while it is still being built.
         */
        override val descriptor: MessageDescriptor<PatientDemographicsProto> = MessageDescriptor(
            fullName = "noom_contracts.healthcare.service.healthcare.PatientDemographicsProto",
            messageClass = PatientDemographicsProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "name",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = NameProto),
                    jsonName = "name",
                    value = PatientDemographicsProto::name
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "email",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "email",
                    value = PatientDemographicsProto::email
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "phone",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "phone",
                    value = PatientDemographicsProto::phone
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "sex",
                    number = 4,
                    type = FieldDescriptor.Type.Enum(enumCompanion = GenderProto.Value, hasPresence = false),
                    jsonName = "sex",
                    value = PatientDemographicsProto::sex
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "date_of_birth",
                    number = 5,
                    type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto),
                    jsonName = "dateOfBirth",
                    value = PatientDemographicsProto::dateOfBirth
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "home_address",
                    number = 6,
                    type = FieldDescriptor.Type.Message(messageCompanion = AddressProto),
                    jsonName = "homeAddress",
                    value = PatientDemographicsProto::homeAddress
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "preferred_shipping_address",
                    number = 7,
                    type = FieldDescriptor.Type.Message(messageCompanion = AddressProto),
                    jsonName = "preferredShippingAddress",
                    value = PatientDemographicsProto::preferredShippingAddress
                )
            )
        )
    }
}
