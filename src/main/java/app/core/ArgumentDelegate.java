/*
 * Reads a single named value for a delegated Kotlin property from its host: a Fragment's arguments
 * bundle or an Activity's intent extras. The declared value type picks the typed Bundle getter. A
 * missing or null value falls back to the default, and with no default the read throws. Each
 * access reads the bundle again and nothing is cached.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

import kotlin.properties.ReadOnlyProperty;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;


public final class ArgumentDelegate<T> implements ReadOnlyProperty<Object, T> {

    public final T defaultValue;
    public final String key;
    public final Class valueType;

    public ArgumentDelegate(String str, T obj, Class cls) {
        this.key = str;
        this.defaultValue = obj;
        this.valueType = cls;
    }

    @Override
    public final T getValue(Object obj, KProperty<?> propertyRef) {
        Intrinsics.checkNotNullParameter(obj, "thisRef");
        Intrinsics.checkNotNullParameter(propertyRef, "property");
        Bundle extras = null;
        // Any other host type throws before a bundle is consulted. A Fragment with no arguments or
        // an Activity with no intent leaves extras null, which falls through to the default.
        if (obj instanceof Fragment) {
            extras = ((Fragment) obj).getArguments();
        } else if (obj instanceof Activity) {
            Intent intent = ((Activity) obj).getIntent();
            if (intent != null) {
                extras = intent.getExtras();
            }
        } else {
            throw new IllegalStateException("ArgumentDelegate can only be used in Fragment or Activity");
        }

        Object result = null;
        String str = this.key;
        // A present key read through a primitive getter comes back boxed, so it never falls
        // through to the default.
        if (extras != null && extras.containsKey(str)) {
            Class cls = this.valueType;
            if (cls.isAssignableFrom(Integer.TYPE)) {
                result = extras.getInt(str);
            } else if (cls.isAssignableFrom(Long.TYPE)) {
                result = extras.getLong(str);
            } else if (cls.isAssignableFrom(Float.TYPE)) {
                result = extras.getFloat(str);
            } else if (cls.isAssignableFrom(Double.TYPE)) {
                result = extras.getDouble(str);
            } else if (cls.isAssignableFrom(Boolean.TYPE)) {
                result = extras.getBoolean(str);
            } else if (cls.isAssignableFrom(String.class)) {
                result = extras.getString(str);
            } else if (Parcelable.class.isAssignableFrom(cls)) {
                result = extras.getParcelable(str);
            } else if (Serializable.class.isAssignableFrom(cls)) {
                result = extras.getSerializable(str);
            } else {
                throw new IllegalArgumentException("Unsupported argument type: " + cls);
            }
        }

        // A stored null counts as missing, so the default wins over an explicit null entry.
        if (result != null) {
            return (T) result;
        }

        T defaultValue = this.defaultValue;
        if (defaultValue != null) {
            return defaultValue;
        }

        // Reached when the key is absent or its value is null, and no default was given.
        throw new IllegalStateException("Argument '" + str + "' is missing and no default value provided");
    }
}
