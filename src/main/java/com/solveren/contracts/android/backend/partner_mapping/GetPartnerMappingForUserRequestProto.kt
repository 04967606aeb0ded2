/*
 * Pairs a partner slug enum with an identifier that is either an access code or a partner user id,
 * never both, as a pbandk protobuf message. The identifier is held as one sealed oneof value. The
 * accessCode and partnerUserId getters project it into nullable per-field views. The companion's
 * descriptor reads those getters, so field 1 or field 2 counts as present only when the matching
 * variant is set. decodeWith passes decoding to decodeWithImpl, and plus passes merging to
 * protoMergeImpl.
 */
package com.solveren.contracts.android.backend.partner_mapping

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetPartnerMappingForUserRequestProto(
    public val partnerSlug: PartnerSlugEnumProto.Value = PartnerSlugEnumProto.Value.fromValue(0),
    public val identifier: Identifier<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override fun plus(other: Message?): GetPartnerMappingForUserRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GetPartnerMappingForUserRequestProto> get() =
        GetPartnerMappingForUserRequestProto.descriptor

    /**
     * Cached once per instance; this is valid because all properties are immutable.
     */
    private val protoSizeDelegate: Lazy<Int> = lazy { super.protoSize }

    override val protoSize: Int by protoSizeDelegate

    /**
     * Example: with identifier = AccessCode("x"), this yields "x" while partnerUserId yields null;
     * with identifier null, both are null.
     */
    public val accessCode: String?
        get() = (identifier as? Identifier.AccessCode)?.value

    public val partnerUserId: String?
        get() = (identifier as? Identifier.PartnerUserId)?.value

    /**
     * Covariant V lets both String-valued variants be stored in the Identifier<*> property; each
     * variant wraps its value in Message.OneOf.
     */
    public sealed class Identifier<out V : Any>(`value`: V) : Message.OneOf<V>(value) {
        public class AccessCode(accessCode: String = "") : Identifier<String>(accessCode)

        public class PartnerUserId(partnerUserId: String = "") : Identifier<String>(partnerUserId)
    }

    public companion object : Message.Companion<GetPartnerMappingForUserRequestProto> {
        /**
         * Built lazily with the slug for value 0, no identifier and no unknown fields.
         */
        private val defaultInstanceDelegate: Lazy<GetPartnerMappingForUserRequestProto> =
            lazy { GetPartnerMappingForUserRequestProto() }

        public val defaultInstance: GetPartnerMappingForUserRequestProto by defaultInstanceDelegate

        override fun decodeWith(u: MessageDecoder): GetPartnerMappingForUserRequestProto =
            GetPartnerMappingForUserRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetPartnerMappingForUserRequestProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.backend.partner_mapping.GetPartnerMappingForUserRequestProto",
                messageClass = GetPartnerMappingForUserRequestProto::class,
                messageCompanion = this,
                fields =
                    buildList(3) {
                        // Both oneof members mark presence with hasPresence, because their getters
                        // return null whenever the other variant or no variant is chosen.
                        this += FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "accessCode",
                            oneofMember = true,
                            value = GetPartnerMappingForUserRequestProto::accessCode
                        )
                        this += FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "partner_user_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "partnerUserId",
                            oneofMember = true,
                            value = GetPartnerMappingForUserRequestProto::partnerUserId
                        )
                        // Fields are listed in wire-number order 1, 2, 3, even though partnerSlug
                        // comes first in the constructor.
                        this += FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "partner_slug",
                            number = 3,
                            type =
                                FieldDescriptor.Type.Enum(
                                    enumCompanion = PartnerSlugEnumProto.Value
                                ),
                            jsonName = "partnerSlug",
                            value = GetPartnerMappingForUserRequestProto::partnerSlug
                        )
                    }
            )
    }
}
