/*
 * Models a protobuf event message that holds one boolean, whether an existing account's password
 * check passed, plus any fields it does not recognise. Decoding enters through the companion's
 * decodeWith and merging through plus. Both rely, like the instance descriptor, on the single
 * descriptor built in the companion, whose field list ties wire field 1 to the passwordCorrect
 * property.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export

@Export
data class B2BEnrollmentAnonExistingAccountPasswordCheckedProto(
    val passwordCorrect: Boolean = false,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): B2BEnrollmentAnonExistingAccountPasswordCheckedProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<B2BEnrollmentAnonExistingAccountPasswordCheckedProto> get() = Companion.descriptor
    /**
     * Computed on first read and then cached; every field is a val, so the cached size cannot go
     * stale for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Compares the same two values that hashCode combines, so equal messages always hash alike.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is B2BEnrollmentAnonExistingAccountPasswordCheckedProto) return false
        if (passwordCorrect != other.passwordCorrect) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }
    override fun hashCode(): Int {
        // On the JVM true hashes to 1231 and an empty map to 0, so a true message with no unknown
        // fields hashes to 31 * 1231 + 0 = 38161.
        var result = passwordCorrect.hashCode()
        result = 31 * result + unknownFields.hashCode()
        return result
    }
    override fun toString(): kotlin.String = "B2BEnrollmentAnonExistingAccountPasswordCheckedProto(passwordCorrect=$passwordCorrect, unknownFields=$unknownFields)"
    companion object : pbandk.Message.Companion<B2BEnrollmentAnonExistingAccountPasswordCheckedProto> {
        /**
         * Built once, on first access, with passwordCorrect false and no unknown fields.
         */
        val defaultInstance: B2BEnrollmentAnonExistingAccountPasswordCheckedProto by lazy { B2BEnrollmentAnonExistingAccountPasswordCheckedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): B2BEnrollmentAnonExistingAccountPasswordCheckedProto = B2BEnrollmentAnonExistingAccountPasswordCheckedProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<B2BEnrollmentAnonExistingAccountPasswordCheckedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.web.b2b.B2BEnrollmentAnonExistingAccountPasswordCheckedProto",
                messageClass = B2BEnrollmentAnonExistingAccountPasswordCheckedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "password_correct",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "passwordCorrect",
                        value = B2BEnrollmentAnonExistingAccountPasswordCheckedProto::passwordCorrect
                    )
                )
            )
        }
}
