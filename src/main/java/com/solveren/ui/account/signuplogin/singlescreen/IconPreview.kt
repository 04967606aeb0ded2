/*
 * Previews a lone Icon that takes its drawable from the common UI module and its content
 * description from the account UI module.
 */
package com.solveren.ui.account.signuplogin.singlescreen

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.account.ui.R as AccountR
import com.solveren.common.ui.R as CommonR

@Preview(showBackground = true)
@Composable
private fun IconPreview() {
    // Color.Unspecified skips the default content tint, so the drawable keeps its own colours, and
    // the two R aliases keep the modules' resource classes apart.
    Icon(
        painter = painterResource(id = CommonR.drawable.arrow_left_noom),
        contentDescription = stringResource(id = AccountR.string.sign_up_login_back_button_content_description),
        tint = Color.Unspecified,
    )
}
