/*
 * Holds a progress count: progressed out of target.
 */
package com.solveren.home.lessons

data class Progress(val progressed: Int, val target: Int)
