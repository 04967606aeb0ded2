/*
 * A pbandk protobuf message for a sensitive B2B enrollment event. It holds optional shared
 * properties (access code and participant id) and a one-of event type whose only case carries a
 * user-excluded payload. The descriptors in each companion list field names, wire numbers and
 * accessors for pbandk's generic handling. Merging and decoding delegate to protoMergeImpl and
 * decodeWithImpl.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NoomB2BEnrollmentSensitiveProto(
    val sharedProperties: SharedPropertiesProto? = null,
    val eventType: EventType<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and the return type narrows Message's plus to this
     * class so callers keep the concrete type.
     */
    override operator fun plus(other: Message?): NoomB2BEnrollmentSensitiveProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then reused, because every property is a val set at
     * construction.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor

    /**
     * The private constructor limits the one-of cases to the nested subclasses. With a single
     * case, eventType is either null or a B2bEnrollmentSensitiveUserExcluded.
     */
    sealed class EventType<V : Any> private constructor(value: V) : Message.OneOf<V>(value) {
        /**
         * This case is described to pbandk as field 2, marked oneofMember in the outer descriptor.
         */
        class B2bEnrollmentSensitiveUserExcluded(b2bEnrollmentSensitiveUserExcluded: B2BEnrollmentSensitiveUserExcludedProto) : EventType<B2BEnrollmentSensitiveUserExcludedProto>(b2bEnrollmentSensitiveUserExcluded)
    }

    /**
     * Both strings are declared with presence, so null means the field was absent, which is
     * distinct from a set empty string.
     */
    data class SharedPropertiesProto(
        val accessCode: String? = null,
        val participantId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): SharedPropertiesProto = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }
        override val descriptor get() = Companion.descriptor

        companion object : Message.Companion<SharedPropertiesProto> {
            /**
             * This is built lazily with every field at its default, so both strings are null and
             * unknownFields is empty.
             */
            val defaultInstance by lazy { SharedPropertiesProto() }
            override fun decodeWith(u: MessageDecoder): SharedPropertiesProto = decodeWithImpl(u)
            /**
             * The fullName and the numbers 1 and 2 identify the fields on the wire. Renumbering
             * them would break compatibility with already encoded data.
             */
            override val descriptor: MessageDescriptor<SharedPropertiesProto> = MessageDescriptor(
                fullName = "noom_contracts.events.web.b2b.NoomB2BEnrollmentSensitiveProto.SharedPropertiesProto",
                messageClass = SharedPropertiesProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "accessCode",
                        value = SharedPropertiesProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "participant_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "participantId",
                        value = SharedPropertiesProto::participantId
                    )
                )
            )
        }
    }

    companion object : Message.Companion<NoomB2BEnrollmentSensitiveProto> {
        val defaultInstance by lazy { NoomB2BEnrollmentSensitiveProto() }
        override fun decodeWith(u: MessageDecoder): NoomB2BEnrollmentSensitiveProto = decodeWithImpl(u)
        /**
         * Field 2 reads its value through the b2bEnrollmentSensitiveUserExcluded getter, not
         * through eventType directly.
         */
        override val descriptor: MessageDescriptor<NoomB2BEnrollmentSensitiveProto> = MessageDescriptor(
            fullName = "noom_contracts.events.web.b2b.NoomB2BEnrollmentSensitiveProto",
            messageClass = NoomB2BEnrollmentSensitiveProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "shared_properties",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = SharedPropertiesProto),
                    jsonName = "sharedProperties",
                    value = NoomB2BEnrollmentSensitiveProto::sharedProperties
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "b2b_enrollment_sensitive_user_excluded",
                    number = 2,
                    type = FieldDescriptor.Type.Message(messageCompanion = B2BEnrollmentSensitiveUserExcludedProto),
                    oneofMember = true,
                    jsonName = "b2bEnrollmentSensitiveUserExcluded",
                    value = NoomB2BEnrollmentSensitiveProto::b2bEnrollmentSensitiveUserExcluded
                )
            )
        )
    }

    /**
     * This returns the payload only when eventType is the user-excluded case. If eventType is
     * null, it returns null.
     */
    val b2bEnrollmentSensitiveUserExcluded: B2BEnrollmentSensitiveUserExcludedProto?
        get() = (eventType as? EventType.B2bEnrollmentSensitiveUserExcluded)?.value
}
