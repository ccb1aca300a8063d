/*
 * Empty generic base that adds nothing to BaseFragment, so subclasses get exactly its behavior.
 */
package com.jallenia.calendar.base

import androidx.databinding.ViewDataBinding
import com.jallenia.base.base.BaseFragment
import com.jallenia.base.base.BaseViewModel

abstract class AdBaseFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseFragment<VM,DB>(){


}
