package app.function

import app.wp3.ui.ViewActionLambda
import kotlin.jvm.internal.FunctionAdapter

// Обгортка над лямбдою, що надає її як делегат функції
internal class FunctionDelegate(delegate: ViewActionLambda) : FunctionAdapter {

    /**
     * The lambda is stored as a plain Function1, so equality and hashing depend only on the
     * wrapped lambda, not on this wrapper.
     */
    private val delegate: Function1<*, *> = delegate

    // Отримання делегата функції
    override fun getFunctionDelegate(): Function<*> {
        // Повертаємо делегат функції
        return delegate
    }

    // Перевизначення методу equals для порівняння об'єктів
    override fun equals(other: Any?): Boolean {
        // Перевіряємо чи об'єкт є екземпляром класу FunctionDelegate і чи він є FunctionAdapter
        return other is FunctionDelegate && other is FunctionAdapter && delegate == other.functionDelegate
    }

    // Перевизначення методу hashCode
    override fun hashCode(): Int {
        // Повертаємо хеш-код делегата функції
        return delegate.hashCode()
    }
}
