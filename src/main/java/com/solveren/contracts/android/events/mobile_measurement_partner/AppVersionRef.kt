package com.solveren.contracts.android.events.mobile_measurement_partner

/** Property reference to the app version, used by the shared properties descriptor. */
@Suppress("warnings")
internal object AppVersionRef : kotlin.jvm.internal.PropertyReference1Impl (MMPEventProto.SharedPropertiesProto::class.java, "appVersion", "getAppVersion()Ljava/lang/String;", 0) {
	/**
	 * Any receiver other than a SharedPropertiesProto, null included, makes the cast throw.
	 */
	override fun get(receiver: Any?): Any? {
		return (receiver as MMPEventProto.SharedPropertiesProto).appVersion
	}
}
