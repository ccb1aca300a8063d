package com.jallenia.base.data.bean

/**
 * 星座数据
 */
class ConstellationData
