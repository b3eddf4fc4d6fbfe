/*
 * Declares the component tree that wires the app's dependencies, from an application-wide root
 * down through activity-retained, ViewModel, activity, fragment, view and service levels. Each
 * level is a subcomponent whose Builder is bound by a small module to a Hilt builder interface,
 * which lets the parent create the child on demand. The root installs AppModule, whose methods the
 * factory classes call for the Retrofit client, ApiService, URL and logging interceptor. ViewModel
 * key modules sit on the retained level and binds modules sit on the ViewModel level. The injector
 * interfaces listed on each component decide which activities and fragments it can inject.
 */
package com.app.creative_card_generator.di;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.app.creative_card_generator.ui.LandingActivity_GeneratedInjector;
import com.app.creative_card_generator.ui.MainActivity_GeneratedInjector;
import com.app.creative_card_generator.ui.fragment.AddCardSuccessFragment_GeneratedInjector;
import com.app.creative_card_generator.ui.fragment.BlockedUsersFragment_GeneratedInjector;
import com.app.creative_card_generator.ui.fragment.ChooseCardFragment_GeneratedInjector;
import com.app.creative_card_generator.ui.fragment.EditProfileFragment_GeneratedInjector;
import com.app.creative_card_generator.ui.fragment.ForgotPasswordFragment_GeneratedInjector;
import com.app.creative_card_generator.ui.fragment.HomeFragment_GeneratedInjector;
import com.app.creative_card_generator.ui.fragment.LoginFragment_GeneratedInjector;
import com.app.creative_card_generator.ui.fragment.MyAccountFragment_GeneratedInjector;
import com.app.creative_card_generator.ui.fragment.NotificationsFragment_GeneratedInjector;
import com.app.creative_card_generator.ui.fragment.ReceiveCardFragment_GeneratedInjector;
import com.app.creative_card_generator.ui.fragment.SelectUserFragment_GeneratedInjector;
import com.app.creative_card_generator.ui.fragment.SentCardDetailsFragment_GeneratedInjector;
import com.app.creative_card_generator.ui.fragment.SentCardFragment_GeneratedInjector;
import com.app.creative_card_generator.ui.fragment.SignUpFragment_GeneratedInjector;
import com.app.creative_card_generator.viewmodel.AddPostCardViewModel_HiltModules;
import com.app.creative_card_generator.viewmodel.BlockedUserViewModel_HiltModules;
import com.app.creative_card_generator.viewmodel.ChooseCardListViewModel_HiltModules;
import com.app.creative_card_generator.viewmodel.EditProfileViewModel_HiltModules;
import com.app.creative_card_generator.viewmodel.ForgotPasswordViewModel_HiltModules;
import com.app.creative_card_generator.viewmodel.LoginViewModel_HiltModules;
import com.app.creative_card_generator.viewmodel.LogoutViewModel_HiltModules;
import com.app.creative_card_generator.viewmodel.MyAccountViewModel_HiltModules;
import com.app.creative_card_generator.viewmodel.NotificationListViewModel_HiltModules;
import com.app.creative_card_generator.viewmodel.SelectUserListViewModel_HiltModules;
import com.app.creative_card_generator.viewmodel.SentCardViewModel_HiltModules;
import com.app.creative_card_generator.viewmodel.SignupViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested components and modules; the private constructor
 * prevents instantiation.
 */
public final class BaseApp_HiltComponents {
  private BaseApp_HiltComponents() {
  }

  /**
   * Registers ViewWithFragmentC as a child of the component that installs this module (FragmentC)
   * and exposes its Builder under Hilt's ViewWithFragmentComponentBuilder type.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so fragment components are children of an activity component and can
   * see its activity-scoped bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed in ActivityC, which makes plain view components children of the activity rather
   * than of a fragment; views tied to a fragment use ViewWithFragmentC instead.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ViewModel component is created beneath the retained
   * component rather than beneath an activity.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so an activity component is a child of the retained component,
   * and a new ActivityC can be built for a recreated activity while the retained component is
   * reused.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes the retained component the first level below the root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so service components hang directly off the root and skip the
   * activity levels.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          BaseApp_HiltComponents.ActivityRetainedCBuilderModule.class,
          BaseApp_HiltComponents.ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements BaseApp_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Retained level: one KeyModule for each of the twelve ViewModel classes, plus the lifecycle
   * module. Each ViewModel appears twice, with its KeyModule here and its BindsModule in
   * ViewModelC, so a new ViewModel needs an entry in both lists.
   */
  @Subcomponent(
      modules = {
          AddPostCardViewModel_HiltModules.KeyModule.class,
          BaseApp_HiltComponents.ActivityCBuilderModule.class,
          BaseApp_HiltComponents.ViewModelCBuilderModule.class,
          BlockedUserViewModel_HiltModules.KeyModule.class,
          ChooseCardListViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          LogoutViewModel_HiltModules.KeyModule.class,
          MyAccountViewModel_HiltModules.KeyModule.class,
          NotificationListViewModel_HiltModules.KeyModule.class,
          SelectUserListViewModel_HiltModules.KeyModule.class,
          SentCardViewModel_HiltModules.KeyModule.class,
          SignupViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder type that ActivityRetainedCBuilderModule binds and that SingletonC exposes through
    // its retained-component builder entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * ViewModel level: each of the twelve BindsModules contributes the binding for one ViewModel,
   * and the HiltViewModelFactory module and entry point let the factory reach those bindings. As a
   * child of ActivityRetainedC, it can use retained and root objects but not activity or fragment
   * ones.
   */
  @Subcomponent(
      modules = {
          AddPostCardViewModel_HiltModules.BindsModule.class,
          BlockedUserViewModel_HiltModules.BindsModule.class,
          ChooseCardListViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          LogoutViewModel_HiltModules.BindsModule.class,
          MyAccountViewModel_HiltModules.BindsModule.class,
          NotificationListViewModel_HiltModules.BindsModule.class,
          SelectUserListViewModel_HiltModules.BindsModule.class,
          SentCardViewModel_HiltModules.BindsModule.class,
          SignupViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound by ViewModelCBuilderModule so the retained component can build a ViewModelC on demand.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Activity level: injects LandingActivity and MainActivity and supplies the default ViewModel
   * factories for activities. Through its two builder modules and entry points, it can create
   * fragment and view components beneath it.
   */
  @Subcomponent(
      modules = {
          BaseApp_HiltComponents.FragmentCBuilderModule.class,
          BaseApp_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements LandingActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Fragment level: each of the fourteen injector interfaces adds the injection method for one
   * fragment class. Its builder module and entry point let it create view components bound to the
   * fragment.
   */
  @Subcomponent(
      modules = {
          BaseApp_HiltComponents.ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements AddCardSuccessFragment_GeneratedInjector,
      BlockedUsersFragment_GeneratedInjector,
      ChooseCardFragment_GeneratedInjector,
      EditProfileFragment_GeneratedInjector,
      ForgotPasswordFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      MyAccountFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      ReceiveCardFragment_GeneratedInjector,
      SelectUserFragment_GeneratedInjector,
      SentCardDetailsFragment_GeneratedInjector,
      SentCardFragment_GeneratedInjector,
      SignUpFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Plain view level with no modules; its views can use bindings from ActivityC and above, but not
   * fragment-scoped ones.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
