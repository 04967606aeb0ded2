/*
 * Singleton property reference that reads doCheckAndGenerateCancellationPrivateMessageIndoxEvent
 * from an event message.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The getter signature joins three literals into a single JVM descriptor that names the payload's
 * package and class.
 */
internal object DoCheckAndGenerateCancellationPrivateMessageIndoxEventRef :
    PropertyReference1Impl(
  NoomEventProto::class.java,
  "doCheckAndGenerateCancellationPrivateMessageIndoxEvent",
  "getDoCheckAndGenerateCancellationPrivateMessageIndoxEvent()" +
      "Lcom/solveren/contracts/android/events/backend/pubsub/legacy" +
      "/DoCheckAndGenerateCancellationPrivateMessageIndoxEventProto;",
  0
) {
  override fun get(receiver: Any?): Any? =
    (receiver as NoomEventProto).doCheckAndGenerateCancellationPrivateMessageIndoxEvent
}
