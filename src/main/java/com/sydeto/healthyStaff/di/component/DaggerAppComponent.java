package com.sydeto.healthyStaff.di.component;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.sydeto.healthyStaff.App;
import com.sydeto.healthyStaff.App_MembersInjector;
import com.sydeto.healthyStaff.api.ApiRepository_Factory;
import com.sydeto.healthyStaff.api.ApiService;
import com.sydeto.healthyStaff.ui.activity.HomeActivity;
import com.sydeto.healthyStaff.ui.activity.LoginActivity;
import com.sydeto.healthyStaff.ui.activity.ScanQrActivity;
import com.sydeto.healthyStaff.ui.activity.ServiceMessageActivity;
import com.sydeto.healthyStaff.ui.activity.SplashActivity;
import com.sydeto.healthyStaff.ui.activity.UserAuthDoctorActivity;
import com.sydeto.healthyStaff.ui.activity.UserAuthIdentityActivity;
import com.sydeto.healthyStaff.ui.activity.UserAuthInfoActivity;
import com.sydeto.healthyStaff.ui.activity.resident.ResidentDetailActivity;
import com.sydeto.healthyStaff.ui.activity.resident.ResidentDiagnosisAddActivity;
import com.sydeto.healthyStaff.ui.activity.resident.ResidentHealthRecordActivity;
import com.sydeto.healthyStaff.ui.activity.resident.ResidentMedicineAddActivity;
import com.sydeto.healthyStaff.ui.activity.resident.ResidentMedicineManageActivity;
import com.sydeto.healthyStaff.ui.activity.resident.ResidentMemberMgrActivity;
import com.sydeto.healthyStaff.ui.activity.resident.ResidentSearchActivity;
import com.sydeto.healthyStaff.ui.activity.resident.ResidentSearchActivity_MembersInjector;
import com.sydeto.healthyStaff.ui.activity.resident.ResidentServiceAddActivity;
import com.sydeto.healthyStaff.ui.activity.resident.ResidentServicePkgActivity;
import com.sydeto.healthyStaff.ui.activity.resident.ResidentServiceRecordActivity;
import com.sydeto.healthyStaff.ui.activity.settings.AboutActivity;
import com.sydeto.healthyStaff.ui.activity.settings.ChangePasswordActivity;
import com.sydeto.healthyStaff.ui.activity.settings.FeedbackActivity;
import com.sydeto.healthyStaff.ui.activity.settings.HelpCentralActivity;
import com.sydeto.healthyStaff.ui.activity.settings.MyPerformanceActivity;
import com.sydeto.healthyStaff.ui.activity.settings.MyQrCodeActivity;
import com.sydeto.healthyStaff.ui.activity.settings.ServiceRecordActivity;
import com.sydeto.healthyStaff.ui.activity.settings.SettingsActivity;
import com.sydeto.healthyStaff.ui.activity.task.TaskDetailActivity;
import com.sydeto.healthyStaff.ui.activity.task.TaskHistoryListActivity;
import com.sydeto.healthyStaff.ui.activity.task.TaskNotPlannedListActivity;
import com.sydeto.healthyStaff.ui.activity.task.TaskStateFinishedActivity;
import com.sydeto.healthyStaff.ui.activity.task.TaskStateNotPlannedActivity;
import com.sydeto.healthyStaff.ui.activity.task.TaskStateServicingActivity;
import com.sydeto.healthyStaff.ui.activity.task.TaskStateUnexecutedActivity;
import com.sydeto.healthyStaff.ui.activity.task.TaskUnexecutedListActivity;
import com.sydeto.healthyStaff.ui.fragment.MessageFragment;
import com.sydeto.healthyStaff.ui.fragment.MineFragment;
import com.sydeto.healthyStaff.ui.fragment.ResidentListFragment;
import com.sydeto.healthyStaff.ui.fragment.ResidentManagementFragment;
import com.sydeto.healthyStaff.ui.fragment.ServiceFragment;
import com.sydeto.healthyStaff.ui.fragment.WorkbenchFragment;
import com.sydeto.healthyStaff.util.PreferencesHelper;
import com.sydeto.healthyStaff.util.PreferencesHelper_Factory;
import com.sydeto.healthyStaff.viewmodel.LoginViewModel;
import com.sydeto.healthyStaff.viewmodel.LoginViewModel_Factory;
import com.sydeto.healthyStaff.viewmodel.MessageViewModel;
import com.sydeto.healthyStaff.viewmodel.MessageViewModel_Factory;
import com.sydeto.healthyStaff.viewmodel.PrescriptionViewModel;
import com.sydeto.healthyStaff.viewmodel.PrescriptionViewModel_Factory;
import com.sydeto.healthyStaff.viewmodel.ResidentViewModel;
import com.sydeto.healthyStaff.viewmodel.ResidentViewModel_Factory;
import com.sydeto.healthyStaff.viewmodel.ServiceViewModel;
import com.sydeto.healthyStaff.viewmodel.ServiceViewModel_Factory;
import com.sydeto.healthyStaff.viewmodel.SettingsViewModel;
import com.sydeto.healthyStaff.viewmodel.SettingsViewModel_Factory;
import com.sydeto.healthyStaff.viewmodel.TaskViewModel;
import com.sydeto.healthyStaff.viewmodel.TaskViewModel_Factory;
import com.sydeto.lighting.base.BaseActivity_MembersInjector;
import com.sydeto.lighting.base.BaseFragment_MembersInjector;
import com.sydeto.lighting.di.module.ActivityBuilderModule_BindAboutActivity;
import com.sydeto.lighting.di.module.ActivityBuilderModule_BindChangePasswordActivity;
import com.sydeto.lighting.di.module.ActivityBuilderModule_BindFeedbackActivity;
import com.sydeto.lighting.di.module.ActivityBuilderModule_BindHelpCentralActivity;
import com.sydeto.lighting.di.module.ActivityBuilderModule_BindHomeActivity;
import com.sydeto.lighting.di.module.ActivityBuilderModule_BindLoginActivity;
import com.sydeto.lighting.di.module.ActivityBuilderModule_BindMyPerformanceActivity;
import com.sydeto.lighting.di.module.ActivityBuilderModule_BindMyQrCodeActivity;
import com.sydeto.lighting.di.module.ActivityBuilderModule_BindResidentDetailActivity;
import com.sydeto.lighting.di.module.ActivityBuilderModule_BindResidentDiagnosisAddActivity;
import com.sydeto.lighting.di.module.ActivityBuilderModule_BindResidentHealthRecordActivity;
import com.sydeto.lighting.di.module.ActivityBuilderModule_BindResidentMedicineAddActivity;
import com.sydeto.lighting.di.module.ActivityBuilderModule_BindResidentMedicineManageActivity;
import com.sydeto.lighting.di.module.ActivityBuilderModule_BindResidentMemberMgrActivity;
import com.sydeto.lighting.di.module.ActivityBuilderModule_BindResidentSearchActivity;
import com.sydeto.lighting.di.module.ActivityBuilderModule_BindResidentServiceAddActivity;
import com.sydeto.lighting.di.module.ActivityBuilderModule_BindResidentServicePkgActivity;
import com.sydeto.lighting.di.module.ActivityBuilderModule_BindResidentServiceRecordActivity;
import com.sydeto.lighting.di.module.ActivityBuilderModule_BindScanQrActivity;
import com.sydeto.lighting.di.module.ActivityBuilderModule_BindServiceMessageActivity;
import com.sydeto.lighting.di.module.ActivityBuilderModule_BindServiceRecordActivity;
import com.sydeto.lighting.di.module.ActivityBuilderModule_BindSettingsActivity;
import com.sydeto.lighting.di.module.ActivityBuilderModule_BindSplashActivity;
import com.sydeto.lighting.di.module.ActivityBuilderModule_BindTaskDetailActivity;
import com.sydeto.lighting.di.module.ActivityBuilderModule_BindTaskHistoryListActivity;
import com.sydeto.lighting.di.module.ActivityBuilderModule_BindTaskNotPlannedListActivity;
import com.sydeto.lighting.di.module.ActivityBuilderModule_BindTaskStateFinishedActivity;
import com.sydeto.lighting.di.module.ActivityBuilderModule_BindTaskStateNotPlannedActivity;
import com.sydeto.lighting.di.module.ActivityBuilderModule_BindTaskStateServicingActivity;
import com.sydeto.lighting.di.module.ActivityBuilderModule_BindTaskStateUnexecutedActivity;
import com.sydeto.lighting.di.module.ActivityBuilderModule_BindTaskUnexecutedListActivity;
import com.sydeto.lighting.di.module.ActivityBuilderModule_BindUserAuthDoctorActivity;
import com.sydeto.lighting.di.module.ActivityBuilderModule_BindUserAuthIdentityActivity;
import com.sydeto.lighting.di.module.ActivityBuilderModule_BindUserAuthInfoActivity;
import com.sydeto.lighting.di.module.AppModule;
import com.sydeto.lighting.di.module.AppModule_ProvideContextFactory;
import com.sydeto.lighting.di.module.AppModule_ProvideSharedPreferenceFactory;
import com.sydeto.lighting.di.module.FragmentBuilderModule_BindMessageFragment;
import com.sydeto.lighting.di.module.FragmentBuilderModule_BindMineFragment;
import com.sydeto.lighting.di.module.FragmentBuilderModule_BindResidentListFragment;
import com.sydeto.lighting.di.module.FragmentBuilderModule_BindResidentManagementFragment;
import com.sydeto.lighting.di.module.FragmentBuilderModule_BindServiceFragment;
import com.sydeto.lighting.di.module.FragmentBuilderModule_BindWorkbenchFragment;
import com.sydeto.lighting.di.module.RemoteModule;
import com.sydeto.lighting.di.module.RemoteModule_ProvideApiServiceFactory;
import com.sydeto.lighting.di.module.RemoteModule_ProvideGsonFactory;
import com.sydeto.lighting.di.module.RemoteModule_ProvideOkHttpClientFactory;
import com.sydeto.lighting.di.module.RemoteModule_ProvideRetrofitFactory;
import com.sydeto.lighting.di.vm.ViewModelFactory;
import com.sydeto.lighting.di.vm.ViewModelFactory_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds one field per binding and assigns each exactly once, inside initialize during
 * construction; afterwards every method only reads the fields. The nested builder and impl classes
 * are inner classes, so they reach these same providers through their enclosing instance and every
 * injection sees the same cached objects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached ApiService. Although declared first, it is assigned near the end of initialize, because
   * its chain runs through Retrofit, OkHttpClient, PreferencesHelper, SharedPreferences, context
   * and Gson, and all of those providers must exist before its factory is created.
   */
  private Provider<ApiService> provideApiServiceProvider;

  /**
   * Application context obtained from AppModule using the App instance; DoubleCheck runs the
   * module method on the first get and returns that same object on later calls.
   */
  private Provider<Context> provideContextProvider;

  /**
   * SharedPreferences built from the cached context; PreferencesHelper is the only consumer of
   * this provider in the component, so it receives the one instance created here.
   */
  private Provider<SharedPreferences> provideSharedPreferenceProvider;

  /**
   * One cached Gson with three consumers: PreferencesHelper, Retrofit, and the extra Gson member
   * set on ResidentSearchActivity, so all three use the same instance.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * The most widely read binding: the same cached PreferencesHelper goes to the App, to the
   * OkHttpClient factory, to all seven view model factories, and to every activity and fragment
   * injected here except TaskDetailActivity, whose inject writes nothing.
   */
  private Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * OkHttpClient produced by RemoteModule with the PreferencesHelper as input; because it is
   * cached, Retrofit and therefore ApiService are built around a single client.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Retrofit built from the shared Gson and OkHttpClient; DoubleCheck means the RemoteModule
   * method runs once however many times ApiService is requested.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Kept as the concrete factory type rather than a Provider interface, and not wrapped in
   * DoubleCheck, so this component adds no caching for the repository; its only input is the
   * cached ApiService provider.
   */
  private ApiRepository_Factory apiRepositoryProvider;

  /**
   * Returns, on every get, the exact App object passed to Builder.application; it is the root
   * input from which the context, and through it SharedPreferences, are derived.
   */
  private Provider<App> applicationProvider;

  /**
   * First of seven view model factories, each created from the repository factory and the cached
   * PreferencesHelper; no inject method reads them directly, they are reached only through the
   * class-keyed map assigned after them.
   */
  private LoginViewModel_Factory loginViewModelProvider;

  private PrescriptionViewModel_Factory prescriptionViewModelProvider;

  private ResidentViewModel_Factory residentViewModelProvider;

  private ServiceViewModel_Factory serviceViewModelProvider;

  private TaskViewModel_Factory taskViewModelProvider;

  private SettingsViewModel_Factory settingsViewModelProvider;

  private MessageViewModel_Factory messageViewModelProvider;

  /**
   * Provider of a map from view model class to that class's factory, with seven entries.
   * ViewModelFactory receives this provider rather than the factories themselves, so adding a view
   * model means adding a field, its factory call and a put in initialize, where the size hint 7
   * matches the entry count.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Cached ViewModelFactory: every BaseActivity and BaseFragment injection in this component reads
   * this provider, so all of those screens hold the same factory object.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Thirty-four fields like this one, one per activity class, each hold a provider whose get
   * creates a brand new builder. They are assigned first in initialize and gathered into the
   * activity map, keyed by the exact activity class.
   */
  private Provider<ActivityBuilderModule_BindLoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindUserAuthInfoActivity.UserAuthInfoActivitySubcomponent.Builder>
      userAuthInfoActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindUserAuthIdentityActivity.UserAuthIdentityActivitySubcomponent.Builder>
      userAuthIdentityActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindUserAuthDoctorActivity.UserAuthDoctorActivitySubcomponent.Builder>
      userAuthDoctorActivitySubcomponentBuilderProvider;

  /**
   * HomeActivity's builder provider; the builder it yields leads to an impl that owns six fragment
   * builder providers, so fragments hosted by HomeActivity can be injected.
   */
  private Provider<ActivityBuilderModule_BindHomeActivity.HomeActivitySubcomponent.Builder>
      homeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindSettingsActivity.SettingsActivitySubcomponent.Builder>
      settingsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindMyPerformanceActivity.MyPerformanceActivitySubcomponent.Builder>
      myPerformanceActivitySubcomponentBuilderProvider;

  /**
   * ServiceRecordActivity's builder provider; like HomeActivity, its impl carries a six-entry
   * fragment map, while the remaining activities receive an empty one.
   */
  private Provider<ActivityBuilderModule_BindServiceRecordActivity.ServiceRecordActivitySubcomponent.Builder>
      serviceRecordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindFeedbackActivity.FeedbackActivitySubcomponent.Builder>
      feedbackActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder>
      changePasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindAboutActivity.AboutActivitySubcomponent.Builder>
      aboutActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindHelpCentralActivity.HelpCentralActivitySubcomponent.Builder>
      helpCentralActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindServiceMessageActivity.ServiceMessageActivitySubcomponent.Builder>
      serviceMessageActivitySubcomponentBuilderProvider;

  /**
   * TaskDetailActivity's builder provider; the impl it leads to has an inject that writes nothing,
   * so the dispatcher accepts this activity without handing it any shared object.
   */
  private Provider<ActivityBuilderModule_BindTaskDetailActivity.TaskDetailActivitySubcomponent.Builder>
      taskDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindTaskHistoryListActivity.TaskHistoryListActivitySubcomponent.Builder>
      taskHistoryListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindTaskUnexecutedListActivity.TaskUnexecutedListActivitySubcomponent.Builder>
      taskUnexecutedListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindTaskNotPlannedListActivity.TaskNotPlannedListActivitySubcomponent.Builder>
      taskNotPlannedListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindTaskStateFinishedActivity.TaskStateFinishedActivitySubcomponent.Builder>
      taskStateFinishedActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindTaskStateServicingActivity.TaskStateServicingActivitySubcomponent.Builder>
      taskStateServicingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindTaskStateUnexecutedActivity.TaskStateUnexecutedActivitySubcomponent.Builder>
      taskStateUnexecutedActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindTaskStateNotPlannedActivity.TaskStateNotPlannedActivitySubcomponent.Builder>
      taskStateNotPlannedActivitySubcomponentBuilderProvider;

  /**
   * ResidentSearchActivity's builder provider; its impl is the only one here that sets a Gson
   * member in addition to the three base activity members.
   */
  private Provider<ActivityBuilderModule_BindResidentSearchActivity.ResidentSearchActivitySubcomponent.Builder>
      residentSearchActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindResidentDetailActivity.ResidentDetailActivitySubcomponent.Builder>
      residentDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindResidentHealthRecordActivity.ResidentHealthRecordActivitySubcomponent.Builder>
      residentHealthRecordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindResidentMedicineAddActivity.ResidentMedicineAddActivitySubcomponent.Builder>
      residentMedicineAddActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindResidentMedicineManageActivity.ResidentMedicineManageActivitySubcomponent.Builder>
      residentMedicineManageActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindResidentMemberMgrActivity.ResidentMemberMgrActivitySubcomponent.Builder>
      residentMemberMgrActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindResidentServicePkgActivity.ResidentServicePkgActivitySubcomponent.Builder>
      residentServicePkgActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindResidentServiceRecordActivity.ResidentServiceRecordActivitySubcomponent.Builder>
      residentServiceRecordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindResidentServiceAddActivity.ResidentServiceAddActivitySubcomponent.Builder>
      residentServiceAddActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindResidentDiagnosisAddActivity.ResidentDiagnosisAddActivitySubcomponent.Builder>
      residentDiagnosisAddActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindScanQrActivity.ScanQrActivitySubcomponent.Builder>
      scanQrActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindMyQrCodeActivity.MyQrCodeActivitySubcomponent.Builder>
      myQrCodeActivitySubcomponentBuilderProvider;

  /**
   * Last of the activity builder providers and the last entry of the activity map, giving the map
   * its 34 entries.
   */
  private Provider<ActivityBuilderModule_BindSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  /**
   * Private and called only from Builder.build, which has already rejected a missing App and
   * filled in both modules, so initialize can read those builder fields directly.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for creating the component: the caller must pass the App to the returned builder
   * before build, otherwise build throws IllegalStateException.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new map on every call, from each activity class to the provider of its subcomponent
   * builder; the size hint 34 equals the number of put calls. The raw Provider casts let a
   * provider typed to one specific builder sit in a map whose values are typed as injector
   * factories, which Java generics will not convert directly; the cast is unchecked, so a
   * mismatched entry would only surface when that entry is used.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(34)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(UserAuthInfoActivity.class, (Provider) userAuthInfoActivitySubcomponentBuilderProvider)
        .put(
            UserAuthIdentityActivity.class,
            (Provider) userAuthIdentityActivitySubcomponentBuilderProvider)
        .put(
            UserAuthDoctorActivity.class,
            (Provider) userAuthDoctorActivitySubcomponentBuilderProvider)
        .put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
        .put(
            MyPerformanceActivity.class,
            (Provider) myPerformanceActivitySubcomponentBuilderProvider)
        .put(
            ServiceRecordActivity.class, (Provider) serviceRecordActivitySubcomponentBuilderProvider)
        .put(FeedbackActivity.class, (Provider) feedbackActivitySubcomponentBuilderProvider)
        .put(
            ChangePasswordActivity.class,
            (Provider) changePasswordActivitySubcomponentBuilderProvider)
        .put(AboutActivity.class, (Provider) aboutActivitySubcomponentBuilderProvider)
        .put(HelpCentralActivity.class, (Provider) helpCentralActivitySubcomponentBuilderProvider)
        .put(
            ServiceMessageActivity.class,
            (Provider) serviceMessageActivitySubcomponentBuilderProvider)
        .put(TaskDetailActivity.class, (Provider) taskDetailActivitySubcomponentBuilderProvider)
        .put(
            TaskHistoryListActivity.class,
            (Provider) taskHistoryListActivitySubcomponentBuilderProvider)
        .put(
            TaskUnexecutedListActivity.class,
            (Provider) taskUnexecutedListActivitySubcomponentBuilderProvider)
        .put(
            TaskNotPlannedListActivity.class,
            (Provider) taskNotPlannedListActivitySubcomponentBuilderProvider)
        .put(
            TaskStateFinishedActivity.class,
            (Provider) taskStateFinishedActivitySubcomponentBuilderProvider)
        .put(
            TaskStateServicingActivity.class,
            (Provider) taskStateServicingActivitySubcomponentBuilderProvider)
        .put(
            TaskStateUnexecutedActivity.class,
            (Provider) taskStateUnexecutedActivitySubcomponentBuilderProvider)
        .put(
            TaskStateNotPlannedActivity.class,
            (Provider) taskStateNotPlannedActivitySubcomponentBuilderProvider)
        .put(
            ResidentSearchActivity.class,
            (Provider) residentSearchActivitySubcomponentBuilderProvider)
        .put(
            ResidentDetailActivity.class,
            (Provider) residentDetailActivitySubcomponentBuilderProvider)
        .put(
            ResidentHealthRecordActivity.class,
            (Provider) residentHealthRecordActivitySubcomponentBuilderProvider)
        .put(
            ResidentMedicineAddActivity.class,
            (Provider) residentMedicineAddActivitySubcomponentBuilderProvider)
        .put(
            ResidentMedicineManageActivity.class,
            (Provider) residentMedicineManageActivitySubcomponentBuilderProvider)
        .put(
            ResidentMemberMgrActivity.class,
            (Provider) residentMemberMgrActivitySubcomponentBuilderProvider)
        .put(
            ResidentServicePkgActivity.class,
            (Provider) residentServicePkgActivitySubcomponentBuilderProvider)
        .put(
            ResidentServiceRecordActivity.class,
            (Provider) residentServiceRecordActivitySubcomponentBuilderProvider)
        .put(
            ResidentServiceAddActivity.class,
            (Provider) residentServiceAddActivitySubcomponentBuilderProvider)
        .put(
            ResidentDiagnosisAddActivity.class,
            (Provider) residentDiagnosisAddActivitySubcomponentBuilderProvider)
        .put(ScanQrActivity.class, (Provider) scanQrActivitySubcomponentBuilderProvider)
        .put(MyQrCodeActivity.class, (Provider) myQrCodeActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Wraps the activity map in a new DispatchingAndroidInjector on each call. Lookup is by the
   * injected object's runtime class, so only the exact classes listed in the map are recognized,
   * and a subclass of one of them is not.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Assigns every provider field. The activity builder providers come first because they read
   * nothing at assignment time; the singleton chain then runs strictly in dependency order, since
   * each create call receives provider fields that must already be set, and moving a line above
   * its inputs would hand a null provider to that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // An anonymous Provider that builds a new LoginActivitySubcomponentBuilder on each get, so the
    // seed stored during one injection never carries over to the next LoginActivity.
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_BindLoginActivity.LoginActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_BindLoginActivity.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.userAuthInfoActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_BindUserAuthInfoActivity.UserAuthInfoActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_BindUserAuthInfoActivity.UserAuthInfoActivitySubcomponent.Builder get() {
            return new UserAuthInfoActivitySubcomponentBuilder();
          }
        };
    this.userAuthIdentityActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_BindUserAuthIdentityActivity.UserAuthIdentityActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_BindUserAuthIdentityActivity.UserAuthIdentityActivitySubcomponent.Builder get() {
            return new UserAuthIdentityActivitySubcomponentBuilder();
          }
        };
    this.userAuthDoctorActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_BindUserAuthDoctorActivity.UserAuthDoctorActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_BindUserAuthDoctorActivity.UserAuthDoctorActivitySubcomponent.Builder get() {
            return new UserAuthDoctorActivitySubcomponentBuilder();
          }
        };
    // HomeActivity also gets a fresh builder per injection; each resulting impl then creates its
    // own set of six fragment builder providers in its own initialize.
    this.homeActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_BindHomeActivity.HomeActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_BindHomeActivity.HomeActivitySubcomponent.Builder get() {
            return new HomeActivitySubcomponentBuilder();
          }
        };
    this.settingsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_BindSettingsActivity.SettingsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_BindSettingsActivity.SettingsActivitySubcomponent.Builder get() {
            return new SettingsActivitySubcomponentBuilder();
          }
        };
    this.myPerformanceActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_BindMyPerformanceActivity.MyPerformanceActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_BindMyPerformanceActivity.MyPerformanceActivitySubcomponent.Builder get() {
            return new MyPerformanceActivitySubcomponentBuilder();
          }
        };
    // ServiceRecordActivity's provider; as with HomeActivity, every impl built from it owns
    // separate fragment builder providers, so two ServiceRecordActivity instances never share
    // fragment providers.
    this.serviceRecordActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_BindServiceRecordActivity.ServiceRecordActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_BindServiceRecordActivity.ServiceRecordActivitySubcomponent.Builder get() {
            return new ServiceRecordActivitySubcomponentBuilder();
          }
        };
    this.feedbackActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_BindFeedbackActivity.FeedbackActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_BindFeedbackActivity.FeedbackActivitySubcomponent.Builder get() {
            return new FeedbackActivitySubcomponentBuilder();
          }
        };
    this.changePasswordActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder get() {
            return new ChangePasswordActivitySubcomponentBuilder();
          }
        };
    this.aboutActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_BindAboutActivity.AboutActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_BindAboutActivity.AboutActivitySubcomponent.Builder get() {
            return new AboutActivitySubcomponentBuilder();
          }
        };
    this.helpCentralActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_BindHelpCentralActivity.HelpCentralActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_BindHelpCentralActivity.HelpCentralActivitySubcomponent.Builder get() {
            return new HelpCentralActivitySubcomponentBuilder();
          }
        };
    this.serviceMessageActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_BindServiceMessageActivity.ServiceMessageActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_BindServiceMessageActivity.ServiceMessageActivitySubcomponent.Builder get() {
            return new ServiceMessageActivitySubcomponentBuilder();
          }
        };
    // TaskDetailActivity still needs a provider so the dispatcher finds an entry for it; the
    // builder returned here leads to an impl whose inject leaves the activity unchanged.
    this.taskDetailActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_BindTaskDetailActivity.TaskDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_BindTaskDetailActivity.TaskDetailActivitySubcomponent.Builder get() {
            return new TaskDetailActivitySubcomponentBuilder();
          }
        };
    this.taskHistoryListActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_BindTaskHistoryListActivity.TaskHistoryListActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_BindTaskHistoryListActivity.TaskHistoryListActivitySubcomponent.Builder get() {
            return new TaskHistoryListActivitySubcomponentBuilder();
          }
        };
    this.taskUnexecutedListActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_BindTaskUnexecutedListActivity.TaskUnexecutedListActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_BindTaskUnexecutedListActivity.TaskUnexecutedListActivitySubcomponent.Builder get() {
            return new TaskUnexecutedListActivitySubcomponentBuilder();
          }
        };
    this.taskNotPlannedListActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_BindTaskNotPlannedListActivity.TaskNotPlannedListActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_BindTaskNotPlannedListActivity.TaskNotPlannedListActivitySubcomponent.Builder get() {
            return new TaskNotPlannedListActivitySubcomponentBuilder();
          }
        };
    this.taskStateFinishedActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_BindTaskStateFinishedActivity.TaskStateFinishedActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_BindTaskStateFinishedActivity.TaskStateFinishedActivitySubcomponent.Builder get() {
            return new TaskStateFinishedActivitySubcomponentBuilder();
          }
        };
    this.taskStateServicingActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_BindTaskStateServicingActivity.TaskStateServicingActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_BindTaskStateServicingActivity.TaskStateServicingActivitySubcomponent.Builder get() {
            return new TaskStateServicingActivitySubcomponentBuilder();
          }
        };
    this.taskStateUnexecutedActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_BindTaskStateUnexecutedActivity.TaskStateUnexecutedActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_BindTaskStateUnexecutedActivity.TaskStateUnexecutedActivitySubcomponent.Builder get() {
            return new TaskStateUnexecutedActivitySubcomponentBuilder();
          }
        };
    this.taskStateNotPlannedActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_BindTaskStateNotPlannedActivity.TaskStateNotPlannedActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_BindTaskStateNotPlannedActivity.TaskStateNotPlannedActivitySubcomponent.Builder get() {
            return new TaskStateNotPlannedActivitySubcomponentBuilder();
          }
        };
    // ResidentSearchActivity's provider; the impl built later reads the cached Gson, which is
    // assigned further down in initialize, but that is harmless because it is only read when
    // inject runs, well after construction.
    this.residentSearchActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_BindResidentSearchActivity.ResidentSearchActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_BindResidentSearchActivity.ResidentSearchActivitySubcomponent.Builder get() {
            return new ResidentSearchActivitySubcomponentBuilder();
          }
        };
    this.residentDetailActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_BindResidentDetailActivity.ResidentDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_BindResidentDetailActivity.ResidentDetailActivitySubcomponent.Builder get() {
            return new ResidentDetailActivitySubcomponentBuilder();
          }
        };
    this.residentHealthRecordActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_BindResidentHealthRecordActivity.ResidentHealthRecordActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_BindResidentHealthRecordActivity.ResidentHealthRecordActivitySubcomponent.Builder get() {
            return new ResidentHealthRecordActivitySubcomponentBuilder();
          }
        };
    this.residentMedicineAddActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_BindResidentMedicineAddActivity.ResidentMedicineAddActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_BindResidentMedicineAddActivity.ResidentMedicineAddActivitySubcomponent.Builder get() {
            return new ResidentMedicineAddActivitySubcomponentBuilder();
          }
        };
    this.residentMedicineManageActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_BindResidentMedicineManageActivity.ResidentMedicineManageActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_BindResidentMedicineManageActivity.ResidentMedicineManageActivitySubcomponent.Builder get() {
            return new ResidentMedicineManageActivitySubcomponentBuilder();
          }
        };
    this.residentMemberMgrActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_BindResidentMemberMgrActivity.ResidentMemberMgrActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_BindResidentMemberMgrActivity.ResidentMemberMgrActivitySubcomponent.Builder get() {
            return new ResidentMemberMgrActivitySubcomponentBuilder();
          }
        };
    this.residentServicePkgActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_BindResidentServicePkgActivity.ResidentServicePkgActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_BindResidentServicePkgActivity.ResidentServicePkgActivitySubcomponent.Builder get() {
            return new ResidentServicePkgActivitySubcomponentBuilder();
          }
        };
    this.residentServiceRecordActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_BindResidentServiceRecordActivity.ResidentServiceRecordActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_BindResidentServiceRecordActivity.ResidentServiceRecordActivitySubcomponent.Builder get() {
            return new ResidentServiceRecordActivitySubcomponentBuilder();
          }
        };
    this.residentServiceAddActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_BindResidentServiceAddActivity.ResidentServiceAddActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_BindResidentServiceAddActivity.ResidentServiceAddActivitySubcomponent.Builder get() {
            return new ResidentServiceAddActivitySubcomponentBuilder();
          }
        };
    this.residentDiagnosisAddActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_BindResidentDiagnosisAddActivity.ResidentDiagnosisAddActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_BindResidentDiagnosisAddActivity.ResidentDiagnosisAddActivitySubcomponent.Builder get() {
            return new ResidentDiagnosisAddActivitySubcomponentBuilder();
          }
        };
    this.scanQrActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_BindScanQrActivity.ScanQrActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_BindScanQrActivity.ScanQrActivitySubcomponent.Builder get() {
            return new ScanQrActivitySubcomponentBuilder();
          }
        };
    this.myQrCodeActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_BindMyQrCodeActivity.MyQrCodeActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_BindMyQrCodeActivity.MyQrCodeActivitySubcomponent.Builder get() {
            return new MyQrCodeActivitySubcomponentBuilder();
          }
        };
    // The last builder provider; all thirty-four are assigned before applicationProvider, and none
    // of them reads another field until an activity is actually injected.
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_BindSplashActivity.SplashActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_BindSplashActivity.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    // Wraps the App supplied to the builder; build has already rejected a null App, so the
    // instance held here is never null.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // The context comes from AppModule applied to the App; DoubleCheck caches the first result, so
    // every later consumer, SharedPreferences included, receives the same context.
    this.provideContextProvider =
        DoubleCheck.provider(
            AppModule_ProvideContextFactory.create(builder.appModule, applicationProvider));
    // SharedPreferences depend on the context provider assigned just above, and on the AppModule
    // that build guaranteed to be non-null.
    this.provideSharedPreferenceProvider =
        DoubleCheck.provider(
            AppModule_ProvideSharedPreferenceFactory.create(
                builder.appModule, provideContextProvider));
    // Gson needs only RemoteModule, so its one requirement is to be assigned before
    // PreferencesHelper and Retrofit, which both take it.
    this.provideGsonProvider =
        DoubleCheck.provider(RemoteModule_ProvideGsonFactory.create(builder.remoteModule));
    // PreferencesHelper combines the cached SharedPreferences and Gson, so both must be assigned
    // before this line; caching it here is what lets the App, the HTTP client, the view models and
    // the screens share one helper.
    this.preferencesHelperProvider =
        DoubleCheck.provider(
            PreferencesHelper_Factory.create(provideSharedPreferenceProvider, provideGsonProvider));
    // The OkHttpClient takes the PreferencesHelper provider as input, so it can only be created
    // after that provider exists; caching keeps a single client for the whole component.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideOkHttpClientFactory.create(
                builder.remoteModule, preferencesHelperProvider));
    // Retrofit comes after both Gson and OkHttpClient because its factory captures both providers
    // at creation.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideRetrofitFactory.create(
                builder.remoteModule, provideGsonProvider, provideOkHttpClientProvider));
    // Ends the cached chain: App to context to SharedPreferences to PreferencesHelper to
    // OkHttpClient to Retrofit to ApiService, with Gson feeding both PreferencesHelper and
    // Retrofit.
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideApiServiceFactory.create(
                builder.remoteModule, provideRetrofitProvider));
    // The one link in the data path without DoubleCheck; whatever ApiRepository_Factory yields on
    // each get is what the view model factories receive.
    this.apiRepositoryProvider = ApiRepository_Factory.create(provideApiServiceProvider);
    // Seven view model factories follow, all taking the same two inputs, the repository factory
    // and the cached PreferencesHelper; none is wrapped in DoubleCheck here.
    this.loginViewModelProvider =
        LoginViewModel_Factory.create(apiRepositoryProvider, preferencesHelperProvider);
    this.prescriptionViewModelProvider =
        PrescriptionViewModel_Factory.create(apiRepositoryProvider, preferencesHelperProvider);
    this.residentViewModelProvider =
        ResidentViewModel_Factory.create(apiRepositoryProvider, preferencesHelperProvider);
    this.serviceViewModelProvider =
        ServiceViewModel_Factory.create(apiRepositoryProvider, preferencesHelperProvider);
    this.taskViewModelProvider =
        TaskViewModel_Factory.create(apiRepositoryProvider, preferencesHelperProvider);
    this.settingsViewModelProvider =
        SettingsViewModel_Factory.create(apiRepositoryProvider, preferencesHelperProvider);
    this.messageViewModelProvider =
        MessageViewModel_Factory.create(apiRepositoryProvider, preferencesHelperProvider);
    // Collects the seven factories under their exact view model classes; the hint 7 equals the
    // number of entries. The raw casts place the concrete factory types into a map whose values
    // are typed Provider of ViewModel.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(7)
            .put(LoginViewModel.class, (Provider) loginViewModelProvider)
            .put(PrescriptionViewModel.class, (Provider) prescriptionViewModelProvider)
            .put(ResidentViewModel.class, (Provider) residentViewModelProvider)
            .put(ServiceViewModel.class, (Provider) serviceViewModelProvider)
            .put(TaskViewModel.class, (Provider) taskViewModelProvider)
            .put(SettingsViewModel.class, (Provider) settingsViewModelProvider)
            .put(MessageViewModel.class, (Provider) messageViewModelProvider)
            .build();
    // ViewModelFactory receives the map provider rather than a built map, and is cached, so every
    // screen injected with it receives the same ViewModelFactory built over these seven entries.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(
                mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * Called once the component exists to fill the App's injected members; it delegates to injectApp
   * and ignores the returned instance.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Gives the App a newly built activity dispatcher over all 34 activity classes and the shared
   * PreferencesHelper. Because initialize has already assigned every builder provider, the map
   * built at this moment contains no null values.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    App_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    return instance;
  }

  /**
   * Seed holder for one LoginActivity injection; a new builder comes from the login provider each
   * time, and build succeeds only after seedInstance has received the activity.
   */
  private final class LoginActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindLoginActivity.LoginActivitySubcomponent build() {
      // A missing seed is reported with the canonical class name, for example
      // com.sydeto.healthyStaff.ui.activity.LoginActivity must be set. The seed is only checked
      // here; the activity reaches the impl again as the argument of inject.
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      // Preconditions.checkNotNull throws NullPointerException on null, so an absent activity
      // fails at seeding instead of surviving until build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for LoginActivity; it keeps no state of its own and reads the component's cached
   * providers each time inject runs.
   */
  private final class LoginActivitySubcomponentImpl
      implements ActivityBuilderModule_BindLoginActivity.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(LoginActivity arg0) {
      injectLoginActivity(arg0);
    }

    /**
     * Builds a dispatcher over an empty map on each call, so no fragment class is registered under
     * LoginActivity and a fragment injected through this dispatcher finds no factory.
     */
    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    /**
     * Sets the three BaseActivity members: the empty fragment dispatcher, the shared
     * ViewModelFactory and the shared PreferencesHelper. Values are fetched at injection time, so
     * a recreated activity receives the same cached objects as its predecessor.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builder reached through the UserAuthInfoActivity key of the activity map; it follows the same
   * seed-then-build rule as every other activity builder in the component.
   */
  private final class UserAuthInfoActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindUserAuthInfoActivity.UserAuthInfoActivitySubcomponent
          .Builder {
    private UserAuthInfoActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindUserAuthInfoActivity.UserAuthInfoActivitySubcomponent build() {
      // Without a seeded UserAuthInfoActivity, build stops with IllegalStateException naming that
      // class, and no impl is created.
      if (seedInstance == null) {
        throw new IllegalStateException(
            UserAuthInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new UserAuthInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserAuthInfoActivity instance) {
      // Rejects null at once; a second call simply overwrites the stored activity, since the field
      // is replaced.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Impl for UserAuthInfoActivity; its constructor accepts the builder but stores nothing from it,
   * so all injected values come from the enclosing component.
   */
  private final class UserAuthInfoActivitySubcomponentImpl
      implements ActivityBuilderModule_BindUserAuthInfoActivity.UserAuthInfoActivitySubcomponent {
    private UserAuthInfoActivitySubcomponentImpl(UserAuthInfoActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(UserAuthInfoActivity arg0) {
      injectUserAuthInfoActivity(arg0);
    }

    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    /**
     * Same three BaseActivity assignments as the other plain activities: the fragment dispatcher
     * comes from the empty map, the other two from the cached singletons.
     */
    private UserAuthInfoActivity injectUserAuthInfoActivity(UserAuthInfoActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builder registered under UserAuthIdentityActivity; the dispatcher obtains a new one from the
   * matching provider for each injection.
   */
  private final class UserAuthIdentityActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindUserAuthIdentityActivity
          .UserAuthIdentityActivitySubcomponent.Builder {
    private UserAuthIdentityActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindUserAuthIdentityActivity.UserAuthIdentityActivitySubcomponent
        build() {
      // Guard for an unseeded builder; the error message carries UserAuthIdentityActivity's
      // canonical name.
      if (seedInstance == null) {
        throw new IllegalStateException(
            UserAuthIdentityActivity.class.getCanonicalName() + " must be set");
      }
      return new UserAuthIdentityActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserAuthIdentityActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Impl for UserAuthIdentityActivity with no fields of its own; it depends on
   * viewModelFactoryProvider and preferencesHelperProvider of the enclosing component.
   */
  private final class UserAuthIdentityActivitySubcomponentImpl
      implements ActivityBuilderModule_BindUserAuthIdentityActivity.UserAuthIdentityActivitySubcomponent {
    private UserAuthIdentityActivitySubcomponentImpl(
        UserAuthIdentityActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(UserAuthIdentityActivity arg0) {
      injectUserAuthIdentityActivity(arg0);
    }

    /**
     * A new dispatcher over an empty fragment map on each call, so UserAuthIdentityActivity
     * registers no fragment classes.
     */
    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    /**
     * Writes the base activity members and returns the same instance it was given.
     */
    private UserAuthIdentityActivity injectUserAuthIdentityActivity(
        UserAuthIdentityActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builder under the UserAuthDoctorActivity key; seedInstance must be called with a non-null
   * activity before build.
   */
  private final class UserAuthDoctorActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindUserAuthDoctorActivity
          .UserAuthDoctorActivitySubcomponent.Builder {
    private UserAuthDoctorActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindUserAuthDoctorActivity.UserAuthDoctorActivitySubcomponent
        build() {
      // Throws IllegalStateException naming UserAuthDoctorActivity when build runs before any
      // seed.
      if (seedInstance == null) {
        throw new IllegalStateException(
            UserAuthDoctorActivity.class.getCanonicalName() + " must be set");
      }
      return new UserAuthDoctorActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserAuthDoctorActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Impl for UserAuthDoctorActivity; no fragment map is kept, only the empty one built on demand.
   */
  private final class UserAuthDoctorActivitySubcomponentImpl
      implements ActivityBuilderModule_BindUserAuthDoctorActivity.UserAuthDoctorActivitySubcomponent {
    private UserAuthDoctorActivitySubcomponentImpl(
        UserAuthDoctorActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(UserAuthDoctorActivity arg0) {
      injectUserAuthDoctorActivity(arg0);
    }

    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    /**
     * The view model factory and preferences helper set here are the same objects the App and
     * other screens hold, because both providers are DoubleCheck-wrapped.
     */
    private UserAuthDoctorActivity injectUserAuthDoctorActivity(UserAuthDoctorActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builder for HomeActivity; the impl it builds is heavier than most, since its constructor runs
   * a nested initialize that creates six fragment builder providers.
   */
  private final class HomeActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindHomeActivity.HomeActivitySubcomponent.Builder {
    private HomeActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindHomeActivity.HomeActivitySubcomponent build() {
      // Seed guard: build on an unseeded HomeActivity builder throws IllegalStateException and
      // never creates the fragment providers.
      if (seedInstance == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * HomeActivity's impl owns six fragment builder providers, one per fragment class it can inject;
   * they are created per impl, so each HomeActivity injection gets its own set.
   */
  private final class HomeActivitySubcomponentImpl
      implements ActivityBuilderModule_BindHomeActivity.HomeActivitySubcomponent {
    /**
     * Six fields like this one each hold a provider that yields a new fragment builder per get;
     * they are read only by this impl's fragment map.
     */
    private Provider<FragmentBuilderModule_BindWorkbenchFragment.WorkbenchFragmentSubcomponent
            .Builder>
        workbenchFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuilderModule_BindResidentManagementFragment
                .ResidentManagementFragmentSubcomponent.Builder>
        residentManagementFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_BindMessageFragment.MessageFragmentSubcomponent.Builder>
        messageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_BindMineFragment.MineFragmentSubcomponent.Builder>
        mineFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_BindServiceFragment.ServiceFragmentSubcomponent.Builder>
        serviceFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuilderModule_BindResidentListFragment.ResidentListFragmentSubcomponent.Builder>
        residentListFragmentSubcomponentBuilderProvider;

    /**
     * Runs the nested initialize so the six fragment providers are set before inject can build the
     * fragment map.
     */
    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Creates the six fragment builder providers; none depends on another, so their order here
     * only affects readability, not correctness.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HomeActivitySubcomponentBuilder builder) {
      // Each get creates a new WorkbenchFragmentSubcomponentBuilder, an inner class of this impl,
      // so its fragment impls reach the component's cached providers through this impl's enclosing
      // instance.
      this.workbenchFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_BindWorkbenchFragment.WorkbenchFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_BindWorkbenchFragment.WorkbenchFragmentSubcomponent.Builder
                get() {
              return new WorkbenchFragmentSubcomponentBuilder();
            }
          };
      this.residentManagementFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_BindResidentManagementFragment
                  .ResidentManagementFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_BindResidentManagementFragment.ResidentManagementFragmentSubcomponent
                    .Builder
                get() {
              return new ResidentManagementFragmentSubcomponentBuilder();
            }
          };
      this.messageFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_BindMessageFragment.MessageFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuilderModule_BindMessageFragment.MessageFragmentSubcomponent.Builder
                get() {
              return new MessageFragmentSubcomponentBuilder();
            }
          };
      this.mineFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_BindMineFragment.MineFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_BindMineFragment.MineFragmentSubcomponent.Builder get() {
              return new MineFragmentSubcomponentBuilder();
            }
          };
      this.serviceFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_BindServiceFragment.ServiceFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuilderModule_BindServiceFragment.ServiceFragmentSubcomponent.Builder
                get() {
              return new ServiceFragmentSubcomponentBuilder();
            }
          };
      this.residentListFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_BindResidentListFragment.ResidentListFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuilderModule_BindResidentListFragment.ResidentListFragmentSubcomponent
                    .Builder
                get() {
              return new ResidentListFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(HomeActivity arg0) {
      injectHomeActivity(arg0);
    }

    /**
     * Builds, on each call, a map from each of the six fragment classes to its builder provider;
     * the hint 6 matches the entries, and the raw casts bridge the builder-typed providers to
     * factory-typed values.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(6)
          .put(WorkbenchFragment.class, (Provider) workbenchFragmentSubcomponentBuilderProvider)
          .put(
              ResidentManagementFragment.class,
              (Provider) residentManagementFragmentSubcomponentBuilderProvider)
          .put(MessageFragment.class, (Provider) messageFragmentSubcomponentBuilderProvider)
          .put(MineFragment.class, (Provider) mineFragmentSubcomponentBuilderProvider)
          .put(ServiceFragment.class, (Provider) serviceFragmentSubcomponentBuilderProvider)
          .put(
              ResidentListFragment.class,
              (Provider) residentListFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Wraps the six-entry fragment map in a new dispatcher; only these exact fragment classes are
     * recognized when a fragment hosted by HomeActivity is injected.
     */
    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Same three base members as other activities, except that the fragment dispatcher here has
     * six entries instead of none.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
      return instance;
    }

    /**
     * Builder for WorkbenchFragment inside HomeActivity's impl; a fresh one per injection means
     * each fragment instance is seeded separately.
     */
    private final class WorkbenchFragmentSubcomponentBuilder
        extends FragmentBuilderModule_BindWorkbenchFragment.WorkbenchFragmentSubcomponent.Builder {
      private WorkbenchFragment seedInstance;

      @Override
      public FragmentBuilderModule_BindWorkbenchFragment.WorkbenchFragmentSubcomponent build() {
        // Without a seed, build throws IllegalStateException naming WorkbenchFragment, so no
        // fragment impl is created.
        if (seedInstance == null) {
          throw new IllegalStateException(
              WorkbenchFragment.class.getCanonicalName() + " must be set");
        }
        return new WorkbenchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WorkbenchFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Fragment impl for WorkbenchFragment; it holds no state and reads the component's cached
     * providers when inject runs.
     */
    private final class WorkbenchFragmentSubcomponentImpl
        implements FragmentBuilderModule_BindWorkbenchFragment.WorkbenchFragmentSubcomponent {
      private WorkbenchFragmentSubcomponentImpl(WorkbenchFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(WorkbenchFragment arg0) {
        injectWorkbenchFragment(arg0);
      }

      /**
       * Sets only the two BaseFragment members, the shared ViewModelFactory and PreferencesHelper;
       * no fragment dispatcher is set on the fragment itself.
       */
      private WorkbenchFragment injectWorkbenchFragment(WorkbenchFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectPreferencesHelper(
            instance, preferencesHelperProvider.get());
        return instance;
      }
    }

    /**
     * Builder for ResidentManagementFragment, the second entry in HomeActivity's fragment map.
     */
    private final class ResidentManagementFragmentSubcomponentBuilder
        extends FragmentBuilderModule_BindResidentManagementFragment
            .ResidentManagementFragmentSubcomponent.Builder {
      private ResidentManagementFragment seedInstance;

      @Override
      public FragmentBuilderModule_BindResidentManagementFragment.ResidentManagementFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ResidentManagementFragment.class.getCanonicalName() + " must be set");
        }
        return new ResidentManagementFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ResidentManagementFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Impl for ResidentManagementFragment; it ignores the builder it receives and relies on the
     * enclosing component's providers.
     */
    private final class ResidentManagementFragmentSubcomponentImpl
        implements FragmentBuilderModule_BindResidentManagementFragment
            .ResidentManagementFragmentSubcomponent {
      private ResidentManagementFragmentSubcomponentImpl(
          ResidentManagementFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ResidentManagementFragment arg0) {
        injectResidentManagementFragment(arg0);
      }

      /**
       * The ViewModelFactory given here is the same object HomeActivity received, so the fragment
       * and its host activity share one factory.
       */
      private ResidentManagementFragment injectResidentManagementFragment(
          ResidentManagementFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectPreferencesHelper(
            instance, preferencesHelperProvider.get());
        return instance;
      }
    }

    /**
     * Builder for MessageFragment; seedInstance rejects null via checkNotNull before build is
     * allowed.
     */
    private final class MessageFragmentSubcomponentBuilder
        extends FragmentBuilderModule_BindMessageFragment.MessageFragmentSubcomponent.Builder {
      private MessageFragment seedInstance;

      @Override
      public FragmentBuilderModule_BindMessageFragment.MessageFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              MessageFragment.class.getCanonicalName() + " must be set");
        }
        return new MessageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MessageFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Impl for MessageFragment within HomeActivity's scope; holds no fields.
     */
    private final class MessageFragmentSubcomponentImpl
        implements FragmentBuilderModule_BindMessageFragment.MessageFragmentSubcomponent {
      private MessageFragmentSubcomponentImpl(MessageFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MessageFragment arg0) {
        injectMessageFragment(arg0);
      }

      /**
       * Writes the two shared BaseFragment members and returns the same fragment.
       */
      private MessageFragment injectMessageFragment(MessageFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectPreferencesHelper(
            instance, preferencesHelperProvider.get());
        return instance;
      }
    }

    /**
     * Builder for MineFragment; build fails with IllegalStateException naming MineFragment if no
     * seed was set.
     */
    private final class MineFragmentSubcomponentBuilder
        extends FragmentBuilderModule_BindMineFragment.MineFragmentSubcomponent.Builder {
      private MineFragment seedInstance;

      @Override
      public FragmentBuilderModule_BindMineFragment.MineFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MineFragment.class.getCanonicalName() + " must be set");
        }
        return new MineFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MineFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Impl for MineFragment, reached through the MineFragment key of HomeActivity's fragment map.
     */
    private final class MineFragmentSubcomponentImpl
        implements FragmentBuilderModule_BindMineFragment.MineFragmentSubcomponent {
      private MineFragmentSubcomponentImpl(MineFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MineFragment arg0) {
        injectMineFragment(arg0);
      }

      /**
       * Same two BaseFragment assignments as the other fragments in this scope; both values are
       * the cached singletons.
       */
      private MineFragment injectMineFragment(MineFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectPreferencesHelper(
            instance, preferencesHelperProvider.get());
        return instance;
      }
    }

    /**
     * Builder for ServiceFragment, created fresh by its provider on each injection.
     */
    private final class ServiceFragmentSubcomponentBuilder
        extends FragmentBuilderModule_BindServiceFragment.ServiceFragmentSubcomponent.Builder {
      private ServiceFragment seedInstance;

      @Override
      public FragmentBuilderModule_BindServiceFragment.ServiceFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ServiceFragment.class.getCanonicalName() + " must be set");
        }
        return new ServiceFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ServiceFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Impl for ServiceFragment; like its siblings, it stores nothing from the builder.
     */
    private final class ServiceFragmentSubcomponentImpl
        implements FragmentBuilderModule_BindServiceFragment.ServiceFragmentSubcomponent {
      private ServiceFragmentSubcomponentImpl(ServiceFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ServiceFragment arg0) {
        injectServiceFragment(arg0);
      }

      /**
       * Sets the shared ViewModelFactory and PreferencesHelper on the ServiceFragment.
       */
      private ServiceFragment injectServiceFragment(ServiceFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectPreferencesHelper(
            instance, preferencesHelperProvider.get());
        return instance;
      }
    }

    /**
     * Builder for ResidentListFragment, the last of HomeActivity's six fragment entries.
     */
    private final class ResidentListFragmentSubcomponentBuilder
        extends FragmentBuilderModule_BindResidentListFragment.ResidentListFragmentSubcomponent
            .Builder {
      private ResidentListFragment seedInstance;

      @Override
      public FragmentBuilderModule_BindResidentListFragment.ResidentListFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ResidentListFragment.class.getCanonicalName() + " must be set");
        }
        return new ResidentListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ResidentListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Impl for ResidentListFragment; it depends only on the enclosing component's cached
     * providers.
     */
    private final class ResidentListFragmentSubcomponentImpl
        implements FragmentBuilderModule_BindResidentListFragment.ResidentListFragmentSubcomponent {
      private ResidentListFragmentSubcomponentImpl(
          ResidentListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ResidentListFragment arg0) {
        injectResidentListFragment(arg0);
      }

      /**
       * Writes the two BaseFragment members; ResidentListFragment receives no extra members beyond
       * them.
       */
      private ResidentListFragment injectResidentListFragment(ResidentListFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectPreferencesHelper(
            instance, preferencesHelperProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for SettingsActivity; a plain activity whose impl gets an empty fragment map.
   */
  private final class SettingsActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindSettingsActivity.SettingsActivitySubcomponent.Builder {
    private SettingsActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindSettingsActivity.SettingsActivitySubcomponent build() {
      // An unseeded build reports com.sydeto.healthyStaff.ui.activity.settings.SettingsActivity
      // must be set, built from the canonical class name.
      if (seedInstance == null) {
        throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Impl for SettingsActivity; stateless, with every injected value fetched from the component at
   * inject time.
   */
  private final class SettingsActivitySubcomponentImpl
      implements ActivityBuilderModule_BindSettingsActivity.SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SettingsActivity arg0) {
      injectSettingsActivity(arg0);
    }

    /**
     * New empty-map dispatcher per call; no fragment class is registered under SettingsActivity.
     */
    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    /**
     * Sets the three BaseActivity members and returns the activity unchanged otherwise.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builder registered under the MyPerformanceActivity key; one is created for each injection.
   */
  private final class MyPerformanceActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindMyPerformanceActivity.MyPerformanceActivitySubcomponent
          .Builder {
    private MyPerformanceActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindMyPerformanceActivity.MyPerformanceActivitySubcomponent
        build() {
      // Guards against building without a MyPerformanceActivity seed.
      if (seedInstance == null) {
        throw new IllegalStateException(
            MyPerformanceActivity.class.getCanonicalName() + " must be set");
      }
      return new MyPerformanceActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyPerformanceActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Impl for MyPerformanceActivity with an empty fragment dispatcher.
   */
  private final class MyPerformanceActivitySubcomponentImpl
      implements ActivityBuilderModule_BindMyPerformanceActivity.MyPerformanceActivitySubcomponent {
    private MyPerformanceActivitySubcomponentImpl(
        MyPerformanceActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(MyPerformanceActivity arg0) {
      injectMyPerformanceActivity(arg0);
    }

    /**
     * Each call yields a dispatcher that recognizes no fragment classes.
     */
    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    /**
     * Assigns the same cached ViewModelFactory and PreferencesHelper the App and other activities
     * receive.
     */
    private MyPerformanceActivity injectMyPerformanceActivity(MyPerformanceActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ServiceRecordActivity; its impl, like HomeActivity's, carries six fragment builder
   * providers.
   */
  private final class ServiceRecordActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindServiceRecordActivity
          .ServiceRecordActivitySubcomponent.Builder {
    private ServiceRecordActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindServiceRecordActivity.ServiceRecordActivitySubcomponent
        build() {
      // Throws IllegalStateException naming ServiceRecordActivity if build runs before seeding.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ServiceRecordActivity.class.getCanonicalName() + " must be set");
      }
      return new ServiceRecordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ServiceRecordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * ServiceRecordActivity's impl mirrors HomeActivity's: it owns its own six fragment builder
   * providers and its own nested fragment builder and impl classes, which share simple names with
   * HomeActivity's but are distinct types.
   */
  private final class ServiceRecordActivitySubcomponentImpl
      implements ActivityBuilderModule_BindServiceRecordActivity.ServiceRecordActivitySubcomponent {
    /**
     * First of six fragment provider fields, set by this impl's initialize and read only by its
     * fragment map.
     */
    private Provider<FragmentBuilderModule_BindWorkbenchFragment.WorkbenchFragmentSubcomponent
            .Builder>
        workbenchFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuilderModule_BindResidentManagementFragment
                .ResidentManagementFragmentSubcomponent.Builder>
        residentManagementFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_BindMessageFragment.MessageFragmentSubcomponent.Builder>
        messageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_BindMineFragment.MineFragmentSubcomponent.Builder>
        mineFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilderModule_BindServiceFragment.ServiceFragmentSubcomponent.Builder>
        serviceFragmentSubcomponentBuilderProvider;

    private Provider<
            FragmentBuilderModule_BindResidentListFragment.ResidentListFragmentSubcomponent.Builder>
        residentListFragmentSubcomponentBuilderProvider;

    /**
     * Runs the nested initialize so the fragment providers exist before inject builds the fragment
     * map.
     */
    private ServiceRecordActivitySubcomponentImpl(
        ServiceRecordActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Creates six independent providers, each returning a new fragment builder of this impl's
     * nested classes on every get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ServiceRecordActivitySubcomponentBuilder builder) {
      // Returns this impl's own WorkbenchFragmentSubcomponentBuilder, not HomeActivity's class of
      // the same simple name.
      this.workbenchFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_BindWorkbenchFragment.WorkbenchFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_BindWorkbenchFragment.WorkbenchFragmentSubcomponent.Builder
                get() {
              return new WorkbenchFragmentSubcomponentBuilder();
            }
          };
      this.residentManagementFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_BindResidentManagementFragment
                  .ResidentManagementFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_BindResidentManagementFragment.ResidentManagementFragmentSubcomponent
                    .Builder
                get() {
              return new ResidentManagementFragmentSubcomponentBuilder();
            }
          };
      this.messageFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_BindMessageFragment.MessageFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuilderModule_BindMessageFragment.MessageFragmentSubcomponent.Builder
                get() {
              return new MessageFragmentSubcomponentBuilder();
            }
          };
      this.mineFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_BindMineFragment.MineFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuilderModule_BindMineFragment.MineFragmentSubcomponent.Builder get() {
              return new MineFragmentSubcomponentBuilder();
            }
          };
      this.serviceFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuilderModule_BindServiceFragment.ServiceFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuilderModule_BindServiceFragment.ServiceFragmentSubcomponent.Builder
                get() {
              return new ServiceFragmentSubcomponentBuilder();
            }
          };
      this.residentListFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuilderModule_BindResidentListFragment.ResidentListFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuilderModule_BindResidentListFragment.ResidentListFragmentSubcomponent
                    .Builder
                get() {
              return new ResidentListFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(ServiceRecordActivity arg0) {
      injectServiceRecordActivity(arg0);
    }

    /**
     * Same six fragment classes and hint 6 as HomeActivity's map, but each value points at this
     * impl's providers.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(6)
          .put(WorkbenchFragment.class, (Provider) workbenchFragmentSubcomponentBuilderProvider)
          .put(
              ResidentManagementFragment.class,
              (Provider) residentManagementFragmentSubcomponentBuilderProvider)
          .put(MessageFragment.class, (Provider) messageFragmentSubcomponentBuilderProvider)
          .put(MineFragment.class, (Provider) mineFragmentSubcomponentBuilderProvider)
          .put(ServiceFragment.class, (Provider) serviceFragmentSubcomponentBuilderProvider)
          .put(
              ResidentListFragment.class,
              (Provider) residentListFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Wraps the six-entry map in a new dispatcher on each call, for fragments hosted by
     * ServiceRecordActivity.
     */
    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Sets the six-entry fragment dispatcher plus the shared ViewModelFactory and
     * PreferencesHelper.
     */
    private ServiceRecordActivity injectServiceRecordActivity(ServiceRecordActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
      return instance;
    }

    /**
     * Builder for WorkbenchFragment within ServiceRecordActivity's scope; seed rules match every
     * other builder.
     */
    private final class WorkbenchFragmentSubcomponentBuilder
        extends FragmentBuilderModule_BindWorkbenchFragment.WorkbenchFragmentSubcomponent.Builder {
      private WorkbenchFragment seedInstance;

      @Override
      public FragmentBuilderModule_BindWorkbenchFragment.WorkbenchFragmentSubcomponent build() {
        // Missing seed: IllegalStateException naming WorkbenchFragment, with no fragment impl
        // created.
        if (seedInstance == null) {
          throw new IllegalStateException(
              WorkbenchFragment.class.getCanonicalName() + " must be set");
        }
        return new WorkbenchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WorkbenchFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Impl for WorkbenchFragment under ServiceRecordActivity; stateless.
     */
    private final class WorkbenchFragmentSubcomponentImpl
        implements FragmentBuilderModule_BindWorkbenchFragment.WorkbenchFragmentSubcomponent {
      private WorkbenchFragmentSubcomponentImpl(WorkbenchFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(WorkbenchFragment arg0) {
        injectWorkbenchFragment(arg0);
      }

      /**
       * Injects the two BaseFragment members; the values are the same cached objects used under
       * HomeActivity.
       */
      private WorkbenchFragment injectWorkbenchFragment(WorkbenchFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectPreferencesHelper(
            instance, preferencesHelperProvider.get());
        return instance;
      }
    }

    /**
     * Builder for ResidentManagementFragment in this scope.
     */
    private final class ResidentManagementFragmentSubcomponentBuilder
        extends FragmentBuilderModule_BindResidentManagementFragment
            .ResidentManagementFragmentSubcomponent.Builder {
      private ResidentManagementFragment seedInstance;

      @Override
      public FragmentBuilderModule_BindResidentManagementFragment.ResidentManagementFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ResidentManagementFragment.class.getCanonicalName() + " must be set");
        }
        return new ResidentManagementFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ResidentManagementFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Impl for ResidentManagementFragment; it reads only the component's cached providers.
     */
    private final class ResidentManagementFragmentSubcomponentImpl
        implements FragmentBuilderModule_BindResidentManagementFragment
            .ResidentManagementFragmentSubcomponent {
      private ResidentManagementFragmentSubcomponentImpl(
          ResidentManagementFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ResidentManagementFragment arg0) {
        injectResidentManagementFragment(arg0);
      }

      /**
       * Writes the two shared BaseFragment members and returns the fragment.
       */
      private ResidentManagementFragment injectResidentManagementFragment(
          ResidentManagementFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectPreferencesHelper(
            instance, preferencesHelperProvider.get());
        return instance;
      }
    }

    /**
     * Builder for MessageFragment, created anew for each fragment injection.
     */
    private final class MessageFragmentSubcomponentBuilder
        extends FragmentBuilderModule_BindMessageFragment.MessageFragmentSubcomponent.Builder {
      private MessageFragment seedInstance;

      @Override
      public FragmentBuilderModule_BindMessageFragment.MessageFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              MessageFragment.class.getCanonicalName() + " must be set");
        }
        return new MessageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MessageFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Impl for MessageFragment under ServiceRecordActivity.
     */
    private final class MessageFragmentSubcomponentImpl
        implements FragmentBuilderModule_BindMessageFragment.MessageFragmentSubcomponent {
      private MessageFragmentSubcomponentImpl(MessageFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MessageFragment arg0) {
        injectMessageFragment(arg0);
      }

      /**
       * Sets the shared ViewModelFactory and PreferencesHelper on the fragment.
       */
      private MessageFragment injectMessageFragment(MessageFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectPreferencesHelper(
            instance, preferencesHelperProvider.get());
        return instance;
      }
    }

    /**
     * Builder for MineFragment; checkNotNull rejects a null seed.
     */
    private final class MineFragmentSubcomponentBuilder
        extends FragmentBuilderModule_BindMineFragment.MineFragmentSubcomponent.Builder {
      private MineFragment seedInstance;

      @Override
      public FragmentBuilderModule_BindMineFragment.MineFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MineFragment.class.getCanonicalName() + " must be set");
        }
        return new MineFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MineFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Impl for MineFragment in this scope, holding no fields.
     */
    private final class MineFragmentSubcomponentImpl
        implements FragmentBuilderModule_BindMineFragment.MineFragmentSubcomponent {
      private MineFragmentSubcomponentImpl(MineFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MineFragment arg0) {
        injectMineFragment(arg0);
      }

      /**
       * Same two assignments as every other BaseFragment injection here.
       */
      private MineFragment injectMineFragment(MineFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectPreferencesHelper(
            instance, preferencesHelperProvider.get());
        return instance;
      }
    }

    /**
     * Builder for ServiceFragment under ServiceRecordActivity.
     */
    private final class ServiceFragmentSubcomponentBuilder
        extends FragmentBuilderModule_BindServiceFragment.ServiceFragmentSubcomponent.Builder {
      private ServiceFragment seedInstance;

      @Override
      public FragmentBuilderModule_BindServiceFragment.ServiceFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ServiceFragment.class.getCanonicalName() + " must be set");
        }
        return new ServiceFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ServiceFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Impl for ServiceFragment; ignores its builder argument.
     */
    private final class ServiceFragmentSubcomponentImpl
        implements FragmentBuilderModule_BindServiceFragment.ServiceFragmentSubcomponent {
      private ServiceFragmentSubcomponentImpl(ServiceFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ServiceFragment arg0) {
        injectServiceFragment(arg0);
      }

      /**
       * Writes the two cached members into the ServiceFragment.
       */
      private ServiceFragment injectServiceFragment(ServiceFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectPreferencesHelper(
            instance, preferencesHelperProvider.get());
        return instance;
      }
    }

    /**
     * Builder for ResidentListFragment, last of this scope's six fragment builders.
     */
    private final class ResidentListFragmentSubcomponentBuilder
        extends FragmentBuilderModule_BindResidentListFragment.ResidentListFragmentSubcomponent
            .Builder {
      private ResidentListFragment seedInstance;

      @Override
      public FragmentBuilderModule_BindResidentListFragment.ResidentListFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ResidentListFragment.class.getCanonicalName() + " must be set");
        }
        return new ResidentListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ResidentListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Impl for ResidentListFragment under ServiceRecordActivity.
     */
    private final class ResidentListFragmentSubcomponentImpl
        implements FragmentBuilderModule_BindResidentListFragment.ResidentListFragmentSubcomponent {
      private ResidentListFragmentSubcomponentImpl(
          ResidentListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ResidentListFragment arg0) {
        injectResidentListFragment(arg0);
      }

      /**
       * Sets the shared ViewModelFactory and PreferencesHelper; no other member is injected into
       * this fragment.
       */
      private ResidentListFragment injectResidentListFragment(ResidentListFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectPreferencesHelper(
            instance, preferencesHelperProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for FeedbackActivity; its impl uses an empty fragment map.
   */
  private final class FeedbackActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindFeedbackActivity.FeedbackActivitySubcomponent.Builder {
    private FeedbackActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindFeedbackActivity.FeedbackActivitySubcomponent build() {
      // Build without a FeedbackActivity seed throws IllegalStateException naming that class.
      if (seedInstance == null) {
        throw new IllegalStateException(FeedbackActivity.class.getCanonicalName() + " must be set");
      }
      return new FeedbackActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FeedbackActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Impl for FeedbackActivity; no fields, only the component's providers.
   */
  private final class FeedbackActivitySubcomponentImpl
      implements ActivityBuilderModule_BindFeedbackActivity.FeedbackActivitySubcomponent {
    private FeedbackActivitySubcomponentImpl(FeedbackActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(FeedbackActivity arg0) {
      injectFeedbackActivity(arg0);
    }

    /**
     * Fresh dispatcher over an empty map, so FeedbackActivity registers no fragments.
     */
    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    /**
     * Writes the three base activity members; the view model factory is the shared cached one.
     */
    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builder under the ChangePasswordActivity key of the activity map.
   */
  private final class ChangePasswordActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent
          .Builder {
    private ChangePasswordActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent
        build() {
      // Rejects build before seeding with IllegalStateException naming ChangePasswordActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ChangePasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ChangePasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChangePasswordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Impl for ChangePasswordActivity with an empty fragment dispatcher.
   */
  private final class ChangePasswordActivitySubcomponentImpl
      implements ActivityBuilderModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent {
    private ChangePasswordActivitySubcomponentImpl(
        ChangePasswordActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ChangePasswordActivity arg0) {
      injectChangePasswordActivity(arg0);
    }

    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    /**
     * Sets the same three base members as the other plain activities.
     */
    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builder for AboutActivity; new per injection.
   */
  private final class AboutActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindAboutActivity.AboutActivitySubcomponent.Builder {
    private AboutActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindAboutActivity.AboutActivitySubcomponent build() {
      // For example, an unseeded build reports
      // com.sydeto.healthyStaff.ui.activity.settings.AboutActivity must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(AboutActivity.class.getCanonicalName() + " must be set");
      }
      return new AboutActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AboutActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Impl for AboutActivity; stateless.
   */
  private final class AboutActivitySubcomponentImpl
      implements ActivityBuilderModule_BindAboutActivity.AboutActivitySubcomponent {
    private AboutActivitySubcomponentImpl(AboutActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(AboutActivity arg0) {
      injectAboutActivity(arg0);
    }

    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    /**
     * Assigns the empty fragment dispatcher and the two cached singletons.
     */
    private AboutActivity injectAboutActivity(AboutActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builder under the HelpCentralActivity key.
   */
  private final class HelpCentralActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindHelpCentralActivity.HelpCentralActivitySubcomponent
          .Builder {
    private HelpCentralActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindHelpCentralActivity.HelpCentralActivitySubcomponent build() {
      // Guards against a missing HelpCentralActivity seed.
      if (seedInstance == null) {
        throw new IllegalStateException(
            HelpCentralActivity.class.getCanonicalName() + " must be set");
      }
      return new HelpCentralActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HelpCentralActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Impl for HelpCentralActivity; reads only the enclosing component's providers.
   */
  private final class HelpCentralActivitySubcomponentImpl
      implements ActivityBuilderModule_BindHelpCentralActivity.HelpCentralActivitySubcomponent {
    private HelpCentralActivitySubcomponentImpl(HelpCentralActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(HelpCentralActivity arg0) {
      injectHelpCentralActivity(arg0);
    }

    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    /**
     * Writes the three BaseActivity members and returns the same activity.
     */
    private HelpCentralActivity injectHelpCentralActivity(HelpCentralActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ServiceMessageActivity, distinct from the MessageFragment builders nested in the
   * two fragment-hosting impls.
   */
  private final class ServiceMessageActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindServiceMessageActivity.ServiceMessageActivitySubcomponent
          .Builder {
    private ServiceMessageActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindServiceMessageActivity.ServiceMessageActivitySubcomponent
        build() {
      // Throws IllegalStateException naming ServiceMessageActivity when unseeded.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ServiceMessageActivity.class.getCanonicalName() + " must be set");
      }
      return new ServiceMessageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ServiceMessageActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Impl for ServiceMessageActivity with an empty fragment map.
   */
  private final class ServiceMessageActivitySubcomponentImpl
      implements ActivityBuilderModule_BindServiceMessageActivity.ServiceMessageActivitySubcomponent {
    private ServiceMessageActivitySubcomponentImpl(
        ServiceMessageActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ServiceMessageActivity arg0) {
      injectServiceMessageActivity(arg0);
    }

    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    /**
     * Sets the three base members; no extra members for this activity.
     */
    private ServiceMessageActivity injectServiceMessageActivity(ServiceMessageActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builder for TaskDetailActivity; the seed is still required even though the resulting inject
   * sets nothing.
   */
  private final class TaskDetailActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindTaskDetailActivity.TaskDetailActivitySubcomponent
          .Builder {
    private TaskDetailActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindTaskDetailActivity.TaskDetailActivitySubcomponent build() {
      // Without a seed, build fails with IllegalStateException naming TaskDetailActivity, just
      // like activities that do receive members.
      if (seedInstance == null) {
        throw new IllegalStateException(
            TaskDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new TaskDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TaskDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Impl for TaskDetailActivity; unlike every other activity impl here, it defines no fragment
   * dispatcher and no inject helper.
   */
  private final class TaskDetailActivitySubcomponentImpl
      implements ActivityBuilderModule_BindTaskDetailActivity.TaskDetailActivitySubcomponent {
    /**
     * Accepts the builder but reads nothing from it, so the object is complete as soon as it is
     * constructed.
     */
    private TaskDetailActivitySubcomponentImpl(TaskDetailActivitySubcomponentBuilder builder) {}

    // TaskDetailActivity has no members to inject.
    @Override
    public void inject(TaskDetailActivity arg0) {}
  }

  /**
   * Builder under the TaskHistoryListActivity key.
   */
  private final class TaskHistoryListActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindTaskHistoryListActivity.TaskHistoryListActivitySubcomponent
          .Builder {
    private TaskHistoryListActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindTaskHistoryListActivity.TaskHistoryListActivitySubcomponent
        build() {
      // Guards against building before a TaskHistoryListActivity is seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(
            TaskHistoryListActivity.class.getCanonicalName() + " must be set");
      }
      return new TaskHistoryListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TaskHistoryListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Impl for TaskHistoryListActivity with an empty fragment dispatcher.
   */
  private final class TaskHistoryListActivitySubcomponentImpl
      implements ActivityBuilderModule_BindTaskHistoryListActivity.TaskHistoryListActivitySubcomponent {
    private TaskHistoryListActivitySubcomponentImpl(
        TaskHistoryListActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(TaskHistoryListActivity arg0) {
      injectTaskHistoryListActivity(arg0);
    }

    /**
     * New empty-map dispatcher per call; no fragment classes are registered here.
     */
    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    /**
     * Writes the three base activity members from the cached providers.
     */
    private TaskHistoryListActivity injectTaskHistoryListActivity(TaskHistoryListActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builder for TaskUnexecutedListActivity; a fresh instance for each injection.
   */
  private final class TaskUnexecutedListActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindTaskUnexecutedListActivity
          .TaskUnexecutedListActivitySubcomponent.Builder {
    private TaskUnexecutedListActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindTaskUnexecutedListActivity.TaskUnexecutedListActivitySubcomponent
        build() {
      // IllegalStateException naming TaskUnexecutedListActivity when build precedes seeding.
      if (seedInstance == null) {
        throw new IllegalStateException(
            TaskUnexecutedListActivity.class.getCanonicalName() + " must be set");
      }
      return new TaskUnexecutedListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TaskUnexecutedListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Impl for TaskUnexecutedListActivity; stateless.
   */
  private final class TaskUnexecutedListActivitySubcomponentImpl
      implements ActivityBuilderModule_BindTaskUnexecutedListActivity.TaskUnexecutedListActivitySubcomponent {
    private TaskUnexecutedListActivitySubcomponentImpl(
        TaskUnexecutedListActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(TaskUnexecutedListActivity arg0) {
      injectTaskUnexecutedListActivity(arg0);
    }

    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    /**
     * Sets the empty fragment dispatcher, the shared ViewModelFactory and the shared
     * PreferencesHelper.
     */
    private TaskUnexecutedListActivity injectTaskUnexecutedListActivity(
        TaskUnexecutedListActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builder under the TaskNotPlannedListActivity key.
   */
  private final class TaskNotPlannedListActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindTaskNotPlannedListActivity
          .TaskNotPlannedListActivitySubcomponent.Builder {
    private TaskNotPlannedListActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindTaskNotPlannedListActivity.TaskNotPlannedListActivitySubcomponent
        build() {
      // Rejects an unseeded build with that class's canonical name in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(
            TaskNotPlannedListActivity.class.getCanonicalName() + " must be set");
      }
      return new TaskNotPlannedListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TaskNotPlannedListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Impl for TaskNotPlannedListActivity with an empty fragment map.
   */
  private final class TaskNotPlannedListActivitySubcomponentImpl
      implements ActivityBuilderModule_BindTaskNotPlannedListActivity.TaskNotPlannedListActivitySubcomponent {
    private TaskNotPlannedListActivitySubcomponentImpl(
        TaskNotPlannedListActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(TaskNotPlannedListActivity arg0) {
      injectTaskNotPlannedListActivity(arg0);
    }

    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    /**
     * Same three base activity assignments as the other task list screens.
     */
    private TaskNotPlannedListActivity injectTaskNotPlannedListActivity(
        TaskNotPlannedListActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builder for TaskStateFinishedActivity, one per injection.
   */
  private final class TaskStateFinishedActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindTaskStateFinishedActivity
          .TaskStateFinishedActivitySubcomponent.Builder {
    private TaskStateFinishedActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindTaskStateFinishedActivity.TaskStateFinishedActivitySubcomponent
        build() {
      // Guards against a missing TaskStateFinishedActivity seed.
      if (seedInstance == null) {
        throw new IllegalStateException(
            TaskStateFinishedActivity.class.getCanonicalName() + " must be set");
      }
      return new TaskStateFinishedActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TaskStateFinishedActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Impl for TaskStateFinishedActivity; reads the component's providers at inject time.
   */
  private final class TaskStateFinishedActivitySubcomponentImpl
      implements ActivityBuilderModule_BindTaskStateFinishedActivity
          .TaskStateFinishedActivitySubcomponent {
    private TaskStateFinishedActivitySubcomponentImpl(
        TaskStateFinishedActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(TaskStateFinishedActivity arg0) {
      injectTaskStateFinishedActivity(arg0);
    }

    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    /**
     * Writes the three BaseActivity members; the helper is the same one the App received.
     */
    private TaskStateFinishedActivity injectTaskStateFinishedActivity(
        TaskStateFinishedActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builder under the TaskStateServicingActivity key.
   */
  private final class TaskStateServicingActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindTaskStateServicingActivity
          .TaskStateServicingActivitySubcomponent.Builder {
    private TaskStateServicingActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindTaskStateServicingActivity.TaskStateServicingActivitySubcomponent
        build() {
      // IllegalStateException naming TaskStateServicingActivity when unseeded.
      if (seedInstance == null) {
        throw new IllegalStateException(
            TaskStateServicingActivity.class.getCanonicalName() + " must be set");
      }
      return new TaskStateServicingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TaskStateServicingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Impl for TaskStateServicingActivity with an empty fragment dispatcher.
   */
  private final class TaskStateServicingActivitySubcomponentImpl
      implements ActivityBuilderModule_BindTaskStateServicingActivity
          .TaskStateServicingActivitySubcomponent {
    private TaskStateServicingActivitySubcomponentImpl(
        TaskStateServicingActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(TaskStateServicingActivity arg0) {
      injectTaskStateServicingActivity(arg0);
    }

    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    /**
     * Assigns the three base members from cached providers.
     */
    private TaskStateServicingActivity injectTaskStateServicingActivity(
        TaskStateServicingActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builder for TaskStateUnexecutedActivity; new per injection.
   */
  private final class TaskStateUnexecutedActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindTaskStateUnexecutedActivity
          .TaskStateUnexecutedActivitySubcomponent.Builder {
    private TaskStateUnexecutedActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindTaskStateUnexecutedActivity.TaskStateUnexecutedActivitySubcomponent
        build() {
      // Build without a seed fails before any impl exists.
      if (seedInstance == null) {
        throw new IllegalStateException(
            TaskStateUnexecutedActivity.class.getCanonicalName() + " must be set");
      }
      return new TaskStateUnexecutedActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TaskStateUnexecutedActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Impl for TaskStateUnexecutedActivity; stateless.
   */
  private final class TaskStateUnexecutedActivitySubcomponentImpl
      implements ActivityBuilderModule_BindTaskStateUnexecutedActivity
          .TaskStateUnexecutedActivitySubcomponent {
    private TaskStateUnexecutedActivitySubcomponentImpl(
        TaskStateUnexecutedActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(TaskStateUnexecutedActivity arg0) {
      injectTaskStateUnexecutedActivity(arg0);
    }

    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    /**
     * Sets the empty fragment dispatcher and the two shared singletons.
     */
    private TaskStateUnexecutedActivity injectTaskStateUnexecutedActivity(
        TaskStateUnexecutedActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builder under the TaskStateNotPlannedActivity key.
   */
  private final class TaskStateNotPlannedActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindTaskStateNotPlannedActivity
          .TaskStateNotPlannedActivitySubcomponent.Builder {
    private TaskStateNotPlannedActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindTaskStateNotPlannedActivity.TaskStateNotPlannedActivitySubcomponent
        build() {
      // Guards against building before seeding TaskStateNotPlannedActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            TaskStateNotPlannedActivity.class.getCanonicalName() + " must be set");
      }
      return new TaskStateNotPlannedActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TaskStateNotPlannedActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Impl for TaskStateNotPlannedActivity, last of the task state screens.
   */
  private final class TaskStateNotPlannedActivitySubcomponentImpl
      implements ActivityBuilderModule_BindTaskStateNotPlannedActivity
          .TaskStateNotPlannedActivitySubcomponent {
    private TaskStateNotPlannedActivitySubcomponentImpl(
        TaskStateNotPlannedActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(TaskStateNotPlannedActivity arg0) {
      injectTaskStateNotPlannedActivity(arg0);
    }

    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    /**
     * Same three base activity assignments as its sibling task state impls.
     */
    private TaskStateNotPlannedActivity injectTaskStateNotPlannedActivity(
        TaskStateNotPlannedActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ResidentSearchActivity; its impl injects one member more than the others.
   */
  private final class ResidentSearchActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindResidentSearchActivity.ResidentSearchActivitySubcomponent
          .Builder {
    private ResidentSearchActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindResidentSearchActivity.ResidentSearchActivitySubcomponent
        build() {
      // IllegalStateException naming ResidentSearchActivity when build runs unseeded.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ResidentSearchActivity.class.getCanonicalName() + " must be set");
      }
      return new ResidentSearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ResidentSearchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Impl for ResidentSearchActivity; besides the base members, it needs the component's cached
   * Gson.
   */
  private final class ResidentSearchActivitySubcomponentImpl
      implements ActivityBuilderModule_BindResidentSearchActivity.ResidentSearchActivitySubcomponent {
    private ResidentSearchActivitySubcomponentImpl(
        ResidentSearchActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ResidentSearchActivity arg0) {
      injectResidentSearchActivity(arg0);
    }

    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    /**
     * Writes the three base members first and then the Gson member, all from cached providers.
     */
    private ResidentSearchActivity injectResidentSearchActivity(
        ResidentSearchActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
      // The Gson set here is the same instance PreferencesHelper and Retrofit were built with,
      // because provideGsonProvider is DoubleCheck-wrapped.
      ResidentSearchActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }
  }

  /**
   * Builder under the ResidentDetailActivity key; seed rules as for every activity builder.
   */
  private final class ResidentDetailActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindResidentDetailActivity.ResidentDetailActivitySubcomponent
          .Builder {
    private ResidentDetailActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindResidentDetailActivity.ResidentDetailActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ResidentDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new ResidentDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ResidentDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Impl for ResidentDetailActivity with an empty fragment dispatcher.
   */
  private final class ResidentDetailActivitySubcomponentImpl
      implements ActivityBuilderModule_BindResidentDetailActivity.ResidentDetailActivitySubcomponent {
    private ResidentDetailActivitySubcomponentImpl(
        ResidentDetailActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ResidentDetailActivity arg0) {
      injectResidentDetailActivity(arg0);
    }

    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    /**
     * Sets the three base activity members and returns the activity.
     */
    private ResidentDetailActivity injectResidentDetailActivity(
        ResidentDetailActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ResidentHealthRecordActivity, created anew for each injection.
   */
  private final class ResidentHealthRecordActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindResidentHealthRecordActivity
          .ResidentHealthRecordActivitySubcomponent.Builder {
    private ResidentHealthRecordActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindResidentHealthRecordActivity.ResidentHealthRecordActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ResidentHealthRecordActivity.class.getCanonicalName() + " must be set");
      }
      return new ResidentHealthRecordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ResidentHealthRecordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Impl for ResidentHealthRecordActivity; stateless.
   */
  private final class ResidentHealthRecordActivitySubcomponentImpl
      implements ActivityBuilderModule_BindResidentHealthRecordActivity
          .ResidentHealthRecordActivitySubcomponent {
    private ResidentHealthRecordActivitySubcomponentImpl(
        ResidentHealthRecordActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ResidentHealthRecordActivity arg0) {
      injectResidentHealthRecordActivity(arg0);
    }

    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    /**
     * Writes the empty fragment dispatcher and the two cached singletons.
     */
    private ResidentHealthRecordActivity injectResidentHealthRecordActivity(
        ResidentHealthRecordActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builder under the ResidentMedicineAddActivity key.
   */
  private final class ResidentMedicineAddActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindResidentMedicineAddActivity
          .ResidentMedicineAddActivitySubcomponent.Builder {
    private ResidentMedicineAddActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindResidentMedicineAddActivity.ResidentMedicineAddActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ResidentMedicineAddActivity.class.getCanonicalName() + " must be set");
      }
      return new ResidentMedicineAddActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ResidentMedicineAddActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Impl for ResidentMedicineAddActivity; reads providers only at inject time.
   */
  private final class ResidentMedicineAddActivitySubcomponentImpl
      implements ActivityBuilderModule_BindResidentMedicineAddActivity
          .ResidentMedicineAddActivitySubcomponent {
    private ResidentMedicineAddActivitySubcomponentImpl(
        ResidentMedicineAddActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ResidentMedicineAddActivity arg0) {
      injectResidentMedicineAddActivity(arg0);
    }

    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    /**
     * Same three base activity assignments as the other resident screens.
     */
    private ResidentMedicineAddActivity injectResidentMedicineAddActivity(
        ResidentMedicineAddActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ResidentMedicineManageActivity; a seed is required before build.
   */
  private final class ResidentMedicineManageActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindResidentMedicineManageActivity
          .ResidentMedicineManageActivitySubcomponent.Builder {
    private ResidentMedicineManageActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindResidentMedicineManageActivity.ResidentMedicineManageActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ResidentMedicineManageActivity.class.getCanonicalName() + " must be set");
      }
      return new ResidentMedicineManageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ResidentMedicineManageActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Impl for ResidentMedicineManageActivity with an empty fragment map.
   */
  private final class ResidentMedicineManageActivitySubcomponentImpl
      implements ActivityBuilderModule_BindResidentMedicineManageActivity
          .ResidentMedicineManageActivitySubcomponent {
    private ResidentMedicineManageActivitySubcomponentImpl(
        ResidentMedicineManageActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ResidentMedicineManageActivity arg0) {
      injectResidentMedicineManageActivity(arg0);
    }

    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    /**
     * Assigns the three BaseActivity members from cached providers.
     */
    private ResidentMedicineManageActivity injectResidentMedicineManageActivity(
        ResidentMedicineManageActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builder under the ResidentMemberMgrActivity key.
   */
  private final class ResidentMemberMgrActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindResidentMemberMgrActivity
          .ResidentMemberMgrActivitySubcomponent.Builder {
    private ResidentMemberMgrActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindResidentMemberMgrActivity.ResidentMemberMgrActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ResidentMemberMgrActivity.class.getCanonicalName() + " must be set");
      }
      return new ResidentMemberMgrActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ResidentMemberMgrActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Impl for ResidentMemberMgrActivity; stores nothing from its builder.
   */
  private final class ResidentMemberMgrActivitySubcomponentImpl
      implements ActivityBuilderModule_BindResidentMemberMgrActivity
          .ResidentMemberMgrActivitySubcomponent {
    private ResidentMemberMgrActivitySubcomponentImpl(
        ResidentMemberMgrActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ResidentMemberMgrActivity arg0) {
      injectResidentMemberMgrActivity(arg0);
    }

    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    /**
     * Sets the empty fragment dispatcher, the shared ViewModelFactory and the shared
     * PreferencesHelper.
     */
    private ResidentMemberMgrActivity injectResidentMemberMgrActivity(
        ResidentMemberMgrActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ResidentServicePkgActivity, one per injection.
   */
  private final class ResidentServicePkgActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindResidentServicePkgActivity
          .ResidentServicePkgActivitySubcomponent.Builder {
    private ResidentServicePkgActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindResidentServicePkgActivity.ResidentServicePkgActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ResidentServicePkgActivity.class.getCanonicalName() + " must be set");
      }
      return new ResidentServicePkgActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ResidentServicePkgActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Impl for ResidentServicePkgActivity with no fragment entries.
   */
  private final class ResidentServicePkgActivitySubcomponentImpl
      implements ActivityBuilderModule_BindResidentServicePkgActivity
          .ResidentServicePkgActivitySubcomponent {
    private ResidentServicePkgActivitySubcomponentImpl(
        ResidentServicePkgActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ResidentServicePkgActivity arg0) {
      injectResidentServicePkgActivity(arg0);
    }

    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    /**
     * Writes the three base members and returns the same instance.
     */
    private ResidentServicePkgActivity injectResidentServicePkgActivity(
        ResidentServicePkgActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builder under the ResidentServiceRecordActivity key, distinct from ServiceRecordActivity's
   * builder.
   */
  private final class ResidentServiceRecordActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindResidentServiceRecordActivity
          .ResidentServiceRecordActivitySubcomponent.Builder {
    private ResidentServiceRecordActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindResidentServiceRecordActivity.ResidentServiceRecordActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ResidentServiceRecordActivity.class.getCanonicalName() + " must be set");
      }
      return new ResidentServiceRecordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ResidentServiceRecordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Impl for ResidentServiceRecordActivity; unlike ServiceRecordActivity's impl, its fragment map
   * is empty.
   */
  private final class ResidentServiceRecordActivitySubcomponentImpl
      implements ActivityBuilderModule_BindResidentServiceRecordActivity
          .ResidentServiceRecordActivitySubcomponent {
    private ResidentServiceRecordActivitySubcomponentImpl(
        ResidentServiceRecordActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ResidentServiceRecordActivity arg0) {
      injectResidentServiceRecordActivity(arg0);
    }

    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    /**
     * Same three base activity assignments as the other resident screens.
     */
    private ResidentServiceRecordActivity injectResidentServiceRecordActivity(
        ResidentServiceRecordActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ResidentServiceAddActivity; seeded once per injection.
   */
  private final class ResidentServiceAddActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindResidentServiceAddActivity
          .ResidentServiceAddActivitySubcomponent.Builder {
    private ResidentServiceAddActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindResidentServiceAddActivity.ResidentServiceAddActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ResidentServiceAddActivity.class.getCanonicalName() + " must be set");
      }
      return new ResidentServiceAddActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ResidentServiceAddActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Impl for ResidentServiceAddActivity; stateless.
   */
  private final class ResidentServiceAddActivitySubcomponentImpl
      implements ActivityBuilderModule_BindResidentServiceAddActivity
          .ResidentServiceAddActivitySubcomponent {
    private ResidentServiceAddActivitySubcomponentImpl(
        ResidentServiceAddActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ResidentServiceAddActivity arg0) {
      injectResidentServiceAddActivity(arg0);
    }

    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    /**
     * Assigns the three BaseActivity members from cached providers.
     */
    private ResidentServiceAddActivity injectResidentServiceAddActivity(
        ResidentServiceAddActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builder under the ResidentDiagnosisAddActivity key.
   */
  private final class ResidentDiagnosisAddActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindResidentDiagnosisAddActivity
          .ResidentDiagnosisAddActivitySubcomponent.Builder {
    private ResidentDiagnosisAddActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindResidentDiagnosisAddActivity.ResidentDiagnosisAddActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ResidentDiagnosisAddActivity.class.getCanonicalName() + " must be set");
      }
      return new ResidentDiagnosisAddActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ResidentDiagnosisAddActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Impl for ResidentDiagnosisAddActivity with an empty fragment dispatcher.
   */
  private final class ResidentDiagnosisAddActivitySubcomponentImpl
      implements ActivityBuilderModule_BindResidentDiagnosisAddActivity
          .ResidentDiagnosisAddActivitySubcomponent {
    private ResidentDiagnosisAddActivitySubcomponentImpl(
        ResidentDiagnosisAddActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ResidentDiagnosisAddActivity arg0) {
      injectResidentDiagnosisAddActivity(arg0);
    }

    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    /**
     * Writes the three base members; the helper matches the App's.
     */
    private ResidentDiagnosisAddActivity injectResidentDiagnosisAddActivity(
        ResidentDiagnosisAddActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ScanQrActivity, created fresh by its provider for each injection.
   */
  private final class ScanQrActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindScanQrActivity.ScanQrActivitySubcomponent.Builder {
    private ScanQrActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindScanQrActivity.ScanQrActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ScanQrActivity.class.getCanonicalName() + " must be set");
      }
      return new ScanQrActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ScanQrActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Impl for ScanQrActivity; reads only the component's providers.
   */
  private final class ScanQrActivitySubcomponentImpl
      implements ActivityBuilderModule_BindScanQrActivity.ScanQrActivitySubcomponent {
    private ScanQrActivitySubcomponentImpl(ScanQrActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ScanQrActivity arg0) {
      injectScanQrActivity(arg0);
    }

    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    /**
     * Sets the empty fragment dispatcher and the two shared singletons.
     */
    private ScanQrActivity injectScanQrActivity(ScanQrActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builder under the MyQrCodeActivity key.
   */
  private final class MyQrCodeActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindMyQrCodeActivity.MyQrCodeActivitySubcomponent.Builder {
    private MyQrCodeActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindMyQrCodeActivity.MyQrCodeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyQrCodeActivity.class.getCanonicalName() + " must be set");
      }
      return new MyQrCodeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyQrCodeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Impl for MyQrCodeActivity; stateless.
   */
  private final class MyQrCodeActivitySubcomponentImpl
      implements ActivityBuilderModule_BindMyQrCodeActivity.MyQrCodeActivitySubcomponent {
    private MyQrCodeActivitySubcomponentImpl(MyQrCodeActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(MyQrCodeActivity arg0) {
      injectMyQrCodeActivity(arg0);
    }

    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    /**
     * Same three base activity assignments as the other settings screens.
     */
    private MyQrCodeActivity injectMyQrCodeActivity(MyQrCodeActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builder for SplashActivity, the last entry of the activity map.
   */
  private final class SplashActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindSplashActivity.SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Impl for SplashActivity with an empty fragment dispatcher.
   */
  private final class SplashActivitySubcomponentImpl
      implements ActivityBuilderModule_BindSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    /**
     * Writes the three base members; the PreferencesHelper here is the same cached instance the
     * App received in injectApp.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
      return instance;
    }
  }

  /**
   * Collects the inputs for the component; only the App can be supplied from outside, since no
   * setter for either module exists here.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Filled in by build with a new AppModule, because nothing else assigns it.
     */
    private AppModule appModule;

    /**
     * Likewise created by build, as no setter for RemoteModule is offered.
     */
    private RemoteModule remoteModule;

    /**
     * The App instance, required before build; it becomes the root of the context chain.
     */
    private App application;

    private Builder() {}

    /**
     * Defaults both modules first and then checks the App, so a missing App still throws
     * IllegalStateException; only after all three are set does it construct the component.
     */
    @Override
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (remoteModule == null) {
        this.remoteModule = new RemoteModule();
      }
      // The message names the App class, for example com.sydeto.healthyStaff.App must be set.
      if (application == null) {
        throw new IllegalStateException(App.class.getCanonicalName() + " must be set");
      }
      // Passes this builder to the private constructor, whose initialize reads the three fields
      // set above.
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(App application) {
      // checkNotNull throws NullPointerException on a null App; returning this lets the call chain
      // straight into build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
