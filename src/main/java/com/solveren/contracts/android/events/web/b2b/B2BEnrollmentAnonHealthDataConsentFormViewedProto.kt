/*
 * Models a protobuf event message with no declared fields that records only that a health data
 * consent form was viewed. Its descriptor's field list is empty, so every field number read while
 * decoding through decodeWith ends up in unknownFields. Equality, hashing and toString therefore
 * depend on that map alone.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export

@Export
data class B2BEnrollmentAnonHealthDataConsentFormViewedProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): B2BEnrollmentAnonHealthDataConsentFormViewedProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<B2BEnrollmentAnonHealthDataConsentFormViewedProto> get() = Companion.descriptor
    /**
     * Cached on first read; with no declared fields, the size can only come from unknownFields.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is B2BEnrollmentAnonHealthDataConsentFormViewedProto) return false
        // Two instances decoded from input that carries no fields both hold empty maps and so
        // compare equal.
        if (unknownFields != other.unknownFields) return false
        return true
    }
    override fun hashCode(): Int {
        // An empty map hashes to 0, so the default instance always hashes to 0.
        var result = unknownFields.hashCode()
        return result
    }
    override fun toString(): kotlin.String = "B2BEnrollmentAnonHealthDataConsentFormViewedProto(unknownFields=$unknownFields)"
    companion object : pbandk.Message.Companion<B2BEnrollmentAnonHealthDataConsentFormViewedProto> {
        /**
         * Created once, on first access; it equals any other instance whose unknownFields is
         * empty.
         */
        val defaultInstance: B2BEnrollmentAnonHealthDataConsentFormViewedProto by lazy { B2BEnrollmentAnonHealthDataConsentFormViewedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): B2BEnrollmentAnonHealthDataConsentFormViewedProto = B2BEnrollmentAnonHealthDataConsentFormViewedProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<B2BEnrollmentAnonHealthDataConsentFormViewedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.web.b2b.B2BEnrollmentAnonHealthDataConsentFormViewedProto",
                messageClass = B2BEnrollmentAnonHealthDataConsentFormViewedProto::class,
                messageCompanion = this,
                fields = listOf()
            )
        }
}
