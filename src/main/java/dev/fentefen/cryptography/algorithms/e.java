/*
 * Returns AES.ECB.Companion_2 as the algorithm id for any AES.ECB argument, even null, since the
 * argument is never read.
 */
package dev.fentefen.cryptography.algorithms;

import dev.fentefen.cryptography.CryptographyAlgorithmId;

@SuppressWarnings({ "unused" })
public abstract class e {
	public static CryptographyAlgorithmId a(final AES.ECB paramAes) {
		return AES.ECB.Companion_2;
	}
}
