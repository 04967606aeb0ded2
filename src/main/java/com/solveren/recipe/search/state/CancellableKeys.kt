package com.solveren.recipe.search.state

// Identity keys for cancellable work; the search debounce uses its own instance.
internal object CancellableKeys {
    /**
     * A plain Any equals only itself, so no other key can collide.
     */
    val SearchDebounce: Any = Any()
}
