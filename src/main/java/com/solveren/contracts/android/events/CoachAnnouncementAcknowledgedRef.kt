/*
 * Singleton property reference that reads coachAnnouncementAcknowledged from an event message.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The getter signature is split over three string literals, which concatenate into one JVM method
 * descriptor.
 */
internal object CoachAnnouncementAcknowledgedRef : PropertyReference1Impl(
  NoomEventProto::class.java,
  "coachAnnouncementAcknowledged",
  "getCoachAnnouncementAcknowledged()" +
      "Lcom/solveren/contracts/android/events/coaching/coach_announcements" +
      "/CoachAnnouncementAcknowledgedProto;",
  0
) {
  override fun get(receiver: Any?): Any? =
    (receiver as NoomEventProto).coachAnnouncementAcknowledged
}
