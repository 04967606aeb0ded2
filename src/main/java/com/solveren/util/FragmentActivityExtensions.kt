package com.solveren.util

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

/** Returns the support action bar, treating this activity as an AppCompatActivity. */
inline val FragmentActivity.supportActionBar: ActionBar?
    get() = (this as AppCompatActivity).supportActionBar
