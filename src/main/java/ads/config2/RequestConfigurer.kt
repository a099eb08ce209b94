package ads.config2

import vi.u_2

// kind 0: cấu hình mặc định cho builder; kind khác: callback không làm gì với client
class RequestConfigurer(val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 requires a u_2. Any other argument, including null, throws on the cast.
                val builder = arg as u_2
                builder.h = false
                builder.i = false
                builder.f = true
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Kind 1 falls into the empty branch, so this callback ignores its argument.
         */
        @JvmField
        val NO_OP = RequestConfigurer(1)
    }
}
