/*
 * Injects Dagger members on attach, inflates its view binding by reflection from the class's type
 * argument, and returns the binding's root as its view. ViewModels come lazily from the host
 * activity's store (lazyViewModel) or this fragment's own store (lazySelfViewModel). Both read
 * viewModelFactory, so they must not be read before onAttach.
 */
package com.quaverel.loudspeakerclear.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.quaverel.loudspeakerclear.dagger.ViewModelFactory
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import javax.inject.Inject

abstract class InjectFragment<VB : ViewBinding> : Fragment(), HasAndroidInjector {

    private var _binding: VB? = null

    /**
     * Cached on first read. Before attach, requireActivity throws IllegalStateException.
     */
    val fragmentActivity: FragmentActivity by lazy { requireActivity() }

    protected val mViewBinding: VB get() = _binding!!

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    inline fun <reified VM : ViewModel> lazyViewModel() = lazy {
        ViewModelProvider(fragmentActivity, viewModelFactory)[VM::class.java]
    }

    inline fun <reified VM : ViewModel> lazySelfViewModel() = lazy {
        ViewModelProvider(this, viewModelFactory)[VM::class.java]
    }

    override fun onAttach(context: Context) {
        // Must precede super.onAttach so viewModelFactory and the injector are set before onCreate
        // or any child fragment attaches.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            // 通过反射调用ViewBinding的inflate方法来获取viewbinding
            val vbClass =
                (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
            val inflateMethod: Method = vbClass.getMethod(
                "inflate",
                LayoutInflater::class.java
            )
            _binding = inflateMethod.invoke(null, layoutInflater) as VB
            return mViewBinding.root
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A fragment can stay on the back stack after its view is destroyed, so dropping the
        // binding lets the old view hierarchy be collected.
        _binding = null
    }
}
