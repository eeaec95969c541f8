package co.garvelor.business.features.discounts.add.presentation.model

/**
 * Only midText may be null; title and lastText are always required.
 */
data class DiscountSummaryUiModel(
    val title: String,
    val midText: String?,
    val lastText: String,

)
