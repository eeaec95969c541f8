/*
 * Gives the stored general app data, or null when there is none.
 */
package co.garvelor.business.ui.activities.chat.domain.usecase.generalappdata

import co.garvelor.business.dataModel.General

interface GetLocalGeneralAppDataUseCase {
    operator fun invoke(): General?
}
