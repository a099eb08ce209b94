/*
 * Binds an already inflated update fragment view. bind casts the root to LinearLayout, finds the
 * icon, message text and Update button by id, and hands all four to the constructor.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.wallpapers.wallpaper4k.livewallpaper.R;

/** View binding of fragment_haki_app_update_main: app icon, subtitle, Update button. */
public final class FragmentHakiAppUpdateMainBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView iconImage;
    public final TextView messageText;
    public final Button updateButton;

    private FragmentHakiAppUpdateMainBinding(LinearLayout rootView, ImageView iconImage, TextView messageText, Button updateButton) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.updateButton = updateButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be a LinearLayout or the cast throws; the children are not null-checked, so a
     * missing id leaves that field null.
     */
    public static FragmentHakiAppUpdateMainBinding bind(View view) {
        return new FragmentHakiAppUpdateMainBinding((LinearLayout) view,
                view.findViewById(R.id.iconImage), view.findViewById(R.id.messageText), view.findViewById(R.id.updateButton));
    }
}
