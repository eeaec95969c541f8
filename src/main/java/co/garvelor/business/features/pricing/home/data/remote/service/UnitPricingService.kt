/*
 * Exposes the pricing endpoints so callers depend on an injectable abstraction.
 */
package co.garvelor.business.features.pricing.home.data.remote.service

interface UnitPricingService {
    val endPoints: UnitPricingEndPoints
}
