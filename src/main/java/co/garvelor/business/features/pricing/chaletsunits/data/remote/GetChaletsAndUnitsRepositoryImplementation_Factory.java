/*
 * Builds GetChaletsAndUnitsRepositoryImplementation from a Ktor HttpClient supplied through a
 * Provider. The client is fetched only when get() runs, once per call, and passed to the
 * constructor. newInstance() takes an already-built client directly.
 */
package co.garvelor.business.features.pricing.chaletsunits.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetChaletsAndUnitsRepositoryImplementation_Factory implements Factory<GetChaletsAndUnitsRepositoryImplementation> {
  private final Provider<HttpClient> httpClientProvider;

  public GetChaletsAndUnitsRepositoryImplementation_Factory(
      Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public GetChaletsAndUnitsRepositoryImplementation get() {
    return newInstance(httpClientProvider.get());
  }

  public static GetChaletsAndUnitsRepositoryImplementation_Factory create(
      Provider<HttpClient> httpClientProvider) {
    return new GetChaletsAndUnitsRepositoryImplementation_Factory(httpClientProvider);
  }

  public static GetChaletsAndUnitsRepositoryImplementation newInstance(HttpClient httpClient) {
    return new GetChaletsAndUnitsRepositoryImplementation(httpClient);
  }
}
