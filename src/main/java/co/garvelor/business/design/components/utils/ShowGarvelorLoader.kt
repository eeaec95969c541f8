/*
 * Drives a GarvelorLoader from a single boolean: it sets the view's visibility, then starts the
 * animation or cancels it.
 */
package co.garvelor.business.design.components.utils

import android.view.View

import co.garvelor.business.design.components.loader.GarvelorLoader

fun GarvelorLoader.showGarvelorLoader(isLoading: Boolean){
    visibility = if (isLoading) {
        View.VISIBLE
    } else {
        View.GONE
    }

    if (isLoading){
        showLoadingView()
    } else {
        hideLoadingView()
    }
}
