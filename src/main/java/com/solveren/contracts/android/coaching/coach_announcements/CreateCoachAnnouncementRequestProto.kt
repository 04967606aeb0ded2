/*
 * Wraps a single optional body message as field 1 of a request, plus any unrecognized wire fields.
 * The companion's descriptor declares that field as a nested message read through
 * `CoachAnnouncementBodyProto`'s companion. pbandk uses that descriptor to encode, decode, merge
 * and size the request. `decodeWith` and `plus` pass the work to `decodeWithImpl` and
 * `protoMergeImpl`.
 */
package com.solveren.contracts.android.coaching.coach_announcements

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CreateCoachAnnouncementRequestProto(
    public val body: CoachAnnouncementBodyProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): CreateCoachAnnouncementRequestProto = protoMergeImpl(other)
    /**
     * Calculated once on first use and cached, which holds because both properties are immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true

        // Any null or differently typed `other` falls through the `as?` cast to false. Two
        // requests are equal only when their bodies and their unknown fields both match.
        return (other as? CreateCoachAnnouncementRequestProto)?.let {
            it.body == body &&
            it.unknownFields == unknownFields
        } ?: false
    }

    override fun hashCode(): Int {
        // An absent body hashes to 0 through Kotlin's nullable `hashCode()`, so a default request
        // hashes without throwing.
        var result = body.hashCode()
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    override fun toString(): String = "CreateCoachAnnouncementRequestProto(body=$body, unknownFields=$unknownFields)"
    override val descriptor: MessageDescriptor<CreateCoachAnnouncementRequestProto> get() = Companion.descriptor
    public companion object : Message.Companion<CreateCoachAnnouncementRequestProto> {
        /**
         * The default request has no body and no unknown fields.
         */
        public val defaultInstance: CreateCoachAnnouncementRequestProto by lazy { CreateCoachAnnouncementRequestProto() }
        override fun decodeWith(u: MessageDecoder): CreateCoachAnnouncementRequestProto = CreateCoachAnnouncementRequestProto.decodeWithImpl(u)

        /**
         * The body field references `this::descriptor` instead of its value, since this descriptor
         * is not yet assigned while its field list is being built.
         */
        override val descriptor: MessageDescriptor<CreateCoachAnnouncementRequestProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.coaching.coach_announcements.CreateCoachAnnouncementRequestProto",
                    messageClass = CreateCoachAnnouncementRequestProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "body",
                    number = 1,
                    type = FieldDescriptor.Type.Message(
                    messageCompanion = CoachAnnouncementBodyProto
                    ),
                    jsonName = "body",
                    value = CreateCoachAnnouncementRequestProto::body
                )
                    )
                )    }
}
