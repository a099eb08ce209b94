package ads.mediation;

import app.wp3.generated.HomeActionHandler;

import java.util.function.BiConsumer;

public final class BiConsumerAdapter implements BiConsumer {
    public final kotlin.jvm.functions.Function2 function;

    /**
     * Lets a two-argument handler stand in as a BiConsumer, as Map.forEach needs.
     */
    public BiConsumerAdapter(HomeActionHandler handler) {
        this.function = handler;
    }

    public final void accept(Object obj, Object obj2) {
        this.function.invoke(obj, obj2);
    }
}
