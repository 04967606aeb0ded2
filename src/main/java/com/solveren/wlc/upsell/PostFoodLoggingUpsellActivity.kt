/*
 * Shows an upsell screen after food logging and picks one of two designs in onCreate. updateUi
 * builds two click listeners. The positive listener opens the buy flow, and the negative listener
 * opens the host screen. Both listeners go either to showUpdatedUi, which inflates a layout with
 * an animated image, or to showUi, which builds a FullscreenDialog. The dialog path keeps its
 * dialog in a field so that later calls reuse it. The companion builds the intent that starts this
 * activity and carries an origin tag.
 */
package com.solveren.wlc.upsell

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.View
import com.solveren.android.base.ActivityDecorator
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.neonav.NeoNavHostActivity
import com.solveren.ui.common.FullscreenDialog
import com.solveren.util.BuyflowUtil
import com.solveren.wlc.ui.HostActivityLauncher
import com.lorbebex.common.android.utils.LaunchUtils
import com.lorbebex.common.android.utils.NoomLocalizationUtils
import com.lorbebex.noom.NoomLauncher
import com.lorbebex.noom.R
import com.lorbebex.noom.databinding.PromptLayoutNewBinding

class PostFoodLoggingUpsellActivity : BaseFragmentActivity() {
    /**
     * Null until the first showUi call, then reused, so only one dialog is built and shown.
     */
    private var dialog: FullscreenDialog? = null
    /**
     * Assigned only in showUpdatedUi, so reading it on the dialog path throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var views: PromptLayoutNewBinding

    private fun showUi(
        goToBuyScreenListener: View.OnClickListener,
        backToHomeScreenListener: View.OnClickListener,
    ) {
        // The first call builds the dialog, registers the dismiss handler and shows it, while
        // later calls only reapply the text and listeners on the dialog that is already showing.
        if (dialog == null) {
            dialog = FullscreenDialog.createFullscreenDialog(this)
                .withImage(R.drawable.illustration_twice_as_fast)
                .withHeadline(R.string.post_food_logging_upsell_headline)
                .withText(R.string.post_food_logging_upsell_text)
                .withButtonText(R.string.post_food_logging_upsell_button_positive)
                .withButtonOnClickListener(goToBuyScreenListener)
                .withNegativeButtonText(R.string.post_food_logging_upsell_button_negative)
                .withNegativeButtonOnClickListener(backToHomeScreenListener)
                .apply {
                    // Closing the dialog by any route also finishes this activity.
                    setOnDismissListener { finish() }
                    show()
                }
        } else {
            // The chained setters are called with ?. on their nullable results, so if one returns
            // null the remaining setters are skipped.
            dialog!!
                .withText(R.string.post_food_logging_upsell_text)
                ?.withButtonText(R.string.post_food_logging_upsell_button_positive)
                ?.withButtonOnClickListener(goToBuyScreenListener)
                ?.withNegativeButtonText(R.string.post_food_logging_upsell_button_negative)
                ?.withNegativeButtonOnClickListener(backToHomeScreenListener)
        }
    }

    private fun showUpdatedUi(
        goToBuyScreenListener: View.OnClickListener,
        backToHomeScreenListener: View.OnClickListener,
    ) {
        // Inflates a new binding on every call, and setupContentLayout below replaces the content
        // with it.
        views = PromptLayoutNewBinding.inflate(layoutInflater)

        with(views) {
            fullscreenPromptTitle.setText(R.string.food_logging_title)
            fullscreenPromptBody.setText(R.string.food_logging_body)
            buttonPositive.setText(R.string.upsell_positive_button)
            buttonPositive.setOnClickListener(goToBuyScreenListener)
            buttonNegative.setText(R.string.upsell_negative_button)
            buttonNegative.setOnClickListener(backToHomeScreenListener)
            // The image is a drawable background, and it starts only if it is Animatable and not
            // already running.
            fullscreenPromptImage.background = getDrawable(R.drawable.anim_food_logging)
            (fullscreenPromptImage.background as? Animatable)
                ?.takeUnless { it.isRunning }
                ?.start()
        }

        // Installs the binding root as the content and hides the action bar for a full-screen
        // look.
        ActivityDecorator(this)
            .setupContentLayout(views.root)
            .setActionBarVisibilty(false)
            .flattenActionBar()
    }

    private fun updateUi(useNewDesign: Boolean) {
        // Launches in layers: the launcher intent redirects to the host activity, which is brought
        // to the top. The host's INTENT_EXTRA_INTENT_TO_LAUNCH extra carries the buy flow intent,
        // tagged with the "foodLoggingUpsell" source.
        val goToBuyScreenListener = View.OnClickListener {
            startActivity(
                NoomLauncher.getIntentToLaunchAndRedirectToIntent(
                    this,
                    LaunchUtils.createIntentToLaunchActivityToTop(
                        this,
                        NeoNavHostActivity::class.java,
                    ).putExtra(
                        "INTENT_EXTRA_INTENT_TO_LAUNCH",
                        BuyflowUtil.getBuyflowIntent(this, "foodLoggingUpsell"),
                    ),
                ),
            )
        }

        val backToHomeScreenListener = View.OnClickListener {
            startActivity(HostActivityLauncher.getIntentToLaunchHost(this))
        }

        if (useNewDesign) {
            showUpdatedUi(goToBuyScreenListener, backToHomeScreenListener)
        } else {
            showUi(goToBuyScreenListener, backToHomeScreenListener)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // English speakers get the layout design, and everyone else gets the dialog.
        val useNewDesign = NoomLocalizationUtils.isEnglishSpeaker()
        updateUi(useNewDesign)
    }

    companion object {
        private const val ORIGIN_TAG_EXTRA = "ORIGIN_TAG_EXTRA"

        /**
         * Lets Java callers reach this as a static method, and stores originTag under
         * ORIGIN_TAG_EXTRA.
         */
        @JvmStatic
        fun getIntentToLaunch(parentActivity: Activity, originTag: String) =
            Intent(parentActivity, PostFoodLoggingUpsellActivity::class.java).apply {
                putExtra(ORIGIN_TAG_EXTRA, originTag)
            }
    }
}
