package ads.adapter

/** What AdapterHolder keeps for the consent step (see consent.ConsentAdapter). */
open class Adapter
