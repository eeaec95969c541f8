/*
 * Shows one article, either by fetching its record from the server or, when opened for a
 * suspension notice, by loading a link passed in the intent. onCreate reads the extras first and
 * then chooses the route. Both routes call initWebView, which loads a URL into the WebView and
 * hides the loading view when the page finishes or an HTTP error arrives. In the server route, the
 * post's content field is the URL that gets loaded, and the title, date and image are filled only
 * after that page finishes. Every view change goes through wrapBinding, so nothing is touched when
 * it yields null.
 */
package co.garvelor.business.ui.activities.dashboard

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import co.garvelor.business.dataModel.ViewPostModel
import co.garvelor.business.databinding.ActivityArticleBinding
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.ui.activities.ActivityUtils
import co.garvelor.business.ui.activities.BaseActivity
import co.garvelor.core.android.util.viewbinding.inflate
import co.garvelor.core.android.util.viewbinding.wrapBinding
import com.bumptech.glide.Glide
import timber.log.Timber

class ArticleActivity : BaseActivity() {

    private val binding by inflate(ActivityArticleBinding::inflate)
    /**
     * Used as the post id when the intent carries no articleId extra.
     */
    private var articleId = "1000"
    private var fromSuspension = false
    private var susPensionLink = ""

    private fun getAndSetIds() {
        // Extras are absent when the activity is started without a bundle, and then all three
        // fields keep their defaults.
        intent.extras?.apply {
            articleId = getString("articleId", articleId)
            fromSuspension = getBoolean("fromSuspension", false)
            susPensionLink = getString("susPensionLink", "")
            Timber.v("Passed args: articleId $articleId, fromSuspension: $fromSuspension, $susPensionLink")
        }
    }

    private fun getAndSetPostFromServer() {
        showLoading()
        val data = hashMapOf<String, String>()
        ActivityUtils.putAndApiWithBody(
            data,
            "post_id",
            articleId,
            "api/vb/client/blog/view-post",
            data
        ).callJson(this) { response, _ ->
            try {
                // Both the parsed model and its data are force-unwrapped, so a null body or
                // missing data throws into the catch below, which only hides the loading view and
                // logs.
                val data = baseGson.fromJson(
                    response.toString(),
                    ViewPostModel::class.java
                )!!.data!!
                // setViews runs as the page-finished callback, so the header fields appear
                // together with the loaded content rather than before it.
                initWebView(data.content) { setViews(data) }
            } catch (exception: Exception) {
                hideLoading()
                Timber.e(t = exception, message = "Failed to load post $articleId")
            }
        }
    }

    private fun hideLoading() {
        wrapBinding { binding }?.apply {
            loading.visibility = View.GONE
            mainScroll.visibility = View.VISIBLE
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(link: String, onPageFinished: (() -> Unit)? = null) {
        wrapBinding { binding }?.apply {
            contentWebView.settings.apply {
                javaScriptCanOpenWindowsAutomatically = true
                javaScriptEnabled = true
                builtInZoomControls = true
                setSupportZoom(false)
            }
            contentWebView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    Timber.v("onPageFinished $url")
                    // Loading is hidden only if wrapBinding still yields a value for this binding,
                    // while the caller's callback below runs either way.
                    if (wrapBinding { this@apply } != null) {
                        hideLoading()
                    }
                    onPageFinished?.invoke()
                }

                // An HTTP error only reveals the content area and logs the link; filling the
                // header is left to the onPageFinished callback.
                override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                    Timber.v("onReceivedHttpError $link")
                    hideLoading()
                }
            }
            contentWebView.loadUrl(link)
        }
    }

    private fun setViews(data: ViewPostModel.Data) {
        wrapBinding { binding }?.apply {
            titleTv.text = data.title
            subTitleTv.text = data.title
            // Keeps the first 10 characters of createdAt, so a 19-character timestamp shortens to
            // 10 and any value shorter than 10 shows empty text.
            dateTv.text = with(data.createdAt) {
                if (length >= 10) substring(0, 10) else ""
            }
            // Exceptions thrown while starting the image load are logged, so the title and date
            // set above stay in place.
            try {
                Glide.with(this@ArticleActivity)
                    .load(data.photoBaseUrl)
                    .into(articleIv)
            } catch (exception: Exception) {
                Timber.e(t = exception, message = "Failed to load image")
            }
        }
    }

    private fun showLoading() {
        wrapBinding { binding }?.apply {
            loading.visibility = View.VISIBLE
            mainScroll.visibility = View.GONE
        }
    }

    fun back(view: View?) {
        onBackPressed()
    }

    /**
     * Back does nothing beyond finishing this activity.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(2130772017, 2130772018)
        setContentView(binding.root)
        getAndSetIds()
        // The suspension route skips the server request, hides the hiddenAtSuspension group and
        // sets a fixed title before loading the passed link.
        if (fromSuspension) {
            showLoading()
            binding.hiddenAtSuspension.visibility = View.GONE
            binding.titleTv.text = "أسباب ايقاف حسابك"
            initWebView(susPensionLink)
        } else {
            getAndSetPostFromServer()
        }
    }
}
