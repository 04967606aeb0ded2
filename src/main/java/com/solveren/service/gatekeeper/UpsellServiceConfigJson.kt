/*
 * JSON shape for the upsell store config, whose fields are renamed when mapped to
 * UpsellServiceConfig.
 */
package com.solveren.service.gatekeeper

internal class UpsellServiceConfigJson(
    val daysBeforePopup: Int,
    val daysBeforeShowStore: Int,
    val storeURLKey: String
)
