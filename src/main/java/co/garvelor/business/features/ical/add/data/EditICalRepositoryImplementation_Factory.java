/*
 * Supplies EditICalRepositoryImplementation to Dagger: create() captures providers for an
 * HttpClient and a Gson, and each get() pulls one value from each and hands them to newInstance.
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
public final class EditICalRepositoryImplementation_Factory implements Factory<EditICalRepositoryImplementation> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  public EditICalRepositoryImplementation_Factory(Provider<HttpClient> httpClientProvider,
      Provider<Gson> gsonProvider) {
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EditICalRepositoryImplementation get() {
    // Providers are read on every call, HttpClient first and then Gson, and a fresh repository is
    // returned; nothing is cached here.
    return newInstance(httpClientProvider.get(), gsonProvider.get());
  }

  public static EditICalRepositoryImplementation_Factory create(
      Provider<HttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    return new EditICalRepositoryImplementation_Factory(httpClientProvider, gsonProvider);
  }

  // Constructs the repository straight from instances already in hand, without going through
  // providers.
  public static EditICalRepositoryImplementation newInstance(HttpClient httpClient, Gson gson) {
    return new EditICalRepositoryImplementation(httpClient, gson);
  }
}
