/*
 * Lets `composite += disposable` add an RxJava disposable to a CompositeDisposable through its add
 * method.
 */
package com.solveren.util

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    this.add(disposable)
}
