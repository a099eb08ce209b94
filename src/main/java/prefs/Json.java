/*
 * Provides one shared Gson, built when the class loads, that parses leniently, pretty-prints and
 * applies GsonExclusion.
 */
package prefs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public abstract class Json {

    public static final Gson gson;

    static {
        Gson create = new GsonBuilder().setLenient().setExclusionStrategies(new GsonExclusion()).setPrettyPrinting().create();
        gson = create;
    }

}
