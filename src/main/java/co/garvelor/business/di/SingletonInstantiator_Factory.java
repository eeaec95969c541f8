/*
 * Builds SingletonInstantiator objects from an accessor obtained through a Provider. The
 * constructor and create only store the provider. Each get asks the provider for an accessor at
 * that moment and passes it to newInstance, which calls the constructor directly. Nothing is
 * cached here, so each get call creates a new object.
 */
package co.garvelor.business.di;

import co.garvelor.common.di.hilt.AndroidSingletonAccessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonInstantiator_Factory implements Factory<SingletonInstantiator> {
   /**
    * Read only inside get, so the accessor is resolved anew on each call.
    */
   private final Provider<AndroidSingletonAccessor> singletonAccessorProvider;

   public SingletonInstantiator_Factory(Provider<AndroidSingletonAccessor> singletonAccessorProvider) {
      this.singletonAccessorProvider = singletonAccessorProvider;
   }

   public static SingletonInstantiator_Factory create(Provider<AndroidSingletonAccessor> singletonAccessorProvider) {
      return new SingletonInstantiator_Factory(singletonAccessorProvider);
   }

   public static SingletonInstantiator newInstance(AndroidSingletonAccessor singletonAccessor) {
      return new SingletonInstantiator(singletonAccessor);
   }

   @Override
   public SingletonInstantiator get() {
      return newInstance(this.singletonAccessorProvider.get());
   }
}
