/*
 * An image component is either local, keyed by a nullable id, or remote, addressed by a URI; both
 * carry shared Image options.
 */
package com.solveren.account.flow.components

import java.net.URI

sealed interface ImageComponent : Component {
    data class Local(
        val id: String?,
        override val image: Image
    ) : ImageComponent

    data class Remote(
        val url: URI,
        override val image: Image
    ) : ImageComponent

    val image: Image
}
