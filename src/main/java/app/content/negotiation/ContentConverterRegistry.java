/*
 * Holds the supported converter types, made from the defaults plus those from ModuleProvider and
 * collapsed into one set. Also holds a list of entries that starts empty.
 */
package app.content.negotiation;

import collections.CollectionRepository;
import collections.FlowSource;

import java.util.ArrayList;
import java.util.Set;

public final class ContentConverterRegistry {
    public final ArrayList entries;
    public final Set supportedTypes;

    public ContentConverterRegistry() {
        Set plus;
        plus = CollectionRepository.toSet(FlowSource.plus(ContentConverters.DEFAULT, (Iterable) ModuleProvider.converters));
        this.supportedTypes = plus;
        this.entries = new ArrayList();
    }
}
