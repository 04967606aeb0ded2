/*
 * Event internal to the module, delivering the loaded user avatar data.
 */
package com.solveren.home

import com.solveren.home.viewstate.UserAvatar

internal data class AvatarDataLoaded(val data: UserAvatar) : Event
