package com.solveren.usertasks

import java.time.LocalDate

/** pattern for record tracking some scheduled activity */
interface AnyDayTask<Id : DayTaskId, Config : Any, Record> {
    val id        : Id
    /**
     * The id also carries a date; ActivityDayTask reads this one from it.
     */
    val date      : LocalDate
    val config    : Config
    val recording : Record
}
