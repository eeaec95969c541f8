/*
 * Shows a fixed blog page in a WebView, with a close button that navigates up and a loader that
 * stays visible until the page finishes loading. onViewCreated shows the loader, configures the
 * WebView and its client, then starts the load. The client's onPageFinished callback later hides
 * the loader through the binding wrapper.
 */
package co.garvelor.business.features.mot.web.presentation.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController

import co.garvelor.business.databinding.FragmentMotWebBlogBinding
import co.garvelor.core.android.util.viewbinding.inflate
import co.garvelor.core.android.util.viewbinding.wrapBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MotWebBlogFragment : Hilt_MotWebBlogFragment() {
    private val binding by inflate(FragmentMotWebBlogBinding::inflate)

    /**
     * A getter, so wrapBinding runs again on every access; onPageFinished checks its result for
     * null before it touches the loader.
     */
    private val wrappedBinding get() = wrapBinding { binding }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() = with(binding.webView) {

        settings.domStorageEnabled = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        binding.webView.settings.loadWithOverviewMode = true

        webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                wrappedBinding?.let { wrapped ->
                    wrapped.loader.post {
                        wrapped.loader.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * The inflater and container are unused; the view comes from the binding delegate.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override  fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)
        binding.closeIV.setOnClickListener {
            findNavController().navigateUp()
        }

        // The loader is shown before the client is installed and the load starts, so only
        // onPageFinished hides it again.
        binding.loader.isVisible = true
        setupWebView()
        binding.webView.loadUrl(MOT_BLOG_URL)

    }
}
