/*
 * Packs many zero-argument static calls into one Function0 type: the integer chosen at
 * construction decides, on each invoke, which single call runs and whose result is returned.
 * Nothing else is stored, so an instance always makes the same call, and instances differ only in
 * their selector.
 */
package app.sdk;

import com.sdk.growthbook.serializable_model.SerializableGBFeature;
import com.sdk.growthbook.serializable_model.SerializableGBFeatureRule;

import dev.fentefen.cryptography.CryptographyProvider;
import dev.fentefen.cryptography.providers.jdk.JdkCryptographyProviderKt;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.okhttp.OkHttpEngine;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.api.ClientPluginInstance;
import io.ktor.client.plugins.api.CreatePluginUtilsKt;
import io.ktor.client.plugins.cache.HttpCacheEntryKt;
import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage;
import io.ktor.client.plugins.logging.LoggerJvmKt;
import io.ktor.client.request.ClientUpgradeContent;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.forms.FormDslKt;
import io.ktor.client.utils.HeadersUtilsKt;
import io.ktor.http.Cookie;
import io.ktor.http.CookieDateParser;
import io.ktor.network.tls.platform.PlatformVersionKt;

import kotlin.jvm.functions.Function0;

public final class FeatureSupplier implements Function0 {
	/**
	 * Fixed for the instance's life; values 0 through 28 each pick a named case, and any other
	 * value selects the default branch.
	 */
	public final int selector;

	public FeatureSupplier(final int selector) {
		this.selector = selector;
	}

	@Override
	public final Object invoke() {
		// Cases are listed out of numeric order, but matching is by value, so the order has no
		// effect; for example selector 12 returns the result of PlatformVersionKt.a() and 19 that
		// of AcceptAllCookiesStorage.b().
		switch (selector) {
		case 28:
			return Cookie.b();
		case 0:
			return SerializableGBFeature.a();
		case 26:
			return HeadersUtilsKt.a();
		case 8:
			return CryptographyProvider.a();
		case 27:
			return Cookie.a();
		case 12:
			return PlatformVersionKt.a();
		case 15:
			return ClientPluginBuilder.a();
		case 1:
			return SerializableGBFeatureRule.c();
		case 16:
			return ClientPluginInstance.a();
		case 20:
			return LoggerJvmKt.a();
		case 10:
			return ClientUpgradeContent.a();
		case 22:
			return FormDslKt.c();
		case 17:
			return CreatePluginUtilsKt.a();
		case 5:
			return SerializableGBFeatureRule.e();
		case 7:
			return SerializableGBFeatureRule.b();
		case 9:
			return JdkCryptographyProviderKt.a();
		case 21:
			return FormDslKt.b();
		case 3:
			return SerializableGBFeatureRule.f();
		case 18:
			return HttpCacheEntryKt.a();
		case 11:
			return HttpRequestBuilder.a();
		case 23:
			return FormDslKt.d();
		case 24:
			return FormDslKt.f();
		case 6:
			return SerializableGBFeatureRule.d();
		case 25:
			return FormDslKt.e();
		case 2:
			return SerializableGBFeatureRule.g();
		case 4:
			return SerializableGBFeatureRule.a();
		case 14:
			return OkHttpEngine.c();
		case 13:
			return HttpClientConfig.d();
		case 19:
			return AcceptAllCookiesStorage.b();
		// Reached for any selector outside 0 to 28, such as 29 or -1; the switch itself raises no
		// error for such values.
		default:
			return CookieDateParser.g();
		}
	}
}
