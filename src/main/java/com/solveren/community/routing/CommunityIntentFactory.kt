/*
 * Builds the Intent that opens a community web page, tagged with the AccessPoint it came from. The
 * url argument is nullable.
 */
package com.solveren.community.routing

import android.content.Context
import android.content.Intent
import com.solveren.community.analytics.AccessPoint

interface CommunityIntentFactory {
    fun communityWebIntent(context: Context, accessPoint: AccessPoint, url: String?): Intent
}
