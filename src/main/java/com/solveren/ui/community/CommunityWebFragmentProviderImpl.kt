/*
 * Supplies the community web page to the navigation module as a fragment, built by
 * CommunityWebFragment.instance from the given access point and URL.
 */
package com.solveren.ui.community

import androidx.fragment.app.Fragment
import com.solveren.community.analytics.AccessPoint
import com.solveren.neonav.CommunityWebFragmentProvider
import javax.inject.Inject

class CommunityWebFragmentProviderImpl
@Inject
constructor() : CommunityWebFragmentProvider {

    override fun get(
        accessPoint: AccessPoint,
        url: String?,
    ): Fragment = CommunityWebFragment.instance(
        accessPoint,
        url
    )
}
