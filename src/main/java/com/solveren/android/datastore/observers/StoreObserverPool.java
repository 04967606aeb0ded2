package com.solveren.android.datastore.observers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Holds observers that receive every object ("general") and observers keyed by an exact class.
 */
public class StoreObserverPool<T> {

    /**
     * Keys are matched against object.getClass(), so an observer registered for a superclass is
     * not notified for subclasses.
     */
    private Map<Class<? extends T>, List<IStoreObserver<T>>> typeSpecificObservers = new HashMap<Class<? extends T>, List<IStoreObserver<T>>>();
    private List<IStoreObserver<T>> generalObservers = new ArrayList<IStoreObserver<T>>();

    public StoreObserverPool() {
    }

    /**
     * A null type registers a general observer. Adding the same observer to the same list twice
     * has no effect. One observer may be both general and type-specific, and then it gets two
     * calls per change.
     */
    public synchronized void addObserver(@Nonnull IStoreObserver<T> observer, @Nullable Class<? extends T> type) {
        if (type == null) {
            if (!generalObservers.contains(observer)) {
                generalObservers.add(observer);
            }
        } else {
            List<IStoreObserver<T>> observerList = typeSpecificObservers.get(type);
            if (observerList == null) {
                observerList = new ArrayList<IStoreObserver<T>>();
                typeSpecificObservers.put(type, observerList);
            }
            if (!observerList.contains(observer)) {
                observerList.add(observer);
            }
        }
    }

    /**
     * Must be called with the same type used when adding. Returns false if the observer was not
     * registered for that type.
     */
    public synchronized boolean removeObserver(@Nonnull IStoreObserver<T> observer, @Nullable Class<? extends T> type) {
        if (type == null) {
            return generalObservers.remove(observer);
        }
        List<IStoreObserver<T>> observerList = typeSpecificObservers.get(type);
        if (observerList == null) {
            return false;
        }
        return observerList.remove(observer);
    }

    /**
     * Notify the things that have registered as observers, to inform them of an object being 'added' or 'updated' in the local store
     *
     * @param object     The object inserted or updated
     * @param fromRemote If the update came from the remote or local store.
     */
    public synchronized void notifyOfInsertOrUpdate(@Nonnull T object, boolean fromRemote) {
        // General observers are always notified before type-specific ones.
        notifyOfObjectInsertOrUpdate(generalObservers, object, fromRemote);

        List<IStoreObserver<T>> specificObjectList = typeSpecificObservers.get(object.getClass());
        notifyOfObjectInsertOrUpdate(specificObjectList, object, fromRemote);
    }

    /**
     * Notify the things that have registered as observers, to inform them of an object being removed from the local store
     *
     * @param object The object being removed from the local store
     */
    public synchronized void notifyOfRemove(@Nonnull T object) {
        notifyOfObjectRemove(generalObservers, object);

        List<IStoreObserver<T>> specificObjectList = typeSpecificObservers.get(object.getClass());
        notifyOfObjectRemove(specificObjectList, object);
    }


    /**
     * Notify the given observers of an object being 'added' or 'updated' in the local store
     *
     * @param observers  The list of observers to notify
     * @param object     The object inserted or updated in the local store
     * @param fromRemote If the update came from the remote or local store.
     */
    private void notifyOfObjectInsertOrUpdate(List<IStoreObserver<T>> observers, @Nonnull T object, boolean fromRemote) {
        // Null when no observer was ever registered for the object's class.
        if (observers != null) {
            for (IStoreObserver<T> observer : observers) {
                observer.onObjectInsertOrUpdate(object, fromRemote);
            }
        }
    }


    private void notifyOfObjectRemove(@Nullable List<IStoreObserver<T>> observers, @Nonnull T object) {
        if (observers != null) {
            for (IStoreObserver<T> observer : observers) {
                observer.onObjectRemove(object);
            }
        }
    }
}
