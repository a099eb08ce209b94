package I2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wallpapers.wallpaper4k.livewallpaper.R;

/** View binding of stub_activity_crash (the crash screen): a root, b send, c feedback, d help. */
public final class c_2 implements ViewBinding {
    public final ConstraintLayout a;
    public final Button b;
    public final EditText c;
    public final TextView d;

    private c_2(ConstraintLayout root) {
        this.a = root;
        this.b = root.findViewById(R.id.btnSend);
        this.c = root.findViewById(R.id.edtFeedback);
        this.d = root.findViewById(R.id.tvHelp);
    }

    @Override
    public ConstraintLayout getRoot() {
        return a;
    }

    public static c_2 bind(View view) {
        return new c_2((ConstraintLayout) view);
    }
}
