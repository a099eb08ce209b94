// Adapter: the renamed kotlin.jvm.functions.Function1 (a one-argument function).
package functions;

public interface Transform extends kotlin.jvm.functions.Function1<Object, Object> {
}
