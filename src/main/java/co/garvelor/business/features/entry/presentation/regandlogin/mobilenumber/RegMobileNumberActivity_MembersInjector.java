/*
 * Fills the navigator field of a RegMobileNumberActivity from a Provider. injectMembers asks the
 * provider for a value on each call and hands it to the static injectNavigator, which writes the
 * field directly. The field must therefore stay non-private and visible from this package. create
 * is a static factory equivalent to the constructor.
 */
package co.garvelor.business.features.entry.presentation.regandlogin.mobilenumber;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RegMobileNumberActivity_MembersInjector implements MembersInjector<RegMobileNumberActivity> {
  private final Provider<RegMobileNumberNavigator> navigatorProvider;

  public RegMobileNumberActivity_MembersInjector(
      Provider<RegMobileNumberNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<RegMobileNumberActivity> create(
      Provider<RegMobileNumberNavigator> navigatorProvider) {
    return new RegMobileNumberActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(RegMobileNumberActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Names the exact field that this method writes.
   */
  @InjectedFieldSignature("co.garvelor.business.features.entry.presentation.regandlogin.mobilenumber.RegMobileNumberActivity.navigator")
  public static void injectNavigator(RegMobileNumberActivity instance,
      RegMobileNumberNavigator navigator) {
    instance.navigator = navigator;
  }
}
