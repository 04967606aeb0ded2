package com.solveren.android.datastore.observers

/**
 * An observer interface for objects saved to the Store.
 */
interface IStoreObserver<in T> {
    /**
     * Called when the `obj` is inserted or updated in the Store.
     */
    fun onObjectInsertOrUpdate(obj: T, fromDataSync: Boolean)

    /**
     * Called when the `obj` is deleted from the Store.
     */
    fun onObjectRemove(obj: T)
}
