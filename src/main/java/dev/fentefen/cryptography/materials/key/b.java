/*
 * Both entry points end in a blocking key generation: a forwards its arguments unchanged to b,
 * which asks the given generator for a key at once and returns it, typed only as Object.
 */
package dev.fentefen.cryptography.materials.key;

import java.security.InvalidAlgorithmParameterException;

import kotlin.coroutines.Continuation;

public abstract class b {
	public static Object a(final KeyGenerator paramKeyGenerator,
			final Continuation paramContinuation) throws InvalidAlgorithmParameterException {
		return b(paramKeyGenerator, paramContinuation);
	}

	// Generates the key synchronously; the continuation is not used.
	public static Object b(final KeyGenerator paramKeyGenerator, final Continuation paramContinuation)
			throws InvalidAlgorithmParameterException {
		return paramKeyGenerator.generateKeyBlocking();
	}
}
