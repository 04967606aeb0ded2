/*
 * Lists the host's tabs; Progress also records whether neonav progress is enabled.
 */
package com.solveren.neonav.nav

sealed interface Tab {
    data object Today : Tab
    data class Progress(val isNeoNavProgressEnabled:Boolean): Tab
    data object SuccessKit : Tab
    data object Community : Tab
}
