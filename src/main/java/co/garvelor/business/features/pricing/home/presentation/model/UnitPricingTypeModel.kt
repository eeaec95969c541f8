/*
 * Day categories a unit price is tagged with, with OTHER for unknown labels.
 */
package co.garvelor.business.features.pricing.home.presentation.model

enum class UnitPricingTypeModel {
    MID, THURSDAY, SATURDAY, FRIDAY, OTHER
}
