/*
 * Exposes program membership, start date and user name as Rx streams, with absent values as empty
 * Options.
 */
package com.solveren.account

import arrow.core.Option
import io.reactivex.Observable
import java.time.LocalDate

interface UserStatusRepo {
  fun isProgramUser(): Observable<Boolean>
  fun getProgramStartDate(): Observable<Option<LocalDate>>
  fun getUserName(): Observable<Option<String>>
}
