/*
 * Gives RegMobileNumberActivity its injection setup. It lazily creates a single
 * ActivityComponentManager and injects the activity's members once its context becomes available.
 * It also supplies a ViewModel factory that goes through that component. onCreate prepares a
 * SavedStateHandleHolder only when the application is itself a GeneratedComponentManager, and
 * onDestroy clears it.
 */
package co.garvelor.business.features.entry.presentation.regandlogin.mobilenumber;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RegMobileNumberActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

  /**
   * Volatile, paired with componentManagerLock, for double-checked locking: the outer null check
   * skips locking once the manager is set, and the inner one stops two threads from each creating
   * a manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Makes inject a one-time operation even if it is called both from the context listener and
   * directly.
   */
  private boolean injected = false;

  public Hilt_RegMobileNumberActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  public Hilt_RegMobileNumberActivity() {
    _initHiltInternal();
  }

  /**
   * Registering in the constructor makes injection run as soon as the context is available, before
   * a subclass's onCreate code that follows super.onCreate can read injected fields.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /** Returns the generated {@link ActivityComponentManager}. */
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the generated {@link ActivityComponentManager} used by
   * {@link #componentManager()}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so ViewModels known to the component are built from it and all
    // others fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * When the application is not a GeneratedComponentManager, this leaves savedStateHandleHolder
   * null, which is why onDestroy checks for null. Extras are set only on a holder that reports
   * itself invalid.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the component manager used here already exists from inject.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a re-entrant call during injection does
      // nothing. The component is cast to RegMobileNumberActivity_GeneratedInjector and this to
      // the concrete activity type.
      injected = true;
      ((RegMobileNumberActivity_GeneratedInjector) this.generatedComponent()).injectRegMobileNumberActivity(UnsafeCasts.<RegMobileNumberActivity>unsafeCast(this));
    }
  }
}
