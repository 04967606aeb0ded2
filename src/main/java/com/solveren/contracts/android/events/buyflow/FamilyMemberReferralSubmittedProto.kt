/*
 * Models a protobuf message carrying an optional email and name for pbandk. Instances are
 * immutable values that keep unrecognized wire fields in unknownFields. The companion owns the
 * descriptor that every instance returns, and its decodeWith entry forwards the decoder to
 * decodeWithImpl.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class FamilyMemberReferralSubmittedProto(
    public val email: String? = null,
    public val name: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    override operator fun plus(other: Message?): FamilyMemberReferralSubmittedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<FamilyMemberReferralSubmittedProto>
        get() = Companion.descriptor

    /**
     * Cached after the first computation; the data class is immutable, so the size cannot go
     * stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<FamilyMemberReferralSubmittedProto> {
        /**
         * Created once on first use; with both fields null it represents an empty message.
         */
        public val defaultInstance: FamilyMemberReferralSubmittedProto by lazy { FamilyMemberReferralSubmittedProto() }

        override fun decodeWith(u: MessageDecoder): FamilyMemberReferralSubmittedProto = FamilyMemberReferralSubmittedProto.decodeWithImpl(u)

        /**
         * Declares email as wire field 1 and name as field 2, both strings with presence, so an
         * unset value decodes as null. Each FieldDescriptor takes this::descriptor as a reference
         * because the descriptor is still being built at that point.
         */
        override val descriptor: MessageDescriptor<FamilyMemberReferralSubmittedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.FamilyMemberReferralSubmittedProto",
                messageClass = FamilyMemberReferralSubmittedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "email",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "email",
                        value = FamilyMemberReferralSubmittedProto::email
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "name",
                        value = FamilyMemberReferralSubmittedProto::name
                    )
                )
            )
    }
}
