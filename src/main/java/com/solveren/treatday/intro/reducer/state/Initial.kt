/*
 * Starting state that holds only the origin and no feature flags yet.
 */
package com.solveren.treatday.intro.reducer.state

import com.solveren.treatday.intro.TreatDayIntroOrigin

data class Initial(val origin: TreatDayIntroOrigin) : TreatDayIntroState
