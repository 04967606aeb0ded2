/*
 * Activity whose only work on create is to place a new MoveDetailsFragment as its single fragment.
 */
package com.solveren.move.details

import android.os.Bundle
import com.solveren.android.base.ActivityDecorator
import com.solveren.android.base.BaseFragmentActivity

class MoveDetailsActivity : BaseFragmentActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ActivityDecorator(this).setupWithSingleFragment(MoveDetailsFragment())
  }

}
