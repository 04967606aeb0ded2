/*
 * Defines a protobuf message for the pbandk library that holds a campaign id, optional start and
 * end dates, an activity config, a segmentation rule and a recurrence, and keeps unrecognized wire
 * fields in unknownFields. The companion's descriptor maps each property to its protobuf field
 * number, name and JSON name, and decoding and merging go through it. Decoding enters through
 * decodeWith and merging through plus. Each instance reports the one descriptor held by the
 * companion, so all instances share the same field table.
 */
package com.solveren.contracts.android.noom_configuration.nxgp

import pbandk.Export

@Export
data class CampaignActivitiesProto(
    val campaignId: String = "",
    val startDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null,
    val endDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null,
    val activityConfig: com.solveren.contracts.android.nxgp.config.activity.ActivityConfigProto? = null,
    val segmentationRule: com.solveren.contracts.android.nxgp.config.SegmentationRuleProto? = null,
    val recurrence: com.solveren.contracts.android.noom_configuration.nxgp.CampaignActivityRecurrenceProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl, and the return type is narrowed to this class. A
     * null argument is accepted by the signature.
     */
    override operator fun plus(other: pbandk.Message?): CampaignActivitiesProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<CampaignActivitiesProto> get() = Companion.descriptor
    /**
     * The encoded size is computed once per instance on first access and then reused. This relies
     * on the constructor properties being vals, so the instance is not reassigned after
     * construction.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Serving as a Message.Companion lets pbandk decode this type and look up its descriptor from
     * the class's companion.
     */
    companion object : pbandk.Message.Companion<CampaignActivitiesProto> {
        /**
         * Built with every default: an empty campaign id, null for each nested message and an
         * empty unknownFields map. It is created lazily on first use.
         */
        val defaultInstance: CampaignActivitiesProto by lazy { CampaignActivitiesProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): CampaignActivitiesProto = CampaignActivitiesProto.decodeWithImpl(u)
        /**
         * Field numbers run 1, 2, 3, 5, 6, 7, so no property is tied to number 4. Each
         * messageDescriptor is passed as a property reference rather than a value, because
         * descriptor is still being built while this list is created. The proto full name uses a
         * package path that differs from the Kotlin package.
         */
        override val descriptor: pbandk.MessageDescriptor<CampaignActivitiesProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.nxgp.CampaignActivitiesProto",
                messageClass = CampaignActivitiesProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "campaign_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "campaignId",
                        value = CampaignActivitiesProto::campaignId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "start_date",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(com.solveren.contracts.android.lib.time.CivilDateProto),
                        jsonName = "startDate",
                        value = CampaignActivitiesProto::startDate
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "end_date",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(com.solveren.contracts.android.lib.time.CivilDateProto),
                        jsonName = "endDate",
                        value = CampaignActivitiesProto::endDate
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "activity_config",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Message(com.solveren.contracts.android.nxgp.config.activity.ActivityConfigProto),
                        jsonName = "activityConfig",
                        value = CampaignActivitiesProto::activityConfig
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "segmentation_rule",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Message(com.solveren.contracts.android.nxgp.config.SegmentationRuleProto),
                        jsonName = "segmentationRule",
                        value = CampaignActivitiesProto::segmentationRule
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "recurrence",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Message(com.solveren.contracts.android.noom_configuration.nxgp.CampaignActivityRecurrenceProto),
                        jsonName = "recurrence",
                        value = CampaignActivitiesProto::recurrence
                    )
                )
            )
    }
}
