package com.solveren.contracts.android.events.mobile_measurement_partner

/** Property reference to the identifier for vendor, used by the shared properties descriptor. */
@Suppress("warnings")
internal object IdentifierForVendorRef : kotlin.jvm.internal.PropertyReference1Impl (MMPEventProto.SharedPropertiesProto::class.java, "identifierForVendor", "getIdentifierForVendor()Ljava/lang/String;", 0) {
	/**
	 * Any receiver other than a SharedPropertiesProto, null included, makes the cast throw here.
	 */
	override fun get(receiver: Any?): Any? {
		return (receiver as MMPEventProto.SharedPropertiesProto).identifierForVendor
	}
}
