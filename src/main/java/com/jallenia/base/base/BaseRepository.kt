/*
 * Repositories get a DAO of type D, created once on first access through its no-argument
 * constructor.
 */
package com.jallenia.base.base

import com.jallenia.base.ext.getClazz

open class BaseRepository<D : BaseDao> {
    protected val mDao by lazy {
        getClazz<D>(this).getDeclaredConstructor().newInstance()
    }
}
