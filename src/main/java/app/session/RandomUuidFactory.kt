package app.session

import java.util.UUID

/**
 * Default UUID provider, using Java's UUID generator to generate random version 4 UUIDs.
 */
internal object RandomUuidFactory: () -> UUID {

    /**
     * Each call returns a fresh random UUID; nothing is cached or reused.
     */
    override fun invoke(): UUID =
        UUID.randomUUID()
}
