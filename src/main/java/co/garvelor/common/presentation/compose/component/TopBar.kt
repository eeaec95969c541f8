package co.garvelor.common.presentation.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.MutableWindowInsets
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import co.garvelor.common.presentation.compose.icon.ChevronBack

/**
 * Defines header content and background
 *
 * @param header Header message
 * @param headerLabelStyle Header text style. [LocalTextStyle] by default
 * @param contentPadding Padding around the content of the header. 16.dp horizontally by default
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(
    header: String? = null,
    headerLabelStyle: TextStyle = LocalTextStyle.current,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
    actions: @Composable RowScope.() -> Unit = {},
    navigationIcon: ImageVector? = Icons.AutoMirrored.Filled.ChevronBack,
    onUpPressed: () -> Unit,
) {
    // This passes no scroll behavior and keeps the default colors and zero window insets.
    TopBar(
        header = header,
        headerLabelStyle = headerLabelStyle,
        actions = actions,
        behavior = null,
        navigationIcon = navigationIcon,
        onUpPressed = onUpPressed,
        contentPadding = contentPadding,
    )
}

/**
 * Defines header content and background
 *
 * @param header Header message
 * @param headerLabelStyle Header text style. [LocalTextStyle] by default
 * @param colors Colors for [TopBar] content. [TopAppBarDefaults.topBarColors] by default
 * @param contentPadding Padding around the content of the header. 16.dp horizontally by default
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun TopBar(
    header: String? = null,
    headerLabelStyle: TextStyle = LocalTextStyle.current,
    colors: TopAppBarColors = TopAppBarDefaults.topBarColors(),
    windowInsets: WindowInsets = MutableWindowInsets(),
    behavior: TopAppBarScrollBehavior? = null,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
    actions: @Composable RowScope.() -> Unit = {},
    navigationIcon: ImageVector? = Icons.AutoMirrored.Filled.ChevronBack,
    onUpPressed: () -> Unit,
) {
    // These positional arguments map header to title and navigationIcon to upIcon, and
    // contentPadding becomes this modifier's padding. Reordering parameters in the overload below
    // would silently shift them.
    TopBar(
        modifier = Modifier.padding(contentPadding),
        header,
        headerLabelStyle,
        colors,
        windowInsets,
        behavior,
        actions,
        navigationIcon,
        onUpPressed = onUpPressed,
    )
}

/**
 * Defines header content and background
 *
 * @param title Header message
 * @param titleStyle Header text style. [LocalTextStyle] by default
 * @param colors Colors for [TopBar] content. [TopAppBarDefaults.topBarColors] by default
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun TopBar(
    modifier: Modifier,
    title: String? = null,
    titleStyle: TextStyle = LocalTextStyle.current,
    colors: TopAppBarColors = TopAppBarDefaults.topBarColors(),
    windowInsets: WindowInsets = MutableWindowInsets(),
    behavior: TopAppBarScrollBehavior? = null,
    actions: @Composable RowScope.() -> Unit = {},
    upIcon: ImageVector? = Icons.AutoMirrored.Filled.ChevronBack,
    onUpPressed: () -> Unit,
) {
    // Status-bar padding comes before the caller's modifier, so contentPadding is added inside
    // that inset. The default MutableWindowInsets() starts at zero, so TopAppBar adds no inset of
    // its own and the status bar is not padded twice.
    val mod = Modifier
        .fillMaxWidth()
        .statusBarsPadding()
        .then(modifier)

    // The up icon is tappable only when upIcon is non-null. Its 12.dp end padding sits before
    // clickable, so that gap is part of the touch target.
    TopAppBar(
        modifier = mod,
        actions = actions,
        windowInsets = windowInsets,
        colors = colors,
        scrollBehavior = behavior,
        title = {
            if (title != null) {
                // The text color is taken from colors.titleContentColor rather than from
                // titleStyle, so a color set in the style is overridden.
                Text(
                    title,
                    modifier = Modifier.padding(top = 8.dp),
                    color = colors.titleContentColor,
                    style = titleStyle,
                )
            }
        },
        navigationIcon = {
            if (upIcon != null)
                Icon(
                    imageVector = upIcon,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .clickable { onUpPressed() },
                    tint = colors.titleContentColor,
                )
        },
    )
}

/**
 * Creates a [TopAppBarColors] that represents the default container and content colors used in a
 * top app bar.
 *
 * @param containerColor the container color of this top app bar.
 * @param contentColor the content color of this top app bar. Defaults to
 * either the matching content color for [containerColor], or to the current [LocalContentColor]
 * if [containerColor] is not a color from the theme.
 * @return the resulting [TopAppBarColors] used for this top app bar
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBarDefaults.topBarColors(
    containerColor: Color = MaterialTheme.colorScheme.background,
    contentColor: Color = contentColorFor(containerColor),
) = with(topAppBarColors()) {
    // scrolledContainerColor matches containerColor, so the bar keeps one color when a scroll
    // behavior moves content under it.
    copy(
        containerColor = containerColor,
        scrolledContainerColor = containerColor,
        navigationIconContentColor = contentColor,
        titleContentColor = contentColor,
        actionIconContentColor = contentColor
    )
}

/**
 * The Arabic locale lays the preview out right-to-left, which shows whether the auto-mirrored
 * chevron flips.
 */
@Preview(showBackground = false, locale = "ar")
@Composable
private fun HeaderPreview() {
    // Only onUpPressed is required, and the default chevron is shown.
    TopBar(
        header = "Screen Title",
        onUpPressed = {}
    )
}
