/*
 * Builds MoshiJsonSerializerImplementation through its no-argument constructor; unlike the
 * module-backed factories, it has no dependencies and needs no null check, because a constructor
 * call never returns null.
 */
package co.garvelor.business.core.network.implementation.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoshiJsonSerializerImplementation_Factory implements Factory<MoshiJsonSerializerImplementation> {
  @Override
  public MoshiJsonSerializerImplementation get() {
    return newInstance();
  }

  public static MoshiJsonSerializerImplementation_Factory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Each call makes a new object; this class never reuses one.
   */
  public static MoshiJsonSerializerImplementation newInstance() {
    return new MoshiJsonSerializerImplementation();
  }

  /**
   * One factory per JVM, created the first time create() runs.
   */
  public static final class InstanceHolder {
    private static final MoshiJsonSerializerImplementation_Factory INSTANCE = new MoshiJsonSerializerImplementation_Factory();

    private InstanceHolder() {}

    public static MoshiJsonSerializerImplementation_Factory getInstance() {
      return INSTANCE;
    }
  }
}
