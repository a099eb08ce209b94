package app.drm

import allocation.ByteAllocator
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.MediaDrmException
import android.support.v4.media.m_2
import androidx.core.util.Preconditions
import annotations.AnnotationDefaults
import attrs.CalendarStyleable
import buffer.InputBuffer
import buffers.UiState
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import components.ComponentContainer
import context.ContextElement
import coroutines.ContextKey
import decoding.Decoder
import descriptors.Modality
import descriptors.SourceElements
import descriptors.Visibilities
import extractor.ExtractorInput
import extractor.ExtractorOutput
import extractor.SeekMap
import extractor.StaticSeekMap
import extractor.TrackOutput
import factories.ComponentFactory
import filters.ObjectPredicate
import functions.FunctionClass
import functions.FunctionDescriptor
import handlers.ResourceHandler
import helpers.IoExtensions
import http.Client
import http.ClientEngines
import http.ClientFactory
import icy.IcyDecoder
import id3.Id3Decoder
import immutable.SealedCollection
import media.ParcelableRecord
import mediadrm.CryptoSession
import mediadrm.DrmBridge
import mediadrm.DrmEventListener
import mediadrm.KeyRequest
import mediadrm.ProvisionRequest
import mediadrm.UnitDrm
import memory.MemoryTrimmable
import metadata.MetadataDecoderFactory
import names.Name
import options.CacheKeyUpdater
import parameters.ValueParameter
import progress.ProgressKeys
import request.RequestBuilder
import resources.ColorStateListResolver
import response.Statement
import scte35.Scte35Decoder
import seeking.StreamSeeker
import shape.CornerSize
import app.ui.shape.ShapeAppearanceModel
import source.SampleStream
import tables.AitEmsgDecoder
import trackselection.AdaptiveTrackSelection
import trackselection.BaseTrackSelection
import trackselection.FixedTrackSelection
import trackselection.TrackDefinition
import trackselection.TrackSelection
import trackselection.TrackSelectionFactory
import types.Variance
import web.RequestMethod
import web.StatusCode
import web.UrlCodec
import java.io.File
import java.io.FileNotFoundException
import java.security.MessageDigest
import java.util.Locale

open class Lock : BitmapPool, TrackSelectionFactory, ObjectPredicate, CacheKeyUpdater, MetadataDecoderFactory,
    StreamSeeker, MemoryTrimmable, ComponentFactory, ResourceHandler, SampleStream, DrmBridge, ContextElement,
    ExtractorOutput, ContextKey {

    constructor(
        firstColors: ColorStateList?,
        secondColors: ColorStateList?,
        thirdColors: ColorStateList?,
        pixelSize: Int,
        shapeAppearanceModel: ShapeAppearanceModel,
        rect: Rect
    ) {
        // Each side must be at least 0, otherwise IllegalArgumentException is thrown before
        // anything else runs.
        Preconditions.checkArgumentNonnegative(rect.left)
        Preconditions.checkArgumentNonnegative(rect.top)
        Preconditions.checkArgumentNonnegative(rect.right)
        Preconditions.checkArgumentNonnegative(rect.bottom)
    }

    constructor()

    override fun closeSession(sessionId: ByteArray?) {}

    override fun restoreKeys(sessionId: ByteArray?, keySetId: ByteArray?) {
        throw IllegalStateException()
    }

    override fun getProvisionRequest(): ProvisionRequest { throw IllegalStateException() }

    override fun getKeyRequest(
        scope: ByteArray?,
        entries: List<*>?,
        type: Int,
        parameters: HashMap<String, String>?
    ): KeyRequest { throw IllegalStateException() }

    override fun getCryptoSession(sessionId: ByteArray?): CryptoSession { throw IllegalStateException() }

    override fun provideKeyResponse(scope: ByteArray?, response: ByteArray?): ByteArray { throw IllegalStateException() }

    override fun provideProvisionResponse(response: ByteArray?) {
        throw IllegalStateException()
    }

    override fun queryKeyStatus(sessionId: ByteArray?): Map<String, String> { throw IllegalStateException() }

    override fun setEventListener(listener: DrmEventListener?) {}

    override fun release() {}

    override fun isReady(): Boolean = true

    override fun maybeThrowError() {}

    override fun skipData(position: Long): Int = 0

    override fun getDrmClass(): Class<*> = UnitDrm::class.java

    /**
     * Opening a session always fails. The key and provision methods throw IllegalStateException,
     * while close, release and setEventListener do nothing.
     */
    @Throws(MediaDrmException::class)
    override fun openSession(): ByteArray {
        throw MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.")
    }

    /**
     * Adds nothing to the digest, so this updater has no effect on cache keys.
     */
    override fun updateDigest(keyBytes: ByteArray?, value: Any?, messageDigest: MessageDigest?) {}

    /**
     * All ExtractorOutput methods throw, so this object cannot receive extractor output.
     */
    override fun endTracks() {
        throw UnsupportedOperationException()
    }

    override fun track(id: Int, type: Int): TrackOutput {
        throw UnsupportedOperationException()
    }

    override fun setSeekMap(seekMap: SeekMap) {
        throw UnsupportedOperationException()
    }

    /**
     * The duration passed equals Long.MIN_VALUE + 1.
     */
    override fun createSeekMap(): SeekMap = StaticSeekMap(-9223372036854775807L)

    override fun startSeek(position: Long) {}

    /**
     * The flag and return value are the same on every call, whatever holder and formatRequired
     * are.
     */
    override fun readData(holder: m_2?, buffer: InputBuffer, formatRequired: Boolean): Int {
        buffer.flags = 4
        return -4
    }

    override fun getDurationUs(input: ExtractorInput): Long = -1L

    override fun getComponent(container: ComponentContainer): Any? =
        AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)

    override fun test(value: Any?): Boolean = false

    override fun trimMemory(level: Int) {}

    override fun clearMemory() {}

    fun isMetadataMime(b: ParcelableRecord): Boolean {
        val mime = b.mimeType
        return "application/id3" == mime || "application/x-emsg" == mime ||
               "application/x-scte35" == mime || "application/x-icy" == mime ||
               "application/vnd.dvb.ait" == mime
    }

    /**
     * Accepts exactly the MIME types that isMetadataMime accepts. Any other value, including null,
     * throws IllegalArgumentException, so callers should check isMetadataMime first.
     */
    fun createDecoder(b: ParcelableRecord): Decoder {
        val mime = b.mimeType
        return when (mime) {
            "application/id3" -> Id3Decoder(null)
            "application/x-emsg" -> AitEmsgDecoder(1)
            "application/x-scte35" -> Scte35Decoder()
            "application/x-icy" -> IcyDecoder()
            "application/vnd.dvb.ait" -> AitEmsgDecoder(0)
            else -> throw IllegalArgumentException("Attempted to create decoder for unsupported MIME type: $mime")
        }
    }

    /**
     * The result has the same length and indexing as definitions. A null definition or one with no
     * tracks leaves a null slot.
     */
    fun createTrackSelections(definitions: Array<TrackDefinition?>): Array<TrackSelection?> {
        val checkpoints = AdaptiveTrackSelection.buildCheckpoints(definitions)
        val selections = arrayOfNulls<TrackSelection>(definitions.size)
        for (i in definitions.indices) {
            val definition = definitions[i]
            if (definition != null) {
                val tracks = definition.tracks
                if (tracks.isNotEmpty()) {
                    val group = definition.group
                    val selection: BaseTrackSelection
                    // One track gives a fixed selection and two or more give an adaptive one.
                    if (tracks.size == 1) {
                        selection = FixedTrackSelection(group, tracks[0], definition.type)
                    } else {
                        val checkpoint = checkpoints[i] as SealedCollection
                        selection = AdaptiveTrackSelection(group, tracks)
                        SealedCollection.copyOf(checkpoint)
                    }
                    selections[i] = selection
                }
            }
        }
        return selections
    }

    override fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(width, height, config)

    override fun createBitmap2(width: Int, height: Int, config: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(width, height, config)

    override fun recycleBitmap(bitmap: Bitmap) { bitmap.recycle() }


    suspend fun downloadFile(
        url: String,
        output: String,
        onSuccess: () -> Unit,
        onProgress: (Float) -> Unit,
        onError: (String) -> Unit
    ) {
        val client = ClientFactory.create(ClientEngines.DEFAULT)
        val file = File(output)
        try {
            // An existing file counts as success without checking its contents. The client is
            // still closed by the finally block.
            if (file.exists()) {
                onSuccess()
                return
            }
            val builder = RequestBuilder()
            IoExtensions.applyUrl(builder, UrlCodec.encode(url, false))
            // The fraction is bytesSentTotal / contentLength as a float, e.g. 512 of 2048 bytes
            // gives 0.25. A contentLength of 0 gives NaN or Infinity, not an exception.
            builder.attributes.put(ProgressKeys.DOWNLOAD_LISTENER) { bytesSentTotal: Long, contentLength: Long ->
                onProgress(bytesSentTotal.toFloat() / contentLength)
            }
            builder.method = RequestMethod.GET
            val response = Statement(builder, client).execute { it }
            // A non-OK status throws inside the try, so it reaches onError and the file delete
            // like any other failure.
            if (response.status() != StatusCode.OK) {
                throw FileNotFoundException("Failed to download file: " + UrlCodec.encode(url, false))
            }
            val channel = Decoder.bodyChannel(response)
            IoExtensions.copy(channel, IoExtensions.writeChannel(file), Long.MAX_VALUE)
            onSuccess()
        } catch (e: Exception) {
            // The file is deleted on any exception, so a partly written file does not make a later
            // call skip the download.
            onError(e.message ?: "Failed to download file: $url")
            file.delete()
        } finally {
            client.close()
        }
    }

    @Throws(FileNotFoundException::class)
    suspend fun downloadFileWithProgress(
        client: Client,
        url: String,
        output: String,
        onProgress: suspend (Float) -> Unit
    ) {
        // The caller owns the client, so it is not closed here. Exceptions, including a non-OK
        // status, reach the caller and the file is not deleted here.
        val file = File(output)
        if (file.exists()) {
            onProgress(1f)
            return
        }
        val builder = RequestBuilder()
        IoExtensions.applyUrl(builder, UrlCodec.encode(url, false))
        builder.attributes.put(ProgressKeys.DOWNLOAD_LISTENER) { bytesSentTotal: Long, contentLength: Long ->
            onProgress(bytesSentTotal.toFloat() / contentLength)
        }
        builder.method = RequestMethod.GET
        val response = Statement(builder, client).execute { it }
        if (response.status() != StatusCode.OK) {
            throw FileNotFoundException("Failed to download file: " + UrlCodec.encode(url, false))
        }
        val channel = Decoder.bodyChannel(response)
        IoExtensions.copy(channel, IoExtensions.writeChannel(file), Long.MAX_VALUE)
        onProgress(1f)
    }

    /**
     * createArrayPool clamps its size, e.g. 100 becomes 4096, 65536 stays 65536 and 2000000
     * becomes 1048576.
     */
    companion object {
        // Pool size is clamped between 4 KiB and 1 MiB
        @JvmStatic
        fun createArrayPool(size: Int): UiState = Math.min(
            1048576,
            Math.max(4096, size)
        ).let { UiState(ByteAllocator(), it) }

        @JvmStatic
        fun resolveModality(isSealed: Boolean, isAbstract: Boolean, isOpen: Boolean): Modality {
            // The checks run in a fixed order: sealed wins over abstract, and abstract wins over
            // open. FINAL is returned only when all three flags are false.
            return when {
                isSealed -> Modality.SEALED
                isAbstract -> Modality.ABSTRACT
                isOpen -> Modality.OPEN
                else -> Modality.FINAL
            }
        }

        // Leading in-variance type parameters become value parameters; the last type parameter is the return type
        @JvmStatic
        fun createFunctionDescriptor(functionClass: FunctionClass, isSuspend: Boolean): FunctionDescriptor {
            val descriptor = FunctionDescriptor(functionClass, null, 1, isSuspend)
            val receiver = functionClass.receiverParameter()
            val typeParameters = functionClass.typeParameters
            // takeWhile stops at the first type parameter whose variance is not IN, so any IN
            // parameters after it never become value parameters. The index counts only the kept
            // parameters, from 0.
            val valueParameters = typeParameters
                .takeWhile { it.variance() == Variance.IN_VARIANCE }
                .withIndex()
                .map { (index, typeParameter) ->
                    val parameterName = when (val name = typeParameter.name.asString()) {
                        "T" -> "instance"
                        "E" -> "receiver"
                        else -> name.lowercase(Locale.ROOT)
                    }
                    ValueParameter(
                        descriptor,
                        null,
                        index,
                        AnnotationDefaults.EMPTY,
                        Name.identifier(parameterName),
                        typeParameter.defaultType,
                        false,
                        false,
                        false,
                        null,
                        SourceElements.NONE
                    )
                }
            // typeParameters.last() throws NoSuchElementException when the class has no type
            // parameters. With one type parameter there are no value parameters and it is only the
            // return type.
            descriptor.initialize(
                null,
                receiver,
                emptyList(),
                emptyList(),
                valueParameters,
                typeParameters.last().defaultType,
                Modality.ABSTRACT,
                Visibilities.PUBLIC
            )
            // The parameter names above are made up here, not declared in source.
            descriptor.generatedParameterNames = true
            return descriptor
        }

        @JvmStatic
        fun fromStyleResource(context: android.content.Context, styleResId: Int): Lock {
            // A style id of 0 is rejected before any attributes are read.
            require(styleResId != 0) { "Cannot create a CalendarItemStyle with a styleResId of 0" }

            val obtainStyledAttributes = context.obtainStyledAttributes(styleResId, CalendarStyleable.calendarItem)
            val dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0)
            val dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(2, 0)
            val dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(1, 0)
            val dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(3, 0)

            // The Rect constructor takes left, top, right, bottom, so the sides come from
            // attribute indices 0, 2, 1, 3 in that order. A negative offset fails the nonnegative
            // checks in the constructor.
            val rect = android.graphics.Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4)

            val firstColors = ColorStateListResolver.resolve(context, obtainStyledAttributes, 4)
            val secondColors = ColorStateListResolver.resolve(context, obtainStyledAttributes, 9)
            val thirdColors = ColorStateListResolver.resolve(context, obtainStyledAttributes, 7)
            val dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(8, 0)

            val build = ShapeAppearanceModel.builderFromStyles(
                context,
                obtainStyledAttributes.getResourceId(5, 0),
                obtainStyledAttributes.getResourceId(6, 0),
                CornerSize(0)
            ).build()

            // Recycle only after the last read. The resource ids for the shape model and all
            // colors must be read from the array first.
            obtainStyledAttributes.recycle()
            return Lock(firstColors, secondColors, thirdColors, dimensionPixelSize, build, rect)
        }
    }
}
