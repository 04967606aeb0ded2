/*
 * Supplies the community web fragment for an access point and an optional URL.
 */
package com.solveren.neonav

import androidx.fragment.app.Fragment
import com.solveren.community.analytics.AccessPoint

interface CommunityWebFragmentProvider {
    fun get(accessPoint: AccessPoint, url: String?): Fragment
}
