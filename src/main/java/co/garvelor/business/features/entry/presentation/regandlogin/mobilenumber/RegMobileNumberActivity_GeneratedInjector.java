/*
 * Declares the entry point on ActivityComponent that Hilt_RegMobileNumberActivity.inject casts its
 * component to in order to inject a RegMobileNumberActivity.
 */
package co.garvelor.business.features.entry.presentation.regandlogin.mobilenumber;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegMobileNumberActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegMobileNumberActivity_GeneratedInjector {
  void injectRegMobileNumberActivity(RegMobileNumberActivity regMobileNumberActivity);
}
