/*
 * Hosts a single fragment from createFragment in one container, optionally inside a toolbar
 * scaffold with a title. Callers build intent extras with fragmentArgs so that the inner Bundle
 * becomes the fragment's arguments.
 */
package com.solveren.android.base

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.solveren.android.R

abstract class SingleFragmentActivity : BaseFragmentActivity() {
  open fun usesScaffold() = true

  open val decorator: ActivityDecorator by lazy {
    ActivityDecorator(this)
  }

  open fun title(): CharSequence? = null

  protected override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    if (usesScaffold()) {
      decorator.setupContentLayout(R.layout.single_fragment_screen_with_toolbar)
      decorator.withCustomActionBar()
      supportActionBar?.setDisplayShowTitleEnabled(true)
      title()?.let { supportActionBar?.setTitle(it) }
    } else {
      setContentView(R.layout.single_fragment_screen)
    }

    // Adds the fragment only on first creation, because after recreation the fragment manager
    // restores the existing one and adding again would create a duplicate.
    if (savedInstanceState == null) {
      val fragment = createFragment().apply {
        // This is the Bundle that fragmentArgs nests under FRAGMENT_ARGS. Without it, the
        // arguments stay null.
        this.arguments = intent.extras?.getBundle(FRAGMENT_ARGS)
      }

      supportFragmentManager
          .beginTransaction()
          .add(R.id.single_fragment_container, fragment)
          .commit()
    }
  }

  abstract fun createFragment(): Fragment

  companion object {
    fun fragmentArgs(arguments: Bundle): Bundle = bundleOf(FRAGMENT_ARGS to arguments)
  }
}
