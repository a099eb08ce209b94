package model;

/** ErrorResponse's companion (its serializer's home in the compiled form). */
public final class ErrorResponseCompanion {
}
