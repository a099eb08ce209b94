/*
 * Something that reacts to a back press.
 */
package app.ui2;

public interface BackNavigable {
   void onBackPressed();
}
