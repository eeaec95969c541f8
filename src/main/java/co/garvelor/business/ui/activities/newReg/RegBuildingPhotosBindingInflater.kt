/*
 * A stateless function object that inflates the photos activity's view binding, usable wherever a
 * (LayoutInflater) -> binding lambda is expected.
 */
package co.garvelor.business.ui.activities.newReg

import android.view.LayoutInflater

import co.garvelor.business.databinding.ActivityRegBuildingPhotosNewBinding

internal object RegBuildingPhotosBindingInflater : (LayoutInflater)->ActivityRegBuildingPhotosNewBinding {
    override fun invoke(p1: LayoutInflater): ActivityRegBuildingPhotosNewBinding {
        return ActivityRegBuildingPhotosNewBinding.inflate(p1)
    }
}
