/*
 * Holds one opacity constant of 0.3f, visible only within this file.
 */
package com.solveren.bodyscan.home

private object AvatarAlpha {
    const val error = 0.3f
}
