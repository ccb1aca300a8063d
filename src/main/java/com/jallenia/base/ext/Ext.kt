/*
 * Reflection helper that finds the class named by a generic superclass's first type argument,
 * which BaseLazyFragment uses to build its view model.
 */
package com.jallenia.base.ext

import java.lang.reflect.ParameterizedType

/**
 * 取 obj 所属类（或最近的带泛型的父类）的第一个泛型参数的 Class
 */
@Suppress("UNCHECKED_CAST")
fun <T> getClazz(obj: Any): Class<T> {
    var clazz: Class<*>? = obj.javaClass
    while (clazz != null) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            // The nearest parameterized superclass wins. An argument such as Foo<Bar> yields Foo,
            // while a type variable in that position fails the cast with ClassCastException.
            return when (val argument = type.actualTypeArguments[0]) {
                is ParameterizedType -> argument.rawType as Class<T>
                else -> argument as Class<T>
            }
        }
        clazz = clazz.superclass
    }
    // Reached when no class in the chain is parameterized, for example a plain Fragment subclass.
    throw IllegalArgumentException("${obj.javaClass.name} has no generic superclass")
}
