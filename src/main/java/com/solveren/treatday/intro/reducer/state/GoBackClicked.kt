/*
 * Back-click action with no data; as a data object it has one instance.
 */
package com.solveren.treatday.intro.reducer.state

data object GoBackClicked : TreatDayIntroAction
