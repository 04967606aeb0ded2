/*
 * Hosts the screen by inflating its view-binding layout and setting it as the content view; the
 * companion builds the explicit Intent callers use to start it.
 */
package com.solveren.forcefooddb.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.solveren.android.base.BaseAppCompatActivity
import com.solveren.forcefooddb.databinding.ActivityForcefooddbBinding

class ForceFoodDbActivity : BaseAppCompatActivity() {

    companion object {
        fun intent(context: Context) = Intent(context, ForceFoodDbActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityForcefooddbBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
