/*
 * Gets Dagger members on attach and inflates its view binding by reflection in onCreateView,
 * returning the binding's root as its view. lazyViewModel takes the ViewModel from the host
 * activity's store, so it is shared with that activity's other screens. lazySelfViewModel uses
 * this fragment's own store. The binding lives only from onCreateView to onDestroyView.
 */
package com.quaverel.loudspeakerclear.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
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

abstract class InjectDialogFragment<VB : ViewBinding> : AppCompatDialogFragment(), HasAndroidInjector {

    private var _binding: VB? = null

    /**
     * Cached on first read. Reading it before the fragment is attached makes requireActivity
     * throw.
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
        // Runs before super.onAttach so viewModelFactory and the injector exist before onCreate or
        // any child fragment's attach.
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
            // The inflater parameter goes unused: the fragment's own layoutInflater is passed
            // instead. The one-argument inflate attaches nothing to container.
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
        // Reached only after a caught reflection failure. The fragment then has no view and
        // mViewBinding throws.
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view, so the binding is dropped here. Later reads
        // of mViewBinding throw until onCreateView runs again.
        _binding = null
    }
}
