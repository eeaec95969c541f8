package co.garvelor.business.dataModel

/**
 * One selectable row (a category, amenity, unit...). Only isChecked changes after creation.
 */
data class ChaletUnitsItem @JvmOverloads constructor(
    val name: String,
    val id: String,
    var isChecked: Boolean,
    val image: String? = null,
    val description: String? = null
)
