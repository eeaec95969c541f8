/*
 * Produces RegMobileNumberInteractor by asking a RegistrationApiModule instance to build one from
 * an HttpClient. The module and the client provider are stored at creation. Each get fetches a
 * client, calls the module's method and rejects a null result. The static
 * regMobileNumberInteractor lets a caller that already holds both the module and a client skip the
 * factory.
 */
package co.garvelor.business.di.regandlogin;

import co.garvelor.business.features.entry.domain.regandlogin.mobilenumber.RegMobileNumberInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata({
   "javax.inject.Named"
})
@DaggerGenerated
public final class RegistrationApiModule_RegMobileNumberInteractorFactory implements Factory<RegMobileNumberInteractor> {
   private final Provider<HttpClient> httpClientProvider;
   // An instance rather than a shared singleton object, so every interactor this factory builds
   // comes from this same module.
   private final RegistrationApiModule module;

   public RegistrationApiModule_RegMobileNumberInteractorFactory(RegistrationApiModule module, Provider<HttpClient> httpClientProvider) {
      this.module = module;
      this.httpClientProvider = httpClientProvider;
   }

   public static RegistrationApiModule_RegMobileNumberInteractorFactory create(RegistrationApiModule module, Provider<HttpClient> httpClientProvider) {
      return new RegistrationApiModule_RegMobileNumberInteractorFactory(module, httpClientProvider);
   }

   public static RegMobileNumberInteractor regMobileNumberInteractor(RegistrationApiModule module, HttpClient httpClient) {
      // Throws NullPointerException with a provides-method message if the module returns null.
      return Preconditions.checkNotNullFromProvides(module.regMobileNumberInteractor(httpClient));
   }

   @Override
   public RegMobileNumberInteractor get() {
      return regMobileNumberInteractor(this.module, this.httpClientProvider.get());
   }
}
