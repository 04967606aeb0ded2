/*
 * Defines a pbandk protobuf message for requesting upsell ad data, carrying an access code and an
 * optional ad location. The companion's descriptor names both fields with their wire numbers and
 * JSON names. Merging and decoding are handed to the protoMergeImpl and decodeWithImpl helpers.
 */
package com.solveren.contracts.android.offers.upsell_ad.api

import com.solveren.contracts.android.offers.UpsellAdLocationEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Default values (empty string, null) stand for unset fields, and fields not named in the
 * descriptor are kept in unknownFields.
 */
@Export
public data class GetUpsellAdDataRequestProto(
    public val accessCode: String = "",
    public val adLocation: UpsellAdLocationEnumProto.Value? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override operator fun plus(other: Message?): GetUpsellAdDataRequestProto =
        protoMergeImpl(other)

    /**
     * Size is computed on first access and then cached, which relies on every property being a
     * val.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public override fun equals(other: Any?): Boolean = this === other || other is GetUpsellAdDataRequestProto &&
        accessCode == other.accessCode &&
        adLocation == other.adLocation &&
        unknownFields == other.unknownFields

    /**
     * A null adLocation adds 0 here, since Kotlin's nullable hashCode returns 0 for null.
     */
    public override fun hashCode(): Int = (
        accessCode.hashCode() * 31 +
        adLocation.hashCode()
        ) * 31 + unknownFields.hashCode()

    public override fun toString(): String = "GetUpsellAdDataRequestProto(accessCode=$accessCode, adLocation=$adLocation, unknownFields=$unknownFields)"

    public companion object : Message.Companion<GetUpsellAdDataRequestProto> {
        /**
         * Built lazily on first use with every field at its default.
         */
        public val defaultInstance: GetUpsellAdDataRequestProto by lazy { GetUpsellAdDataRequestProto() }

        public override fun decodeWith(u: MessageDecoder): GetUpsellAdDataRequestProto = GetUpsellAdDataRequestProto.decodeWithImpl(u)

        /**
         * ad_location is declared with hasPresence = true, so null (absent) differs from every
         * enum value. access_code has no presence flag, so an empty string means the same as
         * unset.
         */
        public override val descriptor: MessageDescriptor<GetUpsellAdDataRequestProto> =
            MessageDescriptor(
            fullName =
            "noom_contracts.offers.upsell_ad.api.GetUpsellAdDataRequestProto",
            messageClass = GetUpsellAdDataRequestProto::class,
            messageCompanion = this,
            fields = listOf(FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "access_code",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "accessCode",
            value = GetUpsellAdDataRequestProto::accessCode,
            options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(fieldNum = 1052,
            values = listOf(UnknownField.Value(wireType = 0, rawBytes = byteArrayOf(2)))))
            )
        ), FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "ad_location",
            number = 2,
            type = FieldDescriptor.Type.Enum(enumCompanion =
            UpsellAdLocationEnumProto.Value.Companion, hasPresence = true),
            jsonName = "adLocation",
            value = GetUpsellAdDataRequestProto::adLocation
        ))
        )
    }
}
