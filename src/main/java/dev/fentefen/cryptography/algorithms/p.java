/*
 * Returns RSA.PKCS1.Companion_2 as the algorithm id for any RSA.PKCS1 argument, even null, since
 * the argument is never read.
 */
package dev.fentefen.cryptography.algorithms;

import dev.fentefen.cryptography.CryptographyAlgorithmId;

@SuppressWarnings({ "unused" })
public abstract class p
{
  public static CryptographyAlgorithmId a(RSA.PKCS1 pkcs1)
  {
    return RSA.PKCS1.Companion_2;
  }
}
