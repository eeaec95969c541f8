/*
 * Reads the stored general app data from the repository each time it is invoked, passing on the
 * repository's null when nothing is stored.
 */
package co.garvelor.business.ui.activities.chat.domain.usecase.generalappdata

import co.garvelor.business.ui.activities.chat.data.repository.LocalGeneralAppDataRepositoryImplementation

class GetLocalGeneralAppDataUseCaseImplementation(
    private val localGeneralAppDataRepository: LocalGeneralAppDataRepositoryImplementation
) : GetLocalGeneralAppDataUseCase {

    override fun invoke() = localGeneralAppDataRepository.getGeneralAppData()
}
