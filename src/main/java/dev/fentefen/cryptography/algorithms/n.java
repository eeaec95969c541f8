/*
 * Fills in defaults for omitted RSA key-pair parameters, each chosen by one bit of a mask, then
 * forwards all three values to the RSA's keyPairGenerator_imL9hLU; a non-null last argument is
 * rejected.
 */
package dev.fentefen.cryptography.algorithms;

import dev.fentefen.cryptography.BinarySize;
import dev.fentefen.cryptography.CryptographyAlgorithmId;
import dev.fentefen.cryptography.bigint.BigInt;
import dev.fentefen.cryptography.bigint.BigIntKt;
import dev.fentefen.cryptography.materials.key.KeyGenerator;

@SuppressWarnings("unused")
public abstract class n {
	public static KeyGenerator a(final RSA paramRsa, 
			int paramBinarySize,
			CryptographyAlgorithmId paramCryptographyAlgorithmId, 
			BigInt paramBigInt, 
			int i, 
			final Object paramObject) 
	{
		if (paramObject != null)
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: keyPairGenerator-imL9hLU");
		// Example: mask 5 (bits 1 and 4) replaces the size with getBits_M1VWhS4(4096) and the
		// exponent with 65537 but keeps the caller's digest id; mask 0 keeps all three.
		if ((i & 0x1) != 0)
			paramBinarySize = BinarySize.Companion.getBits_M1VWhS4(4096);
		if ((i & 0x2) != 0)
			paramCryptographyAlgorithmId = SHA512.INSTANCE;
		if ((i & 0x4) != 0)
			paramBigInt = BigIntKt.toBigInt(65537);
		return paramRsa.keyPairGenerator_imL9hLU(paramBinarySize, paramCryptographyAlgorithmId, paramBigInt);
	}
}
