/*
 * Holds plugin setup blocks as shared instances chosen by kind. Kind 0 adds one render-phase
 * interceptor to the request pipeline and two parse-phase interceptors to the response pipeline of
 * a client scope, and every other kind does nothing.
 */
package app.dispatch

import engine.StreamResponseStep
import requestphases.RequestPhases
import responsephases.ResponsePhases
import transforms.TransformStep

internal class PluginBlock(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as ClientScope
                scope.requestPipeline.intercept(RequestPhases.RENDER, TransformStep(5, null))
                val responsePipeline = scope.responsePipeline
                // Both parse interceptors share one phase and run in the order they are registered
                // here.
                responsePipeline.intercept(ResponsePhases.PARSE, StreamResponseStep(null))
                responsePipeline.intercept(ResponsePhases.PARSE, TransformStep(6, null))
            }
            else -> {}
        }
    }

    companion object {
        val INSTALL = PluginBlock(0)
        /**
         * NOOP and EMPTY behave the same, because neither matches kind 0.
         */
        val NOOP = PluginBlock(1)
        val EMPTY = PluginBlock(2)
    }
}
