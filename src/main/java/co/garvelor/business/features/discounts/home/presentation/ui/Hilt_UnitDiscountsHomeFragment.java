/*
 * Hooks Hilt injection into the discounts home Fragment. Both onAttach overloads first build the
 * component context wrapper, then inject, and each step runs only once. getContext returns the
 * wrapper, and each inflater is wrapped so views inflated here can reach the fragment's component.
 * The component manager is created lazily behind double-checked locking and serves both
 * generatedComponent and inject.
 */
package co.garvelor.business.features.discounts.home.presentation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for UnitDiscountsHomeFragment: builds its fragment component from the host activity's and injects it on attach.
 */
public abstract class Hilt_UnitDiscountsHomeFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile, so that the unlocked first check in componentManager sees a fully initialized
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * super.onAttach(Context) calls onAttach(Activity) when the host is an activity, so inject is
   * called twice on one attach. This flag lets only the first call inject.
   */
  private boolean injected = false;

  Hilt_UnitDiscountsHomeFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach, since componentContext is null. Throws IllegalStateException if
    // a later attach is to a different activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper hands out this fragment's component to views inflated from it.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null once detached, like Fragment.getContext(), unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      // Before the first attach this also returns null, because super.getContext() is null and the
      // flag is still false.
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // createComponentManager is reached at most once, because the null check is repeated
          // inside the lock.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so re-entry does nothing. The component is cast to this
      // fragment's injector interface.
      injected = true;
      ((UnitDiscountsHomeFragment_GeneratedInjector) this.generatedComponent()).injectUnitDiscountsHomeFragment(UnsafeCasts.<UnitDiscountsHomeFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models are created through the fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
