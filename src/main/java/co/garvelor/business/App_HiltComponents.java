/*
 * Declares the app's dependency graph as one root component and seven subcomponents, nested
 * through builder modules. SingletonC parents ActivityRetainedC and ServiceC; ActivityRetainedC
 * parents ActivityC and ViewModelC; ActivityC parents FragmentC and ViewC; FragmentC parents
 * ViewWithFragmentC. Each small builder module at the bottom names one child and binds its
 * concrete Builder to the library builder type, which the parent hands out through the builder
 * entry point it implements. A binding is visible in the component that installs its module and in
 * every descendant, never in a parent or sibling, so where a module is listed decides who can
 * inject it. Each component carries one scope annotation, which sets how long a scoped binding
 * inside it lives.
 */
package co.garvelor.business;

import co.garvelor.business.core.app.implementation.di.AppModule;
import co.garvelor.business.core.dispatchers.DispatcherModule;
import co.garvelor.business.core.events.data.di.LoginEventsModule;
import co.garvelor.business.core.local.data.di.PrefModule;
import co.garvelor.business.core.network.implementation.di.NetworkModule;
import co.garvelor.business.core.serialize.GsonModule;
import co.garvelor.business.di.PusherModule;
import co.garvelor.business.di.regandlogin.RegistrationApiModule;
import co.garvelor.business.features.calendar.CalendarTabActivity_GeneratedInjector;
import co.garvelor.business.features.calendar.landing.di.ChaletsLandingModule;
import co.garvelor.business.features.calendar.landing.presentation.ui.ChaletsMonthlyCalendarFragment_GeneratedInjector;
import co.garvelor.business.features.calendar.landing.presentation.viewmodel.ChaletsMonthlyCalendarViewViewModel_HiltModules;
import co.garvelor.business.features.calendar.months.di.UnitMonthCalendarModule;
import co.garvelor.business.features.calendar.months.presentation.ui.UnitMonthCalendarFragment_GeneratedInjector;
import co.garvelor.business.features.calendar.months.presentation.viewmodel.UnitMonthCalendarViewModel_HiltModules;
import co.garvelor.business.features.calendar.reservationdetails.presentation.ui.UnitReservationDetailsBottomSheet_GeneratedInjector;
import co.garvelor.business.features.calendar.reservationdetails.presentation.viewmodel.UnitReservationDetailsViewModel_HiltModules;
import co.garvelor.business.features.calendar.year.di.UnitYearCalendarModule;
import co.garvelor.business.features.discounts.add.di.AddEditUnitDiscountsModule;
import co.garvelor.business.features.discounts.add.presentation.ui.AddEditUnitDiscountFragment_GeneratedInjector;
import co.garvelor.business.features.discounts.add.presentation.ui.SelectDaysDiscountBottomSheet_GeneratedInjector;
import co.garvelor.business.features.discounts.add.presentation.ui.ShowDiscountDetailsBottomSheet_GeneratedInjector;
import co.garvelor.business.features.discounts.add.presentation.viewmodel.AddEditUnitDiscountViewModel_HiltModules;
import co.garvelor.business.features.discounts.delete.di.DeleteUnitDiscountModule;
import co.garvelor.business.features.discounts.delete.presentation.ui.DeleteUnitDiscountBottomSheet_GeneratedInjector;
import co.garvelor.business.features.discounts.delete.presentation.viewmodel.DeleteUnitDiscountViewModel_HiltModules;
import co.garvelor.business.features.discounts.home.di.UnitDiscountsModule;
import co.garvelor.business.features.discounts.home.presentation.ui.UnitDiscountsHomeFragment_GeneratedInjector;
import co.garvelor.business.features.discounts.weeklymonthly.di.WeeklyMonthlyModule;
import co.garvelor.business.features.discounts.weeklymonthly.presentation.ui.WeeklyMonthlyDiscountBottomSheet_GeneratedInjector;
import co.garvelor.business.features.discounts.weeklymonthly.presentation.viewmodel.WeeklyMonthlyViewModel_HiltModules;
import co.garvelor.business.features.entry.presentation.regandlogin.mobilenumber.RegMobileNumberActivity_GeneratedInjector;
import co.garvelor.business.features.entry.presentation.regandlogin.mobilenumber.RegMobileNumberViewModel_HiltModules;
import co.garvelor.business.features.ical.ICalActivity_GeneratedInjector;
import co.garvelor.business.features.ical.add.presentation.ui.AddEditIcalUnitFragment_GeneratedInjector;
import co.garvelor.business.features.ical.add.presentation.viewmodel.AddEditIcalUnitViewModel_HiltModules;
import co.garvelor.business.features.ical.delete.presentation.ui.DeleteIcalBottomSheet_GeneratedInjector;
import co.garvelor.business.features.ical.delete.presentation.viewmodel.DeleteUnitICalViewModel_HiltModules;
import co.garvelor.business.features.ical.details.presentation.ui.UnitIcalDetailsFragment_GeneratedInjector;
import co.garvelor.business.features.ical.details.presentation.viewmodel.UnitIcalDetailsViewModel_HiltModules;
import co.garvelor.business.features.ical.di.UnitIcalModule;
import co.garvelor.business.features.mot.MotLicensesActivity_GeneratedInjector;
import co.garvelor.business.features.mot.list.di.MOTLicensesModule;
import co.garvelor.business.features.mot.list.presentation.ui.MotUnitsLicensesFragment_GeneratedInjector;
import co.garvelor.business.features.mot.list.presentation.viewmodel.MotUnitsLicensesViewModel_HiltModules;
import co.garvelor.business.features.mot.verify.di.LicenseDetailsModule;
import co.garvelor.business.features.mot.verify.presentation.ui.VerifyMotLicenseFragment_GeneratedInjector;
import co.garvelor.business.features.mot.verify.presentation.viewmodel.VerifyMotLicenseViewModel_HiltModules;
import co.garvelor.business.features.mot.web.presentation.ui.MotWebBlogFragment_GeneratedInjector;
import co.garvelor.business.features.paymentMethod.di.PaymentMethodModule;
import co.garvelor.business.features.paymentMethod.presentation.PaymentMethodActivity_GeneratedInjector;
import co.garvelor.business.features.paymentMethod.presentation.bottomsheets.AddEditAccountBottomSheet_GeneratedInjector;
import co.garvelor.business.features.paymentMethod.presentation.bottomsheets.AddEditStcPayBottomSheet_GeneratedInjector;
import co.garvelor.business.features.paymentMethod.presentation.bottomsheets.DeleteAccountBottomSheet_GeneratedInjector;
import co.garvelor.business.features.paymentMethod.presentation.bottomsheets.DeleteSTCPayBottomSheet_GeneratedInjector;
import co.garvelor.business.features.paymentMethod.presentation.viewmodels.AddEditAccountViewModel_HiltModules;
import co.garvelor.business.features.paymentMethod.presentation.viewmodels.PaymentMethodViewModel_HiltModules;
import co.garvelor.business.features.pricing.chaletsunits.di.ChaletsUnitsModule;
import co.garvelor.business.features.pricing.chaletsunits.presentation.ui.UnitsChaletsPricingFragment_GeneratedInjector;
import co.garvelor.business.features.pricing.chaletsunits.presentation.viewmodel.UnitsChaletsPricingViewModel_HiltModules;
import co.garvelor.business.features.pricing.home.di.UnitPricingModule;
import co.garvelor.business.features.pricing.home.presentation.ui.UnitPriceHomeFragment_GeneratedInjector;
import co.garvelor.business.features.pricing.home.presentation.ui.UpdateBulkPriceForUnitBottomSheet_GeneratedInjector;
import co.garvelor.business.features.pricing.home.presentation.ui.UpdateBulkPriceForUnitConfirmationBottomSheet_GeneratedInjector;
import co.garvelor.business.features.pricing.multiple.di.MultipleDaysPricingModule;
import co.garvelor.business.features.pricing.multiple.presentation.ui.EditPriceForUnitBottomSheet_GeneratedInjector;
import co.garvelor.business.features.pricingdiscounts.ui.PricingDiscountsContainerFragment_GeneratedInjector;
import co.garvelor.business.features.pricingdiscounts.viewmodel.PricingDiscountsViewModel_HiltModules;
import co.garvelor.business.features.publishexperience.busy.di.BusyPublishModule;
import co.garvelor.business.features.publishexperience.busy.presentation.ui.DeactivateUnitAvailabilityActivity_GeneratedInjector;
import co.garvelor.business.features.publishexperience.busy.presentation.viewmodel.DeactivateUnitAvailabilityViewModel_HiltModules;
import co.garvelor.business.navigation.NavigationModule;
import co.garvelor.business.tracking.TrackingModule;
import co.garvelor.business.ui.activities.BaseActivity_GeneratedInjector;
import co.garvelor.business.ui.activities.ChatRoomNewActivity_GeneratedInjector;
import co.garvelor.business.ui.activities.newReg.RegAdditionalPeriferilasActivity_GeneratedInjector;
import co.garvelor.business.ui.activities.newReg.RegAssureBuildingAddressActivity_GeneratedInjector;
import co.garvelor.business.ui.activities.newReg.RegBedRoomsActivity_GeneratedInjector;
import co.garvelor.business.ui.activities.newReg.RegBuildingDetailsEntranceActivity_GeneratedInjector;
import co.garvelor.business.ui.activities.newReg.RegBuildingGoodThingsActivity_GeneratedInjector;
import co.garvelor.business.ui.activities.newReg.RegBuildingInfoActivity_GeneratedInjector;
import co.garvelor.business.ui.activities.newReg.RegBuildingPhotosNewActivity_GeneratedInjector;
import co.garvelor.business.ui.activities.newReg.RegBuildingPricesActivity_GeneratedInjector;
import co.garvelor.business.ui.activities.newReg.RegDescriptionActivity_GeneratedInjector;
import co.garvelor.business.ui.activities.newReg.RegEnterEmailActivity_GeneratedInjector;
import co.garvelor.business.ui.activities.newReg.RegEnterOtpNumberActivity_GeneratedInjector;
import co.garvelor.business.ui.activities.newReg.RegGeneralInfoActivity_GeneratedInjector;
import co.garvelor.business.ui.activities.newReg.RegKitchenActivity_GeneratedInjector;
import co.garvelor.business.ui.activities.newReg.RegMapActivity_GeneratedInjector;
import co.garvelor.business.ui.activities.newReg.RegPoolsActivity_GeneratedInjector;
import co.garvelor.business.ui.activities.newReg.RegReorderUnitPhotosActivity_GeneratedInjector;
import co.garvelor.business.ui.activities.newReg.RegSettingsActivity_GeneratedInjector;
import co.garvelor.business.ui.activities.newReg.RegToiletActivity_GeneratedInjector;
import co.garvelor.business.ui.activities.newReg.RegWelcomePageActivity_GeneratedInjector;
import co.garvelor.business.ui.activities.newReg.SplashActivity_GeneratedInjector;
import co.garvelor.common.di.hilt.FeatureFlagClientEntryPoint;
import co.garvelor.common.di.hilt.FeatureFlagModule;
import co.garvelor.common.di.hilt.LocalLoggerEntryPoint;
import co.garvelor.common.di.hilt.LoggingModule;
import co.garvelor.common.di.hilt.TrackerEntryPoint;
import co.garvelor.common.di.hilt.TrackerModule;
import co.garvelor.common.presentation.viewmodel.action.ActionViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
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
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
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
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Hilt component hierarchy of the app and the modules binding each subcomponent builder.
 */
public final class App_HiltComponents {
  /**
   * Private and empty so the class serves only as a namespace for the nested components and
   * modules; nothing creates an instance of it.
   */
  private App_HiltComponents() {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule, which is the type ActivityC exposes
     * through ViewComponentManager.ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of FragmentC through ViewWithFragmentCBuilderModule. Views created inside a fragment
   * therefore see fragment, activity and singleton bindings, while views under ViewC see none of
   * the fragment ones.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * FragmentC exposes this builder, under the ViewWithFragmentComponentBuilder type bound below,
     * via ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment level of the tree, a child of ActivityC through FragmentCBuilderModule. Each
   * *_GeneratedInjector interface it extends makes the matching fragment or bottom sheet
   * injectable from this component, so a fragment missing from this list cannot be injected
   * through it. It installs only the view-with-fragment builder module, so every binding it serves
   * comes from ActivityC, ActivityRetainedC or SingletonC. The feature modules listed on
   * ViewModelC sit in a sibling branch and are invisible here.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements ChaletsMonthlyCalendarFragment_GeneratedInjector, UnitMonthCalendarFragment_GeneratedInjector, UnitReservationDetailsBottomSheet_GeneratedInjector, AddEditUnitDiscountFragment_GeneratedInjector, SelectDaysDiscountBottomSheet_GeneratedInjector, ShowDiscountDetailsBottomSheet_GeneratedInjector, DeleteUnitDiscountBottomSheet_GeneratedInjector, UnitDiscountsHomeFragment_GeneratedInjector, WeeklyMonthlyDiscountBottomSheet_GeneratedInjector, AddEditIcalUnitFragment_GeneratedInjector, DeleteIcalBottomSheet_GeneratedInjector, UnitIcalDetailsFragment_GeneratedInjector, MotUnitsLicensesFragment_GeneratedInjector, VerifyMotLicenseFragment_GeneratedInjector, MotWebBlogFragment_GeneratedInjector, AddEditAccountBottomSheet_GeneratedInjector, AddEditStcPayBottomSheet_GeneratedInjector, DeleteAccountBottomSheet_GeneratedInjector, DeleteSTCPayBottomSheet_GeneratedInjector, UnitsChaletsPricingFragment_GeneratedInjector, UnitPriceHomeFragment_GeneratedInjector, UpdateBulkPriceForUnitBottomSheet_GeneratedInjector, UpdateBulkPriceForUnitConfirmationBottomSheet_GeneratedInjector, EditPriceForUnitBottomSheet_GeneratedInjector, PricingDiscountsContainerFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Bound to FragmentComponentBuilder by FragmentCBuilderModule; ActivityC hands it out through
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View model level, a child of ActivityRetainedC through ViewModelCBuilderModule. It can inject
   * retained, singleton and its own bindings, but not anything from ActivityC such as
   * NavigationModule. The list mixes two kinds of module. Each *_HiltModules.BindsModule adds one
   * view model to the map the factory reads. The plain feature modules put their bindings where
   * only view models can reach them. Every view model with a BindsModule here also has a KeyModule
   * on ActivityRetainedC, and the two lists hold the same 18 names.
   */
  @Subcomponent(
      modules = {
          ActionViewModel_HiltModules.BindsModule.class,
          AddEditAccountViewModel_HiltModules.BindsModule.class,
          AddEditIcalUnitViewModel_HiltModules.BindsModule.class,
          AddEditUnitDiscountViewModel_HiltModules.BindsModule.class,
          AddEditUnitDiscountsModule.class,
          BusyPublishModule.class,
          ChaletsLandingModule.class,
          ChaletsMonthlyCalendarViewViewModel_HiltModules.BindsModule.class,
          ChaletsUnitsModule.class,
          DeactivateUnitAvailabilityViewModel_HiltModules.BindsModule.class,
          DeleteUnitDiscountModule.class,
          DeleteUnitDiscountViewModel_HiltModules.BindsModule.class,
          DeleteUnitICalViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LicenseDetailsModule.class,
          MOTLicensesModule.class,
          MotUnitsLicensesViewModel_HiltModules.BindsModule.class,
          MultipleDaysPricingModule.class,
          PaymentMethodViewModel_HiltModules.BindsModule.class,
          PricingDiscountsViewModel_HiltModules.BindsModule.class,
          RegMobileNumberViewModel_HiltModules.BindsModule.class,
          RegistrationApiModule.class,
          UnitDiscountsModule.class,
          UnitIcalDetailsViewModel_HiltModules.BindsModule.class,
          UnitIcalModule.class,
          UnitMonthCalendarModule.class,
          UnitMonthCalendarViewModel_HiltModules.BindsModule.class,
          UnitPricingModule.class,
          UnitReservationDetailsViewModel_HiltModules.BindsModule.class,
          UnitYearCalendarModule.class,
          UnitsChaletsPricingViewModel_HiltModules.BindsModule.class,
          VerifyMotLicenseViewModel_HiltModules.BindsModule.class,
          WeeklyMonthlyModule.class,
          WeeklyMonthlyViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule. The Hilt view model factory
    // builds one instance per view model, so @ViewModelScoped bindings are shared only within a
    // single view model.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity level, a child of ActivityRetainedC through ActivityCBuilderModule. NavigationModule
   * is installed here, so its bindings reach activities, their fragments and their views, but not
   * view models in the sibling ViewModelC. FragmentCBuilderModule and ViewCBuilderModule make this
   * the parent of FragmentC and ViewC and back the two builder entry points it implements. The
   * activity factory modules and HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint let
   * activities and their fragments obtain view models through the Hilt factory.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          NavigationModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements CalendarTabActivity_GeneratedInjector, RegMobileNumberActivity_GeneratedInjector, ICalActivity_GeneratedInjector, MotLicensesActivity_GeneratedInjector, PaymentMethodActivity_GeneratedInjector, DeactivateUnitAvailabilityActivity_GeneratedInjector, BaseActivity_GeneratedInjector, ChatRoomNewActivity_GeneratedInjector, RegAdditionalPeriferilasActivity_GeneratedInjector, RegAssureBuildingAddressActivity_GeneratedInjector, RegBedRoomsActivity_GeneratedInjector, RegBuildingDetailsEntranceActivity_GeneratedInjector, RegBuildingGoodThingsActivity_GeneratedInjector, RegBuildingInfoActivity_GeneratedInjector, RegBuildingPhotosNewActivity_GeneratedInjector, RegBuildingPricesActivity_GeneratedInjector, RegDescriptionActivity_GeneratedInjector, RegEnterEmailActivity_GeneratedInjector, RegEnterOtpNumberActivity_GeneratedInjector, RegGeneralInfoActivity_GeneratedInjector, RegKitchenActivity_GeneratedInjector, RegMapActivity_GeneratedInjector, RegPoolsActivity_GeneratedInjector, RegReorderUnitPhotosActivity_GeneratedInjector, RegSettingsActivity_GeneratedInjector, RegToiletActivity_GeneratedInjector, RegWelcomePageActivity_GeneratedInjector, SplashActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule, which ActivityRetainedC exposes
    // through ActivityComponentManager.ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          ActionViewModel_HiltModules.KeyModule.class,
          AddEditAccountViewModel_HiltModules.KeyModule.class,
          AddEditIcalUnitViewModel_HiltModules.KeyModule.class,
          AddEditUnitDiscountViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ChaletsMonthlyCalendarViewViewModel_HiltModules.KeyModule.class,
          DeactivateUnitAvailabilityViewModel_HiltModules.KeyModule.class,
          DeleteUnitDiscountViewModel_HiltModules.KeyModule.class,
          DeleteUnitICalViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          MotUnitsLicensesViewModel_HiltModules.KeyModule.class,
          PaymentMethodViewModel_HiltModules.KeyModule.class,
          PricingDiscountsViewModel_HiltModules.KeyModule.class,
          RegMobileNumberViewModel_HiltModules.KeyModule.class,
          UnitIcalDetailsViewModel_HiltModules.KeyModule.class,
          UnitMonthCalendarViewModel_HiltModules.KeyModule.class,
          UnitReservationDetailsViewModel_HiltModules.KeyModule.class,
          UnitsChaletsPricingViewModel_HiltModules.KeyModule.class,
          VerifyMotLicenseViewModel_HiltModules.KeyModule.class,
          WeeklyMonthlyViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule, which
    // SingletonC exposes through its retained-component builder entry point.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC through ServiceCBuilderModule, with no modules and no injector interfaces.
   * No service is members-injected from it, and it provides only singleton bindings.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder by ServiceCBuilderModule and exposed by SingletonC through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          AppModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          DispatcherModule.class,
          FeatureFlagModule.class,
          GsonModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LoggingModule.class,
          LoginEventsModule.class,
          NetworkModule.class,
          co.garvelor.common.di.hilt.NetworkModule.class,
          PaymentMethodModule.class,
          PrefModule.class,
          PusherModule.class,
          TrackerModule.class,
          TrackingModule.class
      }
  )
  public abstract static class SingletonC implements App_GeneratedInjector, FeatureFlagClientEntryPoint, LocalLoggerEntryPoint, TrackerEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Lets the view component manager ask for the library builder type and receive this
     * component's builder. Without it, the ViewWithFragmentComponentBuilder entry point on
     * FragmentC would have no binding and the graph would not build.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, which makes FragmentC a child of the activity component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Supplies the FragmentComponentBuilder that ActivityC returns through
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC beside FragmentCBuilderModule, so plain views get a component that
   * hangs off the activity, not off a fragment.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Answers ActivityC's ViewComponentManager.ViewComponentBuilderEntryPoint with ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, which places ViewModelC beside ActivityC rather than under it,
   * so view models never see activity-scoped bindings.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Supplies the ViewModelComponentBuilder that the Hilt view model factory uses to build one
     * ViewModelC per view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, so each new ActivityC, including one rebuilt after a
   * configuration change, is created from the same retained parent.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Backs the ActivityComponentManager.ActivityComponentBuilderEntryPoint that ActivityRetainedC
     * implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on SingletonC, making ActivityRetainedC the top of the activity-related branch.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Backs
     * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint on
     * SingletonC, through which the retained component manager gets its builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on SingletonC, so ServiceC sits directly under the root with nothing in between.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Backs ServiceComponentManager.ServiceComponentBuilderEntryPoint on SingletonC. Like every
     * bind method here, it only aliases the builder type and creates no instance itself.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
