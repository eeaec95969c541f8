/*
 * Callback that a row uses to report the entry and the action requested for it.
 */
package co.garvelor.business.ui.activities.sharepincode.presentation.adapter

import co.garvelor.business.dataModel.sharepincode.SharePinCode

interface ItemClickListener {
    fun onItemClick(sharePinCode: SharePinCode, actionName: String)
}
