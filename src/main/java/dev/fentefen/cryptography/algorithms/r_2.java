/*
 * Returns RSA.RAW.Companion_2 as the algorithm id for any RSA.RAW argument, even null, since the
 * argument is never read.
 */
package dev.fentefen.cryptography.algorithms;

import dev.fentefen.cryptography.CryptographyAlgorithmId;

@SuppressWarnings({ "unused" })
public abstract class r_2 {
	public static CryptographyAlgorithmId a(RSA.RAW paramRaw) {
		return RSA.RAW.Companion_2;
	}
}
