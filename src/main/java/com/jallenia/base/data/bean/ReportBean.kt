package com.jallenia.base.data.bean

class ReportBean
