/*
 * Defines a protobuf message with three optional strings and one optional nested timestamp
 * message, built on the pbandk runtime. The data class holds the values. Its companion supplies a
 * descriptor that ties each wire number to a JSON name, a type and a property getter, and pbandk
 * uses that descriptor for generic encoding. Decoding goes through decodeWithImpl and the plus
 * operator goes through protoMergeImpl, both declared at the end. Fields with numbers it does not
 * recognise are kept in unknownFields so they are carried along rather than dropped.
 */
package com.solveren.contracts.android.events.backend.pubsub.legacy

import com.solveren.contracts.android.lib.time.LegacyTimestampWithTimezoneProto
import pbandk.Export

/**
 * The order of these properties does not match wire numbers; timeDue is declared first but is
 * field 4, because numbers come only from the descriptor below.
 */
@Export
public data class DoUserCheckInEventProto(
    val timeDue: LegacyTimestampWithTimezoneProto? = null,
    val coachTaskUuid: String? = null,
    val userAccessCode: String? = null,
    val coachAccessCode: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : pbandk.Message {
    /**
     * A null argument or a message of another type leaves this instance unchanged, because
     * protoMergeImpl then falls back to this.
     */
    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.events.backend.pubsub.legacy.DoUserCheckInEventProto =
        protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.events.backend.pubsub.legacy.DoUserCheckInEventProto>
        get() = Companion.descriptor
    /**
     * Cached on first access, so the size is computed at most once per instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<com.solveren.contracts.android.events.backend.pubsub.legacy.DoUserCheckInEventProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.events.backend.pubsub.legacy.DoUserCheckInEventProto =
            decodeWithImpl(u)

        /**
         * Entries are listed by wire number, 1 to 4. With hasPresence = true, an unset string
         * stays distinguishable from a set one, which is why the string properties are nullable.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.events.backend.pubsub.legacy.DoUserCheckInEventProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.backend.pubsub.legacy.DoUserCheckInEventProto",
                messageClass = com.solveren.contracts.android.events.backend.pubsub.legacy.DoUserCheckInEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "coach_task_uuid",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "coachTaskUuid",
                        value = com.solveren.contracts.android.events.backend.pubsub.legacy.DoUserCheckInEventProto::coachTaskUuid,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(1024 to pbandk.UnknownField(1024 , listOf(pbandk.UnknownField.Value(2 ,
                                byteArrayOf(2,8,1)))))),
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 2,
                        type =
                        pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "userAccessCode",
                        value = com.solveren.contracts.android.events.backend.pubsub.legacy.DoUserCheckInEventProto::userAccessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "coach_access_code",
                        number = 3,
                        type =
                        pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "coachAccessCode",
                        value = com.solveren.contracts.android.events.backend.pubsub.legacy.DoUserCheckInEventProto::coachAccessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "time_due",
                        number = 4,
                        type =
                        pbandk.FieldDescriptor.Type.Message(messageCompanion =
                            LegacyTimestampWithTimezoneProto.Companion),
                        jsonName = "timeDue",
                        value = com.solveren.contracts.android.events.backend.pubsub.legacy.DoUserCheckInEventProto::timeDue
                    )
                )
            )

        /**
         * Every field is null and unknownFields is empty here, matching the constructor defaults.
         */
        public val defaultInstance: com.solveren.contracts.android.events.backend.pubsub.legacy.DoUserCheckInEventProto by lazy { com.solveren.contracts.android.events.backend.pubsub.legacy.DoUserCheckInEventProto()
        }
    }
}

/**
 * Each local starts as null, and readMessage invokes the lambda once per decoded field, so a field
 * absent from the input stays null. If a number repeats, the later value overwrites the earlier
 * one. Numbers not matched by the when are returned by readMessage as unknownFields.
 */
internal fun DoUserCheckInEventProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): DoUserCheckInEventProto {
    var timeDue: LegacyTimestampWithTimezoneProto? = null
    var coachTaskUuid: String? = null
    var userAccessCode: String? = null
    var coachAccessCode: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // These casts rely on readMessage decoding each value with the type the descriptor
            // declares for that number.
            4 -> timeDue = _fieldValue as LegacyTimestampWithTimezoneProto
            1 -> coachTaskUuid = _fieldValue as String
            2 -> userAccessCode = _fieldValue as String
            3 -> coachAccessCode = _fieldValue as String
        }
    }

    return DoUserCheckInEventProto(timeDue = timeDue, coachTaskUuid = coachTaskUuid, userAccessCode = userAccessCode, coachAccessCode = coachAccessCode, unknownFields = unknownFields)
}

/**
 * The result is built by copying the other message and then filling in from this one. A non-null
 * string from other wins; otherwise this one's string is kept. For example, with
 * this.userAccessCode "a" and other's null, the result is "a". timeDue is merged recursively when
 * this one is set. In unknownFields, other's entries replace this one's on the same key.
 */
internal fun DoUserCheckInEventProto.protoMergeImpl(plus: pbandk.Message?): DoUserCheckInEventProto = (plus as? DoUserCheckInEventProto)?.let {
    it.copy(
        timeDue = timeDue?.plus(it.timeDue) ?: it.timeDue,
        coachTaskUuid = it.coachTaskUuid ?: coachTaskUuid,
        userAccessCode = it.userAccessCode ?: userAccessCode,
        coachAccessCode = it.coachAccessCode ?: coachAccessCode,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
