/*
 * Runs one of twenty-five no-argument actions on a single stored target, chosen by the variant
 * given at construction, so the action can be passed anywhere a Runnable is accepted. Targets
 * range from fragments in this package to objects from the Datadog, Material, Firebase, MoEngage
 * and RxJava libraries. Each variant must be paired with a target of the type its branch casts to.
 */
package co.garvelor.business.ui.fragments;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.datadog.android.core.DatadogCore;
import com.datadog.android.core.internal.persistence.AbstractStorage;
import com.datadog.android.ndk.internal.DatadogNdkCrashHandler;
import com.datadog.android.rum.internal.monitor.DatadogRumMonitor;
import com.example.rangebar.RangeBar;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.firebase.inappmessaging.internal.ForegroundNotifier;
import com.google.firebase.installations.FirebaseInstallations;
import com.moengage.cards.core.internal.CardController;
import com.moengage.cards.core.internal.repository.CardRepository;
import com.moengage.core.internal.DeviceIdHandler;
import com.moengage.core.internal.logger.RemoteLogHandler;
import com.moengage.core.internal.user.registration.UserRegistrationHandler;
import com.moengage.inapp.internal.InAppController;
import com.moengage.inapp.internal.html.HtmlJavaScriptInterface;
import com.moengage.inapp.internal.tasks.ShowTestInApp;
import com.moengage.richnotification.internal.IntentActionHandler;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.CountDownLatch;

/** Shared runnable; the variant selects which target is run. */
public final class ShutdownRunnable implements Runnable {

   @Override
   public final void run() {
      // Variants 0 and 1 call fragment handlers in this package. Variants 2 through 22 pass the
      // cast target to library methods, except 12, which calls an instance method on the
      // MaterialBackOrchestrator.
      switch (variant) {
         case 0 -> IntroProgramFragment.clickSendButton((IntroProgramFragment) target);
         case 1 -> RatingFragment.removeLoadingItem((RatingFragment) target);
         case 2 -> DatadogCore.a((DatadogCore) target);
         case 3 -> AbstractStorage.c((AbstractStorage) target);
         case 4 -> DatadogNdkCrashHandler.a((DatadogNdkCrashHandler) target);
         case 5 -> DatadogRumMonitor.b((DatadogRumMonitor) target);
         // Unlike variant 5, variant 6 takes a CountDownLatch as its target rather than the
         // monitor, and passes it to a static method on DatadogRumMonitor.
         case 6 -> DatadogRumMonitor.c((CountDownLatch) target);
         case 7 -> RangeBar.a((RangeBar) target);
         case 8 -> WorkInitializer.b((WorkInitializer) target);
         case 9 -> BottomAppBar.a((View) target);
         case 10 -> CarouselLayoutManager.a((CarouselLayoutManager) target);
         case 11 -> com.google.android.material.datepicker.c.b((EditText) target);
         case 12 -> ((MaterialBackOrchestrator) target).startListeningForBackCallbacksWithPriorityOverlay();
         case 13 -> ForegroundNotifier.a((ForegroundNotifier) target);
         case 14 -> FirebaseInstallations.d((FirebaseInstallations) target);
         // The target here must be the CardRepository, even though the method called belongs to
         // CardController.
         case 15 -> CardController.i((CardRepository) target);
         case 16 -> DeviceIdHandler.a((DeviceIdHandler) target);
         case 17 -> RemoteLogHandler.a((RemoteLogHandler) target);
         case 18 -> UserRegistrationHandler.b((UserRegistrationHandler) target);
         case 19 -> InAppController.a((InAppController) target);
         case 20 -> HtmlJavaScriptInterface.a((HtmlJavaScriptInterface) target);
         case 21 -> ShowTestInApp.b((AlertDialog.Builder) target);
         case 22 -> IntentActionHandler.a((IntentActionHandler) target);
         // Variant 23 disposes any Disposable. Every variant above 23 or below 0 falls to the
         // default, which requires a MainThreadDisposable and calls its onDispose directly.
         case 23 -> ((Disposable) target).dispose();
         default -> ((MainThreadDisposable) target).onDispose();
      };
   }

   public final int variant;
   /**
    * This field is untyped so one class can carry any of the targets above. A mismatch with the
    * variant only surfaces as a ClassCastException when run executes, not at construction.
    */
   public final Object target;

   public ShutdownRunnable(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }
}
