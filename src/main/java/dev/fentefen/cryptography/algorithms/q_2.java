/*
 * Returns RSA.PSS.Companion_2 as the algorithm id for any RSA.PSS argument, even null, since the
 * argument is never read.
 */
package dev.fentefen.cryptography.algorithms;

import dev.fentefen.cryptography.CryptographyAlgorithmId;

@SuppressWarnings({ "unused" })
public abstract class q_2 {
	public static CryptographyAlgorithmId a(RSA.PSS paramPss) {
		return RSA.PSS.Companion_2;
	}
}
