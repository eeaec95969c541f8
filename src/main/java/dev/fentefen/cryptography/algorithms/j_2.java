/*
 * Returns ECDSA.Companion_2 as the algorithm id for any ECDSA argument, even null, since the
 * argument is never read.
 */
package dev.fentefen.cryptography.algorithms;

import dev.fentefen.cryptography.CryptographyAlgorithmId;

@SuppressWarnings({ "unused" })
public abstract class j_2 {
	public static CryptographyAlgorithmId a(final ECDSA paramEcdsa) {
		return ECDSA.Companion_2;
	}
}
