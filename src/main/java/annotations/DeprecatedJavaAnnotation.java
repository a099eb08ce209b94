/*
 * On each call, supplies the argument map for a deprecation annotation. The map has one entry,
 * which links the message parameter name to the constant text "Deprecated in Java".
 */
package annotations;

import kotlin.jvm.functions.Function0;

import kotlin.collections.MapsKt;

import properties.PropertyRef;

import names.Identifier;

import kotlin.Pair;

import values.StringConstant;

public final class DeprecatedJavaAnnotation implements Function0 {
    public static final DeprecatedJavaAnnotation INSTANCE = new DeprecatedJavaAnnotation();

    @Override
    public final Object invoke() {
        PropertyRef[] properties = DeprecatedAnnotationData.properties;
        Identifier message = AnnotationParameterNames.message;
        // A new map is built on every call, not cached.
        return MapsKt.mapOf(new Pair(message, new StringConstant("Deprecated in Java")));
    }
}
