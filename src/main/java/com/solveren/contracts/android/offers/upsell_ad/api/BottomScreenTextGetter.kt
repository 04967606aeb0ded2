/*
 * Exposes BottomScreen's text property as a shared property reference whose descriptor declares a
 * String getter.
 */
package com.solveren.contracts.android.offers.upsell_ad.api

import kotlin.jvm.internal.PropertyReference1Impl

internal object BottomScreenTextGetter : PropertyReference1Impl(
	WeightGraphContentProto.WeightGraphContentScreen.BottomScreen::class.java, "text",
	"getText()Ljava/lang/String;", 0
) {
	/**
	 * The cast throws ClassCastException for receivers of other types.
	 */
	override operator fun get(o: Any?): Any? = (o as WeightGraphContentProto.WeightGraphContentScreen.BottomScreen).text
}
