/*
 * Supplies a DispatcherProvider to the Dagger graph by asking the shared DispatcherModule object
 * for it, and reuses one stateless factory instance held in a lazily loaded holder class.
 */
package co.garvelor.business.core.dispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DispatcherModule_ProvideDispatcherProviderFactory implements Factory<DispatcherProvider> {
  @Override
  public DispatcherProvider get() {
    return provideDispatcherProvider();
  }

  /**
   * Returns the same factory on every call; the nested holder class is initialised only on first
   * use, so the JVM's class-loading rules create the instance exactly once.
   */
  public static DispatcherModule_ProvideDispatcherProviderFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DispatcherProvider provideDispatcherProvider() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideDispatcherProvider());
  }

  public static final class InstanceHolder {
    private static final DispatcherModule_ProvideDispatcherProviderFactory INSTANCE = new DispatcherModule_ProvideDispatcherProviderFactory();

    private InstanceHolder() {}

    public static DispatcherModule_ProvideDispatcherProviderFactory getInstance() {
      return INSTANCE;
    }
  }
}
