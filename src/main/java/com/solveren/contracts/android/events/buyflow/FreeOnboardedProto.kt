/*
 * Defines a protobuf message, built on the pbandk library, that carries three nullable fields plus
 * any unknown fields kept from decoding. The companion's descriptor gives each property its wire
 * number, protobuf type and JSON name. pbandk's generic size, merge and decode helpers read and
 * write the data class through these entries. So changing a property means changing its matching
 * descriptor entry too.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class FreeOnboardedProto(
    val isVibeInstalled: Boolean? = null,
    val campaignName: String? = null,
    val campaignId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates merging to pbandk's protoMergeImpl, which works field by field from the descriptor
     * below.
     */
    override operator fun plus(other: Message?): FreeOnboardedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<FreeOnboardedProto> get() = Companion.descriptor
    /**
     * Computed from the descriptor on first access, then cached for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<FreeOnboardedProto> {
        /**
         * All three fields are null and unknownFields is empty; it is built once on first use and
         * then shared.
         */
        public val defaultInstance: FreeOnboardedProto by lazy { FreeOnboardedProto() }
        override fun decodeWith(u: MessageDecoder): FreeOnboardedProto = decodeWithImpl(u)

        /**
         * The field entries point back through a property reference, so they can name this
         * descriptor while it is still being built.
         */
        override val descriptor: MessageDescriptor<FreeOnboardedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.FreeOnboardedProto",
                messageClass = FreeOnboardedProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<FreeOnboardedProto, *>>(3) {
                    // Presence lets a null value mean "not set", distinct from an explicit false.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "is_vibe_installed",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "isVibeInstalled",
                            value = FreeOnboardedProto::isVibeInstalled
                        )
                    )

                    // Both string fields use the same presence rule, so null stays distinct from
                    // any value that was sent.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "campaign_name",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "campaignName",
                            value = FreeOnboardedProto::campaignName
                        )
                    )

                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "campaign_id",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "campaignId",
                            value = FreeOnboardedProto::campaignId
                        )
                    )
                }
            )
    }
}
