package app.ads.fullscreen

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import app.slot.AdSlot
import app.slot.SlotPool
import app.ads.inline.AdKind
import app.startup2.TagDelegate
import app.startup2.logDebug
import app.startup2.logDebugAll
import com.wallpapers.wallpaper4k.livewallpaper.R
import dev.norletor.haki.ads.inline.InlineAdView
import kotlin.jvm.internal.Ref

/**
 * load and show are final. Subclasses only supply createView and renderView, and type() picks
 * native, banner or rectangle behaviour.
 */
abstract class InlineAdBase(unitId: String) :
    BaseHakiAd(unitId),
    AdKind
{
    val log by TagDelegate("HakiInlineBase")
    val slotPool = SlotPool()

    // chỉ native ad mới gắn slot pool vào activity
    final override fun show(activity: Activity) {
        // For non-native types show does nothing.
        if (type().isNative()) {
            slotPool.attach(activity)
        }
    }

    /*
    * show ad ở container
    * */
    final override fun load(
        activity: Activity,
        request: AdConfig,
        listener: AdListener2,
        onCompleted: (AdViewResult) -> Unit,
    ) {
        // A null container ends the call here without invoking onCompleted.
        logDebugAll(log, "show", activity, request, listener)

        //
        // kiểm tra xem container có rỗng không
        //
        val container = request.container ?: return

        //
        // kiểm tra container đang có placeholder không
        // nếu có thì replace bằng ad view mới
        //
        if (container.findViewById<View>(R.id.placeholder) != null) {
            // Đã có placeholder, thay bằng ad view mới
            val adView = InlineAdView(activity)
            loadAndInflate(
                adView,
                activity,
                request,
                listener,
                onCompleted,

            )
            // This runs as soon as loadAndInflate returns, before the result arrives. The
            // placeholder is replaced by adView even if the load later fails.
            container.replaceAdView(adView)
        } else {
            // Chưa có placeholder thì tạo ad view mới
            loadAndInflate(
                InlineAdView(activity),
                activity,
                request,
                listener
            ) { result ->
                if (result is SuccessAd) {
                    // Without a placeholder, the container changes only on SuccessAd. A failure
                    // leaves its current views in place.
                    container.replaceAdView(result.adView)
                }
                onCompleted(result)
            }
        }
    }

    /**
     * load ad model mới từ lấy slot cũ hoặc mới
     *
     * chuẩn bị load ad mới
     * */
    fun loadAndInflate(
        adView: InlineAdView,
        activity: Activity,
        request: AdConfig,
        listener: AdListener2,
        onCompleted: (AdViewResult) -> Unit,
    ) {
        // chuẩn bị sẵn ad load
        val slotRef = Ref.ObjectRef<AdSlot>()
        // Shared holder: InlineLoadCallback reads element when the result arrives, so it sees the
        // slot chosen below.
        slotRef.element = slotPool.obtain()

        logDebug("Lấy ra slot chứa ad load sẵn ${slotRef.element}", log)

        // slot không dùng được thì load slot mới
        if (slotRef.element?.isUsable() != true) {
            // A null slot also lands here, since the check is against true.
            logDebug("slot load sẵn không hợp lệ, load ad mới. slot không hợp lệ: (${slotRef.element})", log)
            slotRef.element = slotPool.fill(
                activity,
                PreloadInvoker(this, request, 1)
            )
        }

        // slot còn đang load thì hiện placeholder trước
        if (slotRef.element.isLoading.get()) {
            // The rectangle check comes first, so a type matching both gets the rectangle
            // placeholder.
            val layoutResId: Int = when {
                type().isBannerRectangle() -> R.layout.haki_banner_rectangle_placeholder_layout
                type().isBanner() -> R.layout.haki_banner_placeholder_layout
                else -> request.style.layoutRes
            }
            // Posted, so inflation runs on adView's queue after this method returns. attachToRoot
            // is false because replaceAdView adds the view.
            adView.post {
                adView.replaceAdView(
                    LayoutInflater.from(adView.context).inflate(layoutResId, adView, false)
                )
            }
        }

        // Both outcomes go through InlineLoadCallback, bounded by request.timeout.
        logDebug("Chờ Ad load xong hoặc timeout..", log)

        // chờ slot load xong hoặc timeout rồi xử lý kết quả
        slotRef.element
            .whenReady(request.timeout, InlineLoadCallback(
                adBase = this@InlineAdBase,
                listener = listener,
                request = request,
                onCompleted = onCompleted,
                adView = adView,
                activity = activity,
                slotRef = slotRef
            ))
    }

    abstract fun renderView(activity: Activity, loadedAd: AdListener, request: AdConfig)

    abstract fun createView(activity: Activity, loadedAd: LoadedAd, request: AdConfig): View

    companion object {
        /** The delegated properties' references (the compiled form's table; read from Java). */
        @JvmField
        val logDelegates: Array<kotlin.reflect.KProperty<*>> = emptyArray()
    }
}
