package com.app.creative_card_generator.di;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.app.creative_card_generator.network.ApiService;
import com.app.creative_card_generator.network.ApiServiceImpl;
import com.app.creative_card_generator.network.ApiServiceImpl_Factory;
import com.app.creative_card_generator.repository.AuthenticationRepository;
import com.app.creative_card_generator.repository.AuthenticationRepository_Factory;
import com.app.creative_card_generator.ui.LandingActivity;
import com.app.creative_card_generator.ui.MainActivity;
import com.app.creative_card_generator.ui.fragment.AddCardSuccessFragment;
import com.app.creative_card_generator.ui.fragment.BlockedUsersFragment;
import com.app.creative_card_generator.ui.fragment.ChooseCardFragment;
import com.app.creative_card_generator.ui.fragment.EditProfileFragment;
import com.app.creative_card_generator.ui.fragment.ForgotPasswordFragment;
import com.app.creative_card_generator.ui.fragment.HomeFragment;
import com.app.creative_card_generator.ui.fragment.LoginFragment;
import com.app.creative_card_generator.ui.fragment.MyAccountFragment;
import com.app.creative_card_generator.ui.fragment.NotificationsFragment;
import com.app.creative_card_generator.ui.fragment.ReceiveCardFragment;
import com.app.creative_card_generator.ui.fragment.SelectUserFragment;
import com.app.creative_card_generator.ui.fragment.SentCardDetailsFragment;
import com.app.creative_card_generator.ui.fragment.SentCardFragment;
import com.app.creative_card_generator.ui.fragment.SignUpFragment;
import com.app.creative_card_generator.viewmodel.AddPostCardViewModel;
import com.app.creative_card_generator.viewmodel.AddPostCardViewModel_Factory;
import com.app.creative_card_generator.viewmodel.AddPostCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.creative_card_generator.viewmodel.BlockedUserViewModel;
import com.app.creative_card_generator.viewmodel.BlockedUserViewModel_Factory;
import com.app.creative_card_generator.viewmodel.BlockedUserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.creative_card_generator.viewmodel.ChooseCardListViewModel;
import com.app.creative_card_generator.viewmodel.ChooseCardListViewModel_Factory;
import com.app.creative_card_generator.viewmodel.ChooseCardListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.creative_card_generator.viewmodel.EditProfileViewModel;
import com.app.creative_card_generator.viewmodel.EditProfileViewModel_Factory;
import com.app.creative_card_generator.viewmodel.EditProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.creative_card_generator.viewmodel.ForgotPasswordViewModel;
import com.app.creative_card_generator.viewmodel.ForgotPasswordViewModel_Factory;
import com.app.creative_card_generator.viewmodel.ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.creative_card_generator.viewmodel.LoginViewModel;
import com.app.creative_card_generator.viewmodel.LoginViewModel_Factory;
import com.app.creative_card_generator.viewmodel.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.creative_card_generator.viewmodel.LogoutViewModel;
import com.app.creative_card_generator.viewmodel.LogoutViewModel_Factory;
import com.app.creative_card_generator.viewmodel.LogoutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.creative_card_generator.viewmodel.MyAccountViewModel;
import com.app.creative_card_generator.viewmodel.MyAccountViewModel_Factory;
import com.app.creative_card_generator.viewmodel.MyAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.creative_card_generator.viewmodel.NotificationListViewModel;
import com.app.creative_card_generator.viewmodel.NotificationListViewModel_Factory;
import com.app.creative_card_generator.viewmodel.NotificationListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.creative_card_generator.viewmodel.SelectUserListViewModel;
import com.app.creative_card_generator.viewmodel.SelectUserListViewModel_Factory;
import com.app.creative_card_generator.viewmodel.SelectUserListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.creative_card_generator.viewmodel.SentCardViewModel;
import com.app.creative_card_generator.viewmodel.SentCardViewModel_Factory;
import com.app.creative_card_generator.viewmodel.SentCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.creative_card_generator.viewmodel.SignupViewModel;
import com.app.creative_card_generator.viewmodel.SignupViewModel_Factory;
import com.app.creative_card_generator.viewmodel.SignupViewModel_HiltModules_KeyModule_ProvideFactory;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Converter;
import retrofit2.Retrofit;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBaseApp_HiltComponents_SingletonC extends BaseApp_HiltComponents.SingletonC {
  private final ApplicationContextModule applicationContextModule;

  private final DaggerBaseApp_HiltComponents_SingletonC singletonC = this;

  private Provider<HttpLoggingInterceptor> providesLoggingInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<String> providesUrlProvider;

  private Provider<Converter.Factory> provideConverterFactoryProvider;

  private Provider<Retrofit> provideRetrofitClientProvider;

  private Provider<ApiService> provideRestApiServiceProvider;

  private DaggerBaseApp_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    this.providesLoggingInterceptorProvider = AppModule_ProvidesLoggingInterceptorFactory.create();
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppModule_ProvideOkHttpClientFactory.create(providesLoggingInterceptorProvider));
    this.providesUrlProvider = AppModule_ProvidesUrlFactory.create();
    this.provideConverterFactoryProvider = DoubleCheck.provider(AppModule_ProvideConverterFactoryFactory.create());
    this.provideRetrofitClientProvider = DoubleCheck.provider(AppModule_ProvideRetrofitClientFactory.create(provideOkHttpClientProvider, providesUrlProvider, provideConverterFactoryProvider));
    this.provideRestApiServiceProvider = DoubleCheck.provider(AppModule_ProvideRestApiServiceFactory.create(provideRetrofitClientProvider));
  }

  @Override
  public void injectBaseApp(BaseApp baseApp) {
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * AppModule is an object: its providers are static, so the component keeps no instance of it.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public BaseApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerBaseApp_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  private static final class ActivityRetainedCBuilder implements BaseApp_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerBaseApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerBaseApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public BaseApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  private static final class ActivityCBuilder implements BaseApp_HiltComponents.ActivityC.Builder {
    private final DaggerBaseApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerBaseApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BaseApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  private static final class FragmentCBuilder implements BaseApp_HiltComponents.FragmentC.Builder {
    private final DaggerBaseApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerBaseApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public BaseApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class ViewWithFragmentCBuilder implements BaseApp_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerBaseApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerBaseApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BaseApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  private static final class ViewCBuilder implements BaseApp_HiltComponents.ViewC.Builder {
    private final DaggerBaseApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerBaseApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BaseApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  private static final class ViewModelCBuilder implements BaseApp_HiltComponents.ViewModelC.Builder {
    private final DaggerBaseApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerBaseApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public BaseApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  private static final class ServiceCBuilder implements BaseApp_HiltComponents.ServiceC.Builder {
    private final DaggerBaseApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerBaseApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BaseApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  private static final class ViewWithFragmentCImpl extends BaseApp_HiltComponents.ViewWithFragmentC {
    private final DaggerBaseApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerBaseApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  private static final class FragmentCImpl extends BaseApp_HiltComponents.FragmentC {
    private final DaggerBaseApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerBaseApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectAddCardSuccessFragment(AddCardSuccessFragment addCardSuccessFragment) {
    }

    @Override
    public void injectBlockedUsersFragment(BlockedUsersFragment blockedUsersFragment) {
    }

    @Override
    public void injectChooseCardFragment(ChooseCardFragment chooseCardFragment) {
    }

    @Override
    public void injectEditProfileFragment(EditProfileFragment editProfileFragment) {
    }

    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectMyAccountFragment(MyAccountFragment myAccountFragment) {
    }

    @Override
    public void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
    }

    @Override
    public void injectReceiveCardFragment(ReceiveCardFragment receiveCardFragment) {
    }

    @Override
    public void injectSelectUserFragment(SelectUserFragment selectUserFragment) {
    }

    @Override
    public void injectSentCardDetailsFragment(SentCardDetailsFragment sentCardDetailsFragment) {
    }

    @Override
    public void injectSentCardFragment(SentCardFragment sentCardFragment) {
    }

    @Override
    public void injectSignUpFragment(SignUpFragment signUpFragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  private static final class ViewCImpl extends BaseApp_HiltComponents.ViewC {
    private final DaggerBaseApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerBaseApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  private static final class ActivityCImpl extends BaseApp_HiltComponents.ActivityC {
    private final DaggerBaseApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerBaseApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    private Set<String> keySetSetOfString() {
      return SetBuilder.<String>newSetBuilder(12).add(AddPostCardViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BlockedUserViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChooseCardListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EditProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LogoutViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NotificationListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SelectUserListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SentCardViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignupViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public void injectLandingActivity(LandingActivity landingActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), keySetSetOfString(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }
  }

  private static final class ViewModelCImpl extends BaseApp_HiltComponents.ViewModelC {
    private final DaggerBaseApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<ApiServiceImpl> apiServiceImplProvider;

    private Provider<AuthenticationRepository> authenticationRepositoryProvider;

    private Provider<AddPostCardViewModel> addPostCardViewModelProvider;

    private Provider<BlockedUserViewModel> blockedUserViewModelProvider;

    private Provider<ChooseCardListViewModel> chooseCardListViewModelProvider;

    private Provider<EditProfileViewModel> editProfileViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<LogoutViewModel> logoutViewModelProvider;

    private Provider<MyAccountViewModel> myAccountViewModelProvider;

    private Provider<NotificationListViewModel> notificationListViewModelProvider;

    private Provider<SelectUserListViewModel> selectUserListViewModelProvider;

    private Provider<SentCardViewModel> sentCardViewModelProvider;

    private Provider<SignupViewModel> signupViewModelProvider;

    private ViewModelCImpl(DaggerBaseApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.apiServiceImplProvider = ApiServiceImpl_Factory.create(singletonC.provideRestApiServiceProvider);
      this.authenticationRepositoryProvider = AuthenticationRepository_Factory.create(apiServiceImplProvider);
      this.addPostCardViewModelProvider = AddPostCardViewModel_Factory.create(authenticationRepositoryProvider);
      this.blockedUserViewModelProvider = BlockedUserViewModel_Factory.create(authenticationRepositoryProvider);
      this.chooseCardListViewModelProvider = ChooseCardListViewModel_Factory.create(authenticationRepositoryProvider);
      this.editProfileViewModelProvider = EditProfileViewModel_Factory.create(authenticationRepositoryProvider);
      this.forgotPasswordViewModelProvider = ForgotPasswordViewModel_Factory.create(authenticationRepositoryProvider);
      this.loginViewModelProvider = LoginViewModel_Factory.create(authenticationRepositoryProvider);
      this.logoutViewModelProvider = LogoutViewModel_Factory.create(authenticationRepositoryProvider);
      this.myAccountViewModelProvider = MyAccountViewModel_Factory.create(authenticationRepositoryProvider);
      this.notificationListViewModelProvider = NotificationListViewModel_Factory.create(authenticationRepositoryProvider);
      this.selectUserListViewModelProvider = SelectUserListViewModel_Factory.create(authenticationRepositoryProvider);
      this.sentCardViewModelProvider = SentCardViewModel_Factory.create(authenticationRepositoryProvider);
      this.signupViewModelProvider = SignupViewModel_Factory.create(authenticationRepositoryProvider);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(12).put("com.app.creative_card_generator.viewmodel.AddPostCardViewModel", ((Provider) addPostCardViewModelProvider)).put("com.app.creative_card_generator.viewmodel.BlockedUserViewModel", ((Provider) blockedUserViewModelProvider)).put("com.app.creative_card_generator.viewmodel.ChooseCardListViewModel", ((Provider) chooseCardListViewModelProvider)).put("com.app.creative_card_generator.viewmodel.EditProfileViewModel", ((Provider) editProfileViewModelProvider)).put("com.app.creative_card_generator.viewmodel.ForgotPasswordViewModel", ((Provider) forgotPasswordViewModelProvider)).put("com.app.creative_card_generator.viewmodel.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.app.creative_card_generator.viewmodel.LogoutViewModel", ((Provider) logoutViewModelProvider)).put("com.app.creative_card_generator.viewmodel.MyAccountViewModel", ((Provider) myAccountViewModelProvider)).put("com.app.creative_card_generator.viewmodel.NotificationListViewModel", ((Provider) notificationListViewModelProvider)).put("com.app.creative_card_generator.viewmodel.SelectUserListViewModel", ((Provider) selectUserListViewModelProvider)).put("com.app.creative_card_generator.viewmodel.SentCardViewModel", ((Provider) sentCardViewModelProvider)).put("com.app.creative_card_generator.viewmodel.SignupViewModel", ((Provider) signupViewModelProvider)).build();
    }
  }

  private static final class ActivityRetainedCImpl extends BaseApp_HiltComponents.ActivityRetainedC {
    private final DaggerBaseApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    @SuppressWarnings("rawtypes")
    private Provider lifecycleProvider;

    private ActivityRetainedCImpl(DaggerBaseApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.lifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_Lifecycle_Factory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }
  }

  private static final class ServiceCImpl extends BaseApp_HiltComponents.ServiceC {
    private final DaggerBaseApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerBaseApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }
  }
}
