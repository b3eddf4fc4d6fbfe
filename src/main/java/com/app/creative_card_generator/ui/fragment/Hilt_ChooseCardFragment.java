/*
 * Makes ChooseCardFragment injectable by Hilt and types BaseFragment's binding as
 * FragmentChooseCardBinding. On attach, each onAttach overload builds the wrapped context and then
 * injects. Guards on componentContext and on the injected flag make the second overload a no-op.
 * inject goes through generatedComponent to a FragmentComponentManager, which componentManager
 * creates once and then reuses.
 */
package com.app.creative_card_generator.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.app.creative_card_generator.databinding.FragmentChooseCardBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of ChooseCardFragment. It is injected on attach from a FragmentC under its activity's component. Its
 * context and layout inflater are wrapped (ViewComponentManager.FragmentContextWrapper) so views
 * it inflates can reach the fragment's component, and its view models come from Hilt's factory.
 */
public abstract class Hilt_ChooseCardFragment extends BaseFragment<FragmentChooseCardBinding> implements GeneratedComponentManagerHolder {
  /**
   * Stays null until first attach, and nothing here clears it afterwards. getContext returns it
   * directly.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the double-checked read in componentManager sees only null or a complete
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped to true before the injector call, so when both onAttach overloads run only the first
   * one injects.
   */
  private boolean injected = false;

  Hilt_ChooseCardFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Fragment.onAttach(Context) forwards to onAttach(Activity) when a host activity exists, so
    // that overload has already done both steps before the next two lines.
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
    // A second attach must use the activity that the existing wrapper holds. Otherwise checkState
    // throws IllegalStateException rather than keeping the old activity's component.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // super.getContext supplies the base here, since the overridden getContext would return this
    // field, which is still null.
    if (componentContext == null) {
      // The wrapper's inflater is taken from the base context, not cloned from the fragment's own.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper is made per call, which lets inflated views reach the fragment's component.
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
    // The first null test avoids locking once the manager is set. The second, under the lock,
    // stops duplicate creation.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The fragment has a host by this point, because only onAttach calls inject, and building the
    // component needs that host.
    if (!injected) {
      injected = true;
      ((ChooseCardFragment_GeneratedInjector) this.generatedComponent()).injectChooseCardFragment(UnsafeCasts.<ChooseCardFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates Hilt view models; other classes are passed to the default factory
    // from super.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
