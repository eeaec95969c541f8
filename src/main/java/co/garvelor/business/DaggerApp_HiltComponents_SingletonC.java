/*
 * Builds and wires the app's dependency graph as a tree of nested components. There is one
 * application-wide SingletonCImpl, and beneath it retained-activity, activity, fragment, view,
 * service and view-model components, each made by its own builder that passes down references to
 * its parents. Objects come from SwitchingProvider classes that map an integer id to one
 * construction recipe. Ids wrapped in DoubleCheck are built once and reused; the rest are rebuilt
 * on every request. Remote data reaches view models through service, repository and use-case
 * objects layered on one shared RestfulAPIHandler or on Ktor HttpClient instances.
 */
package co.garvelor.business;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import co.garvelor.business.core.app.api.data.APIHeaders;
import co.garvelor.business.core.app.api.data.AppBaseURL;
import co.garvelor.business.core.app.implementation.data.APIHeadersImplementation;
import co.garvelor.business.core.app.implementation.data.AppBaseURLImplementation;
import co.garvelor.business.core.app.implementation.di.AppModule;
import co.garvelor.business.core.app.implementation.di.AppModule_LegacyApiUtilsFactory;
import co.garvelor.business.core.app.implementation.di.AppModule_OpenFeatureResolverFactory;
import co.garvelor.business.core.app.implementation.di.AppModule_ProvideAPIHeadersFactory;
import co.garvelor.business.core.app.implementation.di.AppModule_ProvideAppBaseURLFactory;
import co.garvelor.business.core.dispatchers.DispatcherModule_ProvideDispatcherProviderFactory;
import co.garvelor.business.core.events.data.di.LoginEventsModule_ProvideLoginEventsFactory;
import co.garvelor.business.core.events.data.di.LoginEventsModule_ProvideOnboardingEventsFactory;
import co.garvelor.business.core.events.data.di.LoginEventsModule_ProvideRegistrationEventsFactory;
import co.garvelor.business.core.local.data.di.PrefModule_ProvidePrefPreferencesFactory;
import co.garvelor.business.core.network.api.di.MoshiJsonSerializer;
import co.garvelor.business.core.network.api.di.OkHttpInterceptor;
import co.garvelor.business.core.network.api.di.RestfulAPIHandler;
import co.garvelor.business.core.network.implementation.data.MoshiJsonSerializerImplementation;
import co.garvelor.business.core.network.implementation.data.OkHttpInterceptorImplementation;
import co.garvelor.business.core.network.implementation.data.RestfulAPIHandlerImplementation;
import co.garvelor.business.core.network.implementation.di.NetworkModule;
import co.garvelor.business.core.network.implementation.di.NetworkModule_KtorDefaultHttpClientFactory;
import co.garvelor.business.core.network.implementation.di.NetworkModule_KtorPricingHttpClientFactory;
import co.garvelor.business.core.network.implementation.di.NetworkModule_ProvideMoshiJsonSerializerFactory;
import co.garvelor.business.core.network.implementation.di.NetworkModule_ProvideOkHttpInterceptorFactory;
import co.garvelor.business.core.network.implementation.di.NetworkModule_ProvideRestfulAPIHandlerFactory;
import co.garvelor.business.core.serialize.GsonModule;
import co.garvelor.business.core.serialize.GsonModule_ProvideGsonFactory;
import co.garvelor.business.di.PusherModule_ProvidePusherManagerFactory;
import co.garvelor.business.di.SingletonInstantiator;
import co.garvelor.business.di.regandlogin.RegistrationApiModule;
import co.garvelor.business.di.regandlogin.RegistrationApiModule_RegMobileNumberInteractorFactory;
import co.garvelor.business.features.calendar.CalendarTabActivity;
import co.garvelor.business.features.calendar.landing.data.remote.GetChaletsMonthlyRepositoryImplementation;
import co.garvelor.business.features.calendar.landing.data.remote.service.ChaletsMonthlyCalendarServiceImplementation;
import co.garvelor.business.features.calendar.landing.domain.usecase.FilterOnlineUnitsUseCase;
import co.garvelor.business.features.calendar.landing.domain.usecase.GetChaletsMonthlyCalendarUseCaseImplementation;
import co.garvelor.business.features.calendar.landing.presentation.ui.ChaletsMonthlyCalendarFragment;
import co.garvelor.business.features.calendar.landing.presentation.viewmodel.ChaletsMonthlyCalendarViewViewModel;
import co.garvelor.business.features.calendar.landing.presentation.viewmodel.ChaletsMonthlyCalendarViewViewModel_HiltModules;
import co.garvelor.business.features.calendar.months.data.remote.GetUnitCalendarSettingsRepositoryImplementation;
import co.garvelor.business.features.calendar.months.data.remote.GetUnitMonthCalendarDetailsRepositoryImplementation;
import co.garvelor.business.features.calendar.months.data.remote.service.UnitMonthCalendarServiceImplementation;
import co.garvelor.business.features.calendar.months.domain.usecase.details.GetUnitMonthCalendarDetailsUseCaseImplementation;
import co.garvelor.business.features.calendar.months.domain.usecase.settings.GetUnitCalendarSettingsUseCaseImplementation;
import co.garvelor.business.features.calendar.months.presentation.ui.UnitMonthCalendarFragment;
import co.garvelor.business.features.calendar.months.presentation.viewmodel.UnitMonthCalendarViewModel;
import co.garvelor.business.features.calendar.months.presentation.viewmodel.UnitMonthCalendarViewModel_HiltModules;
import co.garvelor.business.features.calendar.reservationdetails.presentation.ui.UnitReservationDetailsBottomSheet;
import co.garvelor.business.features.calendar.reservationdetails.presentation.viewmodel.UnitReservationDetailsViewModel;
import co.garvelor.business.features.calendar.reservationdetails.presentation.viewmodel.UnitReservationDetailsViewModel_HiltModules;
import co.garvelor.business.features.calendar.year.data.remote.GetUnitYearCalendarRepositoryImplementation;
import co.garvelor.business.features.calendar.year.data.remote.service.UnitYearlyCalendarServiceImplementation;
import co.garvelor.business.features.calendar.year.domain.usecase.GetUnitYearlyCalendarUseCaseImplementation;
import co.garvelor.business.features.discounts.add.data.remote.AddUnitDiscountRepositoryImplementation;
import co.garvelor.business.features.discounts.add.data.remote.GetDiscountDetailsRepositoryImplementation;
import co.garvelor.business.features.discounts.add.data.remote.GetDiscountsSettingsRepositoryImplementation;
import co.garvelor.business.features.discounts.add.data.remote.GetUnitMonthLiteCalendarRepositoryImplementation;
import co.garvelor.business.features.discounts.add.data.remote.UpdateUnitDiscountRepositoryImplementation;
import co.garvelor.business.features.discounts.add.data.remote.service.AddEditUnitDiscountsServiceImplementation;
import co.garvelor.business.features.discounts.add.domain.usecase.AddUnitDiscountUseCase;
import co.garvelor.business.features.discounts.add.domain.usecase.GetDiscountDetailsUseCase;
import co.garvelor.business.features.discounts.add.domain.usecase.GetDiscountsSettingsUseCase;
import co.garvelor.business.features.discounts.add.domain.usecase.GetUnitMonthLiteCalendarDetailsUseCase;
import co.garvelor.business.features.discounts.add.domain.usecase.UpdateUnitDiscountUseCase;
import co.garvelor.business.features.discounts.add.presentation.ui.AddEditUnitDiscountFragment;
import co.garvelor.business.features.discounts.add.presentation.ui.SelectDaysDiscountBottomSheet;
import co.garvelor.business.features.discounts.add.presentation.ui.ShowDiscountDetailsBottomSheet;
import co.garvelor.business.features.discounts.add.presentation.viewmodel.AddEditUnitDiscountViewModel;
import co.garvelor.business.features.discounts.add.presentation.viewmodel.AddEditUnitDiscountViewModel_HiltModules;
import co.garvelor.business.features.discounts.delete.data.remote.DeleteUnitDiscountRepositoryImplementation;
import co.garvelor.business.features.discounts.delete.data.remote.service.DeleteUnitDiscountServiceImplementation;
import co.garvelor.business.features.discounts.delete.domain.usecase.DeleteUnitDiscountUseCase;
import co.garvelor.business.features.discounts.delete.presentation.ui.DeleteUnitDiscountBottomSheet;
import co.garvelor.business.features.discounts.delete.presentation.viewmodel.DeleteUnitDiscountViewModel;
import co.garvelor.business.features.discounts.delete.presentation.viewmodel.DeleteUnitDiscountViewModel_HiltModules;
import co.garvelor.business.features.discounts.home.data.remote.GetUnitDiscountsRepositoryImplementation;
import co.garvelor.business.features.discounts.home.data.remote.UpdateUnitDiscountStatusRepositoryImplementation;
import co.garvelor.business.features.discounts.home.data.remote.service.UnitDiscountsServiceImplementation;
import co.garvelor.business.features.discounts.home.domain.usecase.GetUnitDiscountsUseCase;
import co.garvelor.business.features.discounts.home.domain.usecase.UpdateUnitDiscountStatusUseCase;
import co.garvelor.business.features.discounts.home.presentation.ui.UnitDiscountsHomeFragment;
import co.garvelor.business.features.discounts.weeklymonthly.data.remote.AddWeeklyMonthlyRepositoryImplementation;
import co.garvelor.business.features.discounts.weeklymonthly.data.remote.UpdateWeeklyMonthlyRepositoryImplementation;
import co.garvelor.business.features.discounts.weeklymonthly.data.remote.service.WeeklyMonthlyServiceImplementation;
import co.garvelor.business.features.discounts.weeklymonthly.domain.usecase.AddUnitWeeklyMonthlyUseCase;
import co.garvelor.business.features.discounts.weeklymonthly.domain.usecase.UpdateUnitWeeklyMonthlyUseCase;
import co.garvelor.business.features.discounts.weeklymonthly.presentation.ui.WeeklyMonthlyDiscountBottomSheet;
import co.garvelor.business.features.discounts.weeklymonthly.presentation.viewmodel.WeeklyMonthlyViewModel;
import co.garvelor.business.features.discounts.weeklymonthly.presentation.viewmodel.WeeklyMonthlyViewModel_HiltModules;
import co.garvelor.business.features.entry.domain.regandlogin.mobilenumber.RegMobileNumberInteractor;
import co.garvelor.business.features.entry.presentation.regandlogin.mobilenumber.RegMobileNumberActivity;
import co.garvelor.business.features.entry.presentation.regandlogin.mobilenumber.RegMobileNumberActivity_MembersInjector;
import co.garvelor.business.features.entry.presentation.regandlogin.mobilenumber.RegMobileNumberNavigator;
import co.garvelor.business.features.entry.presentation.regandlogin.mobilenumber.RegMobileNumberViewModel;
import co.garvelor.business.features.entry.presentation.regandlogin.mobilenumber.RegMobileNumberViewModel_HiltModules;
import co.garvelor.business.features.ical.ICalActivity;
import co.garvelor.business.features.ical.add.data.AddICalRepositoryImplementation;
import co.garvelor.business.features.ical.add.data.EditICalRepositoryImplementation;
import co.garvelor.business.features.ical.add.domain.usecase.AddUnitIcalUseCase;
import co.garvelor.business.features.ical.add.domain.usecase.EditUnitIcalUseCase;
import co.garvelor.business.features.ical.add.presentation.ui.AddEditIcalUnitFragment;
import co.garvelor.business.features.ical.add.presentation.viewmodel.AddEditIcalUnitViewModel;
import co.garvelor.business.features.ical.add.presentation.viewmodel.AddEditIcalUnitViewModel_HiltModules;
import co.garvelor.business.features.ical.delete.data.remote.DeleteIcalRepositoryImplementation;
import co.garvelor.business.features.ical.delete.domain.usecase.DeleteIcalUseCase;
import co.garvelor.business.features.ical.delete.presentation.ui.DeleteIcalBottomSheet;
import co.garvelor.business.features.ical.delete.presentation.viewmodel.DeleteUnitICalViewModel;
import co.garvelor.business.features.ical.delete.presentation.viewmodel.DeleteUnitICalViewModel_HiltModules;
import co.garvelor.business.features.ical.details.data.remote.GetUnitIcalDetailsRepositoryImplementation;
import co.garvelor.business.features.ical.details.data.remote.SyncUnitIcalRepositoryImplementation;
import co.garvelor.business.features.ical.details.domain.usecase.GetUnitIcalDetailsUseCase;
import co.garvelor.business.features.ical.details.domain.usecase.SyncUnitIcalUseCase;
import co.garvelor.business.features.ical.details.presentation.ui.UnitIcalDetailsFragment;
import co.garvelor.business.features.ical.details.presentation.viewmodel.UnitIcalDetailsViewModel;
import co.garvelor.business.features.ical.details.presentation.viewmodel.UnitIcalDetailsViewModel_HiltModules;
import co.garvelor.business.features.mot.MotLicensesActivity;
import co.garvelor.business.features.mot.list.data.remote.GetMOTLicensesRepositoryImplementation;
import co.garvelor.business.features.mot.list.data.remote.service.MOTLicensesServiceImplementation;
import co.garvelor.business.features.mot.list.domain.usecase.GetMOTLicensesUseCase;
import co.garvelor.business.features.mot.list.presentation.ui.MotUnitsLicensesFragment;
import co.garvelor.business.features.mot.list.presentation.viewmodel.MotUnitsLicensesViewModel;
import co.garvelor.business.features.mot.list.presentation.viewmodel.MotUnitsLicensesViewModel_HiltModules;
import co.garvelor.business.features.mot.verify.data.remote.GetUnitLicenseDetailsRepositoryImplementation;
import co.garvelor.business.features.mot.verify.data.remote.UploadLicensePDFRepositoryImplementation;
import co.garvelor.business.features.mot.verify.data.remote.VerifyLicenseRepositoryImplementation;
import co.garvelor.business.features.mot.verify.data.remote.service.LicenseDetailsServiceImplementation;
import co.garvelor.business.features.mot.verify.domain.usecase.GetUnitLicenseDetailsUseCase;
import co.garvelor.business.features.mot.verify.domain.usecase.UploadLicensePDFUseCase;
import co.garvelor.business.features.mot.verify.domain.usecase.VerifyLicenseDetailsUseCase;
import co.garvelor.business.features.mot.verify.presentation.ui.VerifyMotLicenseFragment;
import co.garvelor.business.features.mot.verify.presentation.viewmodel.VerifyMotLicenseViewModel;
import co.garvelor.business.features.mot.verify.presentation.viewmodel.VerifyMotLicenseViewModel_HiltModules;
import co.garvelor.business.features.mot.web.presentation.ui.MotWebBlogFragment;
import co.garvelor.business.features.paymentMethod.data.remote.PaymentsRemoteDataSourceImpl;
import co.garvelor.business.features.paymentMethod.data.remote.service.PaymentsApiServiceImpl;
import co.garvelor.business.features.paymentMethod.data.repository.PaymentsRepositoryImpl;
import co.garvelor.business.features.paymentMethod.domain.usecase.AddEditAccountUseCase;
import co.garvelor.business.features.paymentMethod.domain.usecase.AddEditStcPayUseCase;
import co.garvelor.business.features.paymentMethod.domain.usecase.DeleteIbanOrStcPayUseCase;
import co.garvelor.business.features.paymentMethod.domain.usecase.GetPaymentConfigurationUseCase;
import co.garvelor.business.features.paymentMethod.presentation.PaymentMethodActivity;
import co.garvelor.business.features.paymentMethod.presentation.bottomsheets.AddEditAccountBottomSheet;
import co.garvelor.business.features.paymentMethod.presentation.bottomsheets.AddEditStcPayBottomSheet;
import co.garvelor.business.features.paymentMethod.presentation.bottomsheets.DeleteAccountBottomSheet;
import co.garvelor.business.features.paymentMethod.presentation.bottomsheets.DeleteSTCPayBottomSheet;
import co.garvelor.business.features.paymentMethod.presentation.viewmodels.AddEditAccountViewModel;
import co.garvelor.business.features.paymentMethod.presentation.viewmodels.AddEditAccountViewModel_HiltModules;
import co.garvelor.business.features.paymentMethod.presentation.viewmodels.PaymentMethodViewModel;
import co.garvelor.business.features.paymentMethod.presentation.viewmodels.PaymentMethodViewModel_HiltModules;
import co.garvelor.business.features.pricing.chaletsunits.data.remote.GetChaletsAndUnitsRepositoryImplementation;
import co.garvelor.business.features.pricing.chaletsunits.domain.usecase.GetChaletsAndUnitsUseCase;
import co.garvelor.business.features.pricing.chaletsunits.presentation.ui.UnitsChaletsPricingFragment;
import co.garvelor.business.features.pricing.chaletsunits.presentation.viewmodel.UnitsChaletsPricingViewModel;
import co.garvelor.business.features.pricing.chaletsunits.presentation.viewmodel.UnitsChaletsPricingViewModel_HiltModules;
import co.garvelor.business.features.pricing.home.data.remote.GetUnitPricingRepositoryImplementation;
import co.garvelor.business.features.pricing.home.data.remote.SetUnitPricingRepositoryImplementation;
import co.garvelor.business.features.pricing.home.data.remote.UpdateUnitPricingRepositoryImplementation;
import co.garvelor.business.features.pricing.home.data.remote.ValidateUnitPricingRepositoryImplementation;
import co.garvelor.business.features.pricing.home.data.remote.service.UnitPricingServiceImplementation;
import co.garvelor.business.features.pricing.home.domain.usecase.GetUnitPricingUseCase;
import co.garvelor.business.features.pricing.home.domain.usecase.SetUnitPricingUseCase;
import co.garvelor.business.features.pricing.home.domain.usecase.UpdateUnitPricingUseCase;
import co.garvelor.business.features.pricing.home.domain.usecase.ValidatePriceDropUseCase;
import co.garvelor.business.features.pricing.home.presentation.ui.UnitPriceHomeFragment;
import co.garvelor.business.features.pricing.home.presentation.ui.UpdateBulkPriceForUnitBottomSheet;
import co.garvelor.business.features.pricing.home.presentation.ui.UpdateBulkPriceForUnitConfirmationBottomSheet;
import co.garvelor.business.features.pricing.multiple.data.remote.ActivateAvailabilityDaysStateRepositoryImplementation;
import co.garvelor.business.features.pricing.multiple.data.remote.DeActivateAvailabilityDaysStateRepositoryImplementation;
import co.garvelor.business.features.pricing.multiple.data.remote.GetMultiplePricingDaysDetailsRepositoryImplementation;
import co.garvelor.business.features.pricing.multiple.data.remote.UpdateMultiplePriceRepositoryImplementation;
import co.garvelor.business.features.pricing.multiple.data.remote.service.MultipleDaysPricingServiceImplementation;
import co.garvelor.business.features.pricing.multiple.domain.usecase.ActivateAvailabilityDaysStateUseCase;
import co.garvelor.business.features.pricing.multiple.domain.usecase.DeActivateAvailabilityDaysStateUseCase;
import co.garvelor.business.features.pricing.multiple.domain.usecase.GetMultipleDaysPricingDetailsUseCase;
import co.garvelor.business.features.pricing.multiple.domain.usecase.UpdateMultipleDaysPriceUseCase;
import co.garvelor.business.features.pricing.multiple.presentation.ui.EditPriceForUnitBottomSheet;
import co.garvelor.business.features.pricingdiscounts.ui.PricingDiscountsContainerFragment;
import co.garvelor.business.features.pricingdiscounts.viewmodel.PricingDiscountsViewModel;
import co.garvelor.business.features.pricingdiscounts.viewmodel.PricingDiscountsViewModel_HiltModules;
import co.garvelor.business.features.publishexperience.busy.data.remote.SkipDeactivationDaysRepositoryImplementation;
import co.garvelor.business.features.publishexperience.busy.data.remote.service.BusyPublishServiceImplementation;
import co.garvelor.business.features.publishexperience.busy.domain.usecase.SkipDeactivationDaysUseCase;
import co.garvelor.business.features.publishexperience.busy.presentation.ui.DeactivateUnitAvailabilityActivity;
import co.garvelor.business.features.publishexperience.busy.presentation.viewmodel.DeactivateUnitAvailabilityViewModel;
import co.garvelor.business.features.publishexperience.busy.presentation.viewmodel.DeactivateUnitAvailabilityViewModel_HiltModules;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.navigation.NavigationModule;
import co.garvelor.business.navigation.NavigationModule_RegMobileNumberNavigatorFactory;
import co.garvelor.business.shared.domain.legacy.LegacyApiUtils;
import co.garvelor.business.tracking.AppTrackerResolver;
import co.garvelor.business.tracking.TrackingModule;
import co.garvelor.business.tracking.TrackingModule_AppTrackerResolverFactory;
import co.garvelor.business.tracking.TrackingModule_TrackerResolverFactory;
import co.garvelor.business.tracking.TrackingModule_TrackersProviderFactory;
import co.garvelor.business.ui.activities.BaseActivity;
import co.garvelor.business.ui.activities.BaseActivity_MembersInjector;
import co.garvelor.business.ui.activities.ChatRoomNewActivity;
import co.garvelor.business.ui.activities.ChatRoomNewActivity_MembersInjector;
import co.garvelor.business.ui.activities.chat.pusher.IPusherManager;
import co.garvelor.business.ui.activities.newReg.RegAdditionalPeriferilasActivity;
import co.garvelor.business.ui.activities.newReg.RegAdditionalPeriferilasActivity_MembersInjector;
import co.garvelor.business.ui.activities.newReg.RegAssureBuildingAddressActivity;
import co.garvelor.business.ui.activities.newReg.RegAssureBuildingAddressActivity_MembersInjector;
import co.garvelor.business.ui.activities.newReg.RegBedRoomsActivity;
import co.garvelor.business.ui.activities.newReg.RegBedRoomsActivity_MembersInjector;
import co.garvelor.business.ui.activities.newReg.RegBuildingDetailsEntranceActivity;
import co.garvelor.business.ui.activities.newReg.RegBuildingDetailsEntranceActivity_MembersInjector;
import co.garvelor.business.ui.activities.newReg.RegBuildingGoodThingsActivity;
import co.garvelor.business.ui.activities.newReg.RegBuildingGoodThingsActivity_MembersInjector;
import co.garvelor.business.ui.activities.newReg.RegBuildingInfoActivity;
import co.garvelor.business.ui.activities.newReg.RegBuildingInfoActivity_MembersInjector;
import co.garvelor.business.ui.activities.newReg.RegBuildingPhotosNewActivity;
import co.garvelor.business.ui.activities.newReg.RegBuildingPhotosNewActivity_MembersInjector;
import co.garvelor.business.ui.activities.newReg.RegBuildingPricesActivity;
import co.garvelor.business.ui.activities.newReg.RegBuildingPricesActivity_MembersInjector;
import co.garvelor.business.ui.activities.newReg.RegDescriptionActivity;
import co.garvelor.business.ui.activities.newReg.RegDescriptionActivity_MembersInjector;
import co.garvelor.business.ui.activities.newReg.RegEnterEmailActivity;
import co.garvelor.business.ui.activities.newReg.RegEnterEmailActivity_MembersInjector;
import co.garvelor.business.ui.activities.newReg.RegEnterOtpNumberActivity;
import co.garvelor.business.ui.activities.newReg.RegEnterOtpNumberActivity_MembersInjector;
import co.garvelor.business.ui.activities.newReg.RegGeneralInfoActivity;
import co.garvelor.business.ui.activities.newReg.RegGeneralInfoActivity_MembersInjector;
import co.garvelor.business.ui.activities.newReg.RegKitchenActivity;
import co.garvelor.business.ui.activities.newReg.RegKitchenActivity_MembersInjector;
import co.garvelor.business.ui.activities.newReg.RegMapActivity;
import co.garvelor.business.ui.activities.newReg.RegMapActivity_MembersInjector;
import co.garvelor.business.ui.activities.newReg.RegPoolsActivity;
import co.garvelor.business.ui.activities.newReg.RegPoolsActivity_MembersInjector;
import co.garvelor.business.ui.activities.newReg.RegReorderUnitPhotosActivity;
import co.garvelor.business.ui.activities.newReg.RegReorderUnitPhotosActivity_MembersInjector;
import co.garvelor.business.ui.activities.newReg.RegSettingsActivity;
import co.garvelor.business.ui.activities.newReg.RegSettingsActivity_MembersInjector;
import co.garvelor.business.ui.activities.newReg.RegToiletActivity;
import co.garvelor.business.ui.activities.newReg.RegToiletActivity_MembersInjector;
import co.garvelor.business.ui.activities.newReg.RegWelcomePageActivity;
import co.garvelor.business.ui.activities.newReg.RegWelcomePageActivity_MembersInjector;
import co.garvelor.business.ui.activities.newReg.SplashActivity;
import co.garvelor.business.ui.activities.newReg.SplashActivity_MembersInjector;
import co.garvelor.common.di.hilt.AndroidSingletonAccessor;
import co.garvelor.common.di.hilt.FeatureFlagModule;
import co.garvelor.common.di.hilt.FeatureFlagModule_FeatureFlagClientImplFactory;
import co.garvelor.common.di.hilt.FeatureFlagModule_FeatureFlagProviderFactory;
import co.garvelor.common.di.hilt.FeatureFlagModule_GrowthBookFeatureFlagProviderFactory;
import co.garvelor.common.di.hilt.LoggingModule;
import co.garvelor.common.di.hilt.LoggingModule_LocalLoggerFactory;
import co.garvelor.common.di.hilt.NetworkModule_NetworkConnectivityManagerFactory;
import co.garvelor.common.di.hilt.TrackerModule;
import co.garvelor.common.di.hilt.TrackerModule_TrackerFactory;
import co.garvelor.common.featureflag.domain.FeatureFlagClient;
import co.garvelor.common.featureflag.domain.FeatureFlagProvider;
import co.garvelor.common.featureflag.domain.OpenFeatureResolver;
import co.garvelor.common.featureflag.growthbook.GrowthBookFeatureFlagProvider;
import co.garvelor.common.logging.LocalLogger;
import co.garvelor.common.network.domain.connectivity.NetworkConnectivity;
import co.garvelor.common.presentation.action.Actioner;
import co.garvelor.common.presentation.viewmodel.action.ActionViewModel;
import co.garvelor.common.presentation.viewmodel.action.ActionViewModel_HiltModules;
import co.garvelor.common.tracking.data.TrackerResolver;
import co.garvelor.common.tracking.data.TrackersProvider;
import co.garvelor.common.tracking.domain.Tracker;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

import java.util.Map;
import java.util.Set;

/**
 * Outer holder for the application-wide component. It cannot be instantiated and offers only
 * builder(); every other component is reached from the SingletonCImpl that the builder returns.
 * The suppressed warnings cover the unchecked and raw-type casts made by the SwitchingProvider
 * classes and by the raw Provider accessors further down.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerApp_HiltComponents_SingletonC {
  // Private so that the only way into the graph is builder(), which keeps module defaults and the
  // required context module check in one place.
  private DaggerApp_HiltComponents_SingletonC() {
  }

  // Returns a fresh Builder on every call, so two callers never share module settings by accident.
  public static Builder builder() {
    return new Builder();
  }

  // Collects module instances before the singleton component exists. Every setter stores its
  // argument and returns this for chaining. Setting the same module twice keeps only the last
  // value. Fields left null are filled with default instances in build(), except
  // applicationContextModule, which has no default.
  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private FeatureFlagModule featureFlagModule;

    private GsonModule gsonModule;

    private LoggingModule loggingModule;

    private NetworkModule networkModule;

    /**
     * Kept under a separate field name because two different classes are both called
     * NetworkModule. This one holds the common module used for network connectivity; networkModule
     * holds the business one used for HTTP clients, interceptors and serializers.
     */
    private co.garvelor.common.di.hilt.NetworkModule commonNetworkModule;

    private TrackerModule trackerModule;

    private TrackingModule trackingModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws at once on a null module. This is why callers cannot use
     * null to ask for the default; they simply skip the setter, and build() then creates a new
     * AppModule.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * This is the only module build() refuses to invent. The context it wraps feeds
     * AndroidSingletonAccessor, the feature flag provider, the trackers provider, network
     * connectivity and both HTTP client factories.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder featureFlagModule(FeatureFlagModule featureFlagModule) {
      this.featureFlagModule = Preconditions.checkNotNull(featureFlagModule);
      return this;
    }

    public Builder gsonModule(GsonModule gsonModule) {
      this.gsonModule = Preconditions.checkNotNull(gsonModule);
      return this;
    }

    public Builder loggingModule(LoggingModule loggingModule) {
      this.loggingModule = Preconditions.checkNotNull(loggingModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * An overload of the setter above, told apart only by parameter type. Passing the common
     * NetworkModule fills commonNetworkModule and leaves networkModule untouched, so a caller that
     * needs both must call both overloads.
     */
    public Builder networkModule(co.garvelor.common.di.hilt.NetworkModule networkModule) {
      this.commonNetworkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder trackerModule(TrackerModule trackerModule) {
      this.trackerModule = Preconditions.checkNotNull(trackerModule);
      return this;
    }

    public Builder trackingModule(TrackingModule trackingModule) {
      this.trackingModule = Preconditions.checkNotNull(trackingModule);
      return this;
    }

    /**
     * Turns the collected modules into a SingletonCImpl. Missing modules get a default instance
     * first, then the context module requirement is checked. Calling build() twice returns two
     * independent components that share the same module objects but keep separate singleton
     * caches, so each would build its own RestfulAPIHandler, Tracker and so on.
     */
    public App_HiltComponents.SingletonC build() {
      if(appModule == null) {
        this.appModule = new AppModule();
      }
      // checkBuilderRequirement throws an IllegalStateException naming ApplicationContextModule
      // when it was never set. This fails fast instead of letting a later provideContext call run
      // against a null module.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if(featureFlagModule == null) {
        this.featureFlagModule = new FeatureFlagModule();
      }
      if(gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      if(loggingModule == null) {
        this.loggingModule = new LoggingModule();
      }
      if(networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if(commonNetworkModule == null) {
        this.commonNetworkModule = new co.garvelor.common.di.hilt.NetworkModule();
      }
      if(trackerModule == null) {
        this.trackerModule = new TrackerModule();
      }
      if(trackingModule == null) {
        this.trackingModule = new TrackingModule();
      }
      // The argument order must match the SingletonCImpl constructor parameters. The two network
      // modules have different types, so swapping them would not compile, but reordering modules
      // of the same type would silently miswire them.
      return new SingletonCImpl(appModule, applicationContextModule, featureFlagModule, gsonModule, loggingModule, networkModule, commonNetworkModule, trackerModule, trackingModule);
    }
  }

  // Application-wide component. It owns all singleton bindings, exposes them to child components
  // through package-visible fields and static accessors, and creates the retained-activity and
  // service component builders. A child reaches singletons only through the SingletonCImpl
  // reference it is given, so all children of one SingletonCImpl share the same objects.
  public static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final FeatureFlagModule featureFlagModule;

    private final AppModule appModule;

    private final LoggingModule loggingModule;

    private final TrackerModule trackerModule;

    private final TrackingModule trackingModule;

    private final co.garvelor.common.di.hilt.NetworkModule commonNetworkModule;

    private final NetworkModule networkModule;

    private final GsonModule gsonModule;

    /**
     * A self reference passed to every SwitchingProvider and child builder. It keeps the recipes
     * in nested classes pointing at this exact instance rather than at a separately captured this.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each of these 22 provider fields is assigned exactly once in initialize() to a DoubleCheck
     * wrapping a SwitchingProvider. Every binding they name is therefore built at most once per
     * SingletonCImpl, on first get(), and the one instance is shared with all child components.
     */
    private Provider<AndroidSingletonAccessor> androidSingletonAccessorProvider;

    private Provider<SingletonInstantiator> singletonInstantiatorProvider;

    private Provider<OpenFeatureResolver> openFeatureResolverProvider;

    private Provider<GrowthBookFeatureFlagProvider> growthBookFeatureFlagProvider;

    private Provider<FeatureFlagProvider> featureFlagProvider;

    private Provider<FeatureFlagClient> featureFlagClientImplProvider;

    private Provider<LocalLogger> localLoggerProvider;

    private Provider<AppTrackerResolver> appTrackerResolverProvider;

    private Provider<TrackersProvider> trackersProvider;

    private Provider<TrackerResolver> trackerResolverProvider;

    private Provider<Tracker> trackerProvider;

    private Provider<NetworkConnectivity> networkConnectivityManagerProvider;

    private Provider<IPusherManager> providePusherManagerProvider;

    private Provider<RestfulAPIHandler> provideRestfulAPIHandlerProvider;

    private Provider<OkHttpInterceptor> provideOkHttpInterceptorProvider;

    private Provider<Pref> providePrefPreferencesProvider;

    /**
     * Holds the single APIHeadersImplementation, unlike the APIHeaders values returned by
     * aPIHeaders(). Every APIHeaders wrapper, interceptor and HTTP client built in this component
     * ends up reading the same header source, and through it the same Pref.
     */
    private Provider<APIHeadersImplementation> aPIHeadersImplementationProvider;

    private Provider<MoshiJsonSerializer> provideMoshiJsonSerializerProvider;

    private Provider<AppBaseURL> provideAppBaseURLProvider;

    private Provider<Gson> provideGsonProvider;

    /**
     * The memoized default Ktor client. Only the registration interactor (ViewModelC case 13)
     * reads it. Other Ktor-based repositories call namedHttpClient(), which is not memoized.
     */
    private Provider<HttpClient> ktorDefaultHttpClientProvider;

    private Provider<LegacyApiUtils> legacyApiUtilsProvider;

    /**
     * Stores the modules and then calls initialize(). The order matters: the SwitchingProvider
     * recipes read these module fields when they first run, so the fields must be set before any
     * provider can be asked for a value.
     */
    private SingletonCImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        FeatureFlagModule featureFlagModuleParam, GsonModule gsonModuleParam,
        LoggingModule loggingModuleParam, NetworkModule networkModuleParam,
        co.garvelor.common.di.hilt.NetworkModule commonNetworkModuleParam,
        TrackerModule trackerModuleParam, TrackingModule trackingModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.featureFlagModule = featureFlagModuleParam;
      this.appModule = appModuleParam;
      this.loggingModule = loggingModuleParam;
      this.trackerModule = trackerModuleParam;
      this.trackingModule = trackingModuleParam;
      this.commonNetworkModule = commonNetworkModuleParam;
      this.networkModule = networkModuleParam;
      this.gsonModule = gsonModuleParam;
      // After this line every provider field is non-null, but nothing has been built yet.
      // Construction happens lazily, on the first get() of each DoubleCheck.
      initialize(appModuleParam, applicationContextModuleParam, featureFlagModuleParam, gsonModuleParam, loggingModuleParam, networkModuleParam, commonNetworkModuleParam, trackerModuleParam, trackingModuleParam);

    }

    /**
     * Static accessors of this form let the nested SwitchingProvider classes and child components
     * reach private helper methods through an explicit instance argument. Each call goes through
     * the helper, so a new PaymentsRepositoryImpl and new service objects are built every time
     * this method is used.
     */
    public static PaymentsRepositoryImpl getPaymentsRepository(SingletonCImpl singletonCImpl) {
      return singletonCImpl.paymentsRepositoryImpl();
    }

    /**
     * Used only by singleton case 13. Each call builds a new RestfulAPIHandlerImplementation.
     * Because case 13 sits behind a DoubleCheck, in practice the implementation is created once
     * and then wrapped by NetworkModule.provideRestfulAPIHandler.
     */
    public static RestfulAPIHandlerImplementation getRestfulAPIHandler(
        SingletonCImpl singletonCImpl) {
      return singletonCImpl.restfulAPIHandlerImplementation();
    }

    /**
     * The raw-typed Provider accessors return the memoized DoubleCheck objects themselves, not new
     * values. Any code that calls get() on them shares the singleton instance held by this
     * component.
     */
    public static Provider getAndroidSingletonAccessorProvider(SingletonCImpl singletonCImpl) {
      return singletonCImpl.androidSingletonAccessorProvider;
    }

    public static AppModule getAppModule(SingletonCImpl singletonCImpl) {
      return singletonCImpl.appModule;
    }

    public static Provider getAppTrackerResolverProvider(SingletonCImpl singletonCImpl) {
      return singletonCImpl.appTrackerResolverProvider;
    }

    public static ApplicationContextModule getApplicationContextModule(
        SingletonCImpl singletonCImpl) {
      return singletonCImpl.applicationContextModule;
    }

    public static FeatureFlagModule getFeatureFlagModule(SingletonCImpl singletonCImpl) {
      return singletonCImpl.featureFlagModule;
    }

    public static Provider getFeatureFlagProvider(SingletonCImpl singletonCImpl) {
      return singletonCImpl.featureFlagProvider;
    }

    public static Provider getGrowthBookFeatureFlagProvider(SingletonCImpl singletonCImpl) {
      return singletonCImpl.growthBookFeatureFlagProvider;
    }

    public static GsonModule getGsonModule(SingletonCImpl singletonCImpl) {
      return singletonCImpl.gsonModule;
    }

    public static Provider getKtorDefaultHttpClientProvider(SingletonCImpl singletonCImpl) {
      return singletonCImpl.ktorDefaultHttpClientProvider;
    }

    public static Provider getLegacyApiUtilsProvider(SingletonCImpl singletonCImpl) {
      return singletonCImpl.legacyApiUtilsProvider;
    }

    public static LoggingModule getLoggingModule(SingletonCImpl singletonCImpl) {
      return singletonCImpl.loggingModule;
    }

    public static Provider getNetworkConnectivityManagerProvider(SingletonCImpl singletonCImpl) {
      return singletonCImpl.networkConnectivityManagerProvider;
    }

    public static co.garvelor.common.di.hilt.NetworkModule getCommonNetworkModule(
        SingletonCImpl singletonCImpl) {
      return singletonCImpl.commonNetworkModule;
    }

    public static NetworkModule getNetworkModule(SingletonCImpl singletonCImpl) {
      return singletonCImpl.networkModule;
    }

    public static Provider getOpenFeatureResolverProvider(SingletonCImpl singletonCImpl) {
      return singletonCImpl.openFeatureResolverProvider;
    }

    public static Provider getGsonProvider(SingletonCImpl singletonCImpl) {
      return singletonCImpl.provideGsonProvider;
    }

    public static Provider getPrefPreferencesProvider(SingletonCImpl singletonCImpl) {
      return singletonCImpl.providePrefPreferencesProvider;
    }

    public static Provider getPusherManagerProvider(SingletonCImpl singletonCImpl) {
      return singletonCImpl.providePusherManagerProvider;
    }

    public static Provider getRestfulAPIHandlerProvider(SingletonCImpl singletonCImpl) {
      return singletonCImpl.provideRestfulAPIHandlerProvider;
    }

    public static TrackerModule getTrackerModule(SingletonCImpl singletonCImpl) {
      return singletonCImpl.trackerModule;
    }

    public static Provider getTrackerResolverProvider(SingletonCImpl singletonCImpl) {
      return singletonCImpl.trackerResolverProvider;
    }

    public static Provider getTrackersProvider(SingletonCImpl singletonCImpl) {
      return singletonCImpl.trackersProvider;
    }

    public static TrackingModule getTrackingModule(SingletonCImpl singletonCImpl) {
      return singletonCImpl.trackingModule;
    }

    /**
     * Each call returns a fresh APIHeaders from AppModule.provideAPIHeaders. All of them are built
     * around the one memoized APIHeadersImplementation, so they see the same stored header data.
     */
    public static APIHeaders getAPIHeaders(SingletonCImpl singletonCImpl) {
      return singletonCImpl.aPIHeaders();
    }

    /**
     * Each call builds a new Ktor HttpClient through the pricing client factory. Three ViewModelC
     * repositories created in one go therefore hold three distinct clients, each with its own
     * fresh APIHeaders wrapper.
     */
    public static HttpClient getNamedHttpClient(SingletonCImpl singletonCImpl) {
      return singletonCImpl.namedHttpClient();
    }

    public static OkHttpInterceptorImplementation getOkHttpInterceptorImplementation(
        SingletonCImpl singletonCImpl) {
      return singletonCImpl.okHttpInterceptorImplementation();
    }

    /**
     * An empty set means no module contributes a value to this multibinding. Hilt's fragment
     * context handling therefore receives no override flags from this app.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Entry point the App class calls to receive its own fields. The public override only forwards
     * to the private helper that sets them.
     */
    @Override
    public void injectApp(App app) {
      injectApp2(app);
    }

    /**
     * The first call builds the feature flag chain bottom-up. Provider 2 needs 3, 3 needs 4, and 4
     * needs 5 plus the context, so objects come into being in the order 5, 4, 3, 2. Later calls
     * return the stored FeatureFlagClient without touching the others.
     */
    @Override
    public FeatureFlagClient featureFlagClient() {
      return featureFlagClientImplProvider.get();
    }

    /**
     * Returns the memoized logger from provider 6, which LoggingModule builds from nothing but the
     * module itself.
     */
    @Override
    public LocalLogger logger() {
      return localLoggerProvider.get();
    }

    /**
     * The first call resolves provider 7, which needs the TrackersProvider (8) and the
     * TrackerResolver (10). Both of those take the same memoized AppTrackerResolver (9), so one
     * resolver instance is shared by the trackers provider, the tracker resolver and, through
     * them, the Tracker.
     */
    @Override
    public Tracker tracker() {
      return trackerProvider.get();
    }

    /**
     * Returns a new builder on each call, so every retained activity scope gets its own
     * ActivityRetainedCImpl. All of them share this singleton component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Returns a new builder per call. The resulting ServiceCImpl carries no bindings of its own,
     * so services see only what this singleton component exposes.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Not memoized. Every call asks AppModule for a new APIHeaders around the shared
     * implementation. Callers that hold the result keep their own wrapper while reading common
     * header data.
     */
    private APIHeaders aPIHeaders() {
      return AppModule_ProvideAPIHeadersFactory.provideAPIHeaders(appModule, aPIHeadersImplementationProvider.get());
    }

    /**
     * Builds a new pricing-flavoured Ktor client from the application context and a fresh
     * APIHeaders on every call. Nothing caches it, so each repository built from ViewModelC
     * receives and owns a separate client.
     */
    private HttpClient namedHttpClient() {
      return NetworkModule_KtorPricingHttpClientFactory.ktorPricingHttpClient(networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIHeaders());
    }

    /**
     * Builds a new interceptor implementation per call. Case 14 wraps the result once in a
     * DoubleCheck, so the shared OkHttpInterceptor binding ends up holding exactly one of these.
     */
    private OkHttpInterceptorImplementation okHttpInterceptorImplementation() {
      return new OkHttpInterceptorImplementation(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIHeaders());
    }

    /**
     * Every call creates a new PaymentsApiServiceImpl over the single RestfulAPIHandler. Services
     * are cheap wrappers here; the shared state sits in the handler they wrap.
     */
    private PaymentsApiServiceImpl paymentsApiServiceImpl() {
      return new PaymentsApiServiceImpl(provideRestfulAPIHandlerProvider.get());
    }

    private PaymentsRemoteDataSourceImpl paymentsRemoteDataSourceImpl() {
      return new PaymentsRemoteDataSourceImpl(paymentsApiServiceImpl());
    }

    /**
     * A single call builds four new objects: one PaymentsApiServiceImpl inside the data source, a
     * second one passed directly, the data source, and the repository. Both services wrap the same
     * RestfulAPIHandler, so the repository reaches one handler by two paths.
     */
    private PaymentsRepositoryImpl paymentsRepositoryImpl() {
      return new PaymentsRepositoryImpl(paymentsRemoteDataSourceImpl(), paymentsApiServiceImpl());
    }

    /**
     * Pulls three memoized bindings. For example, the first request for the RestfulAPIHandler
     * resolves 14, which builds 15 and then 16 for the headers, then 17 and 18, and only after all
     * of them constructs this implementation.
     */
    private RestfulAPIHandlerImplementation restfulAPIHandlerImplementation() {
      return new RestfulAPIHandlerImplementation(provideOkHttpInterceptorProvider.get(), provideMoshiJsonSerializerProvider.get(), provideAppBaseURLProvider.get());
    }

    /**
     * Only wires provider objects and builds nothing. Assignment order does not matter for
     * correctness, because each SwitchingProvider reads sibling fields only inside get(), and no
     * get() runs until the constructor has returned.
     */
    private void initialize(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final FeatureFlagModule featureFlagModuleParam, final GsonModule gsonModuleParam,
        final LoggingModule loggingModuleParam, final NetworkModule networkModuleParam,
        final co.garvelor.common.di.hilt.NetworkModule commonNetworkModuleParam,
        final TrackerModule trackerModuleParam, final TrackingModule trackingModuleParam) {
      // DoubleCheck.provider gives thread-safe once-only creation. Concurrent first calls from two
      // threads still produce one AndroidSingletonAccessor, and both callers receive it.
      this.androidSingletonAccessorProvider = DoubleCheck.provider(new SwitchingProvider<AndroidSingletonAccessor>(singletonCImpl, 1));
      this.singletonInstantiatorProvider = DoubleCheck.provider(new SwitchingProvider<SingletonInstantiator>(singletonCImpl, 0));
      this.openFeatureResolverProvider = DoubleCheck.provider(new SwitchingProvider<OpenFeatureResolver>(singletonCImpl, 5));
      this.growthBookFeatureFlagProvider = DoubleCheck.provider(new SwitchingProvider<GrowthBookFeatureFlagProvider>(singletonCImpl, 4));
      this.featureFlagProvider = DoubleCheck.provider(new SwitchingProvider<FeatureFlagProvider>(singletonCImpl, 3));
      this.featureFlagClientImplProvider = DoubleCheck.provider(new SwitchingProvider<FeatureFlagClient>(singletonCImpl, 2));
      this.localLoggerProvider = DoubleCheck.provider(new SwitchingProvider<LocalLogger>(singletonCImpl, 6));
      this.appTrackerResolverProvider = DoubleCheck.provider(new SwitchingProvider<AppTrackerResolver>(singletonCImpl, 9));
      this.trackersProvider = DoubleCheck.provider(new SwitchingProvider<TrackersProvider>(singletonCImpl, 8));
      this.trackerResolverProvider = DoubleCheck.provider(new SwitchingProvider<TrackerResolver>(singletonCImpl, 10));
      this.trackerProvider = DoubleCheck.provider(new SwitchingProvider<Tracker>(singletonCImpl, 7));
      this.networkConnectivityManagerProvider = DoubleCheck.provider(new SwitchingProvider<NetworkConnectivity>(singletonCImpl, 11));
      this.providePusherManagerProvider = DoubleCheck.provider(new SwitchingProvider<IPusherManager>(singletonCImpl, 12));
      // Pref (16) is assigned before the header implementation (15) that uses it. As noted above,
      // the lazy lookup in get() would work in any order.
      this.providePrefPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<Pref>(singletonCImpl, 16));
      this.aPIHeadersImplementationProvider = DoubleCheck.provider(new SwitchingProvider<APIHeadersImplementation>(singletonCImpl, 15));
      this.provideOkHttpInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpInterceptor>(singletonCImpl, 14));
      this.provideMoshiJsonSerializerProvider = DoubleCheck.provider(new SwitchingProvider<MoshiJsonSerializer>(singletonCImpl, 17));
      this.provideAppBaseURLProvider = DoubleCheck.provider(new SwitchingProvider<AppBaseURL>(singletonCImpl, 18));
      // Id 13 depends on ids 14, 17 and 18, which appear in the lines just above. If one of those
      // ids is changed here, the matching case in SwitchingProvider must change with it, or get()
      // will build the wrong type or throw.
      this.provideRestfulAPIHandlerProvider = DoubleCheck.provider(new SwitchingProvider<RestfulAPIHandler>(singletonCImpl, 13));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 19));
      this.ktorDefaultHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<HttpClient>(singletonCImpl, 20));
      this.legacyApiUtilsProvider = DoubleCheck.provider(new SwitchingProvider<LegacyApiUtils>(singletonCImpl, 21));
    }

    /**
     * Sets the SingletonInstantiator field on App. The first call forces provider 0, which in turn
     * builds the AndroidSingletonAccessor from the application context. Calling it again injects
     * the same memoized instance.
     */
    @CanIgnoreReturnValue
    private App injectApp2(App instance) {
      App_MembersInjector.injectSingletonInstantiator(instance, singletonInstantiatorProvider.get());
      return instance;
    }

    /**
     * One recipe class serves all singleton bindings. The id picks a case, and each case builds
     * its object from modules and other providers on the shared SingletonCImpl. The cast to T is
     * unchecked, so the id stored with a field must name a case that returns that field's type.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Each case comment names the binding the id stands for. To add a singleton, a new case, a
        // new provider field and a new DoubleCheck assignment in initialize are needed, with the
        // same id used in all three places.
        switch (id) {
          case 0: // co.garvelor.business.di.SingletonInstantiator 
          // Takes the memoized accessor from provider 1 rather than building its own, so the
          // instantiator and any other user of that accessor share one object.
          return (T) new SingletonInstantiator(singletonCImpl.androidSingletonAccessorProvider.get());

          case 1: // co.garvelor.common.di.hilt.AndroidSingletonAccessor 
          // Reads the context straight from the stored ApplicationContextModule each time this
          // case runs. The DoubleCheck around it makes that happen once.
          return (T) new AndroidSingletonAccessor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // co.garvelor.common.featureflag.domain.FeatureFlagClient 
          // FeatureFlagModule receives the memoized FeatureFlagProvider, so the client and
          // anything else that reads provider 3 see the same flag source.
          return (T) FeatureFlagModule_FeatureFlagClientImplFactory.featureFlagClientImpl(singletonCImpl.featureFlagModule, singletonCImpl.featureFlagProvider.get());

          case 3: // co.garvelor.common.featureflag.domain.FeatureFlagProvider 
          return (T) FeatureFlagModule_FeatureFlagProviderFactory.featureFlagProvider(singletonCImpl.featureFlagModule, singletonCImpl.growthBookFeatureFlagProvider.get());

          case 4: // co.garvelor.common.featureflag.growthbook.GrowthBookFeatureFlagProvider 
          // Needs both the application context and the OpenFeatureResolver that AppModule
          // supplies. Both must resolve before this GrowthBookFeatureFlagProvider can exist.
          return (T) FeatureFlagModule_GrowthBookFeatureFlagProviderFactory.growthBookFeatureFlagProvider(singletonCImpl.featureFlagModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.openFeatureResolverProvider.get());

          case 5: // co.garvelor.common.featureflag.domain.OpenFeatureResolver 
          // Comes from AppModule, not FeatureFlagModule. Replacing AppModule in the builder
          // therefore changes which resolver the feature flag chain uses.
          return (T) AppModule_OpenFeatureResolverFactory.openFeatureResolver(singletonCImpl.appModule);

          case 6: // co.garvelor.common.logging.LocalLogger 
          return (T) LoggingModule_LocalLoggerFactory.localLogger(singletonCImpl.loggingModule);

          case 7: // co.garvelor.common.tracking.domain.Tracker 
          // Combines two memoized inputs. Requesting the Tracker builds the TrackersProvider (8)
          // first and the TrackerResolver (10) second, because Java evaluates the arguments left
          // to right.
          return (T) TrackerModule_TrackerFactory.tracker(singletonCImpl.trackerModule, singletonCImpl.trackersProvider.get(), singletonCImpl.trackerResolverProvider.get());

          case 8: // co.garvelor.common.tracking.data.TrackersProvider 
          // Receives the same AppTrackerResolver that case 10 receives, because both read the
          // memoized provider 9 rather than calling the module again.
          return (T) TrackingModule_TrackersProviderFactory.trackersProvider(singletonCImpl.trackingModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appTrackerResolverProvider.get());

          case 9: // co.garvelor.business.tracking.AppTrackerResolver 
          return (T) TrackingModule_AppTrackerResolverFactory.appTrackerResolver(singletonCImpl.trackingModule);

          case 10: // co.garvelor.common.tracking.data.TrackerResolver 
          // Built from the shared AppTrackerResolver, so any state inside that resolver is seen by
          // both tracking paths.
          return (T) TrackingModule_TrackerResolverFactory.trackerResolver(singletonCImpl.trackingModule, singletonCImpl.appTrackerResolverProvider.get());

          case 11: // co.garvelor.common.network.domain.connectivity.NetworkConnectivity 
          // Uses commonNetworkModule, the one set through the common NetworkModule overload. The
          // business NetworkModule plays no part in connectivity.
          return (T) NetworkModule_NetworkConnectivityManagerFactory.networkConnectivityManager(singletonCImpl.commonNetworkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // co.garvelor.business.ui.activities.chat.pusher.IPusherManager 
          // A static factory with no module argument, so no builder setting can affect how the
          // Pusher manager is created.
          return (T) PusherModule_ProvidePusherManagerFactory.providePusherManager();

          case 13: // co.garvelor.business.core.network.api.di.RestfulAPIHandler 
          // Goes through the static accessor, which builds a RestfulAPIHandlerImplementation from
          // interceptor, serializer and base URL. NetworkModule then returns it as the
          // RestfulAPIHandler that every service class in ViewModelCImpl and the payments helpers
          // share.
          return (T) NetworkModule_ProvideRestfulAPIHandlerFactory.provideRestfulAPIHandler(singletonCImpl.networkModule, SingletonCImpl.getRestfulAPIHandler(singletonCImpl));

          case 14: // co.garvelor.business.core.network.api.di.OkHttpInterceptor 
          // The interceptor implementation is built with the context and a fresh APIHeaders.
          // Because this case is memoized, that particular APIHeaders wrapper lives as long as the
          // component.
          return (T) NetworkModule_ProvideOkHttpInterceptorFactory.provideOkHttpInterceptor(singletonCImpl.networkModule, SingletonCImpl.getOkHttpInterceptorImplementation(singletonCImpl));

          case 15: // co.garvelor.business.core.app.implementation.data.APIHeadersImplementation 
          // Reads the memoized Pref, so header values and any other Pref user share one
          // preferences object.
          return (T) new APIHeadersImplementation(singletonCImpl.providePrefPreferencesProvider.get());

          case 16: // co.garvelor.business.helper.Pref 
          // Uses a static factory that takes no context argument.
          return (T) PrefModule_ProvidePrefPreferencesFactory.providePrefPreferences();

          case 17: // co.garvelor.business.core.network.api.di.MoshiJsonSerializer 
          // A new MoshiJsonSerializerImplementation is created here and handed to the module. The
          // DoubleCheck ensures this happens once per component.
          return (T) NetworkModule_ProvideMoshiJsonSerializerFactory.provideMoshiJsonSerializer(singletonCImpl.networkModule, new MoshiJsonSerializerImplementation());

          case 18: // co.garvelor.business.core.app.api.data.AppBaseURL 
          // Same pattern as case 17. AppModule wraps a new AppBaseURLImplementation, and the
          // single result feeds the RestfulAPIHandler.
          return (T) AppModule_ProvideAppBaseURLFactory.provideAppBaseURL(singletonCImpl.appModule, new AppBaseURLImplementation());

          case 19: // com.google.gson.Gson 
          // The memoized Gson is passed to the add and edit iCal repositories. Both use this
          // instance.
          return (T) GsonModule_ProvideGsonFactory.provideGson(singletonCImpl.gsonModule);

          case 20: // io.ktor.client.HttpClient 
          // Like namedHttpClient, but built by the default client factory and memoized. One client
          // and one APIHeaders wrapper are kept for the component's lifetime.
          return (T) NetworkModule_KtorDefaultHttpClientFactory.ktorDefaultHttpClient(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), SingletonCImpl.getAPIHeaders(singletonCImpl));

          case 21: // co.garvelor.business.shared.domain.legacy.LegacyApiUtils 
          // Read by the RegMobileNumberViewModel recipe. Being memoized, every such view model
          // built under this component shares the same LegacyApiUtils.
          return (T) AppModule_LegacyApiUtilsFactory.legacyApiUtils(singletonCImpl.appModule);

          // Any id not listed above throws AssertionError with the id. A typo in initialize()
          // therefore shows up on first use rather than as a silently wrong object.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builds the component that lives across configuration changes of one activity. A
  // SavedStateHandleHolder must be supplied before build().
  public static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected here with a NullPointerException, and an unset holder is rejected in
      // build(), so there is no way to build the component without one.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if savedStateHandleHolder was never called. Each successful
      // build creates a new ActivityRetainedCImpl linked to the same singleton component.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Sits between the singleton and activity components. It owns only the retained lifecycle
  // binding and hands its own reference down, so activities, fragments and view models created
  // beneath one instance share that lifecycle object.
  public static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Runs after singletonCImpl is set, because the provider it creates keeps references to both
      // the singleton and this component.
      initialize(savedStateHandleHolderParam);

    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call yields a new activity builder tied to this retained component. An activity
      // recreated after rotation gets a new ActivityCImpl that still points to the same retained
      // parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Memoized per ActivityRetainedCImpl. Repeated calls during one retained scope return the
      // same ActivityRetainedLifecycle, and a different retained component gets its own.
      return provideActivityRetainedLifecycleProvider.get();
    }

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Id 0 is the only case in this component's SwitchingProvider. Adding a retained binding
      // means adding a case there and a field here.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Recipe class for the retained component. It has a single case today, but keeps both parent
     * references so future bindings could draw on singletons.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // A static factory with no inputs. The DoubleCheck around it limits it to one lifecycle
          // object per retained component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builds a service component and requires the Service instance before build().
  public static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Throws IllegalStateException when service(...) was skipped. Each build returns a new
      // ServiceCImpl.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Holds only the link to the singleton component. It declares no bindings or inject methods of
  // its own, so services resolve dependencies only through the singleton scope.
  public static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Builds a view component for a View attached to an activity. It passes the singleton, retained
  // and activity components down unchanged.
  public static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Declares no bindings and keeps only its parent references. Views injected through it can
  // receive only what the parent components expose.
  public static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Like ViewCBuilder, but also carries the fragment component, so a view that lives inside a
  // fragment is tied to that fragment's scope.
  public static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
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
    public App_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Keeps the chain of four parent components and offers no bindings of its own.
  public static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Builds a fragment component under one activity component. A non-null Fragment must be supplied
  // before build().
  public static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Per-fragment component. Its only real work is to route view model creation to the activity's
  // factory and to build view-with-fragment components. All inject methods below are empty.
  public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component. A fragment's Hilt view models therefore use the same
     * key map and the same retained-scope view model builder as its activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * A new builder per call, linked to this fragment and its full parent chain.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * This override and all the inject methods that follow have empty bodies. The listed fragments
     * and bottom sheets receive no field injection from this component; whatever they need arrives
     * through the view models built by ViewModelCImpl.
     */
    @Override
    public void injectAddEditAccountBottomSheet(AddEditAccountBottomSheet addEditAccountBottomSheet) {
    }

    @Override
    public void injectAddEditIcalUnitFragment(
        AddEditIcalUnitFragment addEditIcalUnitFragment) {
    }

    @Override
    public void injectAddEditStcPayBottomSheet(
        AddEditStcPayBottomSheet addEditStcPayBottomSheet) {
    }

    @Override
    public void injectAddEditUnitDiscountFragment(
        AddEditUnitDiscountFragment addEditUnitDiscountFragment) {
    }

    @Override
    public void injectChaletsMonthlyCalendarFragment(
        ChaletsMonthlyCalendarFragment chaletsMonthlyCalendarFragment) {
    }

    @Override
    public void injectDeleteAccountBottomSheet(DeleteAccountBottomSheet deleteAccountBottomSheet) {
    }

    @Override
    public void injectDeleteIcalBottomSheet(DeleteIcalBottomSheet deleteIcalBottomSheet) {
    }

    @Override
    public void injectDeleteSTCPayBottomSheet(DeleteSTCPayBottomSheet deleteSTCPayBottomSheet) {
    }

    @Override
    public void injectDeleteUnitDiscountBottomSheet(
        DeleteUnitDiscountBottomSheet deleteUnitDiscountBottomSheet) {
    }

    @Override
    public void injectEditPriceForUnitBottomSheet(
        EditPriceForUnitBottomSheet editPriceForUnitBottomSheet) {
    }

    @Override
    public void injectMotUnitsLicensesFragment(MotUnitsLicensesFragment motUnitsLicensesFragment) {
    }

    @Override
    public void injectMotWebBlogFragment(MotWebBlogFragment motWebBlogFragment) {
    }

    @Override
    public void injectPricingDiscountsContainerFragment(
        PricingDiscountsContainerFragment pricingDiscountsContainerFragment) {
    }

    @Override
    public void injectSelectDaysDiscountBottomSheet(
        SelectDaysDiscountBottomSheet selectDaysDiscountBottomSheet) {
    }

    @Override
    public void injectShowDiscountDetailsBottomSheet(
        ShowDiscountDetailsBottomSheet showDiscountDetailsBottomSheet) {
    }

    @Override
    public void injectUnitDiscountsHomeFragment(
        UnitDiscountsHomeFragment unitDiscountsHomeFragment) {
    }

    @Override
    public void injectUnitIcalDetailsFragment(UnitIcalDetailsFragment unitIcalDetailsFragment) {
    }

    @Override
    public void injectUnitMonthCalendarFragment(UnitMonthCalendarFragment unitMonthCalendarFragment) {
    }

    @Override
    public void injectUnitPriceHomeFragment(UnitPriceHomeFragment unitPriceHomeFragment) {
    }

    @Override
    public void injectUnitReservationDetailsBottomSheet(
        UnitReservationDetailsBottomSheet unitReservationDetailsBottomSheet) {
    }

    @Override
    public void injectUnitsChaletsPricingFragment(
        UnitsChaletsPricingFragment unitsChaletsPricingFragment) {
    }

    @Override
    public void injectUpdateBulkPriceForUnitBottomSheet(
        UpdateBulkPriceForUnitBottomSheet updateBulkPriceForUnitBottomSheet) {
    }

    @Override
    public void injectUpdateBulkPriceForUnitConfirmationBottomSheet(
        UpdateBulkPriceForUnitConfirmationBottomSheet updateBulkPriceForUnitConfirmationBottomSheet) {
    }

    @Override
    public void injectVerifyMotLicenseFragment(VerifyMotLicenseFragment verifyMotLicenseFragment) {
    }

    @Override
    public void injectWeeklyMonthlyDiscountBottomSheet(
        WeeklyMonthlyDiscountBottomSheet weeklyMonthlyDiscountBottomSheet) {
    }
  }

  // Collects the SavedStateHandle and ViewModelLifecycle for one view model component. Both are
  // mandatory and both setters reject null.
  public static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build creates a new RegistrationApiModule together with the component, so every
      // ViewModelCImpl gets its own module instance and its own memoized interactor.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new RegistrationApiModule(), savedStateHandle, viewModelLifecycle);
    }
  }

  // Builds view models and the use cases they need. Services, repositories and use cases are
  // created fresh on each request. Only the Actioner and the RegMobileNumberInteractor are
  // memoized, and only within this component. Singletons such as the RestfulAPIHandler come from
  // the parent SingletonCImpl.
  public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final RegistrationApiModule registrationApiModule;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Memoized per ViewModelCImpl. ActionViewModel (case 0) and RegMobileNumberViewModel (case 12)
     * built in the same component receive the same Actioner.
     */
    private Provider<Actioner> actionerProvider;

    private Provider<ActionViewModel> actionViewModelProvider;

    /**
     * These view model provider fields are plain SwitchingProviders without DoubleCheck, so every
     * get() constructs a brand-new view model with brand-new use cases. Keeping a single instance
     * for a screen is left to the caller of getHiltViewModelMap().
     */
    private Provider<AddEditAccountViewModel> addEditAccountViewModelProvider;

    private Provider<AddEditIcalUnitViewModel> addEditIcalUnitViewModelProvider;

    private Provider<AddEditUnitDiscountViewModel> addEditUnitDiscountViewModelProvider;

    private Provider<ChaletsMonthlyCalendarViewViewModel> chaletsMonthlyCalendarViewViewModelProvider;

    private Provider<DeactivateUnitAvailabilityViewModel> deactivateUnitAvailabilityViewModelProvider;

    private Provider<DeleteUnitDiscountViewModel> deleteUnitDiscountViewModelProvider;

    private Provider<DeleteUnitICalViewModel> deleteUnitICalViewModelProvider;

    private Provider<MotUnitsLicensesViewModel> motUnitsLicensesViewModelProvider;

    private Provider<PaymentMethodViewModel> paymentMethodViewModelProvider;

    private Provider<PricingDiscountsViewModel> pricingDiscountsViewModelProvider;

    /**
     * Memoized per component, unlike the view model providers. Repeated RegMobileNumberViewModel
     * creations within one ViewModelCImpl reuse one interactor and therefore one registration
     * module.
     */
    private Provider<RegMobileNumberInteractor> regMobileNumberInteractorProvider;

    private Provider<RegMobileNumberViewModel> regMobileNumberViewModelProvider;

    private Provider<UnitIcalDetailsViewModel> unitIcalDetailsViewModelProvider;

    private Provider<UnitMonthCalendarViewModel> unitMonthCalendarViewModelProvider;

    private Provider<UnitReservationDetailsViewModel> unitReservationDetailsViewModelProvider;

    private Provider<UnitsChaletsPricingViewModel> unitsChaletsPricingViewModelProvider;

    private Provider<VerifyMotLicenseViewModel> verifyMotLicenseViewModelProvider;

    private Provider<WeeklyMonthlyViewModel> weeklyMonthlyViewModelProvider;

    /**
     * Sets the registration module before initialize, because case 13 reads it through
     * getRegistrationApiModule when the interactor is first built.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, RegistrationApiModule registrationApiModuleParam,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.registrationApiModule = registrationApiModuleParam;
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(registrationApiModuleParam, savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Static accessors like this one let the SwitchingProvider reach the private use-case
     * builders. Each call constructs a new use case along with its repository and service, so two
     * view models never share these objects.
     */
    public static GetUnitMonthCalendarDetailsUseCaseImplementation getUnitMonthCalendarDetailsUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getUnitMonthCalendarDetailsUseCaseImplementation();
    }

    public static GetUnitMonthLiteCalendarDetailsUseCase getUnitMonthLiteCalendarDetailsUseCase2(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getUnitMonthLiteCalendarDetailsUseCase();
    }

    public static GetUnitPricingUseCase getUnitPricingUseCase2(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getUnitPricingUseCase();
    }

    public static GetUnitYearlyCalendarUseCaseImplementation getUnitYearlyCalendarUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getUnitYearlyCalendarUseCaseImplementation();
    }

    public static SetUnitPricingUseCase getSetUnitPricingUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.setUnitPricingUseCase();
    }

    public static SkipDeactivationDaysUseCase getSkipDeactivationDaysUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.skipDeactivationDaysUseCase();
    }

    public static SyncUnitIcalUseCase getSyncUnitIcalUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.syncUnitIcalUseCase();
    }

    public static UpdateMultipleDaysPriceUseCase getUpdateMultipleDaysPriceUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.updateMultipleDaysPriceUseCase();
    }

    public static UpdateUnitDiscountStatusUseCase getUpdateUnitDiscountStatusUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.updateUnitDiscountStatusUseCase();
    }

    public static UpdateUnitDiscountUseCase getUpdateUnitDiscountUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.updateUnitDiscountUseCase();
    }

    public static UpdateUnitPricingUseCase getUpdateUnitPricingUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.updateUnitPricingUseCase();
    }

    public static UpdateUnitWeeklyMonthlyUseCase getUpdateUnitWeeklyMonthlyUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.updateUnitWeeklyMonthlyUseCase();
    }

    public static UploadLicensePDFUseCase getUploadLicensePDFUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.uploadLicensePDFUseCase();
    }

    public static ValidatePriceDropUseCase getValidatePriceDropUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.validatePriceDropUseCase();
    }

    public static VerifyLicenseDetailsUseCase getVerifyLicenseDetailsUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.verifyLicenseDetailsUseCase();
    }

    /**
     * Returns the memoized Actioner provider object itself. Calling get() on it yields the
     * component's one Actioner.
     */
    public static Provider getActionerProvider(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.actionerProvider;
    }

    public static ActivateAvailabilityDaysStateUseCase getActivateAvailabilityDaysStateUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.activateAvailabilityDaysStateUseCase();
    }

    public static AddEditAccountUseCase getAddEditAccountUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.addEditAccountUseCase();
    }

    public static AddEditStcPayUseCase getAddEditStcPayUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.addEditStcPayUseCase();
    }

    public static AddUnitDiscountUseCase getAddUnitDiscountUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.addUnitDiscountUseCase();
    }

    public static AddUnitIcalUseCase getAddUnitIcalUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.addUnitIcalUseCase();
    }

    public static AddUnitWeeklyMonthlyUseCase getAddUnitWeeklyMonthlyUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.addUnitWeeklyMonthlyUseCase();
    }

    /**
     * Returns the raw DoubleCheck. Case 12 casts its get() result to RegMobileNumberInteractor,
     * which is safe only as long as id 13 keeps producing that type.
     */
    public static Provider getRegMobileNumberInteractorProvider(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.regMobileNumberInteractorProvider;
    }

    public static RegistrationApiModule getRegistrationApiModule(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.registrationApiModule;
    }

    public static DeActivateAvailabilityDaysStateUseCase getDeActivateAvailabilityDaysStateUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.deActivateAvailabilityDaysStateUseCase();
    }

    public static DeleteIbanOrStcPayUseCase getDeleteIbanOrStcPayUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.deleteIbanOrStcPayUseCase();
    }

    public static DeleteIcalUseCase getDeleteIcalUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.deleteIcalUseCase();
    }

    public static DeleteUnitDiscountUseCase getDeleteUnitDiscountUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.deleteUnitDiscountUseCase();
    }

    public static EditUnitIcalUseCase getEditUnitIcalUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.editUnitIcalUseCase();
    }

    public static FilterOnlineUnitsUseCase getFilterOnlineUnitsUseCase(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.filterOnlineUnitsUseCase();
    }

    public static GetChaletsAndUnitsUseCase getChaletsAndUnitsUseCase2(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getChaletsAndUnitsUseCase();
    }

    public static GetChaletsMonthlyCalendarUseCaseImplementation getChaletsMonthlyCalendarUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getChaletsMonthlyCalendarUseCaseImplementation();
    }

    public static GetDiscountDetailsUseCase getDiscountDetailsUseCase2(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getDiscountDetailsUseCase();
    }

    public static GetDiscountsSettingsUseCase getDiscountsSettingsUseCase2(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getDiscountsSettingsUseCase();
    }

    public static GetMOTLicensesUseCase getMOTLicensesUseCase2(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getMOTLicensesUseCase();
    }

    public static GetMultipleDaysPricingDetailsUseCase getMultipleDaysPricingDetailsUseCase2(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getMultipleDaysPricingDetailsUseCase();
    }

    public static GetPaymentConfigurationUseCase getPaymentConfigurationUseCase2(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getPaymentConfigurationUseCase();
    }

    public static GetUnitCalendarSettingsUseCaseImplementation getUnitCalendarSettingsUseCase(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getUnitCalendarSettingsUseCaseImplementation();
    }

    public static GetUnitDiscountsUseCase getUnitDiscountsUseCase2(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getUnitDiscountsUseCase();
    }

    public static GetUnitIcalDetailsUseCase getUnitIcalDetailsUseCase2(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getUnitIcalDetailsUseCase();
    }

    public static GetUnitLicenseDetailsUseCase getUnitLicenseDetailsUseCase2(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getUnitLicenseDetailsUseCase();
    }

    /**
     * Each service helper in this run wraps the singleton RestfulAPIHandler in a new service
     * object. Services differ only in type, while HTTP state is shared through the one handler.
     */
    private BusyPublishServiceImplementation busyPublishServiceImplementation() {
      return new BusyPublishServiceImplementation(singletonCImpl.provideRestfulAPIHandlerProvider.get());
    }

    private ChaletsMonthlyCalendarServiceImplementation chaletsMonthlyCalendarServiceImplementation(
        ) {
      return new ChaletsMonthlyCalendarServiceImplementation(singletonCImpl.provideRestfulAPIHandlerProvider.get());
    }

    private LicenseDetailsServiceImplementation licenseDetailsServiceImplementation() {
      return new LicenseDetailsServiceImplementation(singletonCImpl.provideRestfulAPIHandlerProvider.get());
    }

    private MOTLicensesServiceImplementation mOTLicensesServiceImplementation() {
      return new MOTLicensesServiceImplementation(singletonCImpl.provideRestfulAPIHandlerProvider.get());
    }

    private MultipleDaysPricingServiceImplementation multipleDaysPricingServiceImplementation() {
      return new MultipleDaysPricingServiceImplementation(singletonCImpl.provideRestfulAPIHandlerProvider.get());
    }

    private UnitDiscountsServiceImplementation unitDiscountsServiceImplementation() {
      return new UnitDiscountsServiceImplementation(singletonCImpl.provideRestfulAPIHandlerProvider.get());
    }

    private UnitMonthCalendarServiceImplementation unitMonthCalendarServiceImplementation() {
      return new UnitMonthCalendarServiceImplementation(singletonCImpl.provideRestfulAPIHandlerProvider.get());
    }

    private UnitPricingServiceImplementation unitPricingServiceImplementation() {
      return new UnitPricingServiceImplementation(singletonCImpl.provideRestfulAPIHandlerProvider.get());
    }

    private UnitYearlyCalendarServiceImplementation unitYearlyCalendarServiceImplementation() {
      return new UnitYearlyCalendarServiceImplementation(singletonCImpl.provideRestfulAPIHandlerProvider.get());
    }

    private WeeklyMonthlyServiceImplementation weeklyMonthlyServiceImplementation() {
      return new WeeklyMonthlyServiceImplementation(singletonCImpl.provideRestfulAPIHandlerProvider.get());
    }

    /**
     * A new repository over a new MultipleDaysPricingServiceImplementation per call. Activate,
     * deactivate, details and update each build their own service instance on the same handler.
     */
    private ActivateAvailabilityDaysStateRepositoryImplementation activateAvailabilityDaysStateRepositoryImplementation(
        ) {
      return new ActivateAvailabilityDaysStateRepositoryImplementation(multipleDaysPricingServiceImplementation());
    }

    private ActivateAvailabilityDaysStateUseCase activateAvailabilityDaysStateUseCase() {
      return new ActivateAvailabilityDaysStateUseCase(activateAvailabilityDaysStateRepositoryImplementation());
    }

    /**
     * The payments use cases go back to the singleton component for a new PaymentsRepositoryImpl.
     * For example, AddEditAccountViewModel (case 2) builds three use cases and so three separate
     * repositories, each with two services and one data source.
     */
    private AddEditAccountUseCase addEditAccountUseCase() {
      return new AddEditAccountUseCase(SingletonCImpl.getPaymentsRepository(singletonCImpl));
    }

    private AddEditStcPayUseCase addEditStcPayUseCase() {
      return new AddEditStcPayUseCase(SingletonCImpl.getPaymentsRepository(singletonCImpl));
    }

    private AddEditUnitDiscountsServiceImplementation addEditUnitDiscountsServiceImplementation(
        ) {
      return new AddEditUnitDiscountsServiceImplementation(singletonCImpl.provideRestfulAPIHandlerProvider.get());
    }

    /**
     * Unlike most repositories here, iCal add and edit talk through a per-call pricing Ktor client
     * from namedHttpClient() and use the shared Gson, not the RestfulAPIHandler.
     */
    private AddICalRepositoryImplementation addICalRepositoryImplementation() {
      return new AddICalRepositoryImplementation(SingletonCImpl.getNamedHttpClient(singletonCImpl), singletonCImpl.provideGsonProvider.get());
    }

    private AddUnitDiscountRepositoryImplementation addUnitDiscountRepositoryImplementation() {
      return new AddUnitDiscountRepositoryImplementation(addEditUnitDiscountsServiceImplementation());
    }

    private AddUnitDiscountUseCase addUnitDiscountUseCase() {
      return new AddUnitDiscountUseCase(addUnitDiscountRepositoryImplementation());
    }

    private AddUnitIcalUseCase addUnitIcalUseCase() {
      return new AddUnitIcalUseCase(addICalRepositoryImplementation());
    }

    private AddUnitWeeklyMonthlyUseCase addUnitWeeklyMonthlyUseCase() {
      return new AddUnitWeeklyMonthlyUseCase(addWeeklyMonthlyRepositoryImplementation());
    }

    private AddWeeklyMonthlyRepositoryImplementation addWeeklyMonthlyRepositoryImplementation() {
      return new AddWeeklyMonthlyRepositoryImplementation(weeklyMonthlyServiceImplementation());
    }

    private DeActivateAvailabilityDaysStateRepositoryImplementation deActivateAvailabilityDaysStateRepositoryImplementation(
        ) {
      return new DeActivateAvailabilityDaysStateRepositoryImplementation(multipleDaysPricingServiceImplementation());
    }

    private DeActivateAvailabilityDaysStateUseCase deActivateAvailabilityDaysStateUseCase() {
      return new DeActivateAvailabilityDaysStateUseCase(deActivateAvailabilityDaysStateRepositoryImplementation());
    }

    private DeleteIbanOrStcPayUseCase deleteIbanOrStcPayUseCase() {
      return new DeleteIbanOrStcPayUseCase(SingletonCImpl.getPaymentsRepository(singletonCImpl));
    }

    /**
     * Also built on a fresh Ktor client from namedHttpClient(), but without Gson, which differs
     * from the add and edit variants above.
     */
    private DeleteIcalRepositoryImplementation deleteIcalRepositoryImplementation() {
      return new DeleteIcalRepositoryImplementation(SingletonCImpl.getNamedHttpClient(singletonCImpl));
    }

    private DeleteIcalUseCase deleteIcalUseCase() {
      return new DeleteIcalUseCase(deleteIcalRepositoryImplementation());
    }

    private DeleteUnitDiscountRepositoryImplementation deleteUnitDiscountRepositoryImplementation(
        ) {
      return new DeleteUnitDiscountRepositoryImplementation(deleteUnitDiscountServiceImplementation());
    }

    private DeleteUnitDiscountServiceImplementation deleteUnitDiscountServiceImplementation() {
      return new DeleteUnitDiscountServiceImplementation(singletonCImpl.provideRestfulAPIHandlerProvider.get());
    }

    private DeleteUnitDiscountUseCase deleteUnitDiscountUseCase() {
      return new DeleteUnitDiscountUseCase(deleteUnitDiscountRepositoryImplementation());
    }

    private EditICalRepositoryImplementation editICalRepositoryImplementation() {
      return new EditICalRepositoryImplementation(SingletonCImpl.getNamedHttpClient(singletonCImpl), singletonCImpl.provideGsonProvider.get());
    }

    private EditUnitIcalUseCase editUnitIcalUseCase() {
      return new EditUnitIcalUseCase(editICalRepositoryImplementation());
    }

    /**
     * Takes a dispatcher provider from a static factory that is not memoized here. Each call may
     * therefore receive its own dispatcher provider.
     */
    private FilterOnlineUnitsUseCase filterOnlineUnitsUseCase() {
      return new FilterOnlineUnitsUseCase(DispatcherModule_ProvideDispatcherProviderFactory.provideDispatcherProvider());
    }

    private GetChaletsAndUnitsRepositoryImplementation getChaletsAndUnitsRepositoryImplementation(
        ) {
      return new GetChaletsAndUnitsRepositoryImplementation(SingletonCImpl.getNamedHttpClient(singletonCImpl));
    }

    private GetChaletsAndUnitsUseCase getChaletsAndUnitsUseCase() {
      return new GetChaletsAndUnitsUseCase(getChaletsAndUnitsRepositoryImplementation());
    }

    private GetChaletsMonthlyCalendarUseCaseImplementation getChaletsMonthlyCalendarUseCaseImplementation(
        ) {
      return new GetChaletsMonthlyCalendarUseCaseImplementation(getChaletsMonthlyRepositoryImplementation());
    }

    /**
     * Takes both the calendar service and a dispatcher provider, with the service built over the
     * shared RestfulAPIHandler.
     */
    private GetChaletsMonthlyRepositoryImplementation getChaletsMonthlyRepositoryImplementation() {
      return new GetChaletsMonthlyRepositoryImplementation(chaletsMonthlyCalendarServiceImplementation(), DispatcherModule_ProvideDispatcherProviderFactory.provideDispatcherProvider());
    }

    private GetDiscountDetailsRepositoryImplementation getDiscountDetailsRepositoryImplementation(
        ) {
      return new GetDiscountDetailsRepositoryImplementation(addEditUnitDiscountsServiceImplementation());
    }

    private GetDiscountDetailsUseCase getDiscountDetailsUseCase() {
      return new GetDiscountDetailsUseCase(getDiscountDetailsRepositoryImplementation());
    }

    private GetDiscountsSettingsRepositoryImplementation getDiscountsSettingsRepositoryImplementation(
        ) {
      return new GetDiscountsSettingsRepositoryImplementation(addEditUnitDiscountsServiceImplementation());
    }

    private GetDiscountsSettingsUseCase getDiscountsSettingsUseCase() {
      return new GetDiscountsSettingsUseCase(getDiscountsSettingsRepositoryImplementation());
    }

    private GetMOTLicensesRepositoryImplementation getMOTLicensesRepositoryImplementation() {
      return new GetMOTLicensesRepositoryImplementation(mOTLicensesServiceImplementation());
    }

    private GetMOTLicensesUseCase getMOTLicensesUseCase() {
      return new GetMOTLicensesUseCase(getMOTLicensesRepositoryImplementation());
    }

    private GetMultipleDaysPricingDetailsUseCase getMultipleDaysPricingDetailsUseCase() {
      return new GetMultipleDaysPricingDetailsUseCase(getMultiplePricingDaysDetailsRepositoryImplementation());
    }

    private GetMultiplePricingDaysDetailsRepositoryImplementation getMultiplePricingDaysDetailsRepositoryImplementation(
        ) {
      return new GetMultiplePricingDaysDetailsRepositoryImplementation(multipleDaysPricingServiceImplementation());
    }

    private GetPaymentConfigurationUseCase getPaymentConfigurationUseCase() {
      return new GetPaymentConfigurationUseCase(SingletonCImpl.getPaymentsRepository(singletonCImpl));
    }

    private GetUnitCalendarSettingsRepositoryImplementation getUnitCalendarSettingsRepositoryImplementation(
        ) {
      return new GetUnitCalendarSettingsRepositoryImplementation(unitMonthCalendarServiceImplementation());
    }

    private GetUnitCalendarSettingsUseCaseImplementation getUnitCalendarSettingsUseCaseImplementation(
        ) {
      return new GetUnitCalendarSettingsUseCaseImplementation(getUnitCalendarSettingsRepositoryImplementation());
    }

    private GetUnitDiscountsRepositoryImplementation getUnitDiscountsRepositoryImplementation() {
      return new GetUnitDiscountsRepositoryImplementation(unitDiscountsServiceImplementation());
    }

    private GetUnitDiscountsUseCase getUnitDiscountsUseCase() {
      return new GetUnitDiscountsUseCase(getUnitDiscountsRepositoryImplementation());
    }

    private GetUnitIcalDetailsRepositoryImplementation getUnitIcalDetailsRepositoryImplementation(
        ) {
      return new GetUnitIcalDetailsRepositoryImplementation(SingletonCImpl.getNamedHttpClient(singletonCImpl));
    }

    private GetUnitIcalDetailsUseCase getUnitIcalDetailsUseCase() {
      return new GetUnitIcalDetailsUseCase(getUnitIcalDetailsRepositoryImplementation());
    }

    private GetUnitLicenseDetailsUseCase getUnitLicenseDetailsUseCase() {
      return new GetUnitLicenseDetailsUseCase(getUnitLicenseDetailsRepositoryImplementation());
    }

    private GetUnitLicenseDetailsRepositoryImplementation getUnitLicenseDetailsRepositoryImplementation(
        ) {
      return new GetUnitLicenseDetailsRepositoryImplementation(licenseDetailsServiceImplementation());
    }

    private GetUnitMonthCalendarDetailsRepositoryImplementation getUnitMonthCalendarDetailsRepositoryImplementation(
        ) {
      return new GetUnitMonthCalendarDetailsRepositoryImplementation(unitMonthCalendarServiceImplementation());
    }

    private GetUnitMonthCalendarDetailsUseCaseImplementation getUnitMonthCalendarDetailsUseCaseImplementation(
        ) {
      return new GetUnitMonthCalendarDetailsUseCaseImplementation(getUnitMonthCalendarDetailsRepositoryImplementation());
    }

    private GetUnitMonthLiteCalendarDetailsUseCase getUnitMonthLiteCalendarDetailsUseCase() {
      return new GetUnitMonthLiteCalendarDetailsUseCase(getUnitMonthLiteCalendarRepositoryImplementation());
    }

    /**
     * Draws on the add and edit discounts service, not the calendar services. It is used by both
     * AddEditUnitDiscountViewModel and DeactivateUnitAvailabilityViewModel, and each of them gets
     * its own copy.
     */
    private GetUnitMonthLiteCalendarRepositoryImplementation getUnitMonthLiteCalendarRepositoryImplementation(
        ) {
      return new GetUnitMonthLiteCalendarRepositoryImplementation(addEditUnitDiscountsServiceImplementation());
    }

    private GetUnitPricingRepositoryImplementation getUnitPricingRepositoryImplementation() {
      return new GetUnitPricingRepositoryImplementation(unitPricingServiceImplementation());
    }

    private GetUnitPricingUseCase getUnitPricingUseCase() {
      return new GetUnitPricingUseCase(getUnitPricingRepositoryImplementation());
    }

    private GetUnitYearCalendarRepositoryImplementation getUnitYearCalendarRepositoryImplementation(
        ) {
      return new GetUnitYearCalendarRepositoryImplementation(unitYearlyCalendarServiceImplementation());
    }

    private GetUnitYearlyCalendarUseCaseImplementation getUnitYearlyCalendarUseCaseImplementation(
        ) {
      return new GetUnitYearlyCalendarUseCaseImplementation(getUnitYearCalendarRepositoryImplementation());
    }

    private SetUnitPricingRepositoryImplementation setUnitPricingRepositoryImplementation() {
      return new SetUnitPricingRepositoryImplementation(unitPricingServiceImplementation());
    }

    private SetUnitPricingUseCase setUnitPricingUseCase() {
      return new SetUnitPricingUseCase(setUnitPricingRepositoryImplementation());
    }

    private SkipDeactivationDaysRepositoryImplementation skipDeactivationDaysRepositoryImplementation(
        ) {
      return new SkipDeactivationDaysRepositoryImplementation(busyPublishServiceImplementation());
    }

    private SkipDeactivationDaysUseCase skipDeactivationDaysUseCase() {
      return new SkipDeactivationDaysUseCase(skipDeactivationDaysRepositoryImplementation());
    }

    private SyncUnitIcalRepositoryImplementation syncUnitIcalRepositoryImplementation() {
      return new SyncUnitIcalRepositoryImplementation(SingletonCImpl.getNamedHttpClient(singletonCImpl));
    }

    private SyncUnitIcalUseCase syncUnitIcalUseCase() {
      return new SyncUnitIcalUseCase(syncUnitIcalRepositoryImplementation());
    }

    private UpdateMultipleDaysPriceUseCase updateMultipleDaysPriceUseCase() {
      return new UpdateMultipleDaysPriceUseCase(updateMultiplePriceRepositoryImplementation());
    }

    private UpdateMultiplePriceRepositoryImplementation updateMultiplePriceRepositoryImplementation(
        ) {
      return new UpdateMultiplePriceRepositoryImplementation(multipleDaysPricingServiceImplementation());
    }

    private UpdateUnitDiscountRepositoryImplementation updateUnitDiscountRepositoryImplementation(
        ) {
      return new UpdateUnitDiscountRepositoryImplementation(addEditUnitDiscountsServiceImplementation());
    }

    private UpdateUnitDiscountStatusRepositoryImplementation updateUnitDiscountStatusRepositoryImplementation(
        ) {
      return new UpdateUnitDiscountStatusRepositoryImplementation(unitDiscountsServiceImplementation());
    }

    private UpdateUnitDiscountStatusUseCase updateUnitDiscountStatusUseCase() {
      return new UpdateUnitDiscountStatusUseCase(updateUnitDiscountStatusRepositoryImplementation());
    }

    private UpdateUnitDiscountUseCase updateUnitDiscountUseCase() {
      return new UpdateUnitDiscountUseCase(updateUnitDiscountRepositoryImplementation());
    }

    private UpdateUnitPricingRepositoryImplementation updateUnitPricingRepositoryImplementation(
        ) {
      return new UpdateUnitPricingRepositoryImplementation(unitPricingServiceImplementation());
    }

    private UpdateUnitPricingUseCase updateUnitPricingUseCase() {
      return new UpdateUnitPricingUseCase(updateUnitPricingRepositoryImplementation());
    }

    private UpdateUnitWeeklyMonthlyUseCase updateUnitWeeklyMonthlyUseCase() {
      return new UpdateUnitWeeklyMonthlyUseCase(updateWeeklyMonthlyRepositoryImplementation());
    }

    private UpdateWeeklyMonthlyRepositoryImplementation updateWeeklyMonthlyRepositoryImplementation(
        ) {
      return new UpdateWeeklyMonthlyRepositoryImplementation(weeklyMonthlyServiceImplementation());
    }

    private UploadLicensePDFRepositoryImplementation uploadLicensePDFRepositoryImplementation() {
      return new UploadLicensePDFRepositoryImplementation(licenseDetailsServiceImplementation());
    }

    private UploadLicensePDFUseCase uploadLicensePDFUseCase() {
      return new UploadLicensePDFUseCase(uploadLicensePDFRepositoryImplementation());
    }

    /**
     * The price drop validator is built from the unit pricing service.
     * AddEditUnitDiscountViewModel, PricingDiscountsViewModel and UnitMonthCalendarViewModel each
     * receive a separate instance.
     */
    private ValidatePriceDropUseCase validatePriceDropUseCase() {
      return new ValidatePriceDropUseCase(validateUnitPricingRepositoryImplementation());
    }

    private ValidateUnitPricingRepositoryImplementation validateUnitPricingRepositoryImplementation(
        ) {
      return new ValidateUnitPricingRepositoryImplementation(unitPricingServiceImplementation());
    }

    private VerifyLicenseDetailsUseCase verifyLicenseDetailsUseCase() {
      return new VerifyLicenseDetailsUseCase(verifyLicenseRepositoryImplementation());
    }

    private VerifyLicenseRepositoryImplementation verifyLicenseRepositoryImplementation() {
      return new VerifyLicenseRepositoryImplementation(licenseDetailsServiceImplementation());
    }

    /**
     * Wires the 20 ViewModelC providers with ids 0 to 19. Ids 1 and 13 are wrapped in DoubleCheck
     * and the rest are not. The handle and lifecycle parameters are passed in but no recipe here
     * reads them.
     */
    private void initialize(final RegistrationApiModule registrationApiModuleParam,
        final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The Actioner gets id 1 and memoization, so case 0 and case 12 can share it. Changing this
      // to a plain SwitchingProvider would give each view model its own Actioner.
      this.actionerProvider = DoubleCheck.provider(new SwitchingProvider<Actioner>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1));
      // The diamond form infers the type from the field. The cast in get() is unchecked, so
      // pairing a field with the wrong id compiles and fails only at runtime with a
      // ClassCastException.
      this.actionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addEditAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.addEditIcalUnitViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.addEditUnitDiscountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.chaletsMonthlyCalendarViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.deactivateUnitAvailabilityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.deleteUnitDiscountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.deleteUnitICalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.motUnitsLicensesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.paymentMethodViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.pricingDiscountsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      // Wrapped in DoubleCheck so that case 12's raw-provider lookup returns one interactor per
      // component.
      this.regMobileNumberInteractorProvider = DoubleCheck.provider(new SwitchingProvider<RegMobileNumberInteractor>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13));
      this.regMobileNumberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.unitIcalDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.unitMonthCalendarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.unitReservationDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.unitsChaletsPricingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.verifyMotLicenseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.weeklyMonthlyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
    }

    /**
     * An empty map means none of these view models take assisted factory arguments; every one is
     * created solely from injected bindings.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Builds a new 18-entry map on every call, keyed by class-name strings and wrapped by
     * LazyClassKeyMap so that lookups by Class match on name. The count passed to
     * builderWithExpectedSize matches the 18 puts. A new view model needs an entry here and one in
     * ActivityCImpl.getViewModelKeys.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(18).put(LazyClassKeyProvider.co_garvelor_common_presentation_viewmodel_action_ActionViewModel, ((Provider) actionViewModelProvider)).put(LazyClassKeyProvider.co_garvelor_business_features_paymentMethod_presentation_viewmodels_AddEditAccountViewModel, ((Provider) addEditAccountViewModelProvider)).put(LazyClassKeyProvider.co_garvelor_business_features_ical_add_presentation_viewmodel_AddEditIcalUnitViewModel, ((Provider) addEditIcalUnitViewModelProvider)).put(LazyClassKeyProvider.co_garvelor_business_features_discounts_add_presentation_viewmodel_AddEditUnitDiscountViewModel, ((Provider) addEditUnitDiscountViewModelProvider)).put(LazyClassKeyProvider.co_garvelor_business_features_calendar_landing_presentation_viewmodel_ChaletsMonthlyCalendarViewViewModel, ((Provider) chaletsMonthlyCalendarViewViewModelProvider)).put(LazyClassKeyProvider.co_garvelor_business_features_publishexperience_busy_presentation_viewmodel_DeactivateUnitAvailabilityViewModel, ((Provider) deactivateUnitAvailabilityViewModelProvider)).put(LazyClassKeyProvider.co_garvelor_business_features_discounts_delete_presentation_viewmodel_DeleteUnitDiscountViewModel, ((Provider) deleteUnitDiscountViewModelProvider)).put(LazyClassKeyProvider.co_garvelor_business_features_ical_delete_presentation_viewmodel_DeleteUnitICalViewModel, ((Provider) deleteUnitICalViewModelProvider)).put(LazyClassKeyProvider.co_garvelor_business_features_mot_list_presentation_viewmodel_MotUnitsLicensesViewModel, ((Provider) motUnitsLicensesViewModelProvider)).put(LazyClassKeyProvider.co_garvelor_business_features_paymentMethod_presentation_viewmodels_PaymentMethodViewModel, ((Provider) paymentMethodViewModelProvider)).put(LazyClassKeyProvider.co_garvelor_business_features_pricingdiscounts_viewmodel_PricingDiscountsViewModel, ((Provider) pricingDiscountsViewModelProvider)).put(LazyClassKeyProvider.co_garvelor_business_features_entry_presentation_regandlogin_mobilenumber_RegMobileNumberViewModel, ((Provider) regMobileNumberViewModelProvider)).put(LazyClassKeyProvider.co_garvelor_business_features_ical_details_presentation_viewmodel_UnitIcalDetailsViewModel, ((Provider) unitIcalDetailsViewModelProvider)).put(LazyClassKeyProvider.co_garvelor_business_features_calendar_months_presentation_viewmodel_UnitMonthCalendarViewModel, ((Provider) unitMonthCalendarViewModelProvider)).put(LazyClassKeyProvider.co_garvelor_business_features_calendar_reservationdetails_presentation_viewmodel_UnitReservationDetailsViewModel, ((Provider) unitReservationDetailsViewModelProvider)).put(LazyClassKeyProvider.co_garvelor_business_features_pricing_chaletsunits_presentation_viewmodel_UnitsChaletsPricingViewModel, ((Provider) unitsChaletsPricingViewModelProvider)).put(LazyClassKeyProvider.co_garvelor_business_features_mot_verify_presentation_viewmodel_VerifyMotLicenseViewModel, ((Provider) verifyMotLicenseViewModelProvider)).put(LazyClassKeyProvider.co_garvelor_business_features_discounts_weeklymonthly_presentation_viewmodel_WeeklyMonthlyViewModel, ((Provider) weeklyMonthlyViewModelProvider)).build());
    }

    /**
     * The string fields hold fully qualified view model class names used as map keys. The
     * annotation lets a code shrinker rewrite these strings when it renames the classes, which
     * keeps keys matching the renamed types.
     */
    @IdentifierNameString
    public static final class LazyClassKeyProvider {
      /**
       * Its value must equal the class's real binary name, or LazyClassKeyMap lookups for that
       * view model will miss.
       */
      static String co_garvelor_business_features_entry_presentation_regandlogin_mobilenumber_RegMobileNumberViewModel = "co.garvelor.business.features.entry.presentation.regandlogin.mobilenumber.RegMobileNumberViewModel";

      static String co_garvelor_business_features_mot_list_presentation_viewmodel_MotUnitsLicensesViewModel = "co.garvelor.business.features.mot.list.presentation.viewmodel.MotUnitsLicensesViewModel";

      static String co_garvelor_business_features_publishexperience_busy_presentation_viewmodel_DeactivateUnitAvailabilityViewModel = "co.garvelor.business.features.publishexperience.busy.presentation.viewmodel.DeactivateUnitAvailabilityViewModel";

      static String co_garvelor_business_features_paymentMethod_presentation_viewmodels_AddEditAccountViewModel = "co.garvelor.business.features.paymentMethod.presentation.viewmodels.AddEditAccountViewModel";

      static String co_garvelor_common_presentation_viewmodel_action_ActionViewModel = "co.garvelor.common.presentation.viewmodel.action.ActionViewModel";

      static String co_garvelor_business_features_ical_delete_presentation_viewmodel_DeleteUnitICalViewModel = "co.garvelor.business.features.ical.delete.presentation.viewmodel.DeleteUnitICalViewModel";

      static String co_garvelor_business_features_discounts_weeklymonthly_presentation_viewmodel_WeeklyMonthlyViewModel = "co.garvelor.business.features.discounts.weeklymonthly.presentation.viewmodel.WeeklyMonthlyViewModel";

      static String co_garvelor_business_features_paymentMethod_presentation_viewmodels_PaymentMethodViewModel = "co.garvelor.business.features.paymentMethod.presentation.viewmodels.PaymentMethodViewModel";

      static String co_garvelor_business_features_ical_details_presentation_viewmodel_UnitIcalDetailsViewModel = "co.garvelor.business.features.ical.details.presentation.viewmodel.UnitIcalDetailsViewModel";

      static String co_garvelor_business_features_ical_add_presentation_viewmodel_AddEditIcalUnitViewModel = "co.garvelor.business.features.ical.add.presentation.viewmodel.AddEditIcalUnitViewModel";

      static String co_garvelor_business_features_calendar_landing_presentation_viewmodel_ChaletsMonthlyCalendarViewViewModel = "co.garvelor.business.features.calendar.landing.presentation.viewmodel.ChaletsMonthlyCalendarViewViewModel";

      static String co_garvelor_business_features_discounts_delete_presentation_viewmodel_DeleteUnitDiscountViewModel = "co.garvelor.business.features.discounts.delete.presentation.viewmodel.DeleteUnitDiscountViewModel";

      static String co_garvelor_business_features_pricingdiscounts_viewmodel_PricingDiscountsViewModel = "co.garvelor.business.features.pricingdiscounts.viewmodel.PricingDiscountsViewModel";

      static String co_garvelor_business_features_pricing_chaletsunits_presentation_viewmodel_UnitsChaletsPricingViewModel = "co.garvelor.business.features.pricing.chaletsunits.presentation.viewmodel.UnitsChaletsPricingViewModel";

      static String co_garvelor_business_features_calendar_months_presentation_viewmodel_UnitMonthCalendarViewModel = "co.garvelor.business.features.calendar.months.presentation.viewmodel.UnitMonthCalendarViewModel";

      static String co_garvelor_business_features_mot_verify_presentation_viewmodel_VerifyMotLicenseViewModel = "co.garvelor.business.features.mot.verify.presentation.viewmodel.VerifyMotLicenseViewModel";

      static String co_garvelor_business_features_calendar_reservationdetails_presentation_viewmodel_UnitReservationDetailsViewModel = "co.garvelor.business.features.calendar.reservationdetails.presentation.viewmodel.UnitReservationDetailsViewModel";

      static String co_garvelor_business_features_discounts_add_presentation_viewmodel_AddEditUnitDiscountViewModel = "co.garvelor.business.features.discounts.add.presentation.viewmodel.AddEditUnitDiscountViewModel";

      /**
       * This field and the other typed fields below are never assigned or read. Their annotation
       * asks that their declared view model types be kept, so the classes named by the strings
       * above are not stripped away.
       */
      @KeepFieldType
      PaymentMethodViewModel co_garvelor_business_features_paymentMethod_presentation_viewmodels_PaymentMethodViewModel2;

      @KeepFieldType
      PricingDiscountsViewModel co_garvelor_business_features_pricingdiscounts_viewmodel_PricingDiscountsViewModel2;

      @KeepFieldType
      AddEditAccountViewModel co_garvelor_business_features_paymentMethod_presentation_viewmodels_AddEditAccountViewModel2;

      @KeepFieldType
      AddEditIcalUnitViewModel co_garvelor_business_features_ical_add_presentation_viewmodel_AddEditIcalUnitViewModel2;

      @KeepFieldType
      AddEditUnitDiscountViewModel co_garvelor_business_features_discounts_add_presentation_viewmodel_AddEditUnitDiscountViewModel2;

      @KeepFieldType
      ChaletsMonthlyCalendarViewViewModel co_garvelor_business_features_calendar_landing_presentation_viewmodel_ChaletsMonthlyCalendarViewViewModel2;

      @KeepFieldType
      DeactivateUnitAvailabilityViewModel co_garvelor_business_features_publishexperience_busy_presentation_viewmodel_DeactivateUnitAvailabilityViewModel2;

      @KeepFieldType
      DeleteUnitDiscountViewModel co_garvelor_business_features_discounts_delete_presentation_viewmodel_DeleteUnitDiscountViewModel2;

      @KeepFieldType
      DeleteUnitICalViewModel co_garvelor_business_features_ical_delete_presentation_viewmodel_DeleteUnitICalViewModel2;

      @KeepFieldType
      MotUnitsLicensesViewModel co_garvelor_business_features_mot_list_presentation_viewmodel_MotUnitsLicensesViewModel2;

      @KeepFieldType
      ActionViewModel co_garvelor_common_presentation_viewmodel_action_ActionViewModel2;

      @KeepFieldType
      RegMobileNumberViewModel co_garvelor_business_features_entry_presentation_regandlogin_mobilenumber_RegMobileNumberViewModel2;

      @KeepFieldType
      UnitIcalDetailsViewModel co_garvelor_business_features_ical_details_presentation_viewmodel_UnitIcalDetailsViewModel2;

      @KeepFieldType
      UnitMonthCalendarViewModel co_garvelor_business_features_calendar_months_presentation_viewmodel_UnitMonthCalendarViewModel2;

      @KeepFieldType
      UnitReservationDetailsViewModel co_garvelor_business_features_calendar_reservationdetails_presentation_viewmodel_UnitReservationDetailsViewModel2;

      @KeepFieldType
      UnitsChaletsPricingViewModel co_garvelor_business_features_pricing_chaletsunits_presentation_viewmodel_UnitsChaletsPricingViewModel2;

      @KeepFieldType
      VerifyMotLicenseViewModel co_garvelor_business_features_mot_verify_presentation_viewmodel_VerifyMotLicenseViewModel2;

      @KeepFieldType
      WeeklyMonthlyViewModel co_garvelor_business_features_discounts_weeklymonthly_presentation_viewmodel_WeeklyMonthlyViewModel2;

      private LazyClassKeyProvider() {
      }
    }

    /**
     * Recipe class for view model component bindings. Cases call the outer static accessors with
     * viewModelCImpl, so every use case is built fresh at get() time while singletons come from
     * singletonCImpl.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Ids 0 to 19 line up with the assignments in initialize. Id 1 (Actioner) and id 13
        // (interactor) are helpers; all other ids produce view models.
        switch (id) {
          case 0: // co.garvelor.common.presentation.viewmodel.action.ActionViewModel 
          // Reads the component's memoized Actioner instead of building one, so it matches the
          // Actioner handed to RegMobileNumberViewModel in the same component.
          return (T) new ActionViewModel(viewModelCImpl.actionerProvider.get());

          case 1: // co.garvelor.common.presentation.action.Actioner 
          return (T) new Actioner();

          case 2: // co.garvelor.business.features.paymentMethod.presentation.viewmodels.AddEditAccountViewModel 
          // All three payments use cases build their own PaymentsRepositoryImpl, so this view
          // model holds three repositories that share only the singleton RestfulAPIHandler.
          return (T) new AddEditAccountViewModel(ViewModelCImpl.getAddEditAccountUseCase(viewModelCImpl), ViewModelCImpl.getAddEditStcPayUseCase(viewModelCImpl), ViewModelCImpl.getDeleteIbanOrStcPayUseCase(viewModelCImpl));

          case 3: // co.garvelor.business.features.ical.add.presentation.viewmodel.AddEditIcalUnitViewModel 
          return (T) new AddEditIcalUnitViewModel(ViewModelCImpl.getAddUnitIcalUseCase(viewModelCImpl), ViewModelCImpl.getEditUnitIcalUseCase(viewModelCImpl));

          case 4: // co.garvelor.business.features.discounts.add.presentation.viewmodel.AddEditUnitDiscountViewModel 
          // Six constructor arguments are built left to right. The add and update discount use
          // cases each wrap their own AddEditUnitDiscountsServiceImplementation, so no service
          // object is shared between them.
          return (T) new AddEditUnitDiscountViewModel(ViewModelCImpl.getUnitMonthLiteCalendarDetailsUseCase2(viewModelCImpl), ViewModelCImpl.getDiscountsSettingsUseCase2(viewModelCImpl), ViewModelCImpl.getAddUnitDiscountUseCase(viewModelCImpl), ViewModelCImpl.getDiscountDetailsUseCase2(viewModelCImpl), ViewModelCImpl.getUpdateUnitDiscountUseCase(viewModelCImpl), ViewModelCImpl.getValidatePriceDropUseCase(viewModelCImpl));

          case 5: // co.garvelor.business.features.calendar.landing.presentation.viewmodel.ChaletsMonthlyCalendarViewViewModel 
          // Pairs the monthly calendar use case with the online-units filter. Both receive
          // dispatcher providers from the same static factory.
          return (T) new ChaletsMonthlyCalendarViewViewModel(ViewModelCImpl.getChaletsMonthlyCalendarUseCase(viewModelCImpl), ViewModelCImpl.getFilterOnlineUnitsUseCase(viewModelCImpl));

          case 6: // co.garvelor.business.features.publishexperience.busy.presentation.viewmodel.DeactivateUnitAvailabilityViewModel 
          // Shares the lite calendar use case type with AddEditUnitDiscountViewModel but gets its
          // own instance, plus the deactivate and skip-days use cases.
          return (T) new DeactivateUnitAvailabilityViewModel(ViewModelCImpl.getUnitMonthLiteCalendarDetailsUseCase2(viewModelCImpl), ViewModelCImpl.getDeActivateAvailabilityDaysStateUseCase(viewModelCImpl), ViewModelCImpl.getSkipDeactivationDaysUseCase(viewModelCImpl));

          case 7: // co.garvelor.business.features.discounts.delete.presentation.viewmodel.DeleteUnitDiscountViewModel 
          return (T) new DeleteUnitDiscountViewModel(ViewModelCImpl.getDeleteUnitDiscountUseCase(viewModelCImpl));

          case 8: // co.garvelor.business.features.ical.delete.presentation.viewmodel.DeleteUnitICalViewModel 
          return (T) new DeleteUnitICalViewModel(ViewModelCImpl.getDeleteIcalUseCase(viewModelCImpl));

          case 9: // co.garvelor.business.features.mot.list.presentation.viewmodel.MotUnitsLicensesViewModel 
          return (T) new MotUnitsLicensesViewModel(ViewModelCImpl.getMOTLicensesUseCase2(viewModelCImpl));

          case 10: // co.garvelor.business.features.paymentMethod.presentation.viewmodels.PaymentMethodViewModel 
          return (T) new PaymentMethodViewModel(ViewModelCImpl.getPaymentConfigurationUseCase2(viewModelCImpl));

          case 11: // co.garvelor.business.features.pricingdiscounts.viewmodel.PricingDiscountsViewModel 
          // Receives six use cases. Three of them (get, update and set unit pricing) and the
          // price-drop validator each wrap their own UnitPricingServiceImplementation over the
          // shared handler.
          return (T) new PricingDiscountsViewModel(ViewModelCImpl.getUnitPricingUseCase2(viewModelCImpl), ViewModelCImpl.getUpdateUnitPricingUseCase(viewModelCImpl), ViewModelCImpl.getUnitDiscountsUseCase2(viewModelCImpl), ViewModelCImpl.getSetUnitPricingUseCase(viewModelCImpl), ViewModelCImpl.getValidatePriceDropUseCase(viewModelCImpl), ViewModelCImpl.getUpdateUnitDiscountStatusUseCase(viewModelCImpl));

          case 12: // co.garvelor.business.features.entry.presentation.regandlogin.mobilenumber.RegMobileNumberViewModel 
          // Mixes four sources: login events from a static factory, the per-component memoized
          // interactor, two singletons (LegacyApiUtils and NetworkConnectivity), and the
          // per-component Actioner.
          return (T) new RegMobileNumberViewModel(LoginEventsModule_ProvideLoginEventsFactory.provideLoginEvents(), (RegMobileNumberInteractor) ViewModelCImpl.getRegMobileNumberInteractorProvider(viewModelCImpl).get(), singletonCImpl.legacyApiUtilsProvider.get(), singletonCImpl.networkConnectivityManagerProvider.get(), viewModelCImpl.actionerProvider.get());

          case 13: // co.garvelor.business.features.entry.domain.regandlogin.mobilenumber.RegMobileNumberInteractor 
          // Built from this component's RegistrationApiModule and the singleton default Ktor
          // client, so all interactors across components share one HTTP client.
          return (T) RegistrationApiModule_RegMobileNumberInteractorFactory.regMobileNumberInteractor(ViewModelCImpl.getRegistrationApiModule(viewModelCImpl), singletonCImpl.ktorDefaultHttpClientProvider.get());

          case 14: // co.garvelor.business.features.ical.details.presentation.viewmodel.UnitIcalDetailsViewModel 
          return (T) new UnitIcalDetailsViewModel(ViewModelCImpl.getUnitIcalDetailsUseCase2(viewModelCImpl), ViewModelCImpl.getSyncUnitIcalUseCase(viewModelCImpl));

          case 15: // co.garvelor.business.features.calendar.months.presentation.viewmodel.UnitMonthCalendarViewModel 
          // The widest recipe here, with eight use cases. Activate and deactivate availability
          // each build a separate MultipleDaysPricingServiceImplementation, as do the pricing
          // details and the update use cases.
          return (T) new UnitMonthCalendarViewModel(ViewModelCImpl.getUnitCalendarSettingsUseCase(viewModelCImpl), ViewModelCImpl.getUnitMonthCalendarDetailsUseCase(viewModelCImpl), ViewModelCImpl.getUnitYearlyCalendarUseCase(viewModelCImpl), ViewModelCImpl.getMultipleDaysPricingDetailsUseCase2(viewModelCImpl), ViewModelCImpl.getActivateAvailabilityDaysStateUseCase(viewModelCImpl), ViewModelCImpl.getDeActivateAvailabilityDaysStateUseCase(viewModelCImpl), ViewModelCImpl.getValidatePriceDropUseCase(viewModelCImpl), ViewModelCImpl.getUpdateMultipleDaysPriceUseCase(viewModelCImpl));

          case 16: // co.garvelor.business.features.calendar.reservationdetails.presentation.viewmodel.UnitReservationDetailsViewModel 
          // Takes no arguments, so this view model is built without any use case or singleton.
          return (T) new UnitReservationDetailsViewModel();

          case 17: // co.garvelor.business.features.pricing.chaletsunits.presentation.viewmodel.UnitsChaletsPricingViewModel 
          return (T) new UnitsChaletsPricingViewModel(ViewModelCImpl.getChaletsAndUnitsUseCase2(viewModelCImpl));

          case 18: // co.garvelor.business.features.mot.verify.presentation.viewmodel.VerifyMotLicenseViewModel 
          return (T) new VerifyMotLicenseViewModel(ViewModelCImpl.getUnitLicenseDetailsUseCase2(viewModelCImpl), ViewModelCImpl.getUploadLicensePDFUseCase(viewModelCImpl), ViewModelCImpl.getVerifyLicenseDetailsUseCase(viewModelCImpl));

          case 19: // co.garvelor.business.features.discounts.weeklymonthly.presentation.viewmodel.WeeklyMonthlyViewModel 
          return (T) new WeeklyMonthlyViewModel(ViewModelCImpl.getAddUnitWeeklyMonthlyUseCase(viewModelCImpl), ViewModelCImpl.getUpdateUnitWeeklyMonthlyUseCase(viewModelCImpl));

          // Any id outside 0 to 19 throws AssertionError with the offending id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builds an activity component. The Activity must be supplied, and build() creates a new
  // NavigationModule each time, so navigator state is never shared across activity components.
  public static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The NavigationModule is passed in here rather than set through the builder, so callers
      // cannot replace it.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new NavigationModule(), activity);
    }
  }

  // Per-activity component. It injects activity fields, supplies the view model key set and
  // factory, and creates fragment and view builders. Its only memoized binding is the
  // RegMobileNumberNavigator.
  public static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final NavigationModule navigationModule;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Memoized per ActivityCImpl, so repeated injections into one activity reuse a single
     * navigator.
     */
    private Provider<RegMobileNumberNavigator> regMobileNumberNavigatorProvider;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, NavigationModule navigationModuleParam,
        Activity activityParam) {
      this.navigationModule = navigationModuleParam;
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(navigationModuleParam, activityParam);

    }

    /**
     * Lets the SwitchingProvider reach the private module field through an explicit instance.
     */
    public static NavigationModule getNavigationModule(ActivityCImpl activityCImpl) {
      return activityCImpl.navigationModule;
    }

    /**
     * Builds a new factory on each call, combining a freshly built key map with a new
     * ViewModelCBuilder tied to this activity's retained component. View models made through it
     * therefore live under the retained scope, not the activity scope.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists the same 18 class names as ViewModelCImpl.getHiltViewModelMap, each paired with the
     * Boolean returned by that view model's KeyModule.provide(). Names missing here are not
     * treated as Hilt view models by this factory.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(18).put(LazyClassKeyProvider.co_garvelor_common_presentation_viewmodel_action_ActionViewModel, ActionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.co_garvelor_business_features_paymentMethod_presentation_viewmodels_AddEditAccountViewModel, AddEditAccountViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.co_garvelor_business_features_ical_add_presentation_viewmodel_AddEditIcalUnitViewModel, AddEditIcalUnitViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.co_garvelor_business_features_discounts_add_presentation_viewmodel_AddEditUnitDiscountViewModel, AddEditUnitDiscountViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.co_garvelor_business_features_calendar_landing_presentation_viewmodel_ChaletsMonthlyCalendarViewViewModel, ChaletsMonthlyCalendarViewViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.co_garvelor_business_features_publishexperience_busy_presentation_viewmodel_DeactivateUnitAvailabilityViewModel, DeactivateUnitAvailabilityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.co_garvelor_business_features_discounts_delete_presentation_viewmodel_DeleteUnitDiscountViewModel, DeleteUnitDiscountViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.co_garvelor_business_features_ical_delete_presentation_viewmodel_DeleteUnitICalViewModel, DeleteUnitICalViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.co_garvelor_business_features_mot_list_presentation_viewmodel_MotUnitsLicensesViewModel, MotUnitsLicensesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.co_garvelor_business_features_paymentMethod_presentation_viewmodels_PaymentMethodViewModel, PaymentMethodViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.co_garvelor_business_features_pricingdiscounts_viewmodel_PricingDiscountsViewModel, PricingDiscountsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.co_garvelor_business_features_entry_presentation_regandlogin_mobilenumber_RegMobileNumberViewModel, RegMobileNumberViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.co_garvelor_business_features_ical_details_presentation_viewmodel_UnitIcalDetailsViewModel, UnitIcalDetailsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.co_garvelor_business_features_calendar_months_presentation_viewmodel_UnitMonthCalendarViewModel, UnitMonthCalendarViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.co_garvelor_business_features_calendar_reservationdetails_presentation_viewmodel_UnitReservationDetailsViewModel, UnitReservationDetailsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.co_garvelor_business_features_pricing_chaletsunits_presentation_viewmodel_UnitsChaletsPricingViewModel, UnitsChaletsPricingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.co_garvelor_business_features_mot_verify_presentation_viewmodel_VerifyMotLicenseViewModel, VerifyMotLicenseViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.co_garvelor_business_features_discounts_weeklymonthly_presentation_viewmodel_WeeklyMonthlyViewModel, WeeklyMonthlyViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Returns a new builder bound to the retained component, matching what
     * getHiltInternalFactoryFactory passes to its factory.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each fragment gets its own FragmentCImpl under this activity. Fragments in turn delegate
     * view model creation back to this component.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * This override and the MotLicensesActivity one below do nothing: this component sets no
     * fields on either activity, not even the network connectivity that most other activities here
     * receive.
     */
    @Override
    public void injectICalActivity(ICalActivity iCalActivity) {
    }

    @Override
    public void injectMotLicensesActivity(MotLicensesActivity motLicensesActivity) {
    }

    /**
     * Forwards to a private helper that sets network connectivity from the singleton component.
     */
    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectCalendarTabActivity(CalendarTabActivity calendarTabActivity) {
      injectCalendarTabActivity2(calendarTabActivity);
    }

    /**
     * One of the few activities with two injected fields. The helper sets network connectivity and
     * also the memoized Pusher manager.
     */
    @Override
    public void injectChatRoomNewActivity(ChatRoomNewActivity chatRoomNewActivity) {
      injectChatRoomNewActivity2(chatRoomNewActivity);
    }

    @Override
    public void injectDeactivateUnitAvailabilityActivity(
        DeactivateUnitAvailabilityActivity deactivateUnitAvailabilityActivity) {
      injectDeactivateUnitAvailabilityActivity2(deactivateUnitAvailabilityActivity);
    }

    @Override
    public void injectPaymentMethodActivity(PaymentMethodActivity paymentMethodActivity) {
      injectPaymentMethodActivity2(paymentMethodActivity);
    }

    @Override
    public void injectRegAdditionalPeriferilasActivity(
        RegAdditionalPeriferilasActivity regAdditionalPeriferilasActivity) {
      injectRegAdditionalPeriferilasActivity2(regAdditionalPeriferilasActivity);
    }

    @Override
    public void injectRegAssureBuildingAddressActivity(
        RegAssureBuildingAddressActivity regAssureBuildingAddressActivity) {
      injectRegAssureBuildingAddressActivity2(regAssureBuildingAddressActivity);
    }

    @Override
    public void injectRegBedRoomsActivity(RegBedRoomsActivity regBedRoomsActivity) {
      injectRegBedRoomsActivity2(regBedRoomsActivity);
    }

    @Override
    public void injectRegBuildingDetailsEntranceActivity(
        RegBuildingDetailsEntranceActivity regBuildingDetailsEntranceActivity) {
      injectRegBuildingDetailsEntranceActivity2(regBuildingDetailsEntranceActivity);
    }

    @Override
    public void injectRegBuildingGoodThingsActivity(
        RegBuildingGoodThingsActivity regBuildingGoodThingsActivity) {
      injectRegBuildingGoodThingsActivity2(regBuildingGoodThingsActivity);
    }

    @Override
    public void injectRegBuildingInfoActivity(RegBuildingInfoActivity regBuildingInfoActivity) {
      injectRegBuildingInfoActivity2(regBuildingInfoActivity);
    }

    @Override
    public void injectRegBuildingPhotosNewActivity(
        RegBuildingPhotosNewActivity regBuildingPhotosNewActivity) {
      injectRegBuildingPhotosNewActivity2(regBuildingPhotosNewActivity);
    }

    @Override
    public void injectRegBuildingPricesActivity(RegBuildingPricesActivity regBuildingPricesActivity) {
      injectRegBuildingPricesActivity2(regBuildingPricesActivity);
    }

    @Override
    public void injectRegDescriptionActivity(RegDescriptionActivity regDescriptionActivity) {
      injectRegDescriptionActivity2(regDescriptionActivity);
    }

    @Override
    public void injectRegEnterEmailActivity(RegEnterEmailActivity regEnterEmailActivity) {
      injectRegEnterEmailActivity2(regEnterEmailActivity);
    }

    @Override
    public void injectRegEnterOtpNumberActivity(RegEnterOtpNumberActivity regEnterOtpNumberActivity) {
      injectRegEnterOtpNumberActivity2(regEnterOtpNumberActivity);
    }

    @Override
    public void injectRegGeneralInfoActivity(RegGeneralInfoActivity regGeneralInfoActivity) {
      injectRegGeneralInfoActivity2(regGeneralInfoActivity);
    }

    @Override
    public void injectRegKitchenActivity(RegKitchenActivity regKitchenActivity) {
      injectRegKitchenActivity2(regKitchenActivity);
    }

    @Override
    public void injectRegMapActivity(RegMapActivity regMapActivity) {
      injectRegMapActivity2(regMapActivity);
    }

    /**
     * Routes to a helper that sets only the navigator. No network connectivity is injected into
     * this activity by this component.
     */
    @Override
    public void injectRegMobileNumberActivity(RegMobileNumberActivity regMobileNumberActivity) {
      injectRegMobileNumberActivity2(regMobileNumberActivity);
    }

    @Override
    public void injectRegPoolsActivity(RegPoolsActivity regPoolsActivity) {
      injectRegPoolsActivity2(regPoolsActivity);
    }

    @Override
    public void injectRegReorderUnitPhotosActivity(
        RegReorderUnitPhotosActivity regReorderUnitPhotosActivity) {
      injectRegReorderUnitPhotosActivity2(regReorderUnitPhotosActivity);
    }

    @Override
    public void injectRegSettingsActivity(RegSettingsActivity regSettingsActivity) {
      injectRegSettingsActivity2(regSettingsActivity);
    }

    @Override
    public void injectRegToiletActivity(RegToiletActivity regToiletActivity) {
      injectRegToiletActivity2(regToiletActivity);
    }

    @Override
    public void injectRegWelcomePageActivity(RegWelcomePageActivity regWelcomePageActivity) {
      injectRegWelcomePageActivity2(regWelcomePageActivity);
    }

    /**
     * Forwards to a helper that uses SplashActivity's own injector method for network
     * connectivity, not the BaseActivity one.
     */
    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    private void initialize(final NavigationModule navigationModuleParam,
        final Activity activityParam) {
      // The only provider in this component, assigned once. Id 0 is the single case in the
      // activity SwitchingProvider.
      this.regMobileNumberNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<RegMobileNumberNavigator>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
    }

    /**
     * All helpers from here on inject, in order, network connectivity and then any
     * activity-specific field, and then return the instance. The singleton NetworkConnectivity
     * means every activity shares one connectivity object.
     */
    @CanIgnoreReturnValue
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnectivity(instance, singletonCImpl.networkConnectivityManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CalendarTabActivity injectCalendarTabActivity2(CalendarTabActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnectivity(instance, singletonCImpl.networkConnectivityManagerProvider.get());
      return instance;
    }

    /**
     * The Pusher manager is a singleton, so every chat room activity receives the same
     * IPusherManager instance.
     */
    @CanIgnoreReturnValue
    private ChatRoomNewActivity injectChatRoomNewActivity2(ChatRoomNewActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnectivity(instance, singletonCImpl.networkConnectivityManagerProvider.get());
      ChatRoomNewActivity_MembersInjector.injectPusherManager(instance, singletonCImpl.providePusherManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DeactivateUnitAvailabilityActivity injectDeactivateUnitAvailabilityActivity2(
        DeactivateUnitAvailabilityActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnectivity(instance, singletonCImpl.networkConnectivityManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PaymentMethodActivity injectPaymentMethodActivity2(PaymentMethodActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnectivity(instance, singletonCImpl.networkConnectivityManagerProvider.get());
      return instance;
    }

    /**
     * The onboarding events object comes straight from a static factory with no DoubleCheck here.
     * Whether two activities share one object depends entirely on that factory.
     */
    @CanIgnoreReturnValue
    private RegAdditionalPeriferilasActivity injectRegAdditionalPeriferilasActivity2(
        RegAdditionalPeriferilasActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnectivity(instance, singletonCImpl.networkConnectivityManagerProvider.get());
      RegAdditionalPeriferilasActivity_MembersInjector.injectOnBoardingEvents(instance, LoginEventsModule_ProvideOnboardingEventsFactory.provideOnboardingEvents());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegAssureBuildingAddressActivity injectRegAssureBuildingAddressActivity2(
        RegAssureBuildingAddressActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnectivity(instance, singletonCImpl.networkConnectivityManagerProvider.get());
      RegAssureBuildingAddressActivity_MembersInjector.injectOnBoardingEvents(instance, LoginEventsModule_ProvideOnboardingEventsFactory.provideOnboardingEvents());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegBedRoomsActivity injectRegBedRoomsActivity2(RegBedRoomsActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnectivity(instance, singletonCImpl.networkConnectivityManagerProvider.get());
      RegBedRoomsActivity_MembersInjector.injectOnBoardingEvents(instance, LoginEventsModule_ProvideOnboardingEventsFactory.provideOnboardingEvents());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegBuildingDetailsEntranceActivity injectRegBuildingDetailsEntranceActivity2(
        RegBuildingDetailsEntranceActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnectivity(instance, singletonCImpl.networkConnectivityManagerProvider.get());
      RegBuildingDetailsEntranceActivity_MembersInjector.injectOnBoardingEvents(instance, LoginEventsModule_ProvideOnboardingEventsFactory.provideOnboardingEvents());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegBuildingGoodThingsActivity injectRegBuildingGoodThingsActivity2(
        RegBuildingGoodThingsActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnectivity(instance, singletonCImpl.networkConnectivityManagerProvider.get());
      RegBuildingGoodThingsActivity_MembersInjector.injectOnBoardingEvents(instance, LoginEventsModule_ProvideOnboardingEventsFactory.provideOnboardingEvents());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegBuildingInfoActivity injectRegBuildingInfoActivity2(RegBuildingInfoActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnectivity(instance, singletonCImpl.networkConnectivityManagerProvider.get());
      RegBuildingInfoActivity_MembersInjector.injectOnBoardingEvents(instance, LoginEventsModule_ProvideOnboardingEventsFactory.provideOnboardingEvents());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegBuildingPhotosNewActivity injectRegBuildingPhotosNewActivity2(
        RegBuildingPhotosNewActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnectivity(instance, singletonCImpl.networkConnectivityManagerProvider.get());
      RegBuildingPhotosNewActivity_MembersInjector.injectOnBoardingEvents(instance, LoginEventsModule_ProvideOnboardingEventsFactory.provideOnboardingEvents());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegBuildingPricesActivity injectRegBuildingPricesActivity2(
        RegBuildingPricesActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnectivity(instance, singletonCImpl.networkConnectivityManagerProvider.get());
      RegBuildingPricesActivity_MembersInjector.injectOnBoardingEvents(instance, LoginEventsModule_ProvideOnboardingEventsFactory.provideOnboardingEvents());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegDescriptionActivity injectRegDescriptionActivity2(RegDescriptionActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnectivity(instance, singletonCImpl.networkConnectivityManagerProvider.get());
      RegDescriptionActivity_MembersInjector.injectOnBoardingEvents(instance, LoginEventsModule_ProvideOnboardingEventsFactory.provideOnboardingEvents());
      return instance;
    }

    /**
     * Injects registration events rather than onboarding events, and so does
     * RegWelcomePageActivity below. RegEnterOtpNumberActivity gets login events instead.
     */
    @CanIgnoreReturnValue
    private RegEnterEmailActivity injectRegEnterEmailActivity2(RegEnterEmailActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnectivity(instance, singletonCImpl.networkConnectivityManagerProvider.get());
      RegEnterEmailActivity_MembersInjector.injectRegistrationEvents(instance, LoginEventsModule_ProvideRegistrationEventsFactory.provideRegistrationEvents());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegEnterOtpNumberActivity injectRegEnterOtpNumberActivity2(
        RegEnterOtpNumberActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnectivity(instance, singletonCImpl.networkConnectivityManagerProvider.get());
      RegEnterOtpNumberActivity_MembersInjector.injectLoginEvents(instance, LoginEventsModule_ProvideLoginEventsFactory.provideLoginEvents());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegGeneralInfoActivity injectRegGeneralInfoActivity2(RegGeneralInfoActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnectivity(instance, singletonCImpl.networkConnectivityManagerProvider.get());
      RegGeneralInfoActivity_MembersInjector.injectOnBoardingEvents(instance, LoginEventsModule_ProvideOnboardingEventsFactory.provideOnboardingEvents());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegKitchenActivity injectRegKitchenActivity2(RegKitchenActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnectivity(instance, singletonCImpl.networkConnectivityManagerProvider.get());
      RegKitchenActivity_MembersInjector.injectOnBoardingEvents(instance, LoginEventsModule_ProvideOnboardingEventsFactory.provideOnboardingEvents());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegMapActivity injectRegMapActivity2(RegMapActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnectivity(instance, singletonCImpl.networkConnectivityManagerProvider.get());
      RegMapActivity_MembersInjector.injectOnBoardingEvents(instance, LoginEventsModule_ProvideOnboardingEventsFactory.provideOnboardingEvents());
      return instance;
    }

    /**
     * Takes the navigator from the memoized per-activity provider. Injecting the same activity
     * component twice hands over the same RegMobileNumberNavigator.
     */
    @CanIgnoreReturnValue
    private RegMobileNumberActivity injectRegMobileNumberActivity2(RegMobileNumberActivity instance) {
      RegMobileNumberActivity_MembersInjector.injectNavigator(instance, regMobileNumberNavigatorProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegPoolsActivity injectRegPoolsActivity2(RegPoolsActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnectivity(instance, singletonCImpl.networkConnectivityManagerProvider.get());
      RegPoolsActivity_MembersInjector.injectOnBoardingEvents(instance, LoginEventsModule_ProvideOnboardingEventsFactory.provideOnboardingEvents());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegReorderUnitPhotosActivity injectRegReorderUnitPhotosActivity2(
        RegReorderUnitPhotosActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnectivity(instance, singletonCImpl.networkConnectivityManagerProvider.get());
      RegReorderUnitPhotosActivity_MembersInjector.injectOnBoardingEvents(instance, LoginEventsModule_ProvideOnboardingEventsFactory.provideOnboardingEvents());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegSettingsActivity injectRegSettingsActivity2(RegSettingsActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnectivity(instance, singletonCImpl.networkConnectivityManagerProvider.get());
      RegSettingsActivity_MembersInjector.injectOnBoardingEvents(instance, LoginEventsModule_ProvideOnboardingEventsFactory.provideOnboardingEvents());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegToiletActivity injectRegToiletActivity2(RegToiletActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnectivity(instance, singletonCImpl.networkConnectivityManagerProvider.get());
      RegToiletActivity_MembersInjector.injectOnBoardingEvents(instance, LoginEventsModule_ProvideOnboardingEventsFactory.provideOnboardingEvents());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegWelcomePageActivity injectRegWelcomePageActivity2(RegWelcomePageActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnectivity(instance, singletonCImpl.networkConnectivityManagerProvider.get());
      RegWelcomePageActivity_MembersInjector.injectRegistrationEvents(instance, LoginEventsModule_ProvideRegistrationEventsFactory.provideRegistrationEvents());
      return instance;
    }

    /**
     * Injects through SplashActivity_MembersInjector. The connectivity object is still the
     * singleton one, the same instance passed to BaseActivity subclasses.
     */
    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectNetworkConnectivity(instance, singletonCImpl.networkConnectivityManagerProvider.get());
      return instance;
    }

    /**
     * Recipe class for activity-scoped bindings. It keeps all three parent references, although
     * its single case reads only the activity component.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // co.garvelor.business.features.entry.presentation.regandlogin.mobilenumber.RegMobileNumberNavigator 
          // Reads the NavigationModule through the static accessor. Because ActivityCBuilder
          // creates a new module per build, each activity component's navigator comes from its own
          // module.
          return (T) NavigationModule_RegMobileNumberNavigatorFactory.regMobileNumberNavigator(ActivityCImpl.getNavigationModule(activityCImpl));

          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * The same class-name keys as the ViewModelCImpl copy, kept in a separate nested class. The
     * strings in the two copies must stay identical, or the key map and the provider map will
     * disagree about a view model.
     */
    @IdentifierNameString
    public static final class LazyClassKeyProvider {
      static String co_garvelor_business_features_calendar_landing_presentation_viewmodel_ChaletsMonthlyCalendarViewViewModel = "co.garvelor.business.features.calendar.landing.presentation.viewmodel.ChaletsMonthlyCalendarViewViewModel";

      static String co_garvelor_business_features_calendar_months_presentation_viewmodel_UnitMonthCalendarViewModel = "co.garvelor.business.features.calendar.months.presentation.viewmodel.UnitMonthCalendarViewModel";

      static String co_garvelor_business_features_calendar_reservationdetails_presentation_viewmodel_UnitReservationDetailsViewModel = "co.garvelor.business.features.calendar.reservationdetails.presentation.viewmodel.UnitReservationDetailsViewModel";

      static String co_garvelor_business_features_discounts_add_presentation_viewmodel_AddEditUnitDiscountViewModel = "co.garvelor.business.features.discounts.add.presentation.viewmodel.AddEditUnitDiscountViewModel";

      static String co_garvelor_business_features_discounts_delete_presentation_viewmodel_DeleteUnitDiscountViewModel = "co.garvelor.business.features.discounts.delete.presentation.viewmodel.DeleteUnitDiscountViewModel";

      static String co_garvelor_business_features_discounts_weeklymonthly_presentation_viewmodel_WeeklyMonthlyViewModel = "co.garvelor.business.features.discounts.weeklymonthly.presentation.viewmodel.WeeklyMonthlyViewModel";

      static String co_garvelor_business_features_entry_presentation_regandlogin_mobilenumber_RegMobileNumberViewModel = "co.garvelor.business.features.entry.presentation.regandlogin.mobilenumber.RegMobileNumberViewModel";

      static String co_garvelor_business_features_ical_add_presentation_viewmodel_AddEditIcalUnitViewModel = "co.garvelor.business.features.ical.add.presentation.viewmodel.AddEditIcalUnitViewModel";

      static String co_garvelor_business_features_ical_delete_presentation_viewmodel_DeleteUnitICalViewModel = "co.garvelor.business.features.ical.delete.presentation.viewmodel.DeleteUnitICalViewModel";

      static String co_garvelor_business_features_ical_details_presentation_viewmodel_UnitIcalDetailsViewModel = "co.garvelor.business.features.ical.details.presentation.viewmodel.UnitIcalDetailsViewModel";

      static String co_garvelor_business_features_mot_list_presentation_viewmodel_MotUnitsLicensesViewModel = "co.garvelor.business.features.mot.list.presentation.viewmodel.MotUnitsLicensesViewModel";

      static String co_garvelor_business_features_mot_verify_presentation_viewmodel_VerifyMotLicenseViewModel = "co.garvelor.business.features.mot.verify.presentation.viewmodel.VerifyMotLicenseViewModel";

      static String co_garvelor_business_features_paymentMethod_presentation_viewmodels_AddEditAccountViewModel = "co.garvelor.business.features.paymentMethod.presentation.viewmodels.AddEditAccountViewModel";

      static String co_garvelor_business_features_paymentMethod_presentation_viewmodels_PaymentMethodViewModel = "co.garvelor.business.features.paymentMethod.presentation.viewmodels.PaymentMethodViewModel";

      static String co_garvelor_business_features_pricing_chaletsunits_presentation_viewmodel_UnitsChaletsPricingViewModel = "co.garvelor.business.features.pricing.chaletsunits.presentation.viewmodel.UnitsChaletsPricingViewModel";

      static String co_garvelor_business_features_pricingdiscounts_viewmodel_PricingDiscountsViewModel = "co.garvelor.business.features.pricingdiscounts.viewmodel.PricingDiscountsViewModel";

      static String co_garvelor_business_features_publishexperience_busy_presentation_viewmodel_DeactivateUnitAvailabilityViewModel = "co.garvelor.business.features.publishexperience.busy.presentation.viewmodel.DeactivateUnitAvailabilityViewModel";

      static String co_garvelor_common_presentation_viewmodel_action_ActionViewModel = "co.garvelor.common.presentation.viewmodel.action.ActionViewModel";

      @KeepFieldType
      ChaletsMonthlyCalendarViewViewModel co_garvelor_business_features_calendar_landing_presentation_viewmodel_ChaletsMonthlyCalendarViewViewModel2;

      @KeepFieldType
      UnitMonthCalendarViewModel co_garvelor_business_features_calendar_months_presentation_viewmodel_UnitMonthCalendarViewModel2;

      @KeepFieldType
      UnitReservationDetailsViewModel co_garvelor_business_features_calendar_reservationdetails_presentation_viewmodel_UnitReservationDetailsViewModel2;

      @KeepFieldType
      AddEditUnitDiscountViewModel co_garvelor_business_features_discounts_add_presentation_viewmodel_AddEditUnitDiscountViewModel2;

      @KeepFieldType
      DeleteUnitDiscountViewModel co_garvelor_business_features_discounts_delete_presentation_viewmodel_DeleteUnitDiscountViewModel2;

      @KeepFieldType
      WeeklyMonthlyViewModel co_garvelor_business_features_discounts_weeklymonthly_presentation_viewmodel_WeeklyMonthlyViewModel2;

      @KeepFieldType
      RegMobileNumberViewModel co_garvelor_business_features_entry_presentation_regandlogin_mobilenumber_RegMobileNumberViewModel2;

      @KeepFieldType
      AddEditIcalUnitViewModel co_garvelor_business_features_ical_add_presentation_viewmodel_AddEditIcalUnitViewModel2;

      @KeepFieldType
      DeleteUnitICalViewModel co_garvelor_business_features_ical_delete_presentation_viewmodel_DeleteUnitICalViewModel2;

      @KeepFieldType
      UnitIcalDetailsViewModel co_garvelor_business_features_ical_details_presentation_viewmodel_UnitIcalDetailsViewModel2;

      @KeepFieldType
      MotUnitsLicensesViewModel co_garvelor_business_features_mot_list_presentation_viewmodel_MotUnitsLicensesViewModel2;

      @KeepFieldType
      VerifyMotLicenseViewModel co_garvelor_business_features_mot_verify_presentation_viewmodel_VerifyMotLicenseViewModel2;

      @KeepFieldType
      AddEditAccountViewModel co_garvelor_business_features_paymentMethod_presentation_viewmodels_AddEditAccountViewModel2;

      @KeepFieldType
      PaymentMethodViewModel co_garvelor_business_features_paymentMethod_presentation_viewmodels_PaymentMethodViewModel2;

      @KeepFieldType
      UnitsChaletsPricingViewModel co_garvelor_business_features_pricing_chaletsunits_presentation_viewmodel_UnitsChaletsPricingViewModel2;

      @KeepFieldType
      PricingDiscountsViewModel co_garvelor_business_features_pricingdiscounts_viewmodel_PricingDiscountsViewModel2;

      @KeepFieldType
      DeactivateUnitAvailabilityViewModel co_garvelor_business_features_publishexperience_busy_presentation_viewmodel_DeactivateUnitAvailabilityViewModel2;

      @KeepFieldType
      ActionViewModel co_garvelor_common_presentation_viewmodel_action_ActionViewModel2;

      private LazyClassKeyProvider() {
      }
    }
  }
}
