package com.solveren.contracts.android.events.mobile_measurement_partner

/** Property reference to the ATT authorization status, used by the shared properties descriptor. */
@Suppress("warnings")
internal object AttAuthorizationStatusRef : kotlin.jvm.internal.PropertyReference1Impl (MMPEventProto.SharedPropertiesProto::class.java, "attAuthorizationStatus", "getAttAuthorizationStatus()Ljava/lang/Integer;", 0) {
	/**
	 * The getter signature names a boxed Integer rather than int; any other receiver makes the
	 * cast throw.
	 */
	override fun get(receiver: Any?): Any? {
		return (receiver as MMPEventProto.SharedPropertiesProto).attAuthorizationStatus
	}
}
