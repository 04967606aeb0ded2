/*
 * Hosts the meal picker fragment full-screen, launched via either intent builder, which tags the
 * logging type and nests the caller's extras. The type read back from the intent decides how the
 * fragment is created, and back press just finishes the activity.
 */
package com.solveren.foodlogging.mealpicker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity

class MealPickerActivity : FragmentActivity() {

    companion object {
        /**
         * The caller's bundle is nested whole under this key rather than merged into the intent's
         * own extras.
         */
        private const val EXTRA_ORIGINAL_EXTRAS = "EXTRA_ORIGINAL_EXTRAS"
        private const val EXTRA_LOGGING_TYPE = "EXTRA_LOGGING_TYPE"

        fun intentForPhotoLogging(context: Context, extras: Bundle?): Intent {
            return Intent(context, MealPickerActivity::class.java).apply {
                putExtra(EXTRA_LOGGING_TYPE, "PHOTO")
                extras?.let { putExtra(EXTRA_ORIGINAL_EXTRAS, it) }
            }
        }

        fun intentForVoiceLogging(context: Context, extras: Bundle?): Intent {
            return Intent(context, MealPickerActivity::class.java).apply {
                putExtra(EXTRA_LOGGING_TYPE, "VOICE")
                extras?.let { putExtra(EXTRA_ORIGINAL_EXTRAS, it) }
            }
        }
    }

    /**
     * Lazy so the intent is read only once the activity exists; an intent built without either
     * builder falls back to photo logging.
     */
    private val loggingType: String by lazy {
        // Default to PHOTO logging type
        intent.getStringExtra(EXTRA_LOGGING_TYPE) ?: "PHOTO"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        val fragment = MealPickerFragment.createWithCustomLoggingType(loggingType, true)

        // Only on a fresh start: after recreation the fragment manager restores the earlier
        // fragment, so replacing again would discard it.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(android.R.id.content, fragment)
                .commit()
        }
    }
}
