package adtype.switchmap

/** The interceptors' name for the placement. */
typealias Placement = adplacement.Placement
