/*
 * One Function1 type serving several callbacks: field a picks the branch, while b and c travel
 * with it. Kinds 0 to 4 pass a KeyGenerator to a static b on the JDK class that c is cast to; any
 * other kind treats c as a Source and the argument as bytes.
 */
package dev.fentefen.cryptography.providers.jdk.algorithms;

import io.ktor.websocket.RawWebSocketCommonKt;

import javax.crypto.KeyGenerator;

import kotlin.jvm.functions.Function1;

import kotlinx.io.Source;

public final class a_2 implements Function1 {
	public final int a;
	public final int b;
	public final Object c;

	/**
	 * Parameters are stored out of order: the first goes to b, the second to a, so new a_2(7, 2,
	 * x) has kind 2.
	 */
	public a_2(final int paramInt3, final int paramInt1, final Object paramInt2) {
		this.a = paramInt1;
		this.b = paramInt3;
		this.c = paramInt2;
	}

	@Override
	public final Object invoke(final Object paramObject) {
		switch (a) {
		case 0: {
			KeyGenerator generator = (KeyGenerator) paramObject;
			return JdkAesCbc.b(b, (JdkAesCbc) c, generator);
		}
		case 1: {
			KeyGenerator generator = (KeyGenerator) paramObject;
			return JdkAesCtr.b(b, (JdkAesCtr) c, generator);
		}
		case 2: {
			KeyGenerator generator = (KeyGenerator) paramObject;
			return JdkAesEcb.b(b, (JdkAesEcb) c, generator);
		}
		case 3: {
			KeyGenerator generator = (KeyGenerator) paramObject;
			return JdkAesGcm.b(b, (JdkAesGcm) c, generator);
		}
		case 4: {
			KeyGenerator generator = (KeyGenerator) paramObject;
			return JdkHmac.b(b, (JdkHmac) c, generator);
		}
		default: {
			byte[] bytes = (byte[]) paramObject;
			return RawWebSocketCommonKt.a(b, (Source) c, bytes);
		}
		}
	}
}
