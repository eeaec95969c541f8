/*
 * Provides a back-chevron vector icon as an extension on Icons.AutoMirrored.Filled. On first
 * access the getter builds a 24 by 24 filled path and stores it in a private file-level variable,
 * and every later access returns that same instance. Because autoMirror is true, the icon is
 * flipped in right-to-left layouts.
 */
package co.garvelor.common.presentation.compose.icon

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val Icons.AutoMirrored.Filled.ChevronBack: ImageVector
    get() {
        if (cachedChevronBack != null) {
            return cachedChevronBack!!
        }
        // The path traces (17.77,3.77), (16,2), (6,12), (16,22), (17.77,20.23), (9.54,12) and
        // closes, giving a left-pointing chevron.
        cachedChevronBack = Builder(
            name = "AutoMirrored.Filled.ChevronBack",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = true
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(17.77f, 3.77f)
                lineToRelative(-1.77f, -1.77f)
                lineToRelative(-10f, 10f)
                lineToRelative(10f, 10f)
                lineToRelative(1.77f, -1.77f)
                lineToRelative(-8.23f, -8.23f)
                close()
            }
        }.build()
        return cachedChevronBack!!
    }

/**
 * Stays null until the getter first runs.
 */
private var cachedChevronBack: ImageVector? = null
