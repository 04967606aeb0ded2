/*
 * Returns the fragment's host as an AppCompatActivity, or null when unattached or another type.
 */
package com.solveren.android.util

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

val Fragment.appCompatActivity get() = activity as? AppCompatActivity
