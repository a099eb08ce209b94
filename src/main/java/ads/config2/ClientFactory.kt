/*
 * Each call builds a new v_2 around a fresh u_2 builder.
 */
package ads.config2

import vi.u_2
import vi.v_2

object ClientFactory : () -> v_2 {
    override fun invoke(): v_2 = v_2(u_2())
}
