/*
 * Models an event message, built on the pbandk runtime, that reports three friend counts as 32-bit
 * integers together with any unrecognised wire fields. Decoding, merging and mapping all go
 * through the companion. decodeWith hands the MessageDecoder to decodeWithImpl, and plus hands the
 * other message to protoMergeImpl. The descriptor's property references let the generic encoder
 * read each count by field number 1, 2 or 3. All properties are val, so protoSize is computed once
 * and reused.
 */
package com.solveren.contracts.android.events.app.noom_together

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NoomTogetherListFetchedProto(
        val numberOfFriends: Int = 0,
        val numberOfUserFriends: Int = 0,
        val numberOfNonUserFriends: Int = 0,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
): Message {

    /**
     * Delegates to protoMergeImpl and keeps the concrete return type, so callers can chain +
     * without casting.
     */
    override operator fun plus(other: Message?): NoomTogetherListFetchedProto = protoMergeImpl(other)

    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Compares every constructor property, including unknownFields, so two messages that differ
     * only in an unrecognised field are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoomTogetherListFetchedProto) return false
        if (numberOfFriends != other.numberOfFriends) return false
        if (numberOfUserFriends != other.numberOfUserFriends) return false
        if (numberOfNonUserFriends != other.numberOfNonUserFriends) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Folds the properties with a multiplier of 31 in declaration order, matching the properties
     * that equals checks. For example, counts 1, 0, 0 with no unknown fields give 1, then 31, then
     * 961, then 31*961 + 0 = 29791, because an empty map hashes to 0.
     */
    override fun hashCode(): Int {
        var result = numberOfFriends.hashCode()
        result = 31 * result + numberOfUserFriends.hashCode()
        result = 31 * result + numberOfNonUserFriends.hashCode()
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    override fun toString(): String = """NoomTogetherListFetchedProto(numberOfFriends=$numberOfFriends, numberOfUserFriends=$numberOfUserFriends, numberOfNonUserFriends=$numberOfNonUserFriends, unknownFields=$unknownFields)"""

    companion object : Message.Companion<NoomTogetherListFetchedProto> {
        /**
         * Built lazily, with all three counts at 0 and no unknown fields.
         */
        val defaultInstance: NoomTogetherListFetchedProto by lazy { NoomTogetherListFetchedProto() }

        override fun decodeWith(u: MessageDecoder): NoomTogetherListFetchedProto = NoomTogetherListFetchedProto.decodeWithImpl(u)

        /**
         * Setting hasPresence = false on each count means a zero is not written on the wire, so a
         * zero count and a missing field decode alike. jsonName gives the camel-case key used in
         * JSON.
         */
        override val descriptor: MessageDescriptor<NoomTogetherListFetchedProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.events.app.noom_together.NoomTogetherListFetchedProto",
                        messageClass = NoomTogetherListFetchedProto::class,
                        messageCompanion = this,
                        fields = listOf(
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "number_of_friends",
                                        number = 1,
                                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                                        jsonName = "numberOfFriends",
                                        value = NoomTogetherListFetchedProto::numberOfFriends
                                ),
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "number_of_user_friends",
                                        number = 2,
                                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                                        jsonName = "numberOfUserFriends",
                                        value = NoomTogetherListFetchedProto::numberOfUserFriends
                                ),
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "number_of_non_user_friends",
                                        number = 3,
                                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                                        jsonName = "numberOfNonUserFriends",
                                        value = NoomTogetherListFetchedProto::numberOfNonUserFriends
                                )
                        )
                )
    }
}
