package co.garvelor.business.features.discounts.home.data.remote.service

/**
 * Interface defining the service for unit discount operations.
 */
interface UnitDiscountsService {
  /**
   * The endpoints associated with unit discount operations.
   */
  val endPoints: UnitDiscountsEndPoints
}
