/*
 * Defines the pbandk protobuf message for an application-open event, which holds an access code
 * and a timestamp, along with the routines that decode and merge it. Decoding reads fields by
 * number into local variables and builds the data class once at the end, carrying over any fields
 * the descriptor does not know. Merging combines two messages field by field: the timestamps are
 * merged, the right operand's access code wins when it is set, and the unknown-field maps are
 * joined. The companion descriptor ties each property to its wire number and JSON name for the
 * runtime.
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
 * Wire field 1 is accessCode and field 2 is time, which is the reverse of the order the properties
 * are declared in.
 */
@Export
data class MobileApplicationOpenedEventProto(
    val time: Timestamp? = null,
    val accessCode: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): MobileApplicationOpenedEventProto = protoMergeImpl(other)
    /**
     * Computed on first access and cached per instance; this is possible because the properties
     * are vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MobileApplicationOpenedEventProto> {
        /**
         * Created on first access, with both fields null and an empty unknown-field map.
         */
        val defaultInstance: MobileApplicationOpenedEventProto by lazy { MobileApplicationOpenedEventProto() }
        override fun decodeWith(u: MessageDecoder): MobileApplicationOpenedEventProto = MobileApplicationOpenedEventProto.decodeWithImpl(u)

        /**
         * this::descriptor is passed as a reference because the descriptor is not yet assigned
         * while its own field list is being built.
         */
        override val descriptor: MessageDescriptor<MobileApplicationOpenedEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.pubsub.legacy.MobileApplicationOpenedEventProto",
                messageClass = MobileApplicationOpenedEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "accessCode",
                        value = MobileApplicationOpenedEventProto::accessCode,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1024 to UnknownField(1024, listOf(UnknownField.Value(2, byteArrayOf())))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "time",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Timestamp.Companion
                        ),
                        jsonName = "time",
                        value = MobileApplicationOpenedEventProto::time
                    )
                )
            )
    }

    /**
     * Returns the shared companion descriptor, so every instance reports the same field table.
     */
    override val descriptor: MessageDescriptor<MobileApplicationOpenedEventProto>
        get() = MobileApplicationOpenedEventProto.descriptor
}

/**
 * Each time the reader reports a known field, it overwrites the matching local, so for a repeated
 * field 1 the last string read is the one kept.
 */
internal fun MobileApplicationOpenedEventProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MobileApplicationOpenedEventProto {
    var time: Timestamp? = null
    var accessCode: String? = null

    // readMessage calls the lambda for each field the descriptor recognises and returns the
    // leftover fields, which are kept on the result.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The casts match the descriptor's types: field 2 is declared as a Timestamp message
            // and field 1 as a string.
            2 -> time = _fieldValue as Timestamp
            1 -> accessCode = _fieldValue as String
        }
    }

    // Any field absent from the input stays null, so an empty input yields a message equal to
    // defaultInstance.
    return MobileApplicationOpenedEventProto(time = time, accessCode = accessCode, unknownFields = unknownFields)
}

/**
 * Returns this unchanged when plus is null or is not this message type. Otherwise, time is merged
 * with the other message's time when this one has it, and falls back to the other's time when it
 * does not. The access code from plus replaces this one unless it is null. Unknown fields are
 * joined, and plus's entry wins on a shared number. For example, a message with accessCode "a"
 * plus one with a null accessCode keeps "a".
 */
internal fun MobileApplicationOpenedEventProto.protoMergeImpl(plus: pbandk.Message?): MobileApplicationOpenedEventProto = (plus as? MobileApplicationOpenedEventProto)?.let {
    it.copy(
        time = time?.plus(it.time) ?: it.time,
        accessCode = it.accessCode ?: accessCode,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
