package app.main

class ComponentProvider(
    val registry: AppSingletonComponent,
    val options: AppComponent
) : MainActivityInjector,
    oa.a_2,
    pa.i_2,
    ra.a_2 {
    override fun a(): oa.c {
        // The size 17 here and in the map constructor equals the number of entries added below.
        // Keep all three in step when adding or removing a view model.
        kotlin.jvm.internal.k_2.e(17, "expectedSize")
        return oa.c(
            sa.b(
                // Class names of the view models that can be created here
                y4.z0_2<String, Boolean>(17)
                    .apply {
                        c("r9.s", true)
                        c("ea.p", true)
                        c("s9.q0", true)
                        c("u9.q", true)
                        c("t9.e0", true)
                        c("x9.n", true)
                        c("t9.j0", true)
                        c("m9.o0", true)
                        c("aa.h0", true)
                        c("aa.l1", true)
                        c("ba.v", true)
                        c("da.o", true)
                        c("t9.l0", true)
                        c("t9.r0", true)
                        c("ea.r0", true)
                        c("ea.v0", true)
                        c("fa.l", true)
                    }
                    .b()
            ),
            z7.t_2(registry, options, 0)
        )
    }

    /**
     * Exposes this same instance, not a copy.
     */
    val self: ComponentProvider = this
}
