/*
 * HMAC helpers: one returns the shared HMAC algorithm id without reading its argument, the other
 * fills in a default digest before asking an HMAC for a key generator.
 */
package dev.fentefen.cryptography.algorithms;

import dev.fentefen.cryptography.CryptographyAlgorithmId;
import dev.fentefen.cryptography.materials.key.KeyGenerator;

@SuppressWarnings("unused")
public abstract class l {
	public static CryptographyAlgorithmId a(final HMAC paramCryptographyAlgorithmId) {
		return HMAC.Companion_2;
	}

	public static KeyGenerator b(final HMAC paramHmac,
			final CryptographyAlgorithmId paramCryptographyAlgorithmId, int paramInt, final Object paramObject) {
		if (paramObject != null)
			throw new UnsupportedOperationException(
					"Super calls with default arguments not supported in this target, function: keyGenerator");
		// Bit value 1 of the mask marks the digest as omitted: mask 1 substitutes SHA512.INSTANCE,
		// mask 0 keeps the passed id; a non-null last argument always throws first.
		return paramHmac.keyGenerator((paramInt & 0x1) != 0 ? SHA512.INSTANCE : paramCryptographyAlgorithmId);
	}

	// Reads the companion so that HMAC is initialized with this class.
	static {
		HMAC.Companion companion = HMAC.Companion_2;
	}
}
