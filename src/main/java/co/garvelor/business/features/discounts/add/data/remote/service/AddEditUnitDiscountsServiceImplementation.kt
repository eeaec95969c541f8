/*
 * Builds the discount endpoints proxy once, at construction, from the Retrofit instance that
 * RestfulAPIHandler supplies. The proxy is exposed through AddEditUnitDiscountsService so that it
 * can be injected.
 */
package co.garvelor.business.features.discounts.add.data.remote.service

import co.garvelor.business.core.network.api.di.RestfulAPIHandler

import javax.inject.Inject

class AddEditUnitDiscountsServiceImplementation @Inject constructor(
        restfulAPIHandler: RestfulAPIHandler,
) : AddEditUnitDiscountsService {

    override val endPoints: AddEditUnitDiscountsEndPoints =
            restfulAPIHandler.retrofit().create(
                    AddEditUnitDiscountsEndPoints::class.java
            )

}
