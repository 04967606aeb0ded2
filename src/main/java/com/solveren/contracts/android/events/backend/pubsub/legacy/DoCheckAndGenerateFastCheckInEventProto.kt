/*
 * Holds a protobuf message built on pbandk, with two optional access-code strings (fields 1 and 2)
 * and a oneof trigger that carries one of two nested messages (fields 3 and 4). Decoding runs from
 * the companion's decodeWith into decodeWithImpl, which collects each field from the decoder and
 * then builds one immutable instance. The companion's descriptor maps each field number to a
 * property getter, and the library reads through it for encoding, sizing and merging. The two
 * trigger getters turn the oneof into separate nullable values that the descriptor can read.
 */
package com.solveren.contracts.android.events.backend.pubsub.legacy

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class DoCheckAndGenerateFastCheckInEventProto(
    val userAccessCode: String? = null,
    val coachAccessCode: String? = null,
    val trigger: Trigger<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, which returns a new instance rather than changing this
     * one.
     */
    override operator fun plus(other: Message?): DoCheckAndGenerateFastCheckInEventProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<DoCheckAndGenerateFastCheckInEventProto> get() = Companion.descriptor
    /**
     * The size is worked out once, on first access, and then cached; every property is a val, so
     * the cached size keeps matching the contents.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Returns the nested message only when trigger holds this case, and null otherwise; descriptor
     * field 3 reads through this getter.
     */
    val checkAndGenerateUserCheckInEventProto: DoCheckAndGenerateUserCheckInEventProto?
        get() = (trigger as? Trigger.CheckAndGenerateUserCheckInEventProto)?.value

    /**
     * Same pattern for field 4; since trigger holds at most one case, this getter and the one
     * above are never both non-null.
     */
    val userCheckInEventProto: DoUserCheckInEventProto?
        get() = (trigger as? Trigger.UserCheckInEventProto)?.value

    /**
     * Each subclass wraps one nested message type, so trigger's runtime class records which oneof
     * member was set.
     */
    sealed class Trigger<V>(value: V) : Message.OneOf<V>(value) {
        class CheckAndGenerateUserCheckInEventProto(checkAndGenerateUserCheckInEventProto: com.solveren.contracts.android.events.backend.pubsub.legacy.DoCheckAndGenerateUserCheckInEventProto) : Trigger<com.solveren.contracts.android.events.backend.pubsub.legacy.DoCheckAndGenerateUserCheckInEventProto>(checkAndGenerateUserCheckInEventProto)
        class UserCheckInEventProto(userCheckInEventProto: com.solveren.contracts.android.events.backend.pubsub.legacy.DoUserCheckInEventProto) : Trigger<com.solveren.contracts.android.events.backend.pubsub.legacy.DoUserCheckInEventProto>(userCheckInEventProto)
    }

    companion object : Message.Companion<DoCheckAndGenerateFastCheckInEventProto> {
        /**
         * All fields are null and unknownFields is empty; the instance is created once, on first
         * use.
         */
        val defaultInstance by lazy { DoCheckAndGenerateFastCheckInEventProto() }

        override fun decodeWith(u: MessageDecoder): DoCheckAndGenerateFastCheckInEventProto = decodeWithImpl(u)

        /**
         * The field numbers here must match the branches in decodeWithImpl. The oneofMember flag
         * marks fields 3 and 4 as the two alternatives stored in trigger.
         */
        override val descriptor: MessageDescriptor<com.solveren.contracts.android.events.backend.pubsub.legacy.DoCheckAndGenerateFastCheckInEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.pubsub.legacy.DoCheckAndGenerateFastCheckInEventProto",
                messageClass = com.solveren.contracts.android.events.backend.pubsub.legacy.DoCheckAndGenerateFastCheckInEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "userAccessCode",
                        value = com.solveren.contracts.android.events.backend.pubsub.legacy.DoCheckAndGenerateFastCheckInEventProto::userAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "coach_access_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "coachAccessCode",
                        value = com.solveren.contracts.android.events.backend.pubsub.legacy.DoCheckAndGenerateFastCheckInEventProto::coachAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "check_and_generate_user_check_in_event_proto",
                        number = 3,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = DoCheckAndGenerateUserCheckInEventProto.Companion
                        ),
                        jsonName = "checkAndGenerateUserCheckInEventProto",
                        value = com.solveren.contracts.android.events.backend.pubsub.legacy.DoCheckAndGenerateFastCheckInEventProto::checkAndGenerateUserCheckInEventProto,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_check_in_event_proto",
                        number = 4,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = DoUserCheckInEventProto.Companion
                        ),
                        jsonName = "userCheckInEventProto",
                        value = com.solveren.contracts.android.events.backend.pubsub.legacy.DoCheckAndGenerateFastCheckInEventProto::userCheckInEventProto,
                        oneofMember = true
                    )
                )
            )
    }
}

/**
 * Values start as null and are set only when their field number appears in the input; readMessage
 * returns whatever fields the callback did not claim, as unknownFields.
 */
internal fun DoCheckAndGenerateFastCheckInEventProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): DoCheckAndGenerateFastCheckInEventProto {
    var userAccessCode: String? = null
    var coachAccessCode: String? = null
    var trigger: DoCheckAndGenerateFastCheckInEventProto.Trigger<*>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The cast depends on the descriptor declaring field 1 as a String, so the decoder
            // hands over a String for that number.
            1 -> userAccessCode = _fieldValue as String
            2 -> coachAccessCode = _fieldValue as String
            // Fields 3 and 4 both write to trigger, so the later one in the stream wins; for
            // example, input with field 4 and then field 3 decodes to the
            // CheckAndGenerateUserCheckInEventProto case.
            3 -> trigger = DoCheckAndGenerateFastCheckInEventProto.Trigger.CheckAndGenerateUserCheckInEventProto(_fieldValue as com.solveren.contracts.android.events.backend.pubsub.legacy.DoCheckAndGenerateUserCheckInEventProto)
            4 -> trigger = DoCheckAndGenerateFastCheckInEventProto.Trigger.UserCheckInEventProto(_fieldValue as com.solveren.contracts.android.events.backend.pubsub.legacy.DoUserCheckInEventProto)
        }
    }

    // Any field missing from the input stays null here, matching the defaults in defaultInstance.
    return DoCheckAndGenerateFastCheckInEventProto(userAccessCode = userAccessCode, coachAccessCode = coachAccessCode, trigger = trigger, unknownFields = unknownFields)
}
