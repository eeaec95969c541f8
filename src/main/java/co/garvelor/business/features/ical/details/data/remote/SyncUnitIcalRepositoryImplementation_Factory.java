/*
 * Supplies SyncUnitIcalRepositoryImplementation objects to Dagger: create() wraps a Provider of
 * the Ktor HttpClient, and get() asks that provider for a client and hands it to newInstance,
 * which runs the repository's constructor.
 */
package co.garvelor.business.features.ical.details.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SyncUnitIcalRepositoryImplementation_Factory implements Factory<SyncUnitIcalRepositoryImplementation> {
  private final Provider<HttpClient> httpClientProvider;

  public SyncUnitIcalRepositoryImplementation_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public SyncUnitIcalRepositoryImplementation get() {
    // Nothing is cached here: each get() call asks the provider again and returns a new
    // repository, so whether the client is shared rests on the provider's binding.
    return newInstance(httpClientProvider.get());
  }

  public static SyncUnitIcalRepositoryImplementation_Factory create(
      Provider<HttpClient> httpClientProvider) {
    return new SyncUnitIcalRepositoryImplementation_Factory(httpClientProvider);
  }

  public static SyncUnitIcalRepositoryImplementation newInstance(HttpClient httpClient) {
    return new SyncUnitIcalRepositoryImplementation(httpClient);
  }
}
