/*
 * Carries no fields or behavior; @Keep keeps the class and its name through code shrinking.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
class Tools()
