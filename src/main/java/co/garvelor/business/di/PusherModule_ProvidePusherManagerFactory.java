/*
 * Supplies the module's manager instance to the dependency graph. create returns one shared
 * factory kept in a holder class. Each get calls the module's provides method again and does not
 * cache the result.
 */
package co.garvelor.business.di;

import co.garvelor.business.ui.activities.chat.pusher.IPusherManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PusherModule_ProvidePusherManagerFactory implements Factory<IPusherManager> {
   public static PusherModule_ProvidePusherManagerFactory create() {
      return PusherModule_ProvidePusherManagerFactory.InstanceHolder.getInstance();
   }

   public static IPusherManager providePusherManager() {
      // checkNotNullFromProvides throws NullPointerException if the module returns null, so
      // callers never receive null.
      return Preconditions.<IPusherManager>checkNotNullFromProvides(PusherModule.INSTANCE.providePusherManager());
   }

   @Override
   public IPusherManager get() {
      return providePusherManager();
   }

   public static final class InstanceHolder {
      /**
       * Initialized when InstanceHolder is first used, on the first getInstance call, so the
       * single instance needs no locking.
       */
      private static final PusherModule_ProvidePusherManagerFactory INSTANCE = new PusherModule_ProvidePusherManagerFactory();

      private InstanceHolder() {
      }

      public static PusherModule_ProvidePusherManagerFactory getInstance() {
         return INSTANCE;
      }
   }
}
