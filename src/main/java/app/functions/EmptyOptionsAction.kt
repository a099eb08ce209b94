/*
 * Singleton function over OptionsScope whose invocation does nothing and returns Unit.
 */
package app.functions

object EmptyOptionsAction : (OptionsScope) -> Unit {
    override fun invoke(scope: OptionsScope) = Unit
}
