package io.supa.rest;

/** An ad network's error (AdmobError and the other networks' errors extend it). */
public class HakiError extends Intrinsics {
}
