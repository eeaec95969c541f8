package co.garvelor.business.dataModel

/**
 * One selectable row (a category, amenity, unit...). Only isChecked changes after creation.
 */
data class ChaletUnitsItem(
    val name: String,
    val id: String,
    var isChecked: Boolean,
    val image: String? = null,
    val description: String? = null
)
