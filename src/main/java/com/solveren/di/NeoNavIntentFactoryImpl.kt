/*
 * Gives the navigation module intents for the weight graph, success kit, course map and community
 * screens. Each method passes the Context and any arguments to the matching activity's static
 * intent builder and keeps no state.
 */
package com.solveren.di

import android.content.Context
import android.content.Intent
import com.solveren.community.analytics.AccessPoint
import com.solveren.neonav.NeoNavIntentFactory
import com.solveren.programprogress.ui.ProgramProgressActivity
import com.solveren.successkit.main.SuccessKitActivity
import com.solveren.ui.community.CommunityWebActivity
import com.solveren.wlc.ui.measurements.WeightGraphActivity
import javax.inject.Inject

class NeoNavIntentFactoryImpl @Inject constructor() : NeoNavIntentFactory {

    override fun weightGraphIntent(context: Context): Intent {
        return WeightGraphActivity.intent(context)
    }

    override fun successKitIntent(context: Context, scrollToSectionId: String?): Intent {
        return SuccessKitActivity.intent(context, scrollToSectionId)
    }

    override fun courseMapIntent(context: Context): Intent{
        return ProgramProgressActivity.getIntent(context)
    }

    /**
     * The access point is DeepLink whatever the caller wants, and a null url is passed on for
     * CommunityWebActivity to handle.
     */
    override fun communityIntent(context: Context, url: String?): Intent {
        return CommunityWebActivity.intent(
            context,
            accessPoint = AccessPoint.DeepLink,
            url = url
        )
    }
}
