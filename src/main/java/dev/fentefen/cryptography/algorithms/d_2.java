/*
 * Returns AES.CTR.Companion_2 as the algorithm id for any AES.CTR argument, even null, since the
 * argument is never read.
 */
package dev.fentefen.cryptography.algorithms;

import dev.fentefen.cryptography.CryptographyAlgorithmId;

@SuppressWarnings({ "unused" })
public abstract class d_2 {
	public static CryptographyAlgorithmId a(final AES.CTR paramAes) {
		return AES.CTR.Companion_2;
	}
}
