/*
 * Begins a fragment transaction, runs the given builder block on it, and commits the result.
 */
package com.solveren.util

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    beginTransaction().func().commit()
}
