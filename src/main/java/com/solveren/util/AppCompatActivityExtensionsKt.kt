/*
 * Activity navigation helpers: one starts a new screen and closes this one, and the others swap
 * the fragment in a container, with replaceIfDifferent checking the current fragment before
 * delegating to replaceFragment.
 */
package com.solveren.util

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.transition.Transition

/**
 * Launches a new activity with [intent] and finishes this one.
 */
fun AppCompatActivity.finishAndLaunch(intent: Intent) {
    startActivity(intent)
    finish()
}

fun AppCompatActivity.replaceFragment(
    fragment: Fragment,
    frameId: Int,
    enterTransition: Transition,
    exitTransition: Transition,
) {
    fragment.apply {
        this.enterTransition = enterTransition
        this.exitTransition = exitTransition
    }
    supportFragmentManager.beginTransaction().replace(frameId, fragment).commit()
}

fun AppCompatActivity.replaceIfDifferent(
    fragment: Fragment,
    frameId: Int,
    enterTransition: Transition,
    exitTransition: Transition,
) {
    val current = supportFragmentManager.findFragmentById(frameId)
    // Only runtime classes are compared, so a new instance of the same class with other arguments
    // is skipped; an empty container gives false.
    val isRedundant = current?.let { it.javaClass == fragment.javaClass } ?: false
    if (isRedundant) return
    replaceFragment(fragment, frameId, enterTransition, exitTransition)
}
