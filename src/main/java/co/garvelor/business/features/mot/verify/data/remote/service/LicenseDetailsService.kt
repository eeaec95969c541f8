/*
 * Gives callers the license endpoints without building Retrofit themselves.
 */
package co.garvelor.business.features.mot.verify.data.remote.service

public interface LicenseDetailsService {
    public val endPoints: LicenseDetailsEndPoints
}
