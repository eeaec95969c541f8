/*
 * Resolves a link to map coordinates by loading it in off-screen WebViews and checking each
 * finished page URL with GoogleSearchHelper.isValidLink. init loads the link in the first view,
 * which follows redirects. When no coordinates are found and the URL carries a
 * browser_fallback_url parameter, the text after it is tried directly and otherwise loaded into
 * the second view. Every coordinate found goes to the listener set through setLatLngListener, so
 * the listener may be called more than once for one link.
 */
package co.garvelor.business.ui.customViews

import android.app.Activity
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import co.garvelor.business.helper.GoogleSearchHelper
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.google.android.gms.maps.model.LatLng

class MyWebView(activity: Activity) {
    /**
     * The text after this marker is taken as the fallback link; the marker is 21 characters long.
     */
    private val key = "browser_fallback_url="

    /**
     * Both counters only feed log output.
     */
    private var webView1Count = 0
    private var webView2Count = 0
    private val TAG = "MyWebView123"
    private var latLngListener: LatLngListener? = null

    /**
     * Both views are created with the activity and are not added to any layout here, so they load
     * pages without being shown.
     */
    private val webView = WebView(activity)
    private val webView2 = WebView(activity)

    private fun initWebView2(link : String){
        val webSettings = webView2.settings
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.javaScriptEnabled = true
        webSettings.builtInZoomControls = true

        webView2.loadUrl(link)

        // Unlike the first view's client, this one returns true from shouldOverrideUrlLoading, so
        // the view does not follow navigations the page starts.
        webView2.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                webView2Count++
                Log.v(TAG, "webView2 w2 : "+webView2Count)
                Log.v(TAG, "webView2 onPageFinished : "+url)
                val latLng = GoogleSearchHelper.isValidLink(url)
                if (latLng != null) {
                    if (latLngListener != null) {
                        latLngListener?.onLatLng(latLng)
                    }
                    Log.v(TAG, "webView2 latlng : "+latLng.latitude + " : "+latLng.longitude)
                }else{
                    Log.v(TAG, "webView2 INVALID LINK ")
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return true
            }
        }
    }

    fun init(url: String) {
        val webSettings = webView.settings
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.javaScriptEnabled = true
        webSettings.builtInZoomControls = true

        webView.loadUrl(url)

        webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                try {
                    // URLs no longer than the marker are skipped, since they cannot hold the
                    // marker plus a link.
                    if(url.length > key.length) {
                        Log.v(TAG, "webView1 onPageFinished : " + url)
                        val latLng = GoogleSearchHelper.isValidLink(link = url)
                        if (latLng != null) {
                            if (latLngListener != null) {
                                latLngListener?.onLatLng(latLng)
                            }
                            Log.v(TAG, "webView1 latlng : " + latLng.latitude + " : " + latLng.longitude)
                        } else {
                            val keyIndex = url.indexOf(key)
                            if (keyIndex < 0) return
                            // Example: a marker found at index 10 gives a link starting at index
                            // 31 and running to the end of the URL, including any later
                            // parameters.
                            val index = keyIndex + key.length
                            val link = url.substring(index)
                            Log.v(TAG, "webView1 link : " + link)
                            val latLng_2 = GoogleSearchHelper.isValidLink(link)
                            if (latLng_2 != null) {
                                if (latLngListener != null) {
                                    latLngListener?.onLatLng(latLng_2)
                                }
                                Log.v(TAG, "webView1 latLng_2 : " + latLng_2.latitude + " : " + latLng_2.longitude)
                            }else{
                                // Each call reloads the second view and replaces its client.
                                initWebView2(link)
                            }
                        }
                    }
                }catch (e : Exception){
                    GLog.e(e)
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                webView1Count++
                Log.v(TAG, "webView1 w1 : "+webView1Count)
                // Returning false lets the first view load redirects itself, so each redirect
                // target later arrives in onPageFinished.
                return false
            }
        }
    }

    fun setLatLngListener(latLngListener: LatLngListener?) {
        this.latLngListener = latLngListener
    }

   public interface LatLngListener {
        fun onLatLng(latLng: LatLng)
    }
}
