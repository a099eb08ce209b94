package app.ui

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.navigation.NavController
import binding.WallpaperKind
import binding.WallpaperType
import com.google.firebase.components.ComponentRegistrar
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.features.wallpaper.WallpaperTypeAction
import components.Component
import components.RegistrarProcessor
import core.Options
import filter.FilterType
import installations.InstallationToken
import installations.Installations
import installations.InstallationsApi
import kotlinx.coroutines.tasks.await
import rpc.SizedValue
import rpc.ValueAdapter
import rpcinternal.BackoffPolicy
import rpcinternal.ByteOperation
import rpcinternal.ByteWriter
import rpcinternal.DefaultsProvider
import session.InstallationId
import media.transport.TaggedHandler
import util.ButtonComponent
import util.ButtonStyle
import app.util.StringPair
import app.version.VersionComponentFactory
import java.util.Random
import java.util.concurrent.TimeUnit

class AppHelpers : RegistrarProcessor, ValueAdapter, DefaultsProvider, ByteOperation {
    constructor()

    constructor(kind: Int)

    constructor(kind: Int, variant: Int)

    constructor(options: Options) : this(25)

    constructor(source: Any?) : this()

    companion object {
        // Delays are kept in nanoseconds: 1 s gives 1_000_000_000 and 2 min gives 120_000_000_000,
        // with multiplier 1.6 and jitter 0.2.
        fun createBackoffPolicy(): BackoffPolicy {
            val policy = BackoffPolicy()
            policy.random = Random()
            val initialDelay = TimeUnit.SECONDS.toNanos(1)
            policy.maxDelayNanos = TimeUnit.MINUTES.toNanos(2)
            policy.multiplier = 1.6
            policy.jitter = 0.2
            policy.initialDelayNanos = initialDelay
            return policy
        }

        // All three types share the same predicate value. Action codes 2, 3 and 4 are what tell
        // their clicks apart through the shared onClick.
        fun createWallpaperTypes(
            isIncludedPredicate: Int,
            onClick: (WallpaperType) -> Unit
        ): List<WallpaperType> {
            return listOf(
                WallpaperType(
                    WallpaperKind.DOUBLE_WALLPAPER,
                    R.drawable.background_double_wallpaper,
                    isIncludedPredicate,
                    WallpaperTypeAction(2, onClick)
                ),
                WallpaperType(
                    WallpaperKind.FENTANIX_WALLPAPER,
                    R.drawable.background_fentanix_wallpaper,
                    isIncludedPredicate,
                    WallpaperTypeAction(3, onClick)
                ),
                WallpaperType(
                    WallpaperKind.CLOCK_WALLPAPER,
                    R.drawable.background_clock_wallpaper,
                    isIncludedPredicate,
                    WallpaperTypeAction(4, onClick)
                )
            )
        }

        // Primary stays unset when the color is null or empty.
        fun createTitleModel(model: TitleModel): TaggedHandler {
            val builder = TaggedHandler(29, 0)
            if (!TextUtils.isEmpty(model.color())) {
                val color = model.color()
                if (!TextUtils.isEmpty(color)) {
                    builder.primary = color
                }
            }
            return builder
        }

        // A button equal to ButtonModel.empty() adds no secondary style. Any other button needs
        // its own color and a text model with a color, or this throws IllegalArgumentException.
        fun createButtonModel(
            titleModel: TitleModel,
            buttonModel: ButtonModel
        ): ButtonComponent {
            val builder = createTitleModel(titleModel)
            if (buttonModel != ButtonModel.empty()) {
                val color = if (!TextUtils.isEmpty(buttonModel.color())) {
                    buttonModel.color()
                } else null
                // The text model's color is checked before the button color, so that failure is
                // reported first.
                val buttonText: StringPair?
                if (buttonModel.hasTextModel()) {
                    val textModel = buttonModel.textModel()
                    val text = if (!TextUtils.isEmpty(textModel.text())) {
                        // Empty text becomes null and is still accepted; only the color is
                        // required.
                        textModel.text()
                    } else null
                    val textColor = if (!TextUtils.isEmpty(textModel.color())) {
                        textModel.color()
                    } else null
                    buttonText = if (TextUtils.isEmpty(textColor)) {
                        throw IllegalArgumentException("Text model must have a color")
                    } else {
                        StringPair(text, textColor)
                    }
                } else {
                    buttonText = null
                }
                if (TextUtils.isEmpty(color)) {
                    throw IllegalArgumentException("Button model must have a color")
                }
                if (buttonText == null) {
                    throw IllegalArgumentException("Button model must have text")
                }
                builder.secondary = ButtonStyle(buttonText, color)
            }
            return builder.createData()
        }

        // Text may be empty and is passed on as null, but a missing color throws.
        fun createTextModel(model: TextModel): StringPair {
            val color = if (!TextUtils.isEmpty(model.color())) {
                model.color()
            } else null
            val text = if (!TextUtils.isEmpty(model.text())) {
                model.text()
            } else null
            if (TextUtils.isEmpty(color)) {
                throw IllegalArgumentException("Text model must have a color")
            }
            return StringPair(text, color)
        }

        // With a null controller this does nothing. A null filterType is still put under
        // "filter_type".
        fun navigateToWallpapers(navController: NavController?, filterType: FilterType?) {
            if (navController != null) {
                val bundle = Bundle()
                bundle.putSerializable("filter_type", filterType)
                navController.navigate(R.id.wallpaperListFragment, bundle, null)
            }
        }
    }

    /**
     * Each lookup fails on its own: the error is logged and an empty string is used. The id is
     * still fetched after a token failure.
     */
    suspend fun fetchInstallationId(installations: InstallationsApi): InstallationId {
        var authToken = ""
        try {
            val result = (installations as Installations).getToken()
            authToken = (result.await() as InstallationToken).token
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", e)
        }
        var installationId = ""
        try {
            installationId = (installations as Installations).getId().await() as String
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", e)
        }
        return InstallationId(installationId = installationId, authToken = authToken)
    }

    override fun getVersion(): Int = 443

    /**
     * Keeps the registrar's order. Components with a name are rebuilt around a
     * VersionComponentFactory, and the rest pass through unchanged.
     */
    override fun getComponents(componentRegistrar: ComponentRegistrar): List<Component> {
        val list = mutableListOf<Component>()
        componentRegistrar.components.forEach { component ->
            var current = component
            val interfaces = current.name
            if (interfaces != null) {
                current = Component(
                    interfaces,
                    current.providedTypes,
                    current.dependencies,
                    current.instantiation,
                    current.type,
                    VersionComponentFactory(interfaces, current, 1),
                    current.eventTypes
                )
            }
            list.add(current)
        }
        return list
    }

    /**
     * Returns the offset just past the written bytes, e.g. offset 4 and length 10 give 14. Note
     * that the writer takes (bytes, offset, length).
     */
    override fun writeBytes(writer: ByteWriter, length: Int, bytes: Any, offset: Int): Int {
        writer.writeBytes(bytes as ByteArray, offset, length)
        return offset + length
    }

    /**
     * A value that is not a SizedValue throws ClassCastException.
     */
    override fun hasSize(value: Any): Boolean = (value as SizedValue).hasSize()

    override fun getSize(value: Any): Int = (value as SizedValue).getSize()
}
