/*
 * Shows a full-screen prompt with a title, body, image and two buttons, and back presses do
 * nothing on this screen. The positive button opens the buyflow and the negative one opens
 * UpidRedemptionActivity. Opening the screen is reported to Mixpanel and Branch, and to Iterable
 * when that is enabled.
 */
package com.solveren.ui.lockdown

import android.content.Intent
import android.os.Bundle
import com.solveren.analytics.branch.BranchAnalytics
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track
import com.solveren.android.base.ActivityDecorator
import com.solveren.android.base.BaseAppCompatActivity
import com.solveren.android.metrics.CoachBranchEvent
import com.solveren.android.metrics.CoachMixpanelEvent
import com.solveren.iterable.analytics.IterableAnalytics
import com.solveren.iterable.isIterableEnabled
import com.solveren.parameters.Parameters
import com.solveren.util.BuyflowUtil
import com.solveren.util.injector
import com.lorbebex.noom.R
import com.lorbebex.noom.databinding.FullscreenPromptLayoutBinding
import com.lorbebex.noom.preferences.UpidRedemptionActivity
import javax.inject.Inject

class LockDownActivity : BaseAppCompatActivity() {

    @Inject
    lateinit var branchAnalytics: BranchAnalytics

    @Inject
    lateinit var iterableAnalytics: IterableAnalytics

    @Inject
    lateinit var mixpanelClient: MixpanelClient

    @Inject
    lateinit var parameters: Parameters

    private lateinit var views: FullscreenPromptLayoutBinding
    override fun onBackPressed() {} // Back navigation is disabled on this screen

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first because the lateinit analytics fields would throw if they were read
        // before being set.
        injector().inject(this)
        super.onCreate(savedInstanceState)
        views = FullscreenPromptLayoutBinding.inflate(layoutInflater)
        ActivityDecorator(this)
            .setupContentLayout(views.root)
            .showBackButtonWithoutTitle()
            .setDisplayHomeAsUpEnabled(false)
            .flattenActionBar()

        views.fullscreenPromptTitle.setText(R.string.lock_down_title)
        views.fullscreenPromptBody.text = getText(R.string.lock_down_body)
        views.fullscreenPromptImage.setImageResource(R.drawable.puzzle_upsell)
        views.buttonPositive.setText(R.string.lock_down_learn_more)
        // Neither button calls finish, so this activity stays open beneath whatever screen it
        // starts.
        views.buttonPositive.setOnClickListener { BuyflowUtil.launchBuyflow(this, "signupUpsell") }
        views.buttonNegative.setText(R.string.lock_down_upid)
        views.buttonNegative.setOnClickListener {
            startActivity(Intent(this, UpidRedemptionActivity::class.java))
        }

        // These events fire on every onCreate, so recreating the activity, as on rotation, reports
        // another opening.
        mixpanelClient.track(CoachMixpanelEvent.LOCK_DOWN_SCREEN_OPENED)

        branchAnalytics.track(CoachBranchEvent.LOCKDOWN_OPENED)
        // Only the Iterable event depends on the isIterableEnabled parameter, while the Mixpanel
        // and Branch events are always sent.
        if (parameters[isIterableEnabled]) iterableAnalytics.track(LockdownOpened)
    }
}
