/*
 * Lets a fragment pick a PDF through the system GetContent picker and hands the chosen URI to
 * UriListener. Below API 33 it first checks WRITE_EXTERNAL_STORAGE and requests it if it is
 * missing, then opens the picker once it is granted. Both launchers are registered in property
 * initializers, so the handler has to be constructed before the fragment is started. A denied
 * permission or a cancelled pick calls nothing.
 */
package co.garvelor.business.utils

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

class PDFPickerHandler(private val fragment: Fragment, private val uriListener: UriListener) {

    private val requestPermissionLauncher: ActivityResultLauncher<String> = fragment.registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            openGallery()
        }
    }

    private val pickFileLauncher: ActivityResultLauncher<String> = fragment.registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        if (uri != null) {
            uriListener.onUriProvided(uri)
        }
    }

    private fun checkPermission() {
        // From API 33 the picker opens with no permission check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            openGallery()
        } else {
            if (ContextCompat.checkSelfPermission(
                    fragment.requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                openGallery()
            } else {
                requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }

    }

    private fun openGallery() {
        pickFileLauncher.launch("application/pdf")
    }

    /**
     * Single public entry point: the call order is permission check, then picker, then listener.
     */
    fun openFiles() {
        checkPermission()
    }

    interface UriListener {
        fun onUriProvided(uri: Uri)
    }
}
