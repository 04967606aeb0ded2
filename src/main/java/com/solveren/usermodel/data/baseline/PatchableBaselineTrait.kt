package com.solveren.usermodel.data.baseline

import com.solveren.usermodel.data.UserModel
import com.solveren.usermodel.data.common.ProtoEncodable
import pbandk.Message

/**
 * Baselined traits that are proto-encodable and can be applied as user model patches.
 */
interface PatchableBaselineTrait<T: Message>: BaselineTrait<T>, ProtoEncodable<T> {
    /** Builds a user model that contains only this trait. */
    fun toUserModelPatch(): UserModel
}
