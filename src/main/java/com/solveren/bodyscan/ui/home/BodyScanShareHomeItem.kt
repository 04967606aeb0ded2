/*
 * Wraps a fixed BodyScanShareData as a home item. The data is exposed once as state, drawing is
 * handed to BodyScanHomeShare, and getShareMessage builds the text to share from a string resource
 * filled with the data's url.
 */
package com.solveren.bodyscan.ui.home

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solveren.bodyscan.R
import com.solveren.bodyscan.data.BodyScanShareData
import com.solveren.home.dataproviders.HomeItem
import com.solveren.ui.compose.ComposableScope
import kotlinx.coroutines.flow.MutableStateFlow

class BodyScanShareHomeItem(
    private val bodyScanShareData: BodyScanShareData
) : HomeItem, ComposableScope<BodyScanShareData> {

    override val key: Key = Key

    /**
     * Seeded once from the constructor data, and this class never writes to it again.
     */
    override val state: MutableStateFlow<BodyScanShareData> = MutableStateFlow(
        value = bodyScanShareData
    )

    @Composable
    override fun Content(modifier: Modifier, onClick: () -> Unit) {
        // Only the click callback is passed on, and the given modifier is not applied.
        BodyScanHomeShare(onClick)
    }

    /**
     * The chosen string is formatted with the data's url as its argument.
     */
    fun getShareMessage( resources: Resources): String = resources.getString(
        when (bodyScanShareData.textResourceKey) {
            "BODY_SCAN_FREE_SHARE_MESSAGE_KEY" ->  R.string.body_scan_home_share_message
            else -> R.string.body_scan_home_share_message
        },
        bodyScanShareData.url
    )

    /**
     * The companion object serves as the key, so every instance reports the same key.
     */
    companion object Key : HomeItem.Key<BodyScanShareHomeItem>
}
