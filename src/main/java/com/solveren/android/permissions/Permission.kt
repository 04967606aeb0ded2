package com.solveren.android.permissions

/**
 * Contains caller agnostic enum values for currently supported permissions which wrap
 * Android system permissions.
 * */
enum class Permission {
    /**
     * Each new value needs a branch in both mapping functions and in isPermissionRequiredBySystem.
     */
    Notifications,
    Camera,
    // Extend with other types of permissions when needed
}
