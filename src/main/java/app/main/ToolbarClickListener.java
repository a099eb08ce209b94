/*
 * Handles clicks on the main activity's toolbar, with one listener class serving several views
 * told apart by actionId. 0 logs a settings click and opens the menu screen, 1 logs a search click
 * and opens search, and every other value shows a filter popup anchored under the binding's
 * flFilter view.
 */
package app.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import app.core.AnalyticsHelper;
import app.popup.PopupHelper;

import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.MainActivity;
import com.wp3.databinding.ActivityMainBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarClickListener implements View.OnClickListener {

    public final int actionId;
    public final MainActivity activity;

    public ToolbarClickListener(MainActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = actionId;
        MainActivity a = activity;

        switch (i) {

            case 0: {
                int i1 = MainActivity.clinitMarker;
                Intrinsics.checkNotNullParameter(a, "this$0");

                AnalyticsHelper.trackScreenView(a, "scActionBar_Setting_CLICK");

                // Uses the activity's NavController, so the destination id must belong to its
                // navigation graph.
                a.navController().navigate(R.id.menuFragment);
                return;
            }

            case 1: {
                int i1 = MainActivity.clinitMarker;
                Intrinsics.checkNotNullParameter(a, "this$0");

                AnalyticsHelper.trackScreenView(a, "scActionBar_Search_CLICK");
                a.navController().navigate(R.id.searchFragment);
                return;
            }

            default: {
                int i1 = MainActivity.clinitMarker;
                Intrinsics.checkNotNullParameter(a, "this$0");

                // A new PopupHelper is created on every click rather than reused.
                PopupHelper popupHelper = new PopupHelper(a, a,
                        new LambdaDispatcher(a, 0));
                FrameLayout flFilter = ((ActivityMainBinding) a.getBinding()).flFilter;
                Intrinsics.checkNotNullExpressionValue(flFilter, "flFilter");
                PopupWindow popupWindow = popupHelper.popupWindow;
                // If PopupHelper left its popupWindow unset, the click throws
                // UninitializedPropertyAccessException instead of showing anything.
                if (popupWindow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                    throw null;
                }
                popupWindow.showAsDropDown(flFilter);
                return;
            }
        }
    }
}
