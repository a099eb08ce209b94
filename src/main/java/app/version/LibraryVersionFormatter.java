/*
 * Builds a space-separated "name/version" string. It joins the fixed set formatted once at
 * construction with whatever entries the registry's set holds when toUserAgent is called.
 */
package app.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionFormatter {

    public final String libraries;

    public final LibraryVersionRegistry registry;

    public LibraryVersionFormatter(Set<LibraryVersion> set, LibraryVersionRegistry libraryVersionRegistry) {
        this.libraries = formatLibraries(set);
        this.registry = libraryVersionRegistry;
    }

    /**
     * Entries are joined in the set's iteration order with single spaces and no trailing space.
     * For example, {a/1, b/2} gives "a/1 b/2", and an empty set gives "".
     */
    public static String formatLibraries(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = it.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        String sb2 = sb.toString();
        return sb2;
    }

    public final String toUserAgent() {
        LibraryVersionRegistry libraryVersionRegistry = this.registry;
        Set set;
        synchronized (libraryVersionRegistry.listeners) {
            set = Collections.unmodifiableSet(libraryVersionRegistry.listeners);
        }
        // When the registry is empty, the string built at construction is returned alone, with no
        // trailing space.
        if (set.isEmpty()) {
            return this.libraries;
        }
        Set registered;
        synchronized (libraryVersionRegistry.listeners) {
            registered = Collections.unmodifiableSet(libraryVersionRegistry.listeners);
        }
        // For example, a fixed part of "a/1" and a registry holding b/2 produce "a/1 b/2".
        return this.libraries + ' ' + formatLibraries(registered);
    }
}
