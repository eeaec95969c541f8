/*
 * Declares suspending calls to fetch and save a unit's policy by unit id.
 */
package co.garvelor.business.ui.dialog.policy.domain

import co.garvelor.business.dataModel.Data

interface GetPolicyRepository {
    suspend fun getPolicy(unitId: String): Data?
    suspend fun addPolicy(unitId: String, policy: String)
}
