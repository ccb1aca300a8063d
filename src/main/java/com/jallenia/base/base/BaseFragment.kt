/*
 * Base class for data-binding fragments. onCreateView inflates layoutId and ties the binding to
 * the fragment's lifecycle. onViewCreated then gets the view model whose class getClazz finds for
 * this fragment, and runs initView, initDataObserver and loadData in that order. Subclasses whose
 * regEvent returns true are registered with the default EventBus after those steps and
 * unregistered when the view is destroyed.
 */
package com.jallenia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallenia.base.ext.getClazz
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment() {

    //dataBinding
    lateinit var mDataBinding: DB

    //viewModel
    lateinit var mViewModel: VM

    @get:LayoutRes
    protected abstract val layoutId: Int

    protected abstract fun initView()

    protected abstract fun initDataObserver()

    protected open fun loadData() {
    }

    open fun regEvent() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        mDataBinding.lifecycleOwner = this
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment, so the view model outlives a recreated view; it is set before
        // initView, which may use it.
        mViewModel = ViewModelProvider(this).get(getClazz(this))
        initView()
        initDataObserver()
        loadData()
        // Registration comes last, so events don't arrive before views and observers are set up;
        // the isRegistered check avoids registering twice.
        if (regEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        if (regEvent() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }
}
