package com.solveren.contracts.android.backend.platform.pubsub

import kotlin.jvm.internal.PropertyReference1Impl
import pbandk.wkt.FieldOptions

// Reference to the top-level FieldOptions.event extension property of the EventKt file facade
internal object EventPropertyReference : PropertyReference1Impl(Class.forName("com.solveren.contracts.android.backend.platform.pubsub.EventKt"), "event", "getEvent(Lpbandk/wkt/FieldOptions;)Lcom/solveren/contracts/android/backend/platform/pubsub/EventOptionsProto;", 1) {
    operator override fun get(receiver: Any?): Any? {
        return (receiver as FieldOptions).event
    }
}
