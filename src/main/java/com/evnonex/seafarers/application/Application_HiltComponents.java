/*
 * Declares the app's Dagger component graph: one root @Component, seven @Subcomponent classes, and
 * seven small modules, each of which maps one subcomponent Builder onto a Hilt builder interface.
 * The component classes mostly list interfaces to implement. These entry points and injectors let
 * code that holds a component inject the Application or MainActivity, read startup and WorkManager
 * bindings, or obtain child builders. ViewModel registration spans two levels: each
 * *_HiltModules.KeyModule is listed in ActivityRetainedC and each BindsModule in ViewModelC, so
 * adding a ViewModel needs both entries. The scope annotation on each class sets how long objects
 * bound in that scope live.
 */
package com.evnonex.seafarers.application;

import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.evnonex.feature_finder.FinderViewModel_HiltModules;
import com.evnonex.feature_info.InfoViewModel_HiltModules;
import com.evnonex.feature_onboarding.OnBoardingViewModel_HiltModules;
import com.evnonex.seafarers.data.di.DataStoreModule;
import com.evnonex.seafarers.data.di.InfoRepositoryModule;
import com.evnonex.seafarers.data.di.NetworkModule;
import com.evnonex.seafarers.data.di.RepositoryModule;
import com.evnonex.seafarers.di.AppModule;
import com.evnonex.seafarers.di.AppModuleBinds;
import com.evnonex.seafarers.di.AssistedInjectModule;
import com.evnonex.seafarers.feature.contact.ContactViewModel_HiltModules;
import com.evnonex.seafarers.feature.news.NewsViewModel_HiltModules;
import com.evnonex.seafarers.feature.notification.preferences.NotificationPreferencesViewModel_HiltModules;
import com.evnonex.seafarers.main.MainActivity_GeneratedInjector;
import com.evnonex.seafarers.main.MainViewModel_HiltModules;
import com.evnonex.seafarers.main.bottomsheet.infoarticle.InfoArticleViewModel_HiltModules;
import com.evnonex.seafarers.main.bottomsheet.inspector.InspectorContactDetailsViewModel_HiltModules;
import com.evnonex.seafarers.main.bottomsheet.union.UnionContactDetailsViewModel_HiltModules;
import com.evnonex.seafarers.main.bottomsheet.vessels.VesselDetailsViewModel_HiltModules;
import com.evnonex.seafarers.startup.InitializerEntryPoint;
import com.evnonex.seafarers.startup.WorkManagerInitializer;
import com.evnonex.seafarers.ui.splash.SplashViewModel_HiltModules;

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
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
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
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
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
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holds the whole component tree. SingletonC owns ActivityRetainedC and ServiceC.
 * ActivityRetainedC owns ActivityC and ViewModelC. ActivityC owns FragmentC and ViewC. FragmentC
 * owns ViewWithFragmentC. A parent can create a child only through the builder bound in the
 * matching CBuilderModule. Three modules share the simple name RepositoryModule. Only the one in
 * com.evnonex.seafarers.data.di is imported, so the other two must stay fully qualified in
 * SingletonC's module list.
 */
public final class Application_HiltComponents {
  /**
   * The only constructor is private and nothing here calls it, so the class is never instantiated
   * and exists only to hold the nested types.
   */
  private Application_HiltComponents() {
  }

  /**
   * A Hilt SingletonComponent.
   * <p>
   * Bindings in this component:
   * @see com.evnonex.seafarers.di.AppModule
   * @see com.evnonex.seafarers.di.AppModuleBinds
   * @see dagger.hilt.android.internal.modules.ApplicationContextModule
   * @see com.evnonex.seafarers.feature.contact.data.di.RepositoryModule
   * @see com.evnonex.seafarers.data.di.DataStoreModule
   * @see dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule
   * @see androidx.hilt.work.HiltWrapper_WorkerFactoryModule
   * @see com.evnonex.seafarers.data.di.InfoRepositoryModule
   * @see com.evnonex.seafarers.data.di.NetworkModule
   * @see com.evnonex.seafarers.data.di.RepositoryModule
   * @see com.evnonex.seafarers.feature.news.data.di.RepositoryModule
   */
  @Component(
      modules = {
          AppModule.class,
          AppModuleBinds.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          DataStoreModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          InfoRepositoryModule.class,
          NetworkModule.class,
          RepositoryModule.class,
          com.evnonex.seafarers.feature.contact.data.di.RepositoryModule.class,
          com.evnonex.seafarers.feature.news.data.di.RepositoryModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements Application_GeneratedInjector,
      InitializerEntryPoint,
      WorkManagerInitializer.WorkManagerInitializerEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent, GeneratedComponent {
  }

  /**
   * A Hilt ActivityRetainedC.
   * <p>
   * Bindings in this component:
   * @see com.evnonex.seafarers.feature.contact.ContactViewModel_HiltModules.KeyModule
   * @see com.evnonex.feature_finder.FinderViewModel_HiltModules.KeyModule
   * @see dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule
   * @see com.evnonex.seafarers.main.bottomsheet.infoarticle.InfoArticleViewModel_HiltModules.KeyModule
   * @see com.evnonex.feature_info.InfoViewModel_HiltModules.KeyModule
   * @see com.evnonex.seafarers.main.bottomsheet.inspector.InspectorContactDetailsViewModel_HiltModules.KeyModule
   * @see com.evnonex.seafarers.main.MainViewModel_HiltModules.KeyModule
   * @see com.evnonex.seafarers.feature.news.NewsViewModel_HiltModules.KeyModule
   * @see com.evnonex.seafarers.feature.notification.preferences.NotificationPreferencesViewModel_HiltModules.KeyModule
   * @see com.evnonex.feature_onboarding.OnBoardingViewModel_HiltModules.KeyModule
   * @see com.evnonex.seafarers.ui.splash.SplashViewModel_HiltModules.KeyModule
   * @see com.evnonex.seafarers.main.bottomsheet.union.UnionContactDetailsViewModel_HiltModules.KeyModule
   * @see com.evnonex.seafarers.main.bottomsheet.vessels.VesselDetailsViewModel_HiltModules.KeyModule
   * @see com.evnonex.seafarers.di.AssistedInjectModule
   */
  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AssistedInjectModule.class,
          ContactViewModel_HiltModules.KeyModule.class,
          FinderViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          InfoArticleViewModel_HiltModules.KeyModule.class,
          InfoViewModel_HiltModules.KeyModule.class,
          InspectorContactDetailsViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          NewsViewModel_HiltModules.KeyModule.class,
          NotificationPreferencesViewModel_HiltModules.KeyModule.class,
          OnBoardingViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          UnionContactDetailsViewModel_HiltModules.KeyModule.class,
          VesselDetailsViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // This builder is empty and takes all its methods from ActivityRetainedComponentBuilder.
    // ActivityRetainedCBuilderModule binds it, and SingletonC hands it out through the
    // ActivityRetainedComponentBuilderEntryPoint it implements. Because the ViewModel KeyModules
    // sit in this component, the key set is visible here and in both child branches, ActivityC and
    // ViewModelC. AssistedInjectModule and the retained lifecycle module are also installed at
    // this level, so their bindings outlive any single ActivityC beneath it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A Hilt ViewModelC.
   * <p>
   * Bindings in this component:
   * @see dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule
   * @see com.evnonex.seafarers.feature.contact.ContactViewModel_HiltModules.BindsModule
   * @see com.evnonex.feature_finder.FinderViewModel_HiltModules.BindsModule
   * @see com.evnonex.seafarers.main.bottomsheet.infoarticle.InfoArticleViewModel_HiltModules.BindsModule
   * @see com.evnonex.feature_info.InfoViewModel_HiltModules.BindsModule
   * @see com.evnonex.seafarers.main.bottomsheet.inspector.InspectorContactDetailsViewModel_HiltModules.BindsModule
   * @see com.evnonex.seafarers.main.MainViewModel_HiltModules.BindsModule
   * @see com.evnonex.seafarers.feature.news.NewsViewModel_HiltModules.BindsModule
   * @see com.evnonex.seafarers.feature.notification.preferences.NotificationPreferencesViewModel_HiltModules.BindsModule
   * @see com.evnonex.feature_onboarding.OnBoardingViewModel_HiltModules.BindsModule
   * @see com.evnonex.seafarers.ui.splash.SplashViewModel_HiltModules.BindsModule
   * @see com.evnonex.seafarers.main.bottomsheet.union.UnionContactDetailsViewModel_HiltModules.BindsModule
   * @see com.evnonex.seafarers.main.bottomsheet.vessels.VesselDetailsViewModel_HiltModules.BindsModule
   */
  @ViewModelScoped
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ContactViewModel_HiltModules.BindsModule.class,
          FinderViewModel_HiltModules.BindsModule.class,
          InfoArticleViewModel_HiltModules.BindsModule.class,
          InfoViewModel_HiltModules.BindsModule.class,
          InspectorContactDetailsViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          NewsViewModel_HiltModules.BindsModule.class,
          NotificationPreferencesViewModel_HiltModules.BindsModule.class,
          OnBoardingViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          UnionContactDetailsViewModel_HiltModules.BindsModule.class,
          VesselDetailsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelCBuilderModule is listed only in ActivityRetainedC, so a ViewModelC is always a
    // child of a retained component and never of ActivityC. It can still use every SingletonC
    // binding, such as the repositories and analytics manager the ViewModel factories take,
    // because a Dagger subcomponent sees all of its ancestors' bindings. It cannot see
    // activity-scoped or fragment-scoped objects.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A Hilt ActivityC.
   * <p>
   * Bindings in this component:
   * @see dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule
   * @see dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // ActivityC implements MainActivity_GeneratedInjector, so MainActivity's members are injected
    // from this level. They can draw on ActivityC's own modules and everything bound in
    // ActivityRetainedC and SingletonC. The empty builder takes its methods from
    // ActivityComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * FragmentC installs only the ViewWithFragmentC builder module and adds no bindings of its own.
   * Its entry points let code holding it reach ViewModel factories and build ViewWithFragmentC
   * children. It implements no members-injection interface.
   */
  @FragmentScoped
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * ActivityC hands out this builder through the
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint it implements.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @ViewScoped
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * FragmentC hands out this builder through the
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint it implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * ViewC is a direct child of ActivityC and installs no modules, so it only re-exposes
   * activity-level and higher bindings and never sees FragmentC.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ActivityC hands out this builder through the
     * ViewComponentManager.ViewComponentBuilderEntryPoint it implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A Hilt ServiceC.
   */
  @ServiceScoped
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceC hangs straight off SingletonC, outside the activity branch. Services can therefore
     * reach only singleton-level bindings, not the ViewModel key set or any activity object.
     * SingletonC exposes this builder through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Listing ActivityRetainedC under subcomponents makes Dagger supply ActivityRetainedC.Builder in
   * whatever component installs this module, which is SingletonC alone.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * ActivityRetainedC is the only component that installs this module, which is what fixes
   * ViewModelC's parent.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelC.Builder onto ViewModelComponentBuilder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ActivityRetainedC also installs this module, next to the ViewModelC builder module. That makes
   * ActivityC and ViewModelC siblings, and siblings cannot use each other's bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Maps ActivityC.Builder onto ActivityComponentBuilder. ActivityRetainedC exposes it through
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Because ActivityC installs this module, FragmentC bindings may use anything ActivityC or its
   * ancestors bind, but ActivityC itself cannot request anything fragment-scoped.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps FragmentC.Builder onto FragmentComponentBuilder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * FragmentC is the only installer of this module, so a ViewWithFragmentC can be created only
   * from an existing fragment component.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * ViewWithFragmentComponentBuilder is a separate type from ViewComponentBuilder, so a request
     * for one builder never receives the other.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * ActivityC installs this module next to FragmentCBuilderModule, which makes ViewC and FragmentC
   * siblings with no view of each other's bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps ViewC.Builder onto ViewComponentBuilder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * SingletonC installs this module, so the root is ServiceC's only ancestor.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Maps ServiceC.Builder onto ServiceComponentBuilder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
