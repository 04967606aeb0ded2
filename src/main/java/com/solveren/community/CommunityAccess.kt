package com.solveren.community

/**
 * How the user reaches community. Community opens in the web view only; a user without access
 * gets null from CommunityAccessRepo instead of a value here.
 */
enum class CommunityAccess {
    Web,
}
