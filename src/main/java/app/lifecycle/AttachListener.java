package app.lifecycle;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class AttachListener implements android.view.View.OnAttachStateChangeListener {
   // Kind 0 fires the callback on attach, any other kind on detach.
   public final int kind;
   public final Function1 callback;
   public final boolean once;

   public AttachListener(Function1 callback, int kind) {
      this.kind = kind;
      this.callback = callback;
      // once is always true, so each listener fires at most once and then removes itself.
      this.once = true;
   }

   @Override
   public final void onViewAttachedToWindow(View view) {
      switch (this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter(view, "v");
            // The callback runs before removal, so if it throws, the listener stays registered and
            // fires again on the next attach.
            this.callback.invoke(view);
            if (this.once) {
               view.removeOnAttachStateChangeListener(this);
            }
            return;
         default:
            Intrinsics.checkNotNullParameter(view, "v");
            return;
      }
   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
      switch (this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter(view, "v");
            return;
         default:
            Intrinsics.checkNotNullParameter(view, "v");
            // Same order as the attach case: if the callback throws, the listener survives to the
            // next detach.
            this.callback.invoke(view);
            if (this.once) {
               view.removeOnAttachStateChangeListener(this);
            }
            return;
      }
   }
}
