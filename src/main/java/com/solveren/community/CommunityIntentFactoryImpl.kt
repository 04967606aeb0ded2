/*
 * Implements CommunityIntentFactory by delegating to CommunityWebActivity.intent. Context, access
 * point and url are passed on unchanged.
 */
package com.solveren.community

import android.content.Context
import android.content.Intent
import com.solveren.community.analytics.AccessPoint
import com.solveren.community.routing.CommunityIntentFactory
import com.solveren.ui.community.CommunityWebActivity
import javax.inject.Inject

/**
 * Opens community in CommunityWebActivity, at url when one is given.
 */
class CommunityIntentFactoryImpl @Inject constructor() : CommunityIntentFactory {

    /**
     * A null url is forwarded as is.
     */
    override fun communityWebIntent(context: Context, accessPoint: AccessPoint, url: String?): Intent =
        CommunityWebActivity.intent(context, accessPoint, url)
}
