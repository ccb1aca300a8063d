/*
 * Base fragment that inflates a data-binding layout and builds its view model from the first
 * generic argument. onViewCreated runs initView, initDataObserver and loadData in that order,
 * after the view model exists, then registers with EventBus when regEvent is true. onResume fires
 * lazyLoadData at most once per view, and onDestroyView unregisters and clears the flag so that a
 * recreated view loads again.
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

/**
 * 懒加载：lazyLoadData 在第一次 onResume（即页面第一次可见）时执行一次
 */
abstract class BaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment() {

    //dataBinding
    lateinit var mDataBinding: DB

    //viewModel
    lateinit var mViewModel: VM

    /** Whether the view has been created and the view model with it. */
    fun isViewModelInitialized() = ::mViewModel.isInitialized

    private var isLoaded = false

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    protected abstract fun initView()

    protected abstract fun initDataObserver()

    protected abstract fun lazyLoadData()

    protected open fun loadData() {
    }

    open fun regEvent() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mDataBinding.lifecycleOwner = this
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For a subclass declared with SomeViewModel as its first type argument, getClazz returns
        // SomeViewModel; the provider is scoped to this fragment.
        mViewModel = ViewModelProvider(this).get(getClazz(this))
        initView()
        initDataObserver()
        loadData()
        if (regEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // A fragment resumed while hidden stays unloaded until a later onResume finds it shown.
        if (!isLoaded && !isHidden) {
            isLoaded = true
            lazyLoadData()
        }
    }

    override fun onDestroyView() {
        if (regEvent() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        isLoaded = false
        super.onDestroyView()
    }
}
