/*
 * Shows a full-screen prompt that back presses cannot dismiss, with one button that calls
 * launchPlayStore and shows a long error toast when that call returns false. The views are filled
 * in once in onCreate, and after that the button click is the only thing the screen reacts to.
 */
package com.solveren.ui.config

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.solveren.android.base.ActivityDecorator
import com.solveren.android.util.launchPlayStore
import com.lorbebex.noom.R

class ForcedAppUpdateActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityDecorator(this)
            .setupContentLayout(R.layout.fullscreen_prompt_layout)
            .showBackButtonWithoutTitle()
            .setDisplayHomeAsUpEnabled(false)
            .flattenActionBar()
        findViewById<TextView>(R.id.fullscreen_prompt_title).setText(R.string.forced_app_update_title)
        findViewById<TextView>(R.id.fullscreen_prompt_body).setText(R.string.forced_app_update_body)
        findViewById<ImageView>(R.id.fullscreen_prompt_image).setImageResource(R.drawable.forced_app_update)
        // Hiding the negative button leaves the positive one as the only action on the prompt.
        findViewById<TextView>(R.id.button_negative).visibility = View.GONE
        val buttonPositive = findViewById<TextView>(R.id.button_positive)
        buttonPositive.setText(R.string.forced_app_update_confirm)
        buttonPositive.setOnClickListener {
            // A failed launch shows the toast, and nothing here finishes the activity in either
            // case, so the prompt stays up.
            if (!(this@ForcedAppUpdateActivity).launchPlayStore()) {
                Toast.makeText(
                    this@ForcedAppUpdateActivity,
                    R.string.forced_app_update_error,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * The empty body never calls super, so the system back press has no effect.
     */
    @SuppressLint("MissingSuperCall") // Prevent going back
    override fun onBackPressed() {
    }


}
