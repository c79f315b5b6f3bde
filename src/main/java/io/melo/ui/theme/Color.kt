/*
 * Builds the light Material 3 color scheme from private role colors and exposes other public
 * colors for direct use outside the scheme. Roles not passed to lightColorScheme keep that
 * function's default values.
 */
package io.melo.ui.theme

import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

private val primaryLight = Color(0xFFFFFFFF)

private val onPrimaryLight = Color(0xFF000000)

/**
 * Public, unlike the other role colors, and the same value as main.
 */
val primaryContainerLight = Color(0xFF563FFF)

private val onPrimaryContainerLight = Color(0xFFFFFFFF)

private val secondaryLight = Color(0xFFE6E6E6)

private val onSecondaryLight = Color(0xFF000000)

private val tertiaryLight = Color(0xFF7F7F7F)

private val tertiaryContainerLight = Color(0xFFA2A1A1)

private val surfaceContainerLight = Color(0xFFFDF2F4)

val LightColorPalette = lightColorScheme(
    primary = primaryLight,
    onPrimary = onPrimaryLight,
    primaryContainer = primaryContainerLight,
    onPrimaryContainer = onPrimaryContainerLight,
    secondary = secondaryLight,
    onSecondary = onSecondaryLight,
    tertiary = tertiaryLight,
    tertiaryContainer = tertiaryContainerLight,
    surfaceContainer = surfaceContainerLight,
)

val main = Color(0xFF563FFF)

val green = Color(0xFF00A157)

val red = Color(0xFFF62D93)

val gray = Color(0xFF4C4C4C)

val lightGray = Color(0xFFB6B6B6)

val white = Color(0xFFFFFFFF)

val black = Color(0xFF000000)

/**
 * Values are ARGB, so the first byte is alpha: 0xB5 is 181 of 255, about 71% opaque black.
 */
val cardBlackTransparent = Color(0xB5000000)

/**
 * Alpha 0x19 is 25 of 255, about 10% opaque white.
 */
val whiteTransparent = Color(0x19FFFFFF)

val blackTransparent = Color(0xD2000000)

val transparent = Color(0x00000000)

val storyBlackTransparent = Color(0xE6000000)

val indicatorTransparent = Color(0x66FFFFFF)

val secondText = Color(0xFF7F7F7F)

val darkWhite = Color(0xFFF3F3F3)

val buttonBg = Color(0xFFF3F3F3)

val buttonCity = Color(0xFF4835D6)
