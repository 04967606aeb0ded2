/*
 * Avatar state: unavailable, loading, or loaded with a name and optional picture URI.
 */
package com.solveren.home.viewstate

import java.net.URI

sealed interface UserAvatar {

    data object Unavailable : UserAvatar

    data object Loading : UserAvatar

    data class Data(val pictureUri: URI?, val name: String) : UserAvatar
}
