package com.solveren.together.domain

import com.solveren.ui.compose.Avatar

sealed class NoomTogetherUser(
    internal val priority: Int = 100,
) {
    abstract val id: Int
    abstract val name: String

    /** Gathers all possible avatars given a user name, and "selects" one at random.
     *
     * This is deterministic, meaning that every time this function is called
     * with the same [name], the same [avatar] is picked. */
    internal val avatar: Avatar by lazy {
        // The avatar depends only on name, so copies with equal names get the same avatar; lazy
        // computes it once per instance.
        getAvatars().select(name).run { customize(this, name) }
    }
}
