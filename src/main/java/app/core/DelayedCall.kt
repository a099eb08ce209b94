/*
 * Suspends the caller for 100 milliseconds each time an instance is invoked.
 */
package app.core

import kotlinx.coroutines.delay

class DelayedCall() {
	suspend operator fun invoke() {
		delay(100)
	}
}
