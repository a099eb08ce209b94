/*
 * Declares a CreationExtras key type with no members of its own.
 */
package app.viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ExtrasKey implements CreationExtras.Key {
}
