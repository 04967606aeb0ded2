/*
 * Save-for-later action with no data; its single instance compares equal to itself.
 */
package com.solveren.treatday.intro.reducer.state

data object SaveForLaterClicked : TreatDayIntroAction
