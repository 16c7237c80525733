/*
 * Supplies per-row lazy-list content that hands each InvitationPeople to ListViewItem.
 */
package com.evrabex.project.ui.view.client.mine

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.evrabex.project.config.InvitationPeople

internal val lambda_1_invitationlistpage_72ca6916: @Composable LazyItemScope.(Int, InvitationPeople) -> Unit =
    @Composable {
            // The Int index is ignored, so every row renders the same way whatever its position.
            _: Int, data: InvitationPeople ->
        // 渲染每个项
        ListViewItem(data)

    }
