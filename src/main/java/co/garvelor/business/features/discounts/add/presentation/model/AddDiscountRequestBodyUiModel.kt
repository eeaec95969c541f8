package co.garvelor.business.features.discounts.add.presentation.model

data class AddDiscountRequestBodyUiModel(
    val title: String,
    val unitId: Long,
    val percent: Int,
    val dates: List<String>
)
