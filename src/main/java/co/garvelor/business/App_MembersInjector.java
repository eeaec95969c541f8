/*
 * Dagger builds this injector around a provider of SingletonInstantiator. When asked to inject an
 * App, it takes one instance from that provider and stores it in the App's field through the
 * static helper. Other generated code can call the helper on its own when it already holds an
 * instance.
 */
package co.garvelor.business;

import co.garvelor.business.di.SingletonInstantiator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets App.singletonInstantiator by direct assignment, so that field cannot be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<SingletonInstantiator> singletonInstantiatorProvider;

  public App_MembersInjector(Provider<SingletonInstantiator> singletonInstantiatorProvider) {
    this.singletonInstantiatorProvider = singletonInstantiatorProvider;
  }

  public static MembersInjector<App> create(
      Provider<SingletonInstantiator> singletonInstantiatorProvider) {
    return new App_MembersInjector(singletonInstantiatorProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectSingletonInstantiator(instance, singletonInstantiatorProvider.get());
  }

  @InjectedFieldSignature("co.garvelor.business.App.singletonInstantiator")
  public static void injectSingletonInstantiator(App instance,
      SingletonInstantiator singletonInstantiator) {
    // The field is written directly, with no setter, so it stays unset until injection runs and
    // code in App's constructor cannot use it.
    instance.singletonInstantiator = singletonInstantiator;
  }
}
