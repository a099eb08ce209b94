/*
 * Holds image request settings as mutable fields, with a bit in flags for each field a setter
 * wrote explicitly. Setters change this instance and return it for chaining. When
 * isAutoCloneEnabled is on, they replay the call on a clone and return that clone, leaving the
 * original unchanged. Without auto-clone, a locked instance throws from every setter. applyOptions
 * layers another instance onto this one by copying only the fields whose bits are set in the
 * other, and it keeps the drawable and resource-id forms of placeholder, fallback and error
 * exclusive. The bitmap transform spreads one transformation over bitmaps, drawables and GIFs, and
 * equals and hashCode work on the resolved values rather than on flags.
 */
package request

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import bitmap.BitmapTransformation
import bitmap.DownsampleStrategy
import bitmap.Downsampling
import bitmap.DrawableTransformation
import com.bumptech.glide.Priority
import com.wallpapers.wallpaper4k.livewallpaper.R
import drawable.ThemeOptions
import engine.DiskCacheMode
import engine.DiskCacheStrategy
import gif.GifDrawable
import gif.GifDrawableTransformation
import load.Key
import load.Option
import load.Options
import load.Transformation
import signature.EmptySignature
import util.TransformationMap
import util.Util

abstract class BaseRequestOptions : Cloneable {

    @JvmField var diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.ALL
    @JvmField var priority: Priority = Priority.NORMAL
    @JvmField var options: Options = Options()
    @JvmField var transformations: TransformationMap<Class<*>, Transformation<*>> = TransformationMap()
    @JvmField var signature: Key = EmptySignature.KEY

    /**
     * Bit set of the fields written explicitly, using the companion constants; applyOptions copies
     * from another instance only the fields its bits mark.
     */
    @JvmField var flags: Int = 0
    /**
     * When true, every setter and applyOptions work on a fresh clone and return it; clones always
     * start with this off.
     */
    @JvmField var isAutoCloneEnabled: Boolean = false

    /**
     * Placeholder, fallback and error are each held either as a drawable or as a resource id.
     * Writing one side nulls or zeroes the other and clears its flag bit.
     */
    @JvmField var placeholderDrawable: Drawable? = null
    @JvmField var placeholderId: Int = 0
    @JvmField var fallbackDrawable: Drawable? = null
    @JvmField var fallbackId: Int = 0
    @JvmField var errorDrawable: Drawable? = null
    @JvmField var errorId: Int = 0

    @JvmField var sizeMultiplier: Float = 1f
    /**
     * Both override sizes stay at -1 until setOverrideSize writes them together.
     */
    @JvmField var overrideHeight: Int = -1
    @JvmField var overrideWidth: Int = -1

    @JvmField var theme: Resources.Theme? = null
    @JvmField var resourceClass: Class<*> = Any::class.java

    /**
     * Set to true only by a required transform or copied by applyOptions; it is reset to false
     * when applyOptions ends with transformations disallowed.
     */
    @JvmField var isTransformationRequired: Boolean = false
    @JvmField var isTransformationAllowed: Boolean = true
    @JvmField var isCacheable: Boolean = true
    @JvmField var onlyRetrieveFromCache: Boolean = false

    @JvmField var useTransformedSource: Boolean = false
    /**
     * True until any explicit transform, and set back to true when applyOptions ends with
     * transformations disallowed.
     */
    @JvmField var useDefaultTransformation: Boolean = true
    @JvmField var useAnimationPool: Boolean = false

    /**
     * While true and auto-clone is off, checkNotLocked throws; clone resets it to false.
     */
    @JvmField var isLocked: Boolean = false

    /**
     * Object.clone gives a shallow copy, so the options map and the transformation map are rebuilt
     * and later puts on either copy stay separate. Drawables, theme and signature remain shared
     * references.
     */
    public override fun clone(): BaseRequestOptions = try {
        (super.clone() as BaseRequestOptions).apply {
            options = Options().apply { map.putAll(this@BaseRequestOptions.options.map) }

            transformations = TransformationMap<Class<*>, Transformation<*>>()
                .apply { putAll(this@BaseRequestOptions.transformations) }

            // The copy starts unlocked and without auto-clone, so a setter replayed on it changes
            // it in place instead of cloning again.
            isLocked = false
            isAutoCloneEnabled = false
        }
    } catch (e: CloneNotSupportedException) {
        throw RuntimeException(e)
    }

    /**
     * Automatically clones the options object before applying any options from [other]
     * if [isAutoCloneEnabled] is true.
     */
    fun applyOptions(other: BaseRequestOptions): BaseRequestOptions {
        // The clone has auto-clone off, so this recursion takes the in-place path once and returns
        // the clone.
        if (isAutoCloneEnabled) {
            return clone().applyOptions(other)
        }
        // Each block copies a field only when other set it explicitly; fields other left unset
        // never overwrite this.
        if (isSet(other.flags, SIZE_MULTIPLIER))
            sizeMultiplier = other.sizeMultiplier

        if (isSet(other.flags, ONLY_RETRIEVE_FROM_CACHE))
            onlyRetrieveFromCache = other.onlyRetrieveFromCache

        if (isSet(other.flags, USE_TRANSFORMED_SOURCE))
            useTransformedSource = other.useTransformedSource

        if (isSet(other.flags, DISK_CACHE_STRATEGY))
            diskCacheStrategy = other.diskCacheStrategy

        if (isSet(other.flags, PRIORITY))
            priority = other.priority

        // For the drawable/id pairs, other's side wins and this side's opposite value and bit are
        // cleared. For example, this with PLACEHOLDER_ID and id 5, taking other's PLACEHOLDER with
        // drawable d, ends with d, id 0 and, after the merge below, only PLACEHOLDER set.
        if (isSet(other.flags, FALLBACK)) {
            fallbackDrawable = other.fallbackDrawable
            fallbackId = 0
            flags = flags.withoutFlag(FALLBACK_ID)
        }

        if (isSet(other.flags, FALLBACK_ID)) {
            fallbackId = other.fallbackId
            fallbackDrawable = null
            flags = flags.withoutFlag(FALLBACK)
        }

        if (isSet(other.flags, PLACEHOLDER)) {
            placeholderDrawable = other.placeholderDrawable
            placeholderId = 0
            flags = flags.withoutFlag(PLACEHOLDER_ID)
        }

        if (isSet(other.flags, PLACEHOLDER_ID)) {
            placeholderId = other.placeholderId
            placeholderDrawable = null
            flags = flags.withoutFlag(PLACEHOLDER)
        }

        if (isSet(other.flags, IS_CACHEABLE))
            isCacheable = other.isCacheable

        // Width and height always travel together under the single OVERRIDE bit.
        if (isSet(other.flags, OVERRIDE)) {
            overrideWidth = other.overrideWidth
            overrideHeight = other.overrideHeight
        }

        if (isSet(other.flags, SIGNATURE))
            signature = other.signature

        if (isSet(other.flags, RESOURCE_CLASS))
            resourceClass = other.resourceClass

        if (isSet(other.flags, ERROR_DRAWABLE)) {
            errorDrawable = other.errorDrawable
            errorId = 0
            flags = flags.withoutFlag(ERROR_ID)
        }

        if (isSet(other.flags, ERROR_ID)) {
            errorId = other.errorId
            errorDrawable = null
            flags = flags.withoutFlag(ERROR_DRAWABLE)
        }

        if (isSet(other.flags, THEME))
            theme = other.theme

        if (isSet(other.flags, TRANSFORMATION_ALLOWED))
            isTransformationAllowed = other.isTransformationAllowed

        if (isSet(other.flags, TRANSFORMATION_REQUIRED))
            isTransformationRequired = other.isTransformationRequired

        // putAll merges by resource class: other's entry for a class replaces this one's, and
        // classes only this has are kept.
        if (isSet(other.flags, TRANSFORMATION)) {
            transformations.putAll(other.transformations)
            useDefaultTransformation = other.useDefaultTransformation
        }

        if (isSet(other.flags, ANIMATION_POOL_USAGE))
            useAnimationPool = other.useAnimationPool

        // Disallowing transformations drops any that were set so far.
        if (!isTransformationAllowed) {
            transformations.clear()
            isTransformationRequired = false
            flags = flags.withoutFlag(TRANSFORMATION or TRANSFORMATION_REQUIRED)
            useDefaultTransformation = true
        }

        // Other's bits are merged after the exclusive-pair clearing, so the side other chose stays
        // flagged.
        flags = flags or other.flags
        // Option values merge whatever the flags say, with other's value winning for any key both
        // hold.
        options.map.putAll(other.options.map)

        checkNotLocked()
        return this
    }

    /**
     * Same shape as every setter: with auto-clone on, the call is replayed on a clone and that
     * clone is returned; otherwise the field is written, its bit set and this returned.
     */
    fun setResourceClass(resourceClass: Class<*>): BaseRequestOptions = if (isAutoCloneEnabled)
        clone().setResourceClass(resourceClass)
    else this@BaseRequestOptions.apply {
        this.resourceClass = resourceClass
        flags = flags or RESOURCE_CLASS
        checkNotLocked()
    }

    fun setDiskCacheStrategy(strategy: DiskCacheMode): BaseRequestOptions = if (isAutoCloneEnabled)
        clone().setDiskCacheStrategy(strategy)
    else this@BaseRequestOptions.apply {
        diskCacheStrategy = strategy
        flags = flags or DISK_CACHE_STRATEGY
        checkNotLocked()
    }

    /**
     * Only the listed fields take part; flags, isLocked and isAutoCloneEnabled are not compared,
     * so instances built by different setter orders can still be equivalent.
     */
    fun isEquivalentTo(other: BaseRequestOptions) =
        other.sizeMultiplier.compareTo(sizeMultiplier) == 0 &&
            fallbackId == other.fallbackId &&
            Util.bothNullOrEqual(fallbackDrawable, other.fallbackDrawable) &&
            placeholderId == other.placeholderId &&
            Util.bothNullOrEqual(placeholderDrawable, other.placeholderDrawable) &&
            errorId == other.errorId &&
            Util.bothNullOrEqual(errorDrawable, other.errorDrawable) &&
            isCacheable == other.isCacheable &&
            overrideHeight == other.overrideHeight &&
            overrideWidth == other.overrideWidth &&
            isTransformationRequired == other.isTransformationRequired &&
            isTransformationAllowed == other.isTransformationAllowed &&
            onlyRetrieveFromCache == other.onlyRetrieveFromCache &&
            useAnimationPool == other.useAnimationPool &&
            diskCacheStrategy == other.diskCacheStrategy &&
            priority === other.priority &&
            options == other.options &&
            transformations == other.transformations &&
            resourceClass == other.resourceClass &&
            Util.bothNullOrEqual(signature, other.signature) &&
            Util.bothNullOrEqual(theme, other.theme)

    /**
     * Only the base type is checked, so two different subclasses holding the same values compare
     * equal.
     */
    override fun equals(other: Any?): Boolean = (other is BaseRequestOptions) && isEquivalentTo(other)

    /**
     * Stores [strategy] as the downsampling option and applies [transformation] as an
     * optional transformation.
     */
    fun decode(strategy: DownsampleStrategy, transformation: BitmapTransformation): BaseRequestOptions =
        if (isAutoCloneEnabled)
            clone().decode(strategy, transformation)
        else {
            // Both calls run on this, since auto-clone is known to be off on this branch.
            setOption(Downsampling.OPTION, strategy)
            // Passing false adds the transformation without marking the request as requiring one.
            transform(transformation, false)
        }

    fun setOverrideSize(width: Int, height: Int): BaseRequestOptions = if (isAutoCloneEnabled)
        clone().setOverrideSize(width, height)
    else this@BaseRequestOptions.apply {
        overrideWidth = width
        overrideHeight = height
        flags = flags or OVERRIDE
        checkNotLocked()
    }

    /**
     * Uses the app's image placeholder resource as the placeholder.
     */
    fun setPlaceholder(): BaseRequestOptions = if (isAutoCloneEnabled)
        clone().setPlaceholder()
    else this@BaseRequestOptions.apply {
        // Choosing the id side also drops the PLACEHOLDER bit. Applying this onto other options
        // therefore replaces a drawable placeholder there as well.
        placeholderId = R.drawable.image_placeholder
        placeholderDrawable = null
        flags = (flags or PLACEHOLDER_ID).withoutFlag(PLACEHOLDER)
        checkNotLocked()
    }

    fun setLowPriority(): BaseRequestOptions = if (isAutoCloneEnabled)
        clone().setLowPriority()
    else this@BaseRequestOptions.apply {
        this.priority = Priority.LOW
        flags = flags or PRIORITY
        checkNotLocked()
    }

    fun clearOption(option: Option<*>): BaseRequestOptions = if (isAutoCloneEnabled)
        clone().clearOption(option)
    else this@BaseRequestOptions.apply {
        // Only the stored value is removed and no bit tracks options. applyOptions only puts, so a
        // cleared option here cannot remove one from a target.
        options.map.remove(option)
        checkNotLocked()
    }

    /**
     * Called by each setter and by applyOptions; throws IllegalStateException when isLocked is
     * true.
     */
    fun checkNotLocked() {
        if (isLocked) {
            throw IllegalStateException("You cannot modify locked T, consider clone()")
        }
    }

    fun setOption(option: Option<*>, value: Any): BaseRequestOptions = if (isAutoCloneEnabled)
        clone().setOption(option, value)
    else this@BaseRequestOptions.apply {
        // The value replaces any earlier one under the same option key.
        options.map.put(option, value)
        checkNotLocked()
    }

    /**
     * Sets a [Key] that represents the current data being loaded by this request.
     */
    fun signature(key: Key): BaseRequestOptions = if (isAutoCloneEnabled)
        clone().signature(key)
    else this@BaseRequestOptions.apply {
        signature = key
        flags = flags or SIGNATURE
        checkNotLocked()
    }

    fun doNotCache(): BaseRequestOptions = if (isAutoCloneEnabled)
        clone().doNotCache()
    else this@BaseRequestOptions.apply {
        // IS_CACHEABLE marks that the value was set explicitly, not that caching is on; here the
        // value set is false.
        isCacheable = false
        flags = flags or IS_CACHEABLE
        checkNotLocked()
    }

    /**
     * Sets the theme; a null theme also removes the theme option.
     */
    fun setTheme(theme: Resources.Theme?): BaseRequestOptions {
        if (isAutoCloneEnabled) {
            return clone().setTheme(theme)
        }
        this.theme = theme
        if (theme != null) {
            flags = flags or THEME
            // setOption and clearOption run on this, because auto-clone is already off here, and
            // both return this.
            return setOption(ThemeOptions.THEME, theme)
        }
        // A null theme also drops the THEME bit, so applyOptions with this as source no longer
        // copies a theme.
        flags = flags.withoutFlag(THEME)
        return clearOption(ThemeOptions.THEME)
    }

    /**
     * Applies [transformation] to bitmaps, and wrapped to drawables and GIFs.
     */
    fun transform(transformation: Transformation<Bitmap>, isRequired: Boolean): BaseRequestOptions =
        if (isAutoCloneEnabled)
            clone().transform(transformation, isRequired)
        else {
            // One wrapper instance serves both the Drawable and the BitmapDrawable keys; GIFs get
            // their own wrapper around the same bitmap transformation.
            val drawableTransformation = DrawableTransformation(transformation, isRequired)
            // Each of the four registrations sets the transformation bits and replaces any entry
            // already held for that class.
            transform(Bitmap::class.java, transformation, isRequired)
            transform(Drawable::class.java, drawableTransformation, isRequired)
            transform(BitmapDrawable::class.java, drawableTransformation, isRequired)
            transform(GifDrawable::class.java, GifDrawableTransformation(transformation), isRequired)

            checkNotLocked()
            this
        }

    /**
     * Applies the given [Transformation] to decoded resources of [resourceType].
     */
    fun transform(resourceType: Class<*>, transformation: Transformation<*>, isRequired: Boolean): BaseRequestOptions =
        if (isAutoCloneEnabled)
            clone().transform(resourceType, transformation, isRequired)
        else this@BaseRequestOptions.apply {
            // put replaces any transformation registered for this exact class; subclasses of it
            // are separate keys.
            transformations.put(resourceType, transformation)

            // Registering a transformation re-enables transformations even if they were
            // disallowed, and it turns off the default transformation.
            isTransformationAllowed = true
            flags = flags or TRANSFORMATION or TRANSFORMATION_ALLOWED
            useDefaultTransformation = false
            // False never clears an earlier requirement. After transform(t, true) and then
            // decode(s, t2), isTransformationRequired stays true.
            if (isRequired) {
                flags = flags or TRANSFORMATION_REQUIRED
                isTransformationRequired = true
            }

            checkNotLocked()
        }

    fun useTransformedSource(): BaseRequestOptions = if (isAutoCloneEnabled)
        clone().useTransformedSource()
    else this@BaseRequestOptions.apply {
        useTransformedSource = true
        flags = flags or USE_TRANSFORMED_SOURCE
        checkNotLocked()
    }

    override fun hashCode(): Int {
        // Seeded with 17 and folded over the same fields isEquivalentTo compares, so equal
        // instances feed identical inputs; the float is hashed by its bit pattern.
        var result = Util.hashInt(sizeMultiplier.toBits(), 17)
        result = Util.hashInt(fallbackId, result)
        result = Util.hashObject(result, fallbackDrawable)
        result = Util.hashInt(placeholderId, result)
        result = Util.hashObject(result, placeholderDrawable)
        result = Util.hashInt(errorId, result)
        result = Util.hashObject(result, errorDrawable)
        result = Util.hashBoolean(result, isCacheable)
        result = Util.hashInt(overrideHeight, result)
        result = Util.hashInt(overrideWidth, result)
        result = Util.hashBoolean(result, isTransformationRequired)
        result = Util.hashBoolean(result, isTransformationAllowed)
        result = Util.hashBoolean(result, onlyRetrieveFromCache)
        result = Util.hashBoolean(result, useAnimationPool)
        result = Util.hashObject(result, diskCacheStrategy)
        result = Util.hashObject(result, priority)
        result = Util.hashObject(result, options)
        result = Util.hashObject(result, transformations)
        result = Util.hashObject(result, resourceClass)
        result = Util.hashObject(result, signature)
        result = Util.hashObject(result, theme)
        return result
    }

    companion object {
        /**
         * Each constant is a distinct single bit, from 1 shl 1 = 2 up to 1 shl 20 = 1048576, so
         * any combination fits in flags and joins with or.
         */
        private const val SIZE_MULTIPLIER = 1 shl 1
        private const val DISK_CACHE_STRATEGY = 1 shl 2
        private const val PRIORITY = 1 shl 3
        private const val FALLBACK = 1 shl 4
        private const val FALLBACK_ID = 1 shl 5
        private const val PLACEHOLDER = 1 shl 6
        private const val PLACEHOLDER_ID = 1 shl 7
        private const val IS_CACHEABLE = 1 shl 8
        private const val OVERRIDE = 1 shl 9
        private const val SIGNATURE = 1 shl 10
        private const val TRANSFORMATION = 1 shl 11
        private const val RESOURCE_CLASS = 1 shl 12
        private const val ERROR_DRAWABLE = 1 shl 13
        private const val ERROR_ID = 1 shl 14
        private const val THEME = 1 shl 15
        private const val TRANSFORMATION_ALLOWED = 1 shl 16
        private const val TRANSFORMATION_REQUIRED = 1 shl 17
        private const val ONLY_RETRIEVE_FROM_CACHE = 1 shl 18
        private const val ANIMATION_POOL_USAGE = 1 shl 19
        private const val USE_TRANSFORMED_SOURCE = 1 shl 20

        /**
         * Infix and binds tighter than !=, so this reads (fields and flag) != 0. For example,
         * fields 12 with PRIORITY 8 gives 8, which is true.
         */
        @JvmStatic
        fun isSet(fields: Int, flag: Int) = fields and flag != 0

        /**
         * Clears the given bits. For example, 192 (PLACEHOLDER 64 plus PLACEHOLDER_ID 128) without
         * PLACEHOLDER gives 128; a mask of several bits clears them all at once.
         */
        private fun Int.withoutFlag(flag: Int) = this and flag.inv()
    }
}
