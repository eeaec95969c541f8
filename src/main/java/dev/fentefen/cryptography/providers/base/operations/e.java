/*
 * Fills in omitted bounds before running a cipher transform over an array; a non-null last
 * argument always throws first.
 */
package dev.fentefen.cryptography.providers.base.operations;

@SuppressWarnings({ "unused" })
public abstract class e {
	public static byte[] a(final CipherFunction paramCipherFunction, final byte[] paramArrayOfByte,
			int paramInt, int paramInt1, final int paramInt2, final Object paramObject) {
		if (paramObject != null) {
			throw new UnsupportedOperationException(
					"Super calls with default arguments not supported in this target, function: transform");
		}
		// Example: mask 6 passes 0 and the array's length as the bounds; mask 4 keeps the given
		// start and swaps in only the length.
		if ((paramInt2 & 0x2) != 0) {
			paramInt = 0;
		}
		if ((paramInt2 & 0x4) != 0) {
			paramInt1 = paramArrayOfByte.length;
		}
		return paramCipherFunction.transform(paramArrayOfByte, paramInt, paramInt1);
	}
}
