/*
 * Returns ECDH.Companion_2 as the algorithm id for any ECDH argument, even null, since the
 * argument is never read.
 */
package dev.fentefen.cryptography.algorithms;

import dev.fentefen.cryptography.CryptographyAlgorithmId;

@SuppressWarnings({ "unused" })
public abstract class i_2 {
	public static CryptographyAlgorithmId a(final ECDH paramEcdh) {
		return ECDH.Companion_2;
	}
}
