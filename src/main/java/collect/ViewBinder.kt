/*
 * Holds a data object, an inflater and a map for subclasses that create views, containers, layout
 * listeners and configuration. putValues treats the map as a multimap from string keys to
 * collections, built by createCollection. The companion helpers parse color strings and apply them
 * to views, logging a warning when a background color can't be parsed. The first two constructors
 * store the objects they are given, while the no-argument one leaves data and inflater null and
 * takes the map from BaseViewBindingFragment.newMap().
 */
package collect

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import androidx.core.graphics.drawable.DrawableCompat
import config.DataModel
import database.DatabasePath
import layout.LayoutOptions
import logging.AdViewUtils
import model.ButtonStyle
import model.Message
import source.DataSource
import store.Store
import store.StoreEntry
import java.util.ArrayList
import java.util.HashMap

/**
 * Metadata used to bind view to data layer.
 */
abstract class ViewBinder {
  /**
   * Fixed at construction; putValues casts it to a mutable map of string keys to collections, so
   * it must be mutable on that path.
   */
  @JvmField
  val map: Any?

  @JvmField
  var inflater: Any? = null

  @JvmField
  var data: Any? = null

  constructor(data: DataModel, inflater: LayoutInflater,
      layoutListenerMap: Message) {
    this.data = data
    this.inflater = inflater
    map = layoutListenerMap
  }

  constructor(layoutListenerMap: Store,
      data: StoreEntry,
      inflater: DataSource) {
    this.data = data
    this.inflater = inflater
    this.map = layoutListenerMap
  }

  constructor() {
    this.map = BaseViewBindingFragment.newMap()
  }

  /**
   * Nullable cast, so null data yields null.
   */
  open val dataModel: DataModel?
    get() = data as DataModel?

  open val clickListener: View.OnClickListener?
    get() = null

  abstract fun createView(): View

  abstract fun getImageView(): ImageView?

  abstract fun getContainer(): ViewGroup?

  abstract fun createLayoutListener(map: HashMap<*, *>,
      options: LayoutOptions): ViewTreeObserver.OnGlobalLayoutListener

  /**
   * putValues calls this once for each new key, so overriding it changes the collection type used
   * for all later keys.
   */
  open fun createCollection(): MutableCollection<Any> {
    return ArrayList()
  }

  abstract fun configure(databasePath: DatabasePath): ViewBinder

  /**
   * Adds every item of [list] to the collection stored under [key], creating
   * the collection only when there is something to add.
   */
  @Suppress("UNCHECKED_CAST")
  open fun putValues(list: List<Any>, key: String): ViewBinder {
    val multimap = map as MutableMap<String, MutableCollection<Any>>
    val values = multimap[key]
    // An existing collection is extended in list order, and with the default ArrayList duplicates
    // are kept.
    if (values != null) {
      list.forEach {
        kotlin.jvm.internal.k_2.d(key, it)
        values.add(it)
      }
      return this
    }

    list.let {
      // An empty list for an absent key leaves the map unchanged, so no empty entry is ever
      // created; putValues(emptyList(), "a") on an empty map keeps it empty.
      if (it.isEmpty()) {
        return@let
      }

      val collection = createCollection()
      for (item in it) {
        val item1 = item
        kotlin.jvm.internal.k_2.d(key, item1)
        collection.add(item1)
      }
      // The collection is stored only after every item has been added.
      multimap[key] = collection
    }

    return this
  }


  companion object {

    @JvmStatic
    fun applyBackgroundColor(target: ViewGroup?, backgroundColor: String?) {
      // A null or empty string skips silently; an unparseable one makes parseColor throw, which is
      // logged and leaves the background unchanged.
      if (target != null && !TextUtils.isEmpty(backgroundColor)) {
        try {
          val color = Color.parseColor(backgroundColor)
          target.setBackgroundColor(color)
        } catch (e: IllegalArgumentException) {
          AdViewUtils.logw("Error parsing background color: " + e.toString() + " color: " + backgroundColor)
        }
      }
    }

    @JvmStatic
    fun applyButtonStyle(target: Button, model: ButtonStyle) {
      val title: String? = model.text.hexColor
      val background: String? = model.backgroundHexColor
      // Only the tint step is guarded; the text color parsed at the end is outside the try, so its
      // IllegalArgumentException reaches the caller.
      try {
        val bg: Drawable = DrawableCompat.wrap(target.background)
        DrawableCompat.setTint(bg, Color.parseColor(background))
        target.background = bg
      } catch (e: IllegalArgumentException) {
        AdViewUtils.logw("Error parsing background color: $e")
      }

      target.text = model.text.text
      target.setTextColor(Color.parseColor(title))
    }
  }
}
