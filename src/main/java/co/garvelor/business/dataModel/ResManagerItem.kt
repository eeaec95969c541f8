package co.garvelor.business.dataModel

/**
 * A reservation manager as the settings screens edit it. A last name of "test" stands for none.
 */
data class ResManagerItem(
    var firstName: String,
    var lastName: String,
    var mobile: String,
    var isSms: Boolean,
    var isPermission: Boolean,
    var isRm: Boolean,
    var id: String
)
