/*
 * Exposes ResourcesScreen's subtitle property as a shared property reference whose getter returns
 * a String.
 */
package com.solveren.contracts.android.offers.upsell_ad.api

import kotlin.jvm.internal.PropertyReference1Impl

internal object ResourcesScreenSubtitleGetter : PropertyReference1Impl(
	WeightGraphContentProto.WeightGraphContentScreen.ResourcesScreen::class.java, "subtitle",
	"getSubtitle()Ljava/lang/String;", 0
) {
	/**
	 * Other receiver types make the cast throw ClassCastException.
	 */
	override operator fun get(o: Any?): Any? = (o as WeightGraphContentProto.WeightGraphContentScreen.ResourcesScreen).subtitle
}
