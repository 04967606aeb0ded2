/*
 * Exposes iterableCampaignId of SharedPropertiesProto as a property-reference object; get casts
 * its Any? receiver, so other types throw.
 */
package com.solveren.contracts.android.events.iterable

object SharedPropertiesProtoIterableCampaignId : kotlin.jvm.internal.PropertyReference1Impl(IterableEventProto.SharedPropertiesProto::class.java, "iterableCampaignId", "getIterableCampaignId()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as IterableEventProto.SharedPropertiesProto).iterableCampaignId
        }
    }
