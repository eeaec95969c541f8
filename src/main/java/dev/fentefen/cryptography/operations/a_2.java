/*
 * Hash helpers: one wraps a freshly computed hash in a ByteString, the other defaults the output
 * offset and writes the hash into a given array.
 */
package dev.fentefen.cryptography.operations;

import java.security.DigestException;

import kotlinx.io.bytestring.ByteString;
import kotlinx.io.bytestring.unsafe.UnsafeByteStringOperations;

@SuppressWarnings({ "unused" })
public abstract class a_2 {
	public static ByteString a(final HashFunction paramHashFunction) {
		return UnsafeByteStringOperations.INSTANCE.wrapUnsafe(paramHashFunction.hashToByteArray());
	}

	public static int b(final HashFunction paramHashFunction, final byte[] paramArrayOfByte,
			int paramInt, final int paramInt1, final Object paramObject) throws DigestException {
		if (paramObject != null) {
			throw new UnsupportedOperationException(
					"Super calls with default arguments not supported in this target, function: hashIntoByteArray");
		}
		// Mask bit value 2 marks the offset as omitted: mask 2 writes from index 0, mask 0 keeps
		// the given offset.
		if ((paramInt1 & 0x2) != 0) {
			paramInt = 0;
		}
		return paramHashFunction.hashIntoByteArray(paramArrayOfByte, paramInt);
	}
}
