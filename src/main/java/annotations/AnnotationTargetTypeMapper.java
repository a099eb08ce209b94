/*
 * Maps a module to the type of the target parameter on the built-in annotation target class. It
 * falls back to an error type when the parameter or its type cannot be found.
 */
package annotations;

import impl.ValueParameter;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import types.ResolvedType;

import fqnames.KnownFqNames;

import descriptors.Module;
import descriptors.Parameter;

import errors.ErrorKind;
import errors.ErrorTypes;

import resolve.ParameterLookup;

public final class AnnotationTargetTypeMapper implements Function1 {
    public static final AnnotationTargetTypeMapper INSTANCE = new AnnotationTargetTypeMapper();

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Map map = AnnotationTargetMappings.targetMap;
        // Looks up the parameter named by AnnotationParameterNames.target in the class that the
        // module's builtIns give for KnownFqNames.target.
        Parameter parameter = ParameterLookup.findByName(AnnotationParameterNames.target, module.builtIns().classFor(KnownFqNames.target));
        ResolvedType type;
        if (parameter != null) {
            type = ((ValueParameter) parameter).getType();
            if (type != null) {
                return type;
            }
        }
        // Reached both when no parameter is found and when its type is null, so both misses give
        // the same error kind.
        return ErrorTypes.create(ErrorKind.UNMAPPED_ANNOTATION_TARGET_TYPE);
    }
}
