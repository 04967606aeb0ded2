/*
 * Makes ResourcesScreen's title property available as a singleton property reference with a String
 * getter.
 */
package com.solveren.contracts.android.offers.upsell_ad.api

import kotlin.jvm.internal.PropertyReference1Impl

internal object ResourcesScreenTitleGetter : PropertyReference1Impl(
	WeightGraphContentProto.WeightGraphContentScreen.ResourcesScreen::class.java, "title",
	"getTitle()Ljava/lang/String;", 0
) {
	/**
	 * The receiver must be a ResourcesScreen, or the cast throws ClassCastException.
	 */
	override operator fun get(o: Any?): Any? = (o as WeightGraphContentProto.WeightGraphContentScreen.ResourcesScreen).title
}
