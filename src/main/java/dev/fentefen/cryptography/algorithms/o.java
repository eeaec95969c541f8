/*
 * Returns RSA.OAEP.Companion_2 as the algorithm id for any RSA.OAEP argument, even null, since the
 * argument is never read.
 */
package dev.fentefen.cryptography.algorithms;

import dev.fentefen.cryptography.CryptographyAlgorithmId;

@SuppressWarnings({ "unused" })
public abstract class o {
	public static CryptographyAlgorithmId a(final RSA.OAEP paramOaep) {
		return RSA.OAEP.Companion_2;
	}
}
