/*
 * Contract for turning a usermodel proto tool id into a ToolType.
 */
package com.solveren.userTools.mapper

import com.solveren.contracts.android.tools.ToolIdEnumProto
import com.solveren.userTools.ToolType

interface ToolMapper {
    fun mapTool(id: ToolIdEnumProto.Value): ToolType?
}
