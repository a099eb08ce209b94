package listeners

import ads.AdEventListener
import ads.CompositeEventListener

/** This listener, then [visitor], receive every event. */
fun AdEventListener.addVisitor(visitor: AdEventListener): AdEventListener = CompositeEventListener(listOf(this, visitor))

fun AdEventListener.combine(other: AdEventListener): AdEventListener = CompositeEventListener(listOf(this, other))
