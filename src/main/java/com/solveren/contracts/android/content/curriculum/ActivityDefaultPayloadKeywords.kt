/*
 * Exposes the keywords list of an ActivityDefaultPayload as a singleton property reference, named
 * and described by the getter signature passed to the base class.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object ActivityDefaultPayloadKeywords : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker.ActivityDefaultPayload::class.java, "keywords", "getKeywords()Ljava/util/List;", 0
) {
    /**
     * The cast fails for any other receiver type, and a null receiver fails too.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker.ActivityDefaultPayload).keywords
}
