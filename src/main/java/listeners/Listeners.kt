/*
 * Extensions that join ad event listeners into one CompositeEventListener, with the receiver first
 * in the list.
 */
package listeners

import ads.AdEventListener
import ads.CompositeEventListener
import app.ads.fullscreen.AdVisitorBuilder

/** This listener, then [visitor], receive every event. */
fun AdEventListener.addVisitor(visitor: AdEventListener): AdEventListener = CompositeEventListener(listOf(this, visitor))

/** This listener, then the callbacks that [visitor] sets, receive every event. */
fun AdEventListener.addVisitor(visitor: (AdVisitorBuilder) -> Any?): AdEventListener =
    addVisitor(AdVisitorBuilder().also { visitor(it) })

/**
 * Same as addVisitor with a listener; each call builds a two-element composite, so chaining nests
 * composites.
 */
fun AdEventListener.combine(other: AdEventListener): AdEventListener = CompositeEventListener(listOf(this, other))
