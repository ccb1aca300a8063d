/*
 * File helper that makes sure a file exists, creating its parent directories first.
 */
package com.jallenia.base.util

import java.io.File
import java.io.IOException

object FileUtil {

    /**
     * 文件已存在或创建成功返回 true；同名目录或创建失败返回 false
     */
    fun createOrExistsFile(filePath: String): Boolean {
        val file = File(filePath)
        if (file.exists()) return file.isFile
        val parent = file.parentFile
        // If the parent cannot be created, the method returns false without trying to create the
        // file.
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false
        return try {
            file.createNewFile()
        } catch (e: IOException) {
            // An IOException from createNewFile is logged and reported as false.
            LogUtil.e(e)
            false
        }
    }
}
