package com.jallenia.base.data.bean

<<<<<<< HEAD
=======
/**
 * 上报计划
 */
>>>>>>> base
class ReportBean
