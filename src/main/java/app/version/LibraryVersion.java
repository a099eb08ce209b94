/*
 * An immutable pairing of a library name with a version string. Both are required to be non-null,
 * and equality, hashing and the text form all depend on both fields.
 */
package app.version;


public final class LibraryVersion {

    public final String libraryName;

    public final String version;

    public LibraryVersion(String str, String str2) {
        // Rejecting nulls here lets equals, hashCode and toString dereference both fields without
        // checks.
        if (str == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = str;
        if (str2 == null) {
            throw new NullPointerException("Null version");
        }
        this.version = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            return this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both field hashes are mixed with the multiplier 1000003. The int arithmetic wraps on
        // overflow, as Java int arithmetic does, so equal pairs always give equal hashes.
        return this.version.hashCode() ^ ((this.libraryName.hashCode() ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        // For example, name "a" and version "1" give "LibraryVersion{libraryName=a, version=1}".
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return sb.append(this.version).append("}").toString();
    }
}
