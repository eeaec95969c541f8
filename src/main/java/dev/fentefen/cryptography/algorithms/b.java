/*
 * Returns AES.CBC.Companion_2 as the algorithm id for any AES.CBC argument, even null, since the
 * argument is never read.
 */
package dev.fentefen.cryptography.algorithms;

import dev.fentefen.cryptography.CryptographyAlgorithmId;

@SuppressWarnings({ "unused" })
public abstract class b {
	public static CryptographyAlgorithmId a(final AES.CBC paramAes) {
		return AES.CBC.Companion_2;
	}
}
