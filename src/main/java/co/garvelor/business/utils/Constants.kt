/*
 * Holds two shared LiveData pairs of a flag and a text, both starting as false with empty text.
 */
package co.garvelor.business.utils

import androidx.lifecycle.MutableLiveData

import kotlin.Pair

class Constants {
    companion object {
        var checkGoBackStatus : MutableLiveData<Pair<Boolean, String>> = MutableLiveData(Pair(false, ""))
        var checkGoBackUnitDetailsStatus : MutableLiveData<Pair<Boolean, String>> = MutableLiveData(Pair(false, ""))
    }
}
