/*
 * Builds UnitMonthCalendarViewModel instances for Dagger from eight use-case providers. The
 * providers are stored when the factory is built and are only asked for values inside get, so
 * dependencies are resolved each time a view model is requested, not at wiring time. get hands the
 * eight resolved use cases to newInstance, which calls the view model constructor, while create is
 * the static way to build the factory itself. The argument order is shared by the constructor,
 * create, get and newInstance. Each parameter has a distinct type, so a wrong order fails to
 * compile rather than binding the wrong use case.
 */
package co.garvelor.business.features.calendar.months.presentation.viewmodel;

import co.garvelor.business.features.calendar.months.domain.usecase.details.GetUnitMonthCalendarDetailsUseCase;
import co.garvelor.business.features.calendar.months.domain.usecase.settings.GetUnitCalendarSettingsUseCase;
import co.garvelor.business.features.calendar.year.domain.usecase.GetUnitYearlyCalendarUseCase;
import co.garvelor.business.features.pricing.home.domain.usecase.ValidatePriceDropUseCase;
import co.garvelor.business.features.pricing.multiple.domain.usecase.ActivateAvailabilityDaysStateUseCase;
import co.garvelor.business.features.pricing.multiple.domain.usecase.DeActivateAvailabilityDaysStateUseCase;
import co.garvelor.business.features.pricing.multiple.domain.usecase.GetMultipleDaysPricingDetailsUseCase;
import co.garvelor.business.features.pricing.multiple.domain.usecase.UpdateMultipleDaysPriceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata mark the view model binding as unscoped and unqualified, so
 * this factory keeps no built instance and returns a new view model from each get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnitMonthCalendarViewModel_Factory implements Factory<UnitMonthCalendarViewModel> {
  /**
   * One provider per view model dependency, kept as a Provider rather than a value so each get
   * call asks the provider again.
   */
  private final Provider<GetUnitCalendarSettingsUseCase> getUnitCalendarSettingsUseCaseProvider;

  private final Provider<GetUnitMonthCalendarDetailsUseCase> getUnitMonthCalendarDetailsUseCaseProvider;

  private final Provider<GetUnitYearlyCalendarUseCase> getUnitYearlyCalendarUseCaseProvider;

  private final Provider<GetMultipleDaysPricingDetailsUseCase> getMultipleDaysPricingDetailsUseCaseProvider;

  private final Provider<ActivateAvailabilityDaysStateUseCase> activateAvailabilityDaysStateUseCaseProvider;

  private final Provider<DeActivateAvailabilityDaysStateUseCase> deActivateAvailabilityDaysStateUseCaseProvider;

  private final Provider<ValidatePriceDropUseCase> validatePriceDropUseCaseProvider;

  private final Provider<UpdateMultipleDaysPriceUseCase> updateMultipleDaysPriceUseCaseProvider;

  /**
   * Only assigns the providers; nothing is resolved here, so building the factory touches none of
   * the use cases.
   */
  public UnitMonthCalendarViewModel_Factory(
      Provider<GetUnitCalendarSettingsUseCase> getUnitCalendarSettingsUseCaseProvider,
      Provider<GetUnitMonthCalendarDetailsUseCase> getUnitMonthCalendarDetailsUseCaseProvider,
      Provider<GetUnitYearlyCalendarUseCase> getUnitYearlyCalendarUseCaseProvider,
      Provider<GetMultipleDaysPricingDetailsUseCase> getMultipleDaysPricingDetailsUseCaseProvider,
      Provider<ActivateAvailabilityDaysStateUseCase> activateAvailabilityDaysStateUseCaseProvider,
      Provider<DeActivateAvailabilityDaysStateUseCase> deActivateAvailabilityDaysStateUseCaseProvider,
      Provider<ValidatePriceDropUseCase> validatePriceDropUseCaseProvider,
      Provider<UpdateMultipleDaysPriceUseCase> updateMultipleDaysPriceUseCaseProvider) {
    this.getUnitCalendarSettingsUseCaseProvider = getUnitCalendarSettingsUseCaseProvider;
    this.getUnitMonthCalendarDetailsUseCaseProvider = getUnitMonthCalendarDetailsUseCaseProvider;
    this.getUnitYearlyCalendarUseCaseProvider = getUnitYearlyCalendarUseCaseProvider;
    this.getMultipleDaysPricingDetailsUseCaseProvider = getMultipleDaysPricingDetailsUseCaseProvider;
    this.activateAvailabilityDaysStateUseCaseProvider = activateAvailabilityDaysStateUseCaseProvider;
    this.deActivateAvailabilityDaysStateUseCaseProvider = deActivateAvailabilityDaysStateUseCaseProvider;
    this.validatePriceDropUseCaseProvider = validatePriceDropUseCaseProvider;
    this.updateMultipleDaysPriceUseCaseProvider = updateMultipleDaysPriceUseCaseProvider;
  }

  @Override
  public UnitMonthCalendarViewModel get() {
    // Calls get on all eight providers left to right, in the order newInstance expects. Whether
    // each call yields a new or a shared use case depends on how that provider is bound.
    return newInstance(getUnitCalendarSettingsUseCaseProvider.get(), getUnitMonthCalendarDetailsUseCaseProvider.get(), getUnitYearlyCalendarUseCaseProvider.get(), getMultipleDaysPricingDetailsUseCaseProvider.get(), activateAvailabilityDaysStateUseCaseProvider.get(), deActivateAvailabilityDaysStateUseCaseProvider.get(), validatePriceDropUseCaseProvider.get(), updateMultipleDaysPriceUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. It does not check the providers, so a null provider
   * only fails later, when get dereferences it.
   */
  public static UnitMonthCalendarViewModel_Factory create(
      Provider<GetUnitCalendarSettingsUseCase> getUnitCalendarSettingsUseCaseProvider,
      Provider<GetUnitMonthCalendarDetailsUseCase> getUnitMonthCalendarDetailsUseCaseProvider,
      Provider<GetUnitYearlyCalendarUseCase> getUnitYearlyCalendarUseCaseProvider,
      Provider<GetMultipleDaysPricingDetailsUseCase> getMultipleDaysPricingDetailsUseCaseProvider,
      Provider<ActivateAvailabilityDaysStateUseCase> activateAvailabilityDaysStateUseCaseProvider,
      Provider<DeActivateAvailabilityDaysStateUseCase> deActivateAvailabilityDaysStateUseCaseProvider,
      Provider<ValidatePriceDropUseCase> validatePriceDropUseCaseProvider,
      Provider<UpdateMultipleDaysPriceUseCase> updateMultipleDaysPriceUseCaseProvider) {
    return new UnitMonthCalendarViewModel_Factory(getUnitCalendarSettingsUseCaseProvider, getUnitMonthCalendarDetailsUseCaseProvider, getUnitYearlyCalendarUseCaseProvider, getMultipleDaysPricingDetailsUseCaseProvider, activateAvailabilityDaysStateUseCaseProvider, deActivateAvailabilityDaysStateUseCaseProvider, validatePriceDropUseCaseProvider, updateMultipleDaysPriceUseCaseProvider);
  }

  /**
   * Builds the view model straight from ready use cases. get also goes through here, so both paths
   * construct the view model the same way.
   */
  public static UnitMonthCalendarViewModel newInstance(
      GetUnitCalendarSettingsUseCase getUnitCalendarSettingsUseCase,
      GetUnitMonthCalendarDetailsUseCase getUnitMonthCalendarDetailsUseCase,
      GetUnitYearlyCalendarUseCase getUnitYearlyCalendarUseCase,
      GetMultipleDaysPricingDetailsUseCase getMultipleDaysPricingDetailsUseCase,
      ActivateAvailabilityDaysStateUseCase activateAvailabilityDaysStateUseCase,
      DeActivateAvailabilityDaysStateUseCase deActivateAvailabilityDaysStateUseCase,
      ValidatePriceDropUseCase validatePriceDropUseCase,
      UpdateMultipleDaysPriceUseCase updateMultipleDaysPriceUseCase) {
    return new UnitMonthCalendarViewModel(getUnitCalendarSettingsUseCase, getUnitMonthCalendarDetailsUseCase, getUnitYearlyCalendarUseCase, getMultipleDaysPricingDetailsUseCase, activateAvailabilityDaysStateUseCase, deActivateAvailabilityDaysStateUseCase, validatePriceDropUseCase, updateMultipleDaysPriceUseCase);
  }
}
