/*
 * Builds GetUnitIcalDetailsRepositoryImplementation objects for Dagger from a Provider of the Ktor
 * HttpClient. The instance method get() takes a client from the stored provider and passes it to
 * the static newInstance, which calls the repository's constructor. The static create() wraps a
 * provider in this factory.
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
public final class GetUnitIcalDetailsRepositoryImplementation_Factory implements Factory<GetUnitIcalDetailsRepositoryImplementation> {
  private final Provider<HttpClient> httpClientProvider;

  public GetUnitIcalDetailsRepositoryImplementation_Factory(
      Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public GetUnitIcalDetailsRepositoryImplementation get() {
    // A fresh repository is built on every call; whether the HttpClient is the same object each
    // time depends on how the provider is bound.
    return newInstance(httpClientProvider.get());
  }

  public static GetUnitIcalDetailsRepositoryImplementation_Factory create(
      Provider<HttpClient> httpClientProvider) {
    return new GetUnitIcalDetailsRepositoryImplementation_Factory(httpClientProvider);
  }

  public static GetUnitIcalDetailsRepositoryImplementation newInstance(HttpClient httpClient) {
    return new GetUnitIcalDetailsRepositoryImplementation(httpClient);
  }
}
