/*
 * Hosts the treat day scheduling fragment; intent() stores the origin as an extra, which onCreate
 * reads back and passes to the fragment.
 */
package com.solveren.treatday.scheduling

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.treatday.R

public class TreatDaySchedulingActivity : AuthenticatedActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_treat_day_scheduling)
    // The cast throws when the extra is missing, so launch this activity only through intent().
    val origin = intent.getSerializableExtra(EXTRA_ORIGIN) as TreatDaySchedulingOrigin
    // On recreation the fragment manager restores the existing fragment, so adding it again would
    // create a duplicate.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction()
          .add(R.id.fragmentContainer, TreatDaySchedulingFragment.create(origin), null).commit()
    }
  }

  public companion object {
    private const val EXTRA_ORIGIN: String = "origin_extra"

    public fun intent(context: Context, origin: TreatDaySchedulingOrigin): Intent =
        Intent(context, TreatDaySchedulingActivity::class.java).putExtra(EXTRA_ORIGIN, origin)
  }
}
