/*
 * Maps the body-scan tool id to ToolType.BodyScan only while the bodyScanEnabled parameter is on;
 * any other id, or a disabled flag, gives null so the tool is not mapped.
 */
package com.solveren.bodyscan.data

import com.solveren.bodyscan.bodyScanEnabled
import com.solveren.contracts.android.tools.ToolIdEnumProto
import com.solveren.parameters.Parameters
import com.solveren.userTools.ToolType
import com.solveren.userTools.mapper.ToolMapper
import javax.inject.Inject

internal class BodyScanToolMapper @Inject constructor(private val parameters: Parameters) :
    ToolMapper {
    override fun mapTool(id: ToolIdEnumProto.Value): ToolType? {
        return if (id == ToolIdEnumProto.Value.BODY_SCAN && parameters.bodyScanEnabled) {
            ToolType.BodyScan
        } else null
    }
}
