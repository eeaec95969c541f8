/*
 * Builds AddICalRepositoryImplementation instances for Dagger from an HttpClient provider and a
 * Gson provider; get() resolves both and passes them to newInstance, which calls the constructor.
 */
package co.garvelor.business.features.ical.add.data;

import com.google.gson.Gson;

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
    "rawtypes"
})
public final class AddICalRepositoryImplementation_Factory implements Factory<AddICalRepositoryImplementation> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  public AddICalRepositoryImplementation_Factory(Provider<HttpClient> httpClientProvider,
      Provider<Gson> gsonProvider) {
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AddICalRepositoryImplementation get() {
    // Each call asks both providers again and constructs a new repository; this factory holds no
    // instance, so any sharing comes from how the providers are bound.
    return newInstance(httpClientProvider.get(), gsonProvider.get());
  }

  public static AddICalRepositoryImplementation_Factory create(
      Provider<HttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    return new AddICalRepositoryImplementation_Factory(httpClientProvider, gsonProvider);
  }

  // Static path for callers already holding the two dependencies; neither create() nor get() is
  // needed for it.
  public static AddICalRepositoryImplementation newInstance(HttpClient httpClient, Gson gson) {
    return new AddICalRepositoryImplementation(httpClient, gson);
  }
}
