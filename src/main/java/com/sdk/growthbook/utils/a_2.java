/*
 * Function1 adapter that routes its single argument to one of thirty targets selected by kind: 0
 * through 28 explicitly, with any other value going to the last. Cases 4 to 19 each take an
 * HttpRequestBuilder, 20 and 21 a URLBuilder, and 22 a regex MatchResult. The later cases handle
 * client and engine configuration, and the default takes an HttpsURLConnection. Each branch casts
 * the argument and returns the target's result unchanged.
 */
package com.sdk.growthbook.utils;

import dev.fentefen.cryptography.serialization.asn1.modules.AlgorithmIdentifierSerializer;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.HttpClientJvmKt;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.client.engine.HttpClientEngineFactory;
import io.ktor.client.engine.android.AndroidEngineConfig;
import io.ktor.client.plugins.kotlinx.serializer.KotlinxSerializer;
import io.ktor.client.request.BuildersJvmKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.http.URLBuilder;
import io.ktor.http.auth.HttpAuthHeaderKt;

import javax.net.ssl.HttpsURLConnection;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonBuilder;

public final class a_2 implements Function1 {
    public final int a;

    public a_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object invoke(Object o) {
        // The class holds no state besides kind, so one instance always routes every call to the
        // same branch.
        switch (a) {
            case 0:
                return CryptoKt.a((JsonBuilder) o);
            case 1:
                return ((GBUtils.Companion) null).a((String) o);
            case 2:
                return AlgorithmIdentifierSerializer.a((ClassSerialDescriptorBuilder) o);
            case 3:
                return KotlinxSerializer.a((JsonBuilder) o);
            // Cases 4 to 19 differ only in which BuildersJvmKt method they call, and kinds do not
            // follow method letters (kind 4 calls n, kind 19 calls b), so map kinds by this table
            // and not by name.
            case 4:
                return BuildersJvmKt.n((HttpRequestBuilder) o);
            case 5:
                return BuildersJvmKt.m((HttpRequestBuilder) o);
            case 6:
                return BuildersJvmKt.d((HttpRequestBuilder) o);
            case 7:
                return BuildersJvmKt.a((HttpRequestBuilder) o);
            case 8:
                return BuildersJvmKt.p((HttpRequestBuilder) o);
            case 9:
                return BuildersJvmKt.g((HttpRequestBuilder) o);
            case 10:
                return BuildersJvmKt.i((HttpRequestBuilder) o);
            case 11:
                return BuildersJvmKt.o((HttpRequestBuilder) o);
            case 12:
                return BuildersJvmKt.l((HttpRequestBuilder) o);
            case 13:
                return BuildersJvmKt.h((HttpRequestBuilder) o);
            case 14:
                return BuildersJvmKt.f((HttpRequestBuilder) o);
            case 15:
                return BuildersJvmKt.k((HttpRequestBuilder) o);
            case 16:
                return BuildersJvmKt.c((HttpRequestBuilder) o);
            case 17:
                return BuildersJvmKt.e((HttpRequestBuilder) o);
            case 18:
                return BuildersJvmKt.j((HttpRequestBuilder) o);
            case 19:
                return BuildersJvmKt.b((HttpRequestBuilder) o);
            case 20:
                return HttpRequestKt.b((URLBuilder) o);
            case 21:
                return HttpRequestKt.a((URLBuilder) o);
            case 22:
                return HttpAuthHeaderKt.a((MatchResult) o);
            case 23:
                return HttpClient.b((HttpClient) o);
            // Case 24 passes the argument as a plain Object without a cast, unlike every other
            // case.
            case 24:
                return HttpClientConfig.f(o);
            case 25:
                return HttpClientConfig.a((HttpClientEngineConfig) o);
            case 26:
                return HttpClientJvmKt.a((HttpClientConfig) o);
            case 27:
                return HttpClientKt.b((HttpClientConfig) o);
            case 28:
                return HttpClientEngineFactory.DefaultImpls.a((HttpClientEngineConfig) o);
            // Any kind outside 0 to 28, negatives included, lands here and casts the argument to
            // HttpsURLConnection, so an argument of any other type throws ClassCastException.
            default:
                return AndroidEngineConfig.a((HttpsURLConnection) o);
        }
    }
}
