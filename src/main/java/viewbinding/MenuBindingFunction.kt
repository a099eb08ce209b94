/*
 * Wraps ViewItemMenuBinding.bind as a Function1 from View to binding so it can be passed as a
 * value; the companion's binder is one shared instance.
 */
package viewbinding

import android.view.View
import com.wp3.databinding.ViewItemMenuBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class MenuBindingFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    Function1<View, ViewItemMenuBinding> {
    override fun invoke(p0: View): ViewItemMenuBinding {
        return ViewItemMenuBinding.bind(p0)
    }

    companion object {
        @JvmField
        val binder = MenuBindingFunction(1, ViewItemMenuBinding::class.java, "bind",
            "bind(Landroid/view/View;)Lcom/wp3/databinding/ViewItemMenuBinding;", 0)
    }
}
