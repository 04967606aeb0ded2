/*
 * Defines an event message holding two strings and two booleans, and connects it to pbandk's
 * protobuf encoding. The companion's descriptor lists the four fields by number and property, and
 * pbandk's generic code uses it to encode and size the message. decodeWith passes decoding to
 * decodeWithImpl, which rebuilds the message one field at a time. The plus operator delegates to
 * protoMergeImpl, and orDefault turns a null reference into the shared empty instance.
 */
@file:JvmName("Nx1_eligibility_determinedKt")

package com.solveren.contracts.android.events.backend.nx1

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class Nx1EligibilityDeterminedProto(
    val accessCode: String = "",
    val programUuid: String = "",
    val isEligible: Boolean = false,
    val isSelectedForEnrollment: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with null or with a message of another type returns this unchanged.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<Nx1EligibilityDeterminedProto> get() = Companion.descriptor

    // The encoded size is computed once and cached
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<Nx1EligibilityDeterminedProto> {
        /**
         * Built on first use and then shared; every field in it is empty or false.
         */
        val defaultInstance: Nx1EligibilityDeterminedProto by lazy { Nx1EligibilityDeterminedProto() }
        override fun decodeWith(u: MessageDecoder): Nx1EligibilityDeterminedProto = decodeWithImpl(u)
        /**
         * The field numbers here must match the when branches in decodeWithImpl, or encoding and
         * decoding would disagree about which value is which.
         */
        override val descriptor: MessageDescriptor<Nx1EligibilityDeterminedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.backend.nx1.Nx1EligibilityDeterminedProto",
            messageClass = Nx1EligibilityDeterminedProto::class,
            messageCompanion = this,
            fields = buildList(4) {
                // Each field descriptor takes a reference to descriptor rather than its value, so
                // nothing reads the descriptor while it is still being built.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = Nx1EligibilityDeterminedProto::accessCode
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "program_uuid",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "programUuid",
                        value = Nx1EligibilityDeterminedProto::programUuid
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "is_eligible",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isEligible",
                        value = Nx1EligibilityDeterminedProto::isEligible
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "is_selected_for_enrollment",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isSelectedForEnrollment",
                        value = Nx1EligibilityDeterminedProto::isSelectedForEnrollment
                    )
                )
            }
        )
    }
}

@Export
@JsName("orDefaultForNx1EligibilityDeterminedProto")
fun Nx1EligibilityDeterminedProto?.orDefault(): Nx1EligibilityDeterminedProto =
    this ?: Nx1EligibilityDeterminedProto.defaultInstance

// Merging keeps the other message's fields and combines both sets of unknown fields
internal fun Nx1EligibilityDeterminedProto.protoMergeImpl(plus: Message?): Nx1EligibilityDeterminedProto =
    (plus as? Nx1EligibilityDeterminedProto)?.let {
        // Map plus favours its right operand, so an unknown field number present in both messages
        // keeps the other message's value.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun Nx1EligibilityDeterminedProto.Companion.decodeWithImpl(u: MessageDecoder): Nx1EligibilityDeterminedProto {
    // These defaults stand until a field is read, so a field missing from the input stays "" or
    // false.
    var accessCode = ""
    var programUuid = ""
    var isEligible = false
    var isSelectedForEnrollment = false

    // Each known field that is read overwrites its local, so if a number appears twice the last
    // value wins. Numbers outside 1 to 4 match no branch and end up in the returned unknown-field
    // map.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> accessCode = _fieldValue as String
            2 -> programUuid = _fieldValue as String
            3 -> isEligible = _fieldValue as Boolean
            4 -> isSelectedForEnrollment = _fieldValue as Boolean
        }
    }

    // For example, input holding only field 3 set to true and an unrecognised field 7 yields ("",
    // "", true, false), with field 7 kept in unknownFields.
    return Nx1EligibilityDeterminedProto(accessCode, programUuid, isEligible, isSelectedForEnrollment, unknownFields)
}
