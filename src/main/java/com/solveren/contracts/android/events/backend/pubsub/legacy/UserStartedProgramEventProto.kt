/*
 * Defines a pbandk protobuf message for a user starting a program, holding an optional start
 * timestamp with timezone and an optional access code. Decoding goes from the companion's
 * decodeWith to decodeWithImpl, which uses the descriptor's field list to map wire field numbers
 * to values. Merging goes from plus to protoMergeImpl. Any fields the descriptor does not list are
 * kept in unknownFields.
 */
package com.solveren.contracts.android.events.backend.pubsub.legacy

import com.solveren.contracts.android.lib.time.LegacyTimestampWithTimezoneProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Both fields default to null, so an empty message decodes to the same value as defaultInstance.
 */
@Export
public data class UserStartedProgramEventProto(
    public val programStartDateTime: LegacyTimestampWithTimezoneProto? = null,
    public val accessCode: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): UserStartedProgramEventProto =
        protoMergeImpl(other)

    /**
     * The size is computed once, on first access, and then reused for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<UserStartedProgramEventProto> {
        public val defaultInstance: UserStartedProgramEventProto by lazy { UserStartedProgramEventProto() }
        override fun decodeWith(u: MessageDecoder): UserStartedProgramEventProto =
            UserStartedProgramEventProto.decodeWithImpl(u)

        /**
         * Fields are listed by number: access_code is 1 and program_start_date_time is 2, and
         * decodeWithImpl's when branches rely on these numbers.
         */
        override val descriptor: MessageDescriptor<UserStartedProgramEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.pubsub.legacy.UserStartedProgramEventProto",
                messageClass = UserStartedProgramEventProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // The true passed to String marks the field as presence-tracked, matching the
                    // nullable accessCode; the options carry one extension entry, number 1024, as
                    // raw bytes.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            value = UserStartedProgramEventProto::accessCode,
                            jsonName = "accessCode",
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1024 to UnknownField(
                                        1024,
                                        listOf(
                                            UnknownField.Value(
                                                2,
                                                byteArrayOf(2, 8, 1)
                                            )
                                        )
                                    )
                                )
                            )
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "program_start_date_time",
                            number = 2,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = LegacyTimestampWithTimezoneProto
                            ),
                            value = UserStartedProgramEventProto::programStartDateTime,
                            jsonName = "programStartDateTime"
                        )
                    )
                }
            )
    }
}

internal fun UserStartedProgramEventProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): UserStartedProgramEventProto {
    var programStartDateTime: LegacyTimestampWithTimezoneProto? = null
    var accessCode: String? = null

    // readMessage runs the lambda once for each known field it reads and returns whatever it could
    // not match as the unknown-field map.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each assignment replaces any earlier value, so if a field number occurs twice, the
            // later value is the one kept here.
            2 -> programStartDateTime = _fieldValue as LegacyTimestampWithTimezoneProto
            1 -> accessCode = _fieldValue as String
        }
    }

    return UserStartedProgramEventProto(programStartDateTime = programStartDateTime, accessCode = accessCode, unknownFields = unknownFields)
}

/**
 * A null or non-matching argument returns this unchanged. For accessCode, "A" plus null gives "A",
 * and "A" plus "B" gives "B". A timestamp is merged through its own plus when this one is set. For
 * unknownFields, entries from the other message replace entries with the same number.
 */
internal fun UserStartedProgramEventProto.protoMergeImpl(plus: pbandk.Message?): UserStartedProgramEventProto = (plus as? UserStartedProgramEventProto)?.let {
    it.copy(
        programStartDateTime = programStartDateTime?.plus(it.programStartDateTime) ?: it.programStartDateTime,
        accessCode = it.accessCode ?: accessCode,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
