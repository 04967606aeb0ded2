/*
 * Side effect with an id and label, plus a shared "none" entry.
 */
package com.solveren.telehealth.sideeffects

data class SideEffect(val id: String, val label: String) {
    companion object {
        val noneSideEffect = SideEffect("none", "None")
    }
}
