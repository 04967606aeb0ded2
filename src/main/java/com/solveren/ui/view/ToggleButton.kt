package com.solveren.ui.view

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.button.MaterialButton

/**
 * A MaterialButton that can be checked by toggling, but is never unchecked by a toggle.
 */
class ToggleButton : MaterialButton {
  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  override fun toggle() {
    // Only an unchecked button flips, so a click can check it but never uncheck it.
    if (!isChecked) {
      super.toggle()
    }
  }
}
