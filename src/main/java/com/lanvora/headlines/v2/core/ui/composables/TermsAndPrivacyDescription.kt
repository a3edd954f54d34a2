package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.core.ui.resources.AppTheme

/**
 * Composable function to display the description of Terms and Privacy.
 *
 * @param termOfUse The term of use text.
 * @param privacyPolicy The privacy policy text.
 */
@Composable
private fun TermsAndPrivacyDescription(
    termOfUse: String,
    privacyPolicy: String,
) = Text(
    text = "Our $termOfUse and $privacyPolicy",
    style = AppTheme.typography.dialogBody,
)
