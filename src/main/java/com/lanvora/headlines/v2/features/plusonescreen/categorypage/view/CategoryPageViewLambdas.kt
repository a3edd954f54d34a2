/*
 * Provides one fixed composable that shows a column of placeholder cards while category content is
 * not shown.
 */
package com.lanvora.headlines.v2.features.plusonescreen.categorypage.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.ModularContentPlaceholder
import com.lanvora.headlines.v2.core.ui.resources.AppTheme

private val categoryPageViewLambda: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
    ) {
        // Draws four 380.dp placeholders; the bottom padding comes after height, so it sits inside
        // each box and adds to the column's spacedBy gap.
        repeat(4) {
            ModularContentPlaceholder(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(380.dp)
                        .padding(bottom = AppTheme.dimens.itemSpacing),
            )
        }
    }
}

/**
 * Returns the same lambda instance on every call.
 */
public fun getCategoryPageViewLambda(): @Composable () -> Unit = categoryPageViewLambda
