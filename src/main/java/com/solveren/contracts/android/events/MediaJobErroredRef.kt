/*
 * Singleton property reference that reads mediaJobErrored from the event message given to get.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference1Impl

internal object MediaJobErroredRef : PropertyReference1Impl(
  NoomEventProto::class.java,
  "mediaJobErrored",
  "getMediaJobErrored()Lcom/solveren/contracts/android/events/media/MediaJobErroredProto;",
  0
) {
  /**
   * The cast rejects any receiver that is not an event message.
   */
  override fun get(receiver: Any?): Any? = (receiver as NoomEventProto).mediaJobErrored
}
