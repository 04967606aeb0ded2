/*
 * Extends experiments with a conversion into a partial UserModel that serves as a patch.
 */
package com.solveren.usermodel.data.experimental

import com.solveren.usermodel.data.UserModel

import pbandk.Message

interface PatchableUserModelExperiment<T : Message> : UserModelExperiment<T> {
    fun toUserModelPatch(): UserModel
}
