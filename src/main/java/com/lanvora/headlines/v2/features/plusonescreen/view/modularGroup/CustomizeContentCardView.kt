package com.lanvora.headlines.v2.features.plusonescreen.view.modularGroup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.features.plusonescreen.R

/**
 * Builds a fixed 150×40 dp button face. The text is centred twice: the Box centres the Text, and
 * TextAlign centres its lines.
 */
fun getCustomizeContentCardLambda(): @Composable () -> Unit = {

	Box(
		modifier
		= Modifier
			.width(150.dp)
			.height(40.dp)
			.background(Color(0xFFA140E3)),
		contentAlignment = Alignment.Center
	){

		// Copies the theme's button style so only the colour changes and the other text settings
		// stay.
		val typo = AppTheme.typography.button
		Text(
			text = stringResource(R.string.customize_content_card_button_text),
			textAlign = TextAlign.Center,
			style = typo.copy( color = Color.i())
		)

	}
}
