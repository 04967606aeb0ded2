/*
 * Builds the launching intent, which puts the selected id under SELECTED_HIGHLIGHT_ID_KEY for
 * whoever reads the extras. onCreate inflates the layout through view binding and places a
 * HighlightFragment in its container.
 */
package com.solveren.highlights

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.solveren.android.base.BaseFragmentActivity
import com.solveren.highlights.databinding.ActivityHighlightBinding

const val SELECTED_HIGHLIGHT_ID_KEY = "SelectedHighlightId"

class HighlightActivity : BaseFragmentActivity() {
    companion object {
        fun intent(context: Context, selectedHighlightId: Int): Intent =
            Intent(context, HighlightActivity::class.java)
                .putExtra(SELECTED_HIGHLIGHT_ID_KEY, selectedHighlightId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityHighlightBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The fragment is added only on a fresh start. On recreation the fragment manager restores
        // the existing fragment, so adding another would stack a duplicate.
        savedInstanceState ?: supportFragmentManager.beginTransaction()
            .add(R.id.highlight_fragment_container, HighlightFragment())
            .commit()
    }
}
