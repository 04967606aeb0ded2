/*
 * Shows a full-screen signup upsell prompt whose layout, strings and image depend on whether the
 * user is an English speaker. onCreate picks one of two builders. Each builder inflates a view
 * binding, wires the positive button to launch the buy flow and the negative button to finish the
 * activity. onCreate then hands the root view to ActivityDecorator with the action bar hidden and
 * flattened.
 */
package com.solveren.wlc.signup

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.View

import com.solveren.android.base.ActivityDecorator
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.util.BuyflowUtil
import com.lorbebex.common.android.utils.NoomLocalizationUtils
import com.lorbebex.noom.R
import com.lorbebex.noom.databinding.FullscreenPromptLayoutBinding
import com.lorbebex.noom.databinding.PromptLayoutNewBinding

class SignupUpsellActivity : BaseFragmentActivity() {
    private fun createEnglishUi(): View {
        val contentBinding = PromptLayoutNewBinding.inflate(layoutInflater).apply {
            fullscreenPromptTitle.setText(R.string.signup_title)
            fullscreenPromptBody.setText(R.string.signup_body)

            buttonPositive.apply {
                setText(R.string.upsell_positive_button)
                setOnClickListener {
                    // Both variants pass the same "signupUpsell" source tag, so the buy flow
                    // cannot tell which layout the user saw.
                    BuyflowUtil.launchBuyflow(this@SignupUpsellActivity, "signupUpsell")
                }
            }
            buttonNegative.apply {
                setText(R.string.upsell_negative_button)
                setOnClickListener {
                    finish()
                }
            }
            fullscreenPromptImage.background = getDrawable(R.drawable.anim_signup)
            // post defers the start to the view's message queue, so it runs only after the view is
            // attached.
            fullscreenPromptImage.post {
                // The cast only succeeds if anim_signup inflates to an Animatable drawable; the
                // isRunning check keeps a running animation from being restarted.
                fullscreenPromptImage.background.apply {
                    (this as Animatable).takeIf { !it.isRunning }?.start()
                }
            }
        }

        return contentBinding.root
    }

    private fun createNonEnglishUi(): View {
        val contentBinding = FullscreenPromptLayoutBinding.inflate(layoutInflater).apply {
            fullscreenPromptTitle.setText(R.string.signup_upsell_title)
            fullscreenPromptBody.setText(R.string.signup_upsell_body)

            buttonPositive.apply {
                setText(R.string.signup_upsell_learn_more)
                setOnClickListener {
                    BuyflowUtil.launchBuyflow(this@SignupUpsellActivity, "signupUpsell")
                }
            }
            buttonNegative.apply {
                setText(R.string.signup_upsell_maybe_later)
                setOnClickListener {
                    finish()
                }
            }
            // The non-English variant uses a static image instead of the animated drawable.
            fullscreenPromptImage.setImageResource(R.drawable.puzzle_upsell)
        }

        return contentBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // English speakers get the animated PromptLayoutNewBinding layout; everyone else gets
        // FullscreenPromptLayoutBinding.
        val contentView = if (NoomLocalizationUtils.isEnglishSpeaker()) {
            createEnglishUi()
        } else {
            createNonEnglishUi()
        }
        ActivityDecorator(this)
            .setupContentLayout(contentView)
            .setActionBarVisibilty(false)
            .flattenActionBar()
    }
}
