/*
 * Returns AES.GCM.Companion_2 as the algorithm id for any AES.GCM argument, even null, since the
 * argument is never read.
 */
package dev.fentefen.cryptography.algorithms;

import dev.fentefen.cryptography.CryptographyAlgorithmId;

@SuppressWarnings({ "unused" })
public abstract class g_2 {
	public static CryptographyAlgorithmId a(final AES.GCM paramAes) {
		return AES.GCM.Companion_2;
	}
}
