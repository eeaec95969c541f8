/*
 * Maps chalet pricing domain models to UI models by copying fields one to one. The chalet mapper
 * converts each unit through the unit mapper and hands it the chalet's title, so every unit UI
 * model also carries its parent chalet's title.
 */
package co.garvelor.business.features.pricing.chaletsunits.presentation.mapper

import co.garvelor.business.features.pricing.chaletsunits.domain.model.ChaletUnitDomainModel
import co.garvelor.business.features.pricing.chaletsunits.domain.model.ChaletsUnitsDomainModel
import co.garvelor.business.features.pricing.chaletsunits.presentation.model.ChaletUnitPricingUiModel
import co.garvelor.business.features.pricing.chaletsunits.presentation.model.ChaletsUnitsPricingUiModel

/**
 * Inside the lambda, the label this@toUiModel points to the chalet, not the unit, so each unit
 * gets the chalet's title and not its own.
 */
fun ChaletsUnitsDomainModel.toUiModel() = ChaletsUnitsPricingUiModel(
    id = id, title = title,
    minPrice = minPrice, currentDate = currentDate,
    units = units.map { unit -> unit.toUiModel(this@toUiModel.title) }
)

fun ChaletUnitDomainModel.toUiModel(chaletTitle: String) = ChaletUnitPricingUiModel(
    id = id, title = title, code = code, isPriceApplied = isPriceApplied,
    image = image, chaletTitle = chaletTitle
)
