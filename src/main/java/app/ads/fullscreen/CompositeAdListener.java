/*
 * Fans each AdListener2 callback out to an array of child listeners, skipping null entries, and
 * then fires an optional Function1 hook for that event. Load outcomes are also recorded:
 * onAdLoaded appends to results and onAdLoadFailed appends to errors, and both call onResult
 * before the children run. The hook fields are public and mutable and are read at each callback,
 * so a hook assigned after construction takes effect on the next event. onAdShown and the d_2
 * revenue overload forward into the other methods.
 */
package app.ads.fullscreen;

import com.bumptech.glide.AdRevenue;

import io.supa.rest.HakiError;

import java.util.ArrayList;

public abstract class CompositeAdListener implements AdListener2 {

  public kotlin.jvm.functions.Function1 onFailedCallback;
  public kotlin.jvm.functions.Function1 onErrorCallback;
  public kotlin.jvm.functions.Function1 onResultDone;
  /**
   * Gains one entry per onAdLoadFailed call; nothing in this class removes entries.
   */
  public final ArrayList errors;
  public kotlin.jvm.functions.Function1 onResult;
  /**
   * The array passed to the constructor. Null entries are allowed and are skipped in every loop.
   */
  public AdListener2[] listeners;
  /**
   * Gains one entry per onAdLoaded call; nothing in this class removes entries.
   */
  public final ArrayList results;
  public kotlin.jvm.functions.Function1 onSuccessCallback;
  public kotlin.jvm.functions.Function1 onFinishCallback;

  @Override
  public final void onAdShowStart(LoadSuccess it) {
    for (AdListener2 listener : this.listeners) {
      if (listener != null) {
        listener.onAdShowStart(it);
      }
    }
    // The success hook runs only after every child listener has seen the event.
    kotlin.jvm.functions.Function1 cb = this.onSuccessCallback;
    if (cb != null) {
      cb.invoke(it);
    }
  }

  @Override
  public final void onAdLoadFailed(LoadFailure result) {
    HakiError.checkNotNullParameter(result, "error");
    // The failure is recorded before any callback runs, so it stays in errors even if a callback
    // throws.
    this.errors.add(result);
    // onResult receives both failures and loaded results, so a hook assigned here must accept
    // either type.
    kotlin.jvm.functions.Function1 cb = this.onResult;
    if (cb != null) {
      cb.invoke(result);
    }
    // Any Throwable from a child listener or from the error hook is caught and not rethrown.
    // Listeners after the one that threw are not called, and the error hook is skipped.
    try {
      for (AdListener2 listener : this.listeners) {
        if (listener != null) {
          listener.onAdLoadFailed(result);
        }
      }
      kotlin.jvm.functions.Function1 failCb = this.onErrorCallback;
      if (failCb != null) {
        failCb.invoke(result);
      }
    } catch (Throwable t) {
      kotlin.ResultKt.createFailure(t);
    }
  }

  @Override
  public final void onRevenuePaid(AdRevenue it) {
    for (AdListener2 listener : this.listeners) {
      if (listener != null) {
        listener.onRevenuePaid(it);
      }
    }
  }

  @Override
  public final void onAdShowFailed(FailedAd2 it) {
    for (AdListener2 listener : this.listeners) {
      if (listener != null) {
        listener.onAdShowFailed(it);
      }
    }
    kotlin.jvm.functions.Function1 cb = this.onFailedCallback;
    if (cb != null) {
      cb.invoke(it);
    }
  }

  @Override
  public final void onAdClicked(BaseHakiAd result) {
    HakiError.checkNotNullParameter(result, "hakiAd");
    for (AdListener2 listener : this.listeners) {
      if (listener != null) {
        listener.onAdClicked(result);
      }
    }
  }

  @Override
  public final void onUserRewarded(Object arg) {
    for (AdListener2 listener : this.listeners) {
      if (listener != null) {
        listener.onUserRewarded(arg);
      }
    }
  }

  @Override
  public final void onAdImpression(BaseHakiAd it) {
    HakiError.checkNotNullParameter(it, "hakiAd");
    for (AdListener2 listener : this.listeners) {
      if (listener != null) {
        listener.onAdImpression(it);
      }
    }
  }

  @Override
  public final void onAdDismissed(BaseHakiAd result) {
    HakiError.checkNotNullParameter(result, "hakiAd");
    AdListener2[] arr = this.listeners;
    for (AdListener2 listener : arr) {
      if (listener != null) {
        listener.onAdDismissed(result);
      }
    }
    // The finish hook fires after the dismissal has reached all children.
    kotlin.jvm.functions.Function1 cb = this.onFinishCallback;
    if (cb != null) {
      cb.invoke(result);
    }
  }

  @Override
  public final void onAdLoaded(LoadedAd result) {
    HakiError.checkNotNullParameter(result, "result");
    // The sequence is: record, then onResult, then the children, then onResultDone. A throw at any
    // step stops the later steps, but the result is already in results.
    this.results.add(result);
    kotlin.jvm.functions.Function1 cb = this.onResult;
    if (cb != null) {
      cb.invoke(result);
    }
    AdListener2[] arr = this.listeners;
    for (AdListener2 listener : arr) {
      if (listener != null) {
        listener.onAdLoaded(result);
      }
    }
    kotlin.jvm.functions.Function1 done = this.onResultDone;
    if (done != null) {
      done.invoke(result);
    }
  }

  @Override
  public final void onResultReady(AdRequestOutcome it) {
    for (AdListener2 listener : this.listeners) {
      if (listener != null) {
        listener.onResultReady(it);
      }
    }
  }

  /**
   * The varargs array is stored by reference, not copied, and both lists start empty.
   */
  public CompositeAdListener(AdListener2... visitor0) {
    HakiError.checkNotNullParameter(visitor0, "visitor");
    this.listeners = visitor0;
    this.results = new ArrayList();
    this.errors = new ArrayList();
  }

  @Override
  public final void onAdShown(FailedAd2 it) {
    // A shown notification is routed into the show-failed path, so children receive onAdShowFailed
    // and onFailedCallback fires.
    onAdShowFailed(it);
  }

  @Override
  public final void onRevenuePaid(com.bumptech.glide.d_2 it) {
    // The d_2 argument is cast to AdRevenue and dispatched to the other overload; a d_2 that is
    // not an AdRevenue throws ClassCastException here.
    onRevenuePaid((AdRevenue) it);
  }
}
