package d;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/** Adapter: the obfuscated name under which the first commit calls androidx.activity's EdgeToEdge.enable. */
public final class u_2 {
    private u_2() {
    }

    public static void a(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
