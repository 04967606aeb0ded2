package com.solveren.contracts.android.events.mobile_measurement_partner

/** Property reference to the platform, used by the shared properties descriptor. */
@Suppress("warnings")
internal object PlatformRef : kotlin.jvm.internal.PropertyReference1Impl (MMPEventProto.SharedPropertiesProto::class.java, "platform", "getPlatform()Lcom/solveren/contracts/android/events/mobile_measurement_partner/MMPEventProto\$MMPPlatform;", 0) {
	/**
	 * Returns the MMPPlatform value; any receiver other than a SharedPropertiesProto, null
	 * included, makes the cast throw.
	 */
	override fun get(receiver: Any?): Any? {
		return (receiver as MMPEventProto.SharedPropertiesProto).platform
	}
}
