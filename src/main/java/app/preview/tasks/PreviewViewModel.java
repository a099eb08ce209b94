/*
 * Empty ViewModel subclass that adds no state or behavior.
 */
package app.preview.tasks;

import androidx.lifecycle.ViewModel;

public final class PreviewViewModel extends ViewModel {}
