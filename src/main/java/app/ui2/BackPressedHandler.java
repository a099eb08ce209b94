/*
 * OnBackPressedCallback that sends back presses to an owner.
 */
package app.ui2;

import androidx.activity.OnBackPressedCallback;

public final class BackPressedHandler extends OnBackPressedCallback {
   public final BackPressOwner owner;

   public BackPressedHandler(BackPressOwner owner) {
      // Enabled from the start. The owner must also implement BackNavigable, or
      // handleOnBackPressed throws ClassCastException.
      super(true);
      this.owner = owner;
   }

   @Override
   public final void handleOnBackPressed() {
      ((BackNavigable)this.owner).onBackPressed();
   }
}
