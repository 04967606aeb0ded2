/*
 * Singleton property reference that reads thirdPartyAddonSubscriptionCharged from an event
 * message.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The signature literals concatenate into a single getter descriptor whose return type is the
 * addon payload class.
 */
internal object ThirdPartyAddonSubscriptionChargedRef : PropertyReference1Impl(
  NoomEventProto::class.java,
  "thirdPartyAddonSubscriptionCharged",
  "getThirdPartyAddonSubscriptionCharged()" +
      "Lcom/solveren/contracts/android/events/backend/third_party_addons" +
      "/ThirdPartyAddonSubscriptionChargedProto;",
  0
) {
  override fun get(receiver: Any?): Any? =
    (receiver as NoomEventProto).thirdPartyAddonSubscriptionCharged
}
