/*
 * Wraps an underlying Throwable as the cause of this exception.
 */
package dev.norletor.haki.basket

class FruitParsingException(e: Throwable) : Exception(e)
