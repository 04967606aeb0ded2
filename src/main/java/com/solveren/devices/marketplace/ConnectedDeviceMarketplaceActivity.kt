/*
 * Hosts the marketplace screen by inflating its bound layout. Its companion builds the launching
 * intent, with an optional provider id extra, and the per-aggregator redirect URI that the module
 * provides.
 */
package com.solveren.devices.marketplace

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.devices.ExternalDataProvider
import com.solveren.devices.databinding.ActivityDeviceMarketplaceBinding

class ConnectedDeviceMarketplaceActivity : BaseFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityDeviceMarketplaceBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object {

        const val PROVIDER_ID_KEY = "providerId"

        fun intent(context: Context, providerId: String? = null): Intent {
            return Intent(context, ConnectedDeviceMarketplaceActivity::class.java).apply {
                // The extra is added only for a non-null id, so a reader of PROVIDER_ID_KEY gets
                // null when none was passed.
                if (providerId != null) {
                    putExtra(PROVIDER_ID_KEY, providerId)
                }
            }
        }

        fun redirectUri(context: Context, source: ExternalDataProvider.Aggregator): String {
            // The host is the app's package name and the last path segment is the aggregator's
            // toString() result.
            return "noom-devices://${context.packageName}/connected-devices/marketplace/redirect/${source}?close=true"
        }
    }
}
