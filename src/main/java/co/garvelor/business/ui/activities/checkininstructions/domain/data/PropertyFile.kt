/*
 * A property whose value is a file rather than text.
 */
package co.garvelor.business.ui.activities.checkininstructions.domain.data

import java.io.File

data class PropertyFile(
    val key: String,
    val type: String,
    val value: File,
): PropertyInterface
