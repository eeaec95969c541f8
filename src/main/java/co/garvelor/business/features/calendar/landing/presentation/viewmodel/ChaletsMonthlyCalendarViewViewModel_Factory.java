/*
 * Builds ChaletsMonthlyCalendarViewViewModel objects from two providers, one for the monthly
 * calendar use case and one for the online-unit filter use case. get() resolves both in that order
 * and passes them to newInstance, which calls the view model constructor. create just stores the
 * providers.
 */
package co.garvelor.business.features.calendar.landing.presentation.viewmodel;

import co.garvelor.business.features.calendar.landing.domain.usecase.FilterOnlineUnitsUseCase;
import co.garvelor.business.features.calendar.landing.domain.usecase.GetChaletsMonthlyCalendarUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChaletsMonthlyCalendarViewViewModel_Factory implements Factory<ChaletsMonthlyCalendarViewViewModel> {
  /**
   * Typed to GetChaletsMonthlyCalendarUseCase, so the view model receives whatever object the
   * graph binds to that type.
   */
  private final Provider<GetChaletsMonthlyCalendarUseCase> getChaletsMonthlyCalendarUseCaseProvider;

  private final Provider<FilterOnlineUnitsUseCase> filterOnlineUnitsUseCaseProvider;

  public ChaletsMonthlyCalendarViewViewModel_Factory(
      Provider<GetChaletsMonthlyCalendarUseCase> getChaletsMonthlyCalendarUseCaseProvider,
      Provider<FilterOnlineUnitsUseCase> filterOnlineUnitsUseCaseProvider) {
    this.getChaletsMonthlyCalendarUseCaseProvider = getChaletsMonthlyCalendarUseCaseProvider;
    this.filterOnlineUnitsUseCaseProvider = filterOnlineUnitsUseCaseProvider;
  }

  @Override
  public ChaletsMonthlyCalendarViewViewModel get() {
    // Each call constructs a new view model; this factory keeps no instance of its own.
    return newInstance(getChaletsMonthlyCalendarUseCaseProvider.get(), filterOnlineUnitsUseCaseProvider.get());
  }

  public static ChaletsMonthlyCalendarViewViewModel_Factory create(
      Provider<GetChaletsMonthlyCalendarUseCase> getChaletsMonthlyCalendarUseCaseProvider,
      Provider<FilterOnlineUnitsUseCase> filterOnlineUnitsUseCaseProvider) {
    return new ChaletsMonthlyCalendarViewViewModel_Factory(getChaletsMonthlyCalendarUseCaseProvider, filterOnlineUnitsUseCaseProvider);
  }

  /**
   * Static path for callers that already hold both use cases.
   */
  public static ChaletsMonthlyCalendarViewViewModel newInstance(
      GetChaletsMonthlyCalendarUseCase getChaletsMonthlyCalendarUseCase,
      FilterOnlineUnitsUseCase filterOnlineUnitsUseCase) {
    return new ChaletsMonthlyCalendarViewViewModel(getChaletsMonthlyCalendarUseCase, filterOnlineUnitsUseCase);
  }
}
