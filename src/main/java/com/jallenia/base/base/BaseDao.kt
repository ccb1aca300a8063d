package com.jallenia.base.base

/**
 * 数据访问基类，BaseRepository 通过无参构造创建
 */
open class BaseDao
