package app.ads.fullscreen

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.ads.inline.NativeAdViewHolder
import app.slot.AdSlot
import app.startup2.logDebug
import app.startup2.logInfo
import app.startup2.logVerbose
import com.wallpapers.wallpaper4k.livewallpaper.R
import dev.norletor.haki.ads.inline.InlineAdView
import kotlin.jvm.internal.Ref
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import app.ads.inline.NativeAdLayout
import android.view.View
import kotlin.time.Duration.Companion.seconds

// xử lý kết quả load ad: thất bại thì báo lỗi, thành công thì inflate view và hiển thị lên UI
class InlineLoadCallback(
    private val adBase: InlineAdBase,
    private val listener: AdListener2,
    private val request: AdConfig,
    private val onCompleted: (AdViewResult) -> Unit,
    private val adView: InlineAdView,
    private val activity: Activity,
    private val slotRef: Ref.ObjectRef<AdSlot>,
) : (AdRequestOutcome) -> Unit {

    /**
     * Runs once per load outcome. On failure, adView is left untouched and FailedAd is reported.
     * On success, the view is built, styled and swapped into adView before SuccessAd is reported.
     */
    override fun invoke(loadResult: AdRequestOutcome) {
        with(adBase) {
            logDebug("Ad đã load xong", log)

            // gộp listener của request vào listener của kết quả load
            val listener0 = loadResult.listener
            val listener2 = request.callbacks
            // Both listeners are attached before branching, so events from either branch,
            // including the attach and detach hooks below, reach the caller's listener and the
            // request callbacks.
            listener0 use AdListener(arrayOf(listener, listener2))

            when (loadResult) {
                is LoadFailure
                    -> {
                    val errorCode = loadResult.errorCode
                    // Only a native timeout touches the slot here. It uses the same awaitSlot as
                    // the success path, but with zero duration instead of 15 seconds.
                    if (errorCode == AdErrorCode.TIMEOUT && type().isNative()) {
                        slotPool.awaitSlot(slotRef.element, 0.seconds)
                    }
                    logVerbose("load ad thất bại, kết thúc tiến trình $loadResult", log)
                    logInfo("load thất bại: $errorCode", log)
                    // adView goes back with the failure even though nothing was placed in it, so
                    // the caller still holds the view it passed in.
                    onCompleted(FailedAd(loadResult.hakiAd, loadResult.errorCode, adView, loadResult.error))
                }

                is LoadedAd
                    -> {
                    val view = adBase.createView(activity, loadResult, request)
                    view.run {
                        //
                        // lúc nào ad đc nhận onAttachedToWindow thì báo đã hiển thị
                        //
                        doOnAttach {
                            logDebug("Ad đã hiển thị $view", log)
                            // adShowed is tied to the view reaching a window, not to load success.
                            // A view that is never attached never reports shown.
                            loadResult.listener.adShowed()
                        }
                        //
                        // nếu ad bị detached thì báo đã đóng
                        //
                        doOnAttach {
                            doOnDetach {
                                // The close callback is tied to detach. Removing the view from its
                                // parent counts as closing the ad.
                                loadResult.listener.hakiClosed()
                            }
                        }

                        /*
                        *
                        * thực thi custom code ví dụ như tông màu các kiểu
                        * */
                        request.style.also { style ->
                            @Suppress("UNCHECKED_CAST")
                            style.listeners.forEach { listener -> (listener as (View) -> Unit)(this) }

                            // Lấy reference tới card view
                            val card = findViewById<CardView>(R.id.haki_ad_native_card)
                            val attrs = style.styleAttributes

                            // Each findViewById may return null when the layout has no such id.
                            // That element's styling is then skipped, and nothing fails.
                            if (card != null) {
                                // áp dụng cho card
                                attrs.cardRadius?.let { card.radius = it.dp }
                                attrs.cardBackgroundColor?.let { card.setCardBackgroundColor(it) }
                                attrs.cardPadding?.let {
                                    val padding = it
                                    // One value is used for all four sides; a cardPadding of 12
                                    // pads 12 on each edge.
                                    card.setPadding(padding, padding, padding, padding)
                                }

                                // background của card view as border
                                card.background = GradientDrawable().apply {
                                    shape = GradientDrawable.RECTANGLE
                                    // The stroke width is 1 in pixels, not converted with .dp,
                                    // unlike the radius below.
                                    attrs.cardBorderColor?.let { setStroke(1, it) }
                                    // This matches card.radius set above, so the drawn background
                                    // and the card clip use the same corners.
                                    attrs.cardRadius?.let { cornerRadius = it.dp }
                                    attrs.cardBackgroundColor?.let { setColor(it) }
                                }
                            }

                            // customize các phần tử khác
                            // Ví dụ với title và body text
                            val titleView = findViewById<TextView>(R.id.haki_ad_native_title)

                            if (titleView != null) {
                                // A null color leaves the layout's own color. The same holds for
                                // body, button text and the card attributes.
                                style.styleAttributes.titleColor?.let { titleView.setTextColor(it) }
                            }

                            val bodyView = findViewById<TextView>(R.id.haki_ad_native_body)

                            if (bodyView != null) {
                                style.styleAttributes.bodyColor?.let { bodyView.setTextColor(it) }
                            }

                            val ctaButton = findViewById<Button>(R.id.haki_ad_native_button)

                            if (ctaButton != null) {
                                val backgroundColor =
                                    style.styleAttributes.buttonBackgroundColor //màu nền
                                val borderColor = style.styleAttributes.buttonBorderColor //màu viền
                                val radius = style.styleAttributes.buttonRadius  //bo góc

                                // Nếu có thay đổi màu sắc, viền hoặc bán kính thì thay background mới.
                                if (backgroundColor != null || radius != null || borderColor != null) {
                                    // This runs only when at least one of the three is set. The
                                    // new drawable replaces the old background whole, so nothing
                                    // unset is carried over from it.
                                    ctaButton.background = GradientDrawable().apply {
                                        shape = GradientDrawable.RECTANGLE
                                        backgroundColor?.let { color ->
                                            setColor(color)
                                        }
                                        radius?.let { cornerRadius = it.dp }
                                        borderColor?.let { setStroke(1, it) }
                                    }
                                }
                                style.styleAttributes.buttonTextColor?.let {
                                    ctaButton.setTextColor(it)
                                }
                            }

                            //
                            // chạy các binder của style với view holder của view
                            //
                            @Suppress("UNCHECKED_CAST")
                            style.items.forEach { (it as (NativeAdViewHolder, NativeAdLayout) -> Unit)(NativeAdViewHolder(this), style) }
                        }

                        //
                        // chỉ chạy cho native ad
                        //
                        if (adBase.type().isNative()) {
                            // hẹn giờ cho slot, view gắn vào window thì huỷ hẹn giờ
                            val job = slotPool.awaitSlot(slotRef.element, 15.seconds)

                            // The 15-second timer runs only until attach. A native view that is
                            // not attached within that time lets it run out.
                            doOnAttach {
                                job.cancel()
                            }
                        }

                    }

                    // show ad sau khi đã đc inflate và customize hoàn chỉnh
                    adView.replaceAdView(view)

                    logDebug("AdView đã được inflate và hiển thị lên UI $view", log)
                    // Called after replaceAdView, so SuccessAd always carries an adView that
                    // already holds the ad.
                    onCompleted(SuccessAd(adBase, adView))
                }
            }
        }
    }
}
