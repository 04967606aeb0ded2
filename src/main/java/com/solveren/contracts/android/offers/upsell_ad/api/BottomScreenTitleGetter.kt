/*
 * Makes BottomScreen's title property available through a single property reference named title.
 */
package com.solveren.contracts.android.offers.upsell_ad.api

import kotlin.jvm.internal.PropertyReference1Impl

internal object BottomScreenTitleGetter : PropertyReference1Impl(
	WeightGraphContentProto.WeightGraphContentScreen.BottomScreen::class.java, "title",
	"getTitle()Ljava/lang/String;", 0
) {
	/**
	 * A receiver that is not a BottomScreen makes the cast throw ClassCastException.
	 */
	override operator fun get(o: Any?): Any? = (o as WeightGraphContentProto.WeightGraphContentScreen.BottomScreen).title
}
