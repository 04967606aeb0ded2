package com.solveren.contracts.android.events.mobile_measurement_partner

/** Property reference to the growth user id, used by the shared properties descriptor. */
@Suppress("warnings")
internal object GrowthUserIdRef : kotlin.jvm.internal.PropertyReference1Impl (MMPEventProto.SharedPropertiesProto::class.java, "growthUserId", "getGrowthUserId()Ljava/lang/String;", 0) {
	/**
	 * Any receiver other than a SharedPropertiesProto, null included, makes the cast throw.
	 */
	override fun get(receiver: Any?): Any? {
		return (receiver as MMPEventProto.SharedPropertiesProto).growthUserId
	}
}
