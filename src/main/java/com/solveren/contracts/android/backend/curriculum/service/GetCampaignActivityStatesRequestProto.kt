/*
 * Defines the request message that carries a single access code string as an immutable pbandk
 * message. Instances are built directly or decoded through the companion. The companion also owns
 * the one descriptor that maps the Kotlin property to protobuf field 1 for binary and JSON
 * encoding. Fields read on decode that are not recognised are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.MessageDecoder

@pbandk.Export
public data class GetCampaignActivityStatesRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): GetCampaignActivityStatesRequestProto = protoMergeImpl(other)
    /**
     * The size is computed once, on first use; caching is sound because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<GetCampaignActivityStatesRequestProto> get() = Companion.descriptor

    public companion object : pbandk.Message.Companion<GetCampaignActivityStatesRequestProto> {
        val defaultInstance: GetCampaignActivityStatesRequestProto by lazy { GetCampaignActivityStatesRequestProto() }

        override fun decodeWith(u: MessageDecoder): GetCampaignActivityStatesRequestProto {
            return decodeWithImpl(u)
        }

        override val descriptor: pbandk.MessageDescriptor<GetCampaignActivityStatesRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.service.GetCampaignActivityStatesRequestProto",
                messageClass = GetCampaignActivityStatesRequestProto::class,
                messageCompanion = this,
                fields = buildList<pbandk.FieldDescriptor<GetCampaignActivityStatesRequestProto, *>>(1) {
                    // Field number 1 identifies accessCode on the wire, so changing it breaks
                    // compatibility with messages already encoded; jsonName gives the camelCase
                    // key used in JSON.
                    add(
                        pbandk.FieldDescriptor<GetCampaignActivityStatesRequestProto, String>(
                        messageDescriptor = this@Companion::descriptor,
                        name =  "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName =  "accessCode",
                        value =  GetCampaignActivityStatesRequestProto::accessCode
                        ))
                }
            )
    }
}
