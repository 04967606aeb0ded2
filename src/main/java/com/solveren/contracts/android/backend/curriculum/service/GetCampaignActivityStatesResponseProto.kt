/*
 * Defines the response message holding an ordered list of campaign activity states as an immutable
 * pbandk message. Decoding goes through the companion, whose descriptor declares one repeated
 * field. Each element is handed to CampaignActivityStateProto's own companion, so nested messages
 * decode and encode by that type's rules. An empty list is the default when no states are present.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.FieldDescriptor
import pbandk.MessageDecoder

@pbandk.Export
public data class GetCampaignActivityStatesResponseProto(
    val states: List<CampaignActivityStateProto> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): GetCampaignActivityStatesResponseProto = protoMergeImpl(other)
    /**
     * The size is cached lazily; the list and unknown fields are fixed at construction, so the
     * cached value cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<GetCampaignActivityStatesResponseProto> get() = Companion.descriptor

    public companion object : pbandk.Message.Companion<GetCampaignActivityStatesResponseProto> {
        val defaultInstance: GetCampaignActivityStatesResponseProto by lazy { GetCampaignActivityStatesResponseProto() }
        override fun decodeWith(u: MessageDecoder): GetCampaignActivityStatesResponseProto {
            return decodeWithImpl(u)
        }

        override val descriptor: pbandk.MessageDescriptor<GetCampaignActivityStatesResponseProto> =
            pbandk.MessageDescriptor(
            fullName = "noom_contracts.backend.curriculum.service.GetCampaignActivityStatesResponseProto",
            messageClass = GetCampaignActivityStatesResponseProto::class,
            messageCompanion =this,
            fields = buildList<FieldDescriptor<GetCampaignActivityStatesResponseProto, *>>(1) {
                // The self-reference is passed as a property reference rather than a value, since
                // descriptor is still being built at this point.
                add(
                    FieldDescriptor<GetCampaignActivityStatesResponseProto, List<CampaignActivityStateProto>>(
                    messageDescriptor = this@Companion::descriptor,
                    name =  "states",
                    number = 1,
                    type =pbandk.FieldDescriptor.Type.Repeated<CampaignActivityStateProto>(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = CampaignActivityStateProto.Companion)),
                    jsonName =  "states",
                    value =GetCampaignActivityStatesResponseProto::states
                    )
                )
            }
            )
    }

}
