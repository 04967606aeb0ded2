/*
 * Holds one protobuf message with two optional string access codes and two optional timestamps,
 * using the pbandk runtime. Decoding goes through the companion's decodeWith into decodeWithImpl,
 * which matches wire field numbers to locals and builds an immutable instance. The descriptor's
 * field list ties each field number to its name, JSON name, type and property getter, which the
 * runtime uses for encoding, sizing and JSON. Merging two instances goes through plus into
 * protoMergeImpl.
 */
package com.solveren.contracts.android.events.backend.pubsub.legacy

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Constructor order differs from wire numbering: the access codes are fields 1 and 2 and the
 * timestamps are 3 and 4, so field numbers must be taken from the descriptor, not from parameter
 * position.
 */
@Export
@Suppress("NAME_SHADOWING")
public data class DoCheckAndGenerateUserCheckInEventProto(
    val lastCheckInTime: Timestamp? = null,
    val checkInTime: Timestamp? = null,
    val userAccessCode: String? = null,
    val coachAccessCode: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * A null argument or a message of another type leaves this instance unchanged, because
     * protoMergeImpl falls back to this.
     */
    override operator fun plus(other: Message?): DoCheckAndGenerateUserCheckInEventProto =
        protoMergeImpl(other)

    /**
     * The size is computed once per instance on first access and then reused, which relies on the
     * data class being immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<com.solveren.contracts.android.events.backend.pubsub.legacy.DoCheckAndGenerateUserCheckInEventProto>
        get() = Companion.descriptor

    public companion object :
        Message.Companion<com.solveren.contracts.android.events.backend.pubsub.legacy.DoCheckAndGenerateUserCheckInEventProto> {
        public override fun decodeWith(u: MessageDecoder): com.solveren.contracts.android.events.backend.pubsub.legacy.DoCheckAndGenerateUserCheckInEventProto =
            com.solveren.contracts.android.events.backend.pubsub.legacy.DoCheckAndGenerateUserCheckInEventProto.decodeWithImpl(
                u
            )

        /**
         * This is a single shared instance with every field null and no unknown fields, created on
         * first use.
         */
        public val defaultInstance:
                com.solveren.contracts.android.events.backend.pubsub.legacy.DoCheckAndGenerateUserCheckInEventProto by lazy {
            com.solveren.contracts.android.events.backend.pubsub.legacy.DoCheckAndGenerateUserCheckInEventProto()
        }

        /**
         * Each field's messageDescriptor is passed as a property reference, so nothing reads this
         * descriptor while the list is still being built.
         */
        override val descriptor:
                MessageDescriptor<com.solveren.contracts.android.events.backend.pubsub.legacy.DoCheckAndGenerateUserCheckInEventProto> =
            MessageDescriptor(
                fullName =
                "noom_contracts.events.backend.pubsub.legacy.DoCheckAndGenerateUserCheckInEventProto",
                messageClass =
                com.solveren.contracts.android.events.backend.pubsub.legacy.DoCheckAndGenerateUserCheckInEventProto::class,
                messageCompanion = this,
                fields =
                listOf(
                    FieldDescriptor(
                        messageDescriptor = com.solveren.contracts.android.events.backend.pubsub.legacy.DoCheckAndGenerateUserCheckInEventProto.Companion::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type =
                        FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "userAccessCode",
                        value =
                        DoCheckAndGenerateUserCheckInEventProto::userAccessCode,
                        options =
                        FieldOptions(
                            unknownFields =
                            mapOf(
                                1024 to
                                        UnknownField(
                                            fieldNum = 1024,
                                            values =
                                            listOf(
                                                UnknownField.Value(
                                                    wireType = 2,
                                                    rawBytes = byteArrayOf(
                                                        2,
                                                        8,
                                                        1
                                                    )
                                                )
                                            )
                                        )
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = com.solveren.contracts.android.events.backend.pubsub.legacy.DoCheckAndGenerateUserCheckInEventProto.Companion::descriptor,
                        name = "coach_access_code",
                        number = 2,
                        type =
                        FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "coachAccessCode",
                        value = DoCheckAndGenerateUserCheckInEventProto::coachAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = com.solveren.contracts.android.events.backend.pubsub.legacy.DoCheckAndGenerateUserCheckInEventProto.Companion::descriptor,
                        name = "last_check_in_time",
                        number = 3,
                        type =
                        FieldDescriptor.Type.Message(
                            messageCompanion = Timestamp.Companion
                        ),
                        jsonName = "lastCheckInTime",
                        value =
                        DoCheckAndGenerateUserCheckInEventProto::lastCheckInTime
                    ),
                    FieldDescriptor(
                        messageDescriptor = com.solveren.contracts.android.events.backend.pubsub.legacy.DoCheckAndGenerateUserCheckInEventProto.Companion::descriptor,
                        name = "check_in_time",
                        number = 4,
                        type =
                        FieldDescriptor.Type.Message(
                            messageCompanion = Timestamp.Companion
                        ),
                        jsonName = "checkInTime",
                        value =
                        DoCheckAndGenerateUserCheckInEventProto::checkInTime
                    )
                )
            )
    }
}

/**
 * Locals start null, so any field missing from the input stays null in the result.
 */
internal fun DoCheckAndGenerateUserCheckInEventProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): DoCheckAndGenerateUserCheckInEventProto {
    var lastCheckInTime: Timestamp? = null
    var checkInTime: Timestamp? = null
    var userAccessCode: String? = null
    var coachAccessCode: String? = null

    // The callback runs once per known field read. If the same number appears twice, the later
    // assignment overwrites the earlier one. Numbers with no branch below are not assigned here,
    // and readMessage returns them as the unknown-field map.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The casts rely on the decoder producing the value type given in the descriptor:
            // Timestamp for fields 3 and 4, and String for fields 1 and 2.
            3 -> lastCheckInTime = _fieldValue as Timestamp
            4 -> checkInTime = _fieldValue as Timestamp
            1 -> userAccessCode = _fieldValue as String
            2 -> coachAccessCode = _fieldValue as String
        }
    }

    return DoCheckAndGenerateUserCheckInEventProto(lastCheckInTime = lastCheckInTime, checkInTime = checkInTime, userAccessCode = userAccessCode, coachAccessCode = coachAccessCode, unknownFields = unknownFields)
}

/**
 * Timestamps merge field-wise when this side has one; otherwise the other side's value is taken.
 * Strings take the other side's value unless it is null. For example, this.userAccessCode "a"
 * merged with other.userAccessCode null gives "a", and merged with "b" gives "b".
 */
internal fun DoCheckAndGenerateUserCheckInEventProto.protoMergeImpl(plus: pbandk.Message?): DoCheckAndGenerateUserCheckInEventProto = (plus as? DoCheckAndGenerateUserCheckInEventProto)?.let {
    // The copy starts from the argument, and every field is then set explicitly. In the
    // unknown-field map sum, entries from the argument replace this side's entries that have the
    // same field number.
    it.copy(
        lastCheckInTime = lastCheckInTime?.plus(it.lastCheckInTime) ?: it.lastCheckInTime,
        checkInTime = checkInTime?.plus(it.checkInTime) ?: it.checkInTime,
        userAccessCode = it.userAccessCode ?: userAccessCode,
        coachAccessCode = it.coachAccessCode ?: coachAccessCode,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
