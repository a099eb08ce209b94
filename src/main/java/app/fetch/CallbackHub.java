package app.fetch;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.wp3.dialog.RatingDialogFragment;

import app.ads2.AdPopupHelper;
import app.ui2.MainActivityBase;
import config.FetchResult;
import encoding.StreamEncoder;
import flowutil.FlowCollectKt;
import functions.Condition;
import functions.Mapper;
import functions.Runner;
import kotlinsupport.Callback;
import kotlinsupport.Checks;
import listeners.ValueCallback;
import messaging.events.EventEnvelope;
import model.Convertible;
import kotlin.Unit;
import transport.EncoderHolder;
import transport.SharedState;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

// One callback object whose behaviour is selected by kind.
public final class CallbackHub implements
        Runner,
        Mapper,
        Condition,
        ValueCallback,
        Continuation,
        SuccessContinuation,
        OnApplyWindowInsetsListener,
        OnFailureListener,
        com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback,
        ActivityResultCallback,
        OnAdInspectorClosedListener,
        Callback {

    public final int kind;

    public CallbackHub(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object obj) {
        ((Boolean) obj).booleanValue();
    }

    /**
     * Kind 1 maps any throwable to Unit. Kind 3 passes bytes through. Kind 6 encodes an
     * event. Every other kind requires a Convertible.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                Throwable th = (Throwable) obj;
                return Unit.INSTANCE;
            case 3:
                return (byte[]) obj;
            case 6:
                EventEnvelope event = (EventEnvelope) obj;
                event.getClass();
                StreamEncoder encoder = EncoderHolder.encoder;
                encoder.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    encoder.encode(event, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
            default:
                return ((Convertible) obj).convert();
        }
    }

    @Override
    public void onFailure(Exception exc) {
        RatingDialogFragment.logFeedbackError(exc);
    }

    @Override
    public void run() {
        FlowCollectKt.logDebug("Wrote to cache");
    }

    @Override
    public Task then(Object obj) {
        FetchResult response = (FetchResult) obj;
        // Ignores the fetch response and always completes with a null result.
        return Tasks.forResult(null);
    }

    @Override
    public void onAdInspectorClosed(AdInspectorError adInspectorError) {
        AdPopupHelper helper = AdPopupHelper.INSTANCE;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        int i = MainActivityBase.DEFAULT_MODE;
        Checks.checkParameter(v, "v");
        Checks.checkParameter(insets, "insets");
        Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Checks.checkValue(systemBarsInsets, "getInsets(...)");
        // Applies only the bottom system-bar inset. The other three sides are set to zero,
        // replacing any existing padding.
        v.setPadding(0, 0, 0, systemBarsInsets.bottom);
        return insets;
    }

    @Override
    public boolean test(Object obj) {
        // Negates the input. A null input throws on unboxing.
        return !((Boolean) obj).booleanValue();
    }

    @Override
    public Object then(Task task) {
        // Never reads the task. Kind 4 always yields 403, and every other kind yields -1.
        switch (this.kind) {
            case 4:
                Object shared = SharedState.instance;
                return 403;
            default:
                Object sharedState = SharedState.instance;
                return -1;
        }
    }
}
