/*
 * Entry point installed in ActivityComponent; its single method fills a PaymentMethodActivity's
 * injected members, and Hilt_PaymentMethodActivity.inject casts the component to this type to call
 * it.
 */
package co.garvelor.business.features.paymentMethod.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentMethodActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentMethodActivity_GeneratedInjector {
  void injectPaymentMethodActivity(PaymentMethodActivity paymentMethodActivity);
}
