/*
 * Keeps the app's cache directory paths in one singleton and provides helpers that read, write,
 * copy, measure and delete files beneath them. initSDCard must run first. It sets cachePath to the
 * app's external files dir when storage is mounted, or to the internal cache dir otherwise, and
 * then builds the download and image subfolders from it. Most read and save helpers prefix names
 * with cachePath!!, so calling them before initialisation, or after clearCache nulls the path,
 * throws NullPointerException. Data is stored either as Java-serialized objects
 * (saveDataAsFile/saveFile paired with the readDataFromFile/readBaseDataFromFile readers) or as
 * UTF-8 text and raw bytes through the saveAsFile chain (String → bytes → stream).
 */
package com.obvevio.x5.utils

import android.content.Context
import android.content.res.AssetManager
import android.os.Environment
import android.text.TextUtils
import android.util.Log

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.OutputStream
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

/**
 * 文件存取的工具类
 */
object FileUtils {
    /**
     * Root for every relative file name used by the save and read helpers. After initSDCard it
     * ends with File.separator, so callers append names directly, e.g. "user/info" rather than
     * "/user/info".
     */
    @JvmField
    var cachePath: String? = null

    var downloadPath: String? = null
    /**
     * image
     */
    @JvmField
    var imageCachePath: String? = null

    /**
     * server data
     */
    var serverDataCache: String? = null

    /**
     * Each path is set only while it is null or empty, so repeated calls keep earlier or
     * caller-assigned values. cachePath is filled first because the download and image paths are
     * built from it.
     */
    @JvmStatic
    fun initSDCard(context: Context) {
        if (cachePath.isNullOrEmpty()) {
            val sysDir = getDiskCacheDir(context, "")

            if (!sysDir.exists()) {
                sysDir.mkdirs()
                println("FileUtils cachePath mkdirs")
            } else {
                println("FileUtils cachePath has exist")
            }

            // The separator is needed because File normalises away the trailing slash that
            // getDiskCacheDir(context, "") produces; without it, "download" would be glued onto
            // the folder name.
            cachePath = sysDir.path + File.separator
        }

        if (downloadPath.isNullOrEmpty()) {
            val down = File(cachePath + "download" + File.separator)

            if (!down.exists()) {
                down.mkdirs()
            }

            downloadPath = cachePath + "download" + File.separator
        }

        if (imageCachePath.isNullOrEmpty()) {
            val cl = File(cachePath + "image" + File.separator);
            if (!cl.exists()) {
                cl.mkdirs()
            }

            imageCachePath = cachePath + "image" + File.separator
        }

        // The externalFilesDir value is only logged. If getExternalCacheDir returns null while
        // serverDataCache is still empty, the !! below throws.
        val data = context.getExternalCacheDir() // 应用存放于SD卡中的私有cache目录
        var externalFilesDir = context.getExternalFilesDir(null) //应用存放于SD卡中的私有files目录
        if (TextUtils.isEmpty(serverDataCache)) {
            serverDataCache = data!!.getPath()
        }

        LogUtils.DebugLog("initSDCard cachePath:" + cachePath)
        LogUtils.DebugLog("initSDCard downloadPath:" + downloadPath)
        LogUtils.DebugLog("initSDCard imageCachePath:" + imageCachePath)

        LogUtils.DebugLog("initSDCard serverDataCache:" + serverDataCache)
        LogUtils.DebugLog("initSDCard imageCachePath2:" + data?.path)
        LogUtils.DebugLog("initSDCard imageCachePath2:" + externalFilesDir?.path)

    }

    /**
     * 获取图片的本地缓存目录
     *
     * @param context
     * @param uniqueName 图片目录名称
     * @return 图片缓存目录
     * @throws NullPointerException
     */
    fun getDiskCacheDir(context: Context, uniqueName: String): File {
        var cachePath: String? = null
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            cachePath = context.getExternalFilesDir(null)!!.path
        } else {
            cachePath = context.cacheDir.path
        }
        return File(cachePath + File.separator + uniqueName)
    }

    /**
     * 获取应用存放在SD卡的私有cache路径
     *
     * @param context
     * @return
     */
    fun getExternalCacheDir(context: Context): File {
        val extCacheDirPath = "/Android/data/" + context.packageName + "/cache/"
        val dir = Environment.getExternalStorageDirectory()
        val path = dir.path + extCacheDirPath
        return File(path)
    }

    /**
     * First tries a folder at the external storage root, then an app-specific external files
     * subfolder. It throws RuntimeException only when neither can be created; an existing folder
     * counts as success because makeDir returns true for it.
     */
    fun createTmpDir(context: Context): String {
        var sampleDir = Environment.getExternalStorageDirectory().toString() + "/baiduTTS"
        if (!makeDir(sampleDir)) {
            sampleDir = context.getExternalFilesDir("baiduTTS")!!.absolutePath
            if (!makeDir(sampleDir)) {
                throw RuntimeException("create model resources dir failed :$sampleDir")
            }
        }
        return sampleDir

    }


    /**
     * 将一个InputStream里面的数据写入到SD卡中
     */
    fun copyFromAssets(
        assets: AssetManager, source: String, dest: String,
        isCover: Boolean
    ) {
        val file = File(dest)
        if (isCover || isCover == false && !file.exists()) { // 如果文件存在且isCover=false，则不执行拷贝
            var `is`: InputStream? = null
            var fos: FileOutputStream? = null
            try {
                `is` = assets.open(source)
                fos = FileOutputStream(dest)
                val buffer = ByteArray(1024)
                var size: Int
                // read returns -1 at end of stream, which ends the loop. Errors from open, read or
                // write are not caught here; they reach the caller after the finally blocks run.
                size = `is`!!.read(buffer, 0, 1024)
                while (size >= 0) {
                    fos.write(buffer, 0, size)
                    size = `is`!!.read(buffer, 0, 1024)
                }
            } finally {
                // The nested finally still closes the asset stream even if closing the output
                // stream throws.
                try {
                    fos?.close()
                } finally {
                    `is`?.close()
                }
            }
        }
    }

    /**
     * 以对象的形式保存数据到制定的路径下
     *
     * @param d
     * @param fileName
     */
    @JvmStatic
    fun saveDataAsFile(d: Any, fileName: String) {
        println("FileUtils saveDataAsFile $cachePath $fileName")
        val fileout: FileOutputStream
        val dataOut: ObjectOutputStream
        val filePath = cachePath!! + fileName
        val file = File(filePath)

        try {
            if (!file.exists()) {
                file.createNewFile()
            }
            fileout = FileOutputStream(file)
            try {
                dataOut = ObjectOutputStream(fileout)
                dataOut.writeObject(d)
                dataOut.close()
            } finally {
                fileout.close()
            }

        } catch (e: FileNotFoundException) {
            LogUtils.e(e)
        } catch (e: IOException) {
            Log.e("FileUtils", cachePath!! + fileName)
            e.printStackTrace()
        }

    }

    /**
     * 读取一个路径下的文件然后封装成它本来的数据对象
     *
     * @param path
     * @param name
     * @return
     */
    fun readDataFromFile(path: String, name: String): Any? {
        val filePath = path + File.separator + name
        val filePath2 = cachePath!! + filePath
        val file = File(filePath2)
        var o: Any? = null

        LogUtils.d("readDataFromFile", cachePath!! + filePath)

        if (!file.exists()) {
            return null
        }

        var inp: InputStream? = null
        var oi: ObjectInputStream? = null
        try {
            inp = FileInputStream(file)
            oi = ObjectInputStream(inp)
            o = oi!!.readObject()
            oi!!.close()
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                inp?.close()
            } catch (e2: IOException) {
                e2.printStackTrace()
            }
            if (file.exists())
                file.delete()
        }
        return o
    }

    /**
     * readBaseDataFromFile
     *
     * 不使用path目录, 直接使用文件名称
     *
     * @param fileName fileName
     */
    @JvmStatic
    fun readBaseDataFromFile(fileName: String): Any? {
        val filePath2 = cachePath!! + fileName
        val file = File(filePath2)
        var o: Any? = null

        LogUtils.d("readDataFromFile", cachePath!! + fileName)

        if (!file.exists()) {
            return null
        }

        var inp: InputStream? = null
        var oi: ObjectInputStream? = null
        try {
            inp = FileInputStream(file)
            oi = ObjectInputStream(inp)
            o = oi!!.readObject()
            oi!!.close()
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                inp?.close()
            } catch (e2: IOException) {
                e2.printStackTrace()
            }
            if (file.exists())
                file.delete()
        }
        return o
    }

    /**
     * 读取一个文本文件，以utf-8的形式
     *
     * @param fileName
     * @return
     */
    fun readDataFromFile(fileName: String): String? {
        var result: String? = null
        try {

            val fullPath = cachePath!! + fileName
            val file = File(fullPath)
            if (!file.exists()) {
                return null
            }

            FileInputStream(file).use { fis ->
                val avail = fis.available()
                if (avail > 0) {
                    val barr = ByteArray(avail)
                    fis.read(barr)
                    result = String(barr, Charset.forName("utf-8"))
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            LogUtils.e(exception)
        }

        return result
    }

    /**
     * 读取一个数据流，按照utf-8的方式编码
     *
     * @param `in`
     * @return
     */
    fun readStringFromInputStream(`in`: InputStream): String? {
        var result: String? = null

        try {
            val buffer = `in`.readBytes()
            if (buffer.isNotEmpty()) {
                result = String(buffer, Charset.forName("utf-8"))
            }
            `in`.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * 读取Assets文件夹下文件，并以utf-8的形式返回
     */
    @JvmStatic
    fun readStringFromAssetFile(am: AssetManager, file: String): String {
        try {
            val `is` = am.open(file)
            return readStringFromInputStream(`is`) ?: ""
        } catch (e: IOException) {
            e.printStackTrace()
            // A missing or an empty asset gives "".
            return ""
        }

    }

    /**
     * 将一个数据保存到文件中
     */
    fun saveAsFile(data: String, fileName: String) {
        try {
            saveAsFile(data.toByteArray(Charset.forName("utf-8")), fileName)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

    }

    /**
     * 将一个字节流保存到文件中
     */
    fun saveAsFile(data: ByteArray, fileName: String) {
        try {
            val bis = ByteArrayInputStream(data)

            saveAsFile(bis, cachePath!! + fileName)
            bis.close()
        } catch (e: IOException) {
            LogUtils.e(e)
        }

    }

    /**
     * 将一个字节流保存到文件中
     */
    fun saveAsFile(inputStream: InputStream, fileName: String) {
        try {
            // An empty path returns silently. I/O errors are logged, not thrown; a partial file is deleted.
            if (TextUtils.isEmpty(fileName)) {
                return
            }

            // Parent folders are created first so that FileOutputStream does not fail on a missing
            // directory. This requires the path to contain "/".
            makesureFileExist2(fileName)
            LogUtils.DebugLog("fileutils save:" + fileName)
            val fos = FileOutputStream(fileName)
            try {
                var length = 0
                val buffer = ByteArray(2 * 1024)

                while (length != -1) {
                    length = inputStream.read(buffer)
                    if (length != -1) {

                        fos.write(buffer, 0, length)
                    }
                }
                // The input stream is closed by this method only when the copy completes. On an
                // IOException it is left for the caller.
                inputStream.close()
                fos.flush()
            } finally {
                fos.close()
            }
        } catch (e: IOException) {
            LogUtils.e(e)
            File(fileName).delete()
        }

    }

    /**
     * 根据Url链接来生成一个文件名
     *
     * @param urlstr
     * @return
     */
    fun convertFilenameFromUrl(urlstr: String): String? {

        return Integer.valueOf(urlstr.hashCode()).toString()
    }

    /**
     * 保存文件
     *
     * @param pathDirectory 保存路径
     * @param fileName      保存的文件名
     * @param object        需要保存的对象
     */
    fun saveFile(
        pathDirectory: String, fileName: String,
        `object`: Any
    ) {
        val fileFullPath = pathDirectory + File.separator + fileName
        val f = File(cachePath!! + fileFullPath)
        makesureFileExist(f)
        saveDataAsFile(`object`, fileFullPath)
    }

    /**
     * 确保文件存在，不存在就创建文件
     *
     * @param file
     */
    @JvmStatic
    fun makesureFileExist(file: File) {
        if (file.exists()) {
            return
        } else {
            if (file.isDirectory) {
                file.mkdirs()
            } else {
                val diretorys = file.parentFile
                if (!diretorys.exists()) {
                    diretorys.mkdirs()
                }

                try {
                    file.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * 确保目录存在，不存在则创建
     *
     * @param dirPath
     */
    fun makeDir(dirPath: String): Boolean {
        val file = File(dirPath)
        if (!file.exists()) {
            // mkdirs可以创建多级目录，mkdir只能创建一级
            return file.mkdirs()
        } else {
            // 如果已经存在了，也就直接返回true
            return true
        }
    }

    /**
     * 确定本地是否存在该文件，如果不存在就创建该文件
     *
     * @param filename ：本地绝对路径，filename应该以"/"结尾，否则认为最后一段为文件名
     * @throws IOException
     */
    @JvmStatic
    fun makesureFileExist2(filename: String) {
        // 如果没有该文件，那么应该先创建该文件，先判断所在文件夹是否存在，不存在就创建文件夹，然后创建文件
        if (TextUtils.isEmpty(filename)) {
            return
        }
        if (filename.endsWith("/")) { // 最后一段是文件夹，没有文件名
            val folder = File(filename)
            folder.mkdirs()
        } else {
            // Precondition: the name must contain "/". Without one, index is -1 and substring
            // throws StringIndexOutOfBoundsException. For "a/b/c.txt", folder "a/b" is made, then
            // the file.
            val index = filename.lastIndexOf("/") // filename一定含有"/"
            val folderName = filename.substring(0, index)
            val folder = File(folderName)
            folder.mkdirs() // 创建文件夹

            val file = File(filename)
            if (!file.exists()) {
                try {
                    file.createNewFile() // 创建文件
                    println("创建新文件成功：" + file.path)
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }
    }

    fun getCachePath(): String? = cachePath

    fun getImageCachePath(): String? = imageCachePath

    /**
     * Recomputed from the context on every call. Unlike the cachePath field, the result has no
     * trailing separator.
     */
    fun getCachePath(context: Context): String? {
        return getDiskCacheDir(context, "").path
    }

    /**
     * 计算缓存的大小
     *
     * @param context
     * @return 缓存大小的格式化输出
     */
    fun getCacheSize(context: Context): String {
        val dir = File(getCachePath(context))
        val dirUser = File(FileUtils.cachePath + "userinfo")
        val cacheSize = getCacheLegth(dir) - getCacheLegth(dirUser)
        return if (cacheSize == 0L) {
            "暂无缓存"
        } else formatFileSize(cacheSize)

    }

    /**
     * 对文件大小按照他的大小来进行格式化
     *
     * @param length 文件大小
     */
    fun formatFileSize(length: Long): String {
        var fileSize = ""
        if (length >= 1024 * 1024 * 1024) {
            val size = length.toFloat() / (1024 * 1024 * 1024)
            fileSize = (size.toString() + "000").substring(0, size.toString().indexOf(".") + 3) + "GB"
        } else if (length >= 1024 * 1024) {
            val size = length.toFloat() / (1024 * 1024)
            fileSize = (size.toString() + "000").substring(0, size.toString().indexOf(".") + 3) + "MB"
        } else if (length >= 1024) {
            val size = length.toFloat() / 1024
            fileSize = (size.toString() + "000").substring(0, size.toString().indexOf(".") + 3) + "KB"
        } else if (length < 1024) {
            fileSize = length.toString() + "B"
        }

        return fileSize
    }

    /**
     * 获取目录下所有文件大小
     *
     * @param f
     * @return
     */
    fun getCacheLegth(f: File?): Long {
        var size: Long = 0
        if (f != null && f.exists()) {
            val files = f.listFiles()

            if (files != null) {
                for (file in files) {
                    if (file.isFile) {
                        size += file.length()
                    }

                    if (file.isDirectory) {
                        size += getCacheLegth(file)
                    }
                }
            }

        }

        return size
    }

    /**
     * 清除缓存的所有的文件
     */
    fun clearCache() {
        deleteFileOrPath(cachePath + "BaiduMapSDKNew") // 清理百度地图的缓存

        deleteFileOrPath(cachePath + "download") // 清理下载的附件

        deleteFileOrPath(cachePath + "image") // 清理缓存的图片目录

        downloadPath = null
        cachePath = null

    }

    /**
     * 删除该路径下的所有文件
     *
     * @param path
     */
    fun deleteFileOrPath(path: String) {
        val file = File(path)
        deleteFileOrPath(file)
    }

    /**
     * 删除file文件，当delPath是一个文件夹的时候将目录下的所有文件都会被删除
     *
     * @param file
     */
    fun deleteFileOrPath(file: File) {
        if (!file.exists()) {
            return
        }
        val childFiles: Array<File>
        if (file.isFile) {
            // 删除自己
            file.delete()
            return
        }
        if (file.isDirectory) {
            if (file.name == "save") {
                return
            }
            childFiles = file.listFiles()
            if (childFiles == null || childFiles.size == 0) {
                return
            }
            run {
                var i = 0
                while (i < childFiles.size) {
                    val childFile = childFiles[i]
                    deleteFileOrPath(childFile)
                    i++
                }
            }
        }
    }

    /**
     * 复制文件
     */
    fun copyFile(res: File, des: File) {
        var bis: InputStream? = null
        var bos: OutputStream? = null
        try {
            bis = BufferedInputStream(FileInputStream(res))
            bos = BufferedOutputStream(FileOutputStream(des))

            var len = -1
            val bytes = ByteArray(1024 * 1)
            do {
                len = bis.read(bytes)
                if (len != -1) {
                    bos!!.write(bytes, 0, len)
                }
            } while (len != -1)
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        } finally {
            try {
                bis!!.close()
                // Closing the buffered output stream flushes the last buffered bytes to des; if it
                // is not closed, the tail of the copy can be missing.
                bos!!.close()
            } catch (e2: Exception) {
                e2.printStackTrace()
            }

        }
    }

}
