package ai.dordevik.anurasdk.core.internal.listeners;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A thread-safe base class for all types of listeners, based on java set semantics.
 * Supports generic type.
 */
public abstract class ListenerModel<T> {

    /**
     * Used as a set: keys are the listeners, and the value is always 1 and carries no meaning.
     * ConcurrentHashMap rejects null keys, so callers must filter nulls before any lookup.
     */
    @NonNull
    protected Map<T, Integer> listenerMap = new ConcurrentHashMap<>();

    public ListenerModel() {
        // Passes a one-element array holding null. addListener skips it, so the model starts
        // empty. The cast selects the varargs constructor.
        this((T) null);
    }

    /**
     * Creates a model for listener callback
     *
     * @param listeners the listeners to initialize
     */
    @SafeVarargs
    public ListenerModel(@Nullable T... listeners) {
        if (listeners != null) {
            for (T l : listeners) {
                addListener(l);
            }
        }
    }

    /**
     * Puts a listener into listeners.<br>
     * This method ensures there is no duplicate listener
     *
     * @param listener the listener to add
     */
    public void addListener(@NonNull T listener) {
        // The null check must come first, because containsKey(null) on a ConcurrentHashMap throws
        // NullPointerException. A repeated listener is ignored.
        if (null != listener && !listenerMap.containsKey(listener)) {
            listenerMap.put(listener, 1);
        }
    }

    /**
     * Removes all listeners in listenerMap
     */
    public void removeAllListeners() {
        listenerMap.clear();
    }

    /**
     * Removes a listener from listenerMap
     *
     * @param listener listener to remove
     */
    public boolean removeListener(@NonNull T listener) {
        // Returns true only if the listener was present. A null argument throws, as
        // ConcurrentHashMap does not accept null keys.
        return listenerMap.remove(listener) != null;
    }
}
