/*
 * Defines an immutable pbandk protobuf message reporting that a user reached a given program day,
 * carrying an access code, the day number and when that day started. The companion's descriptor
 * ties each property to its wire number, type and JSON name, and the generic encode, decode and
 * size logic reads it. Decoding runs through decodeWithImpl, which gathers field values from the
 * decoder into one new instance, and plus runs protoMergeImpl. Every field is nullable, so an
 * absent field stays distinct from zero or an empty string.
 */
package com.solveren.contracts.android.events.backend.pubsub.legacy

import com.solveren.contracts.android.lib.time.LegacyTimestampWithTimezoneProto
import pbandk.Export

@Export
data class UserReachedCertainDayInProgramEventProto(
        val reachedDayStartedTime: LegacyTimestampWithTimezoneProto? = null,
        val accessCode: String? = null,
        val programDayReached: Int? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override val descriptor get() = Companion.descriptor
    /**
     * Computed on first access and then cached, which holds only because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)

    companion object : pbandk.Message.Companion<UserReachedCertainDayInProgramEventProto> {
        // Built on first use, with every field null and no unknown fields.
        val defaultInstance by lazy { UserReachedCertainDayInProgramEventProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = decodeWithImpl(u)

        // Fields are listed in number order 1 to 3, but the constructor takes them in another
        // order, so match them by name or number, never by position.
        override val descriptor: pbandk.MessageDescriptor<UserReachedCertainDayInProgramEventProto> =
                pbandk.MessageDescriptor(
                        fullName = "noom_contracts.events.backend.pubsub.legacy.UserReachedCertainDayInProgramEventProto",
                        messageClass = UserReachedCertainDayInProgramEventProto::class,
                        messageCompanion = this,
                        fields = listOf(
                        pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(
                                    hasPresence = true,
                                    ),
                        jsonName = "accessCode",
                        value = UserReachedCertainDayInProgramEventProto::accessCode,
                        // Custom field option 1024 carried as an unknown field
                        options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                                1024 to pbandk.UnknownField(
                                        1024,
                                        listOf(pbandk.UnknownField.Value(2, byteArrayOf(2, 8, 1)))
                                )
                        ),
                        )
                ),
                        pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "program_day_reached",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(
                                    hasPresence = true,
                                    )
                ,
                        jsonName = "programDayReached",
                        value = UserReachedCertainDayInProgramEventProto::programDayReached
                ),
                        pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "reached_day_started_time",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(com.solveren.contracts.android.lib.time.LegacyTimestampWithTimezoneProto.Companion
                                    )
                ,
                        jsonName = "reachedDayStartedTime",
                        value = UserReachedCertainDayInProgramEventProto::reachedDayStartedTime
                )
                        )
                )
    }
}

/**
 * Builds a message from the decoder, starting every field at null so that fields missing on the
 * wire stay null.
 */
internal fun UserReachedCertainDayInProgramEventProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): UserReachedCertainDayInProgramEventProto {
    var reachedDayStartedTime: LegacyTimestampWithTimezoneProto? = null
    var accessCode: String? = null
    var programDayReached: Int? = null

    // The lambda runs for each decoded field, and a number repeated on the wire overwrites the
    // earlier value, so the last one wins, even for the message field, which is replaced rather
    // than merged; readMessage returns the fields it kept as unknown.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The casts rely on the descriptor's types: field 3 is a message, field 1 a String and
            // field 2 an Int32.
            3 -> reachedDayStartedTime = _fieldValue as LegacyTimestampWithTimezoneProto
            1 -> accessCode = _fieldValue as String
            2 -> programDayReached = _fieldValue as Int
        }
    }

    return UserReachedCertainDayInProgramEventProto(reachedDayStartedTime = reachedDayStartedTime, accessCode = accessCode, programDayReached = programDayReached, unknownFields = unknownFields)
}

/**
 * Anything other than this message type, including null, returns this instance unchanged.
 */
internal fun UserReachedCertainDayInProgramEventProto.protoMergeImpl(plus: pbandk.Message?): UserReachedCertainDayInProgramEventProto = (plus as? UserReachedCertainDayInProgramEventProto)?.let {
    // Starts from the other message: a scalar set there wins, otherwise this one is kept, so
    // programDayReached 5 merged with null stays 5, and merged with 7 becomes 7. The timestamp
    // merges recursively when this side has one, and otherwise takes the other's value. Unknown
    // fields are combined, with the other's entries replacing any that share a number.
    it.copy(
        reachedDayStartedTime = reachedDayStartedTime?.plus(it.reachedDayStartedTime) ?: it.reachedDayStartedTime,
        accessCode = it.accessCode ?: accessCode,
        programDayReached = it.programDayReached ?: programDayReached,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
