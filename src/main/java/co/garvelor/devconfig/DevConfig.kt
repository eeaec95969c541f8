package co.garvelor.devconfig

import android.app.Application
import androidx.fragment.app.FragmentActivity
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The app's dev configuration, in its release form: no StrictMode and no on-screen inspector.
 * What it keeps is the API redirect of DevInspector.
 */
object DevConfig {
    fun initStrictMode(app: Application) {}

    fun init(app: Application, shouldInspect: (FragmentActivity) -> Boolean) {}
}

object DevInspector {
    /** System property naming the base URL (e.g. http://127.0.0.1:8080) that every request goes to. */
    const val API_PROPERTY = "garvelor.api"

    /**
     * While the property is set, each request goes to its scheme, host and port, keeping its own
     * path and query; unset, requests go where the code says. It is read on every request.
     */
    private val apiRedirect = Interceptor { chain ->
        val base = System.getProperty(API_PROPERTY)
        val request = chain.request()
        if (base.isNullOrEmpty()) {
            chain.proceed(request)
        } else {
            val to = base.toHttpUrl()
            chain.proceed(request.newBuilder().url(request.url.newBuilder().scheme(to.scheme).host(to.host).port(to.port).build()).build())
        }
    }

    /** Added as application interceptors: OkHttp lets only those change the host. */
    val networkInterceptors: List<Interceptor>? = listOf(apiRedirect)
}

fun OkHttpClient.Builder.addInspectionNetworkInterceptors(): OkHttpClient.Builder = apply {
    DevInspector.networkInterceptors?.forEach { addInterceptor(it) }
}
