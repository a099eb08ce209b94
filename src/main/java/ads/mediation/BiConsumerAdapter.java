/*
 * Adapts a Kotlin two-argument function to BiConsumer so it can be passed to Map.forEach; accept
 * forwards both arguments and drops the result.
 */
package ads.mediation;


import java.util.function.BiConsumer;

public final class BiConsumerAdapter implements BiConsumer {
    public final kotlin.jvm.functions.Function2 function;

    public BiConsumerAdapter(kotlin.jvm.functions.Function2 handler) {
        this.function = handler;
    }

    public final void accept(Object obj, Object obj2) {
        this.function.invoke(obj, obj2);
    }
}
