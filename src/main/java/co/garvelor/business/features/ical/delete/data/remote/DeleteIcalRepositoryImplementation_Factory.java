/*
 * Constructs DeleteIcalRepositoryImplementation for Dagger from a Ktor HttpClient provider. get()
 * asks the provider for a client on each call and passes it to newInstance, which calls the
 * repository constructor. create() wraps a provider in a new factory.
 */
package co.garvelor.business.features.ical.delete.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DeleteIcalRepositoryImplementation_Factory implements Factory<DeleteIcalRepositoryImplementation> {
  private final Provider<HttpClient> httpClientProvider;

  public DeleteIcalRepositoryImplementation_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public DeleteIcalRepositoryImplementation get() {
    return newInstance(httpClientProvider.get());
  }

  public static DeleteIcalRepositoryImplementation_Factory create(
      Provider<HttpClient> httpClientProvider) {
    return new DeleteIcalRepositoryImplementation_Factory(httpClientProvider);
  }

  public static DeleteIcalRepositoryImplementation newInstance(HttpClient httpClient) {
    return new DeleteIcalRepositoryImplementation(httpClient);
  }
}
