/*
 * Shows a full-screen translucent dialog for one graduation, filling its title,
 * blank-line-separated description, media and optional confirmation button in the constructor.
 * Tapping the root view, the button or outside the window closes it. Animation view load failures
 * are logged with the media URL and the throwable.
 */
package com.solveren.programprogress.ui

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.solveren.logger.NoomLogger
import com.solveren.program.partition.Graduation

internal class ModuleGraduationInterstitialDialog(
    context: Context,
    graduation: Graduation,
) : Dialog(context, com.solveren.common.ui.R.style.Translucent) {

    init {
        // Must come before setContentView, as the platform rejects feature requests once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.program_progress_module_graduation_interstitial)
        // Runs after setContentView because it looks up the inflated root view.
        autoDismiss()

        findViewById<TextView>(R.id.graduation_title).text = graduation.title
        // A description of ["A", "B"] shows as A, an empty line, then B.
        findViewById<TextView>(R.id.graduation_description).text =
            graduation.description.joinToString(separator = "\n\n")

        val graduationAnimationView = findViewById<LottieAnimationView>(R.id.media_view)
        graduationAnimationView.setFailureListener { logAnimationFailure(graduation, it) }
        // Image URLs go through Glide into the animation view, animation URLs through Lottie, and
        // any other case shows a bundled drawable.
        when (val mediaUrl = graduation.mediaUrl) {
            is Graduation.MediaUrl.ImageUrl -> Glide.with(context)
                .load(mediaUrl.url)
                .into(graduationAnimationView)
            is Graduation.MediaUrl.AnimationUrl -> graduationAnimationView.setAnimationFromUrl(mediaUrl.url.toString())
            else -> graduationAnimationView.setImageResource(R.drawable.noom_logo_icon)
        }

        // A null or blank title leaves the button as the layout defines it.
        graduation.confirmationTitle?.takeIf { it.isNotBlank() }?.let { confirmationTitle ->
            findViewById<TextView>(R.id.graduation_confirmation_button).apply {
                text = confirmationTitle
                visibility = View.VISIBLE
                setOnClickListener { this@ModuleGraduationInterstitialDialog.dismiss() }
            }
        }
    }

    private fun autoDismiss() {
        this.findViewById<View>(R.id.root).setOnClickListener {
            this.dismiss()
        }
        this.setCanceledOnTouchOutside(true)
    }

    private fun logAnimationFailure(
        graduation: Graduation,
        throwable: Throwable,
    ) {
        NoomLogger.w(
            "ModuleGraduationInterstitialDialog",
            "Graduation interstitial lottie animation failed, mediaUrl: ${graduation.mediaUrl}"
        )
        NoomLogger.log(throwable)
    }
}
