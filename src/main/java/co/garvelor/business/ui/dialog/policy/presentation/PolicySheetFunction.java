/*
 * Turns PolicyBottomSheet's two callbacks into one Kotlin Function1 class: variant 0 reports a
 * Boolean save result, and any other variant binds a Data object to the sheet.
 */
package co.garvelor.business.ui.dialog.policy.presentation;

import co.garvelor.business.dataModel.Data;

import kotlin.jvm.functions.Function1;

/** Callback for PolicyBottomSheet; the variant selects the handler. */
public final class PolicySheetFunction implements Function1 {

   @Override
   public final Object invoke(Object value) {
      // The chosen handler's result is returned from invoke; the argument must match the branch's
      // type, or the cast fails with ClassCastException.
      return switch (variant) {
         case 0 -> PolicyBottomSheet.onPolicySaved(sheet, (Boolean) value);
         default -> PolicyBottomSheet.bindPolicyData(sheet, (Data) value);
      };
   }

   public final int variant;
   public final PolicyBottomSheet sheet;

   public PolicySheetFunction(PolicyBottomSheet sheet, int variant) {
      this.variant = variant;
      this.sheet = sheet;
   }
}
