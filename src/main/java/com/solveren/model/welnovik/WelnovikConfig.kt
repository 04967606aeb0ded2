/*
 * Domain settings made of an on/off flag plus a set of typed campaign tags.
 */
package com.solveren.model.welnovik

data class WelnovikConfig(
    val isEnabled: Boolean,
    val campaignTags: Set<CampaignTag>
)
