/*
 * Shows a sign-up choice screen whose buttons emit AccountFlowActionEvent values for a listener to
 * handle, rather than navigating on their own. The injected AccountFlowDesignExperiment picks one
 * of two layouts when the view is created, and also decides whether the action bar is hidden or
 * shown with an up arrow. Dependencies are injected in onAttach, before onCreateView reads the
 * experiment. Click listeners are attached in onStart, once the view exists. Opening the screen
 * and tapping the help button are tracked through the legacy Mixpanel client.
 */
package com.solveren.ui.account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.solveren.account.experiment.AccountFlowDesignExperiment
import com.solveren.account.ui.AccountFlowActionEvent
import com.solveren.analytics.mixpanel.LegacyMixpanelClient
import com.solveren.android.metrics.CoachMixpanelEvent
import com.solveren.android.util.setSolidStatusBar
import com.solveren.android.util.StatusBarAppearanceMode
import com.solveren.android.util.supportActionBar
import com.solveren.ui.architecture.ui.EventFragment
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.toColorInt
import com.solveren.util.injector
import com.solveren.wlc.signup.UpidHelpView
import com.lorbebex.noom.R
import com.lorbebex.noom.databinding.FragmentAccountSignupChooseUpidOrFreeBinding
import com.lorbebex.noom.databinding.FragmentAccountSignupChooseUpidOrFreeVariantBinding
import javax.inject.Inject

class ChooseUpidOrFreeSignUpFragment : EventFragment() {

    @Inject
    lateinit var accountFlowDesignExperiment: AccountFlowDesignExperiment

    override fun onAttach(context: Context) {
        // Must run before onCreateView, which reads the lateinit accountFlowDesignExperiment
        // field.
        context.injector().inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Opting into the options menu is what routes the action bar's home item to
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
        // Runs on every view creation, so the screen-opened event is sent again whenever the view
        // is recreated.
        LegacyMixpanelClient.getInstance().event(CoachMixpanelEvent.SIGN_UP_CHOOSE_TYPE_SCREEN_OPENED).track()

        // When activity is null, the status bar styling is skipped.
        activity?.run {
            setSolidStatusBar(
                color = NoomColor.white.toColorInt(),
                statusBarAppearanceMode = StatusBarAppearanceMode.LIGHT,
            )
        }

        return if (accountFlowDesignExperiment.useNewDesign) {
            // The new design hides the action bar and the other branch shows it again, so the
            // bar's state follows the variant on every view creation.
            activity?.run { supportActionBar?.hide() }
            FragmentAccountSignupChooseUpidOrFreeVariantBinding.inflate(
                inflater,
                container,
                false
            ).root
        } else {
            activity?.run {
                supportActionBar?.apply {
                    setDisplayHomeAsUpEnabled(true)
                    show()
                }
            }
            FragmentAccountSignupChooseUpidOrFreeBinding.inflate(
                inflater,
                container,
                false
            ).root
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The action bar up arrow is handled like the system back action.
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // Lookups tolerate missing ids, so a button that is absent from the inflated variant
        // simply gets no listener; listeners are set again on each start, replacing the previous
        // ones.
        view?.findViewById<View>(R.id.btn_sign_up_email_fb_google)?.let {
            it.setOnClickListener { emit(AccountFlowActionEvent.FreeSignupSelected) }
        }
        view?.findViewById<View>(R.id.btn_sign_up_upid)?.let {
            it.setOnClickListener { emit(AccountFlowActionEvent.UpidSignupSelected) }
        }
        view?.findViewById<View>(R.id.btn_upid_help)?.let {
            it.setOnClickListener {
                UpidHelpView.show(context)
                LegacyMixpanelClient.getInstance().event(CoachMixpanelEvent.SIGN_UP_DO_I_HAVE_UPID_CLICKED).track()
            }
        }
    }
}
