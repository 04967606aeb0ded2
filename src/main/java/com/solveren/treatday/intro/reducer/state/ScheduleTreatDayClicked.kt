/*
 * Schedule-click action with no data, shared as one data-object instance.
 */
package com.solveren.treatday.intro.reducer.state

data object ScheduleTreatDayClicked : TreatDayIntroAction
