/*
 * Dagger factory that builds an AndroidSingletonAccessor from the application Context. get() pulls
 * a Context from the provider on each call and passes it to newInstance. The class caches nothing,
 * so singleton reuse depends on the component that holds it.
 */
package co.garvelor.common.di.hilt;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AndroidSingletonAccessor_Factory implements Factory<AndroidSingletonAccessor> {
  private final Provider<Context> appContextProvider;

  public AndroidSingletonAccessor_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AndroidSingletonAccessor get() {
    return newInstance(appContextProvider.get());
  }

  public static AndroidSingletonAccessor_Factory create(Provider<Context> appContextProvider) {
    return new AndroidSingletonAccessor_Factory(appContextProvider);
  }

  /**
   * Plain constructor call with no null check, unlike the factories that wrap a module method.
   */
  public static AndroidSingletonAccessor newInstance(Context appContext) {
    return new AndroidSingletonAccessor(appContext);
  }
}
