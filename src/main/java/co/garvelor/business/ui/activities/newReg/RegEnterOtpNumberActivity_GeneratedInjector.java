/*
 * Entry point installed in the Hilt ActivityComponent through which a RegEnterOtpNumberActivity is
 * injected; @OriginatingElement points back to that activity class.
 */
package co.garvelor.business.ui.activities.newReg;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegEnterOtpNumberActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegEnterOtpNumberActivity_GeneratedInjector {
  void injectRegEnterOtpNumberActivity(RegEnterOtpNumberActivity regEnterOtpNumberActivity);
}
