/*
 * Handles update checks and background downloads through the system DownloadManager, for either an
 * update APK or a document template. getVersionInfo asks the server for version data, and
 * confirming the prompt leads through getDownloadUri to downLoadApk. Each download overwrites
 * requestId with its enqueue id and sets isApk. DownLoadCompleteReceiver reads both when the
 * system broadcasts completion, so only the most recently enqueued download is acted on. An APK
 * must pass isSignedBySameKey before it goes to the installer, while a document is copied out of
 * the app cache.
 */
package com.evrabex.project.util

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.library.utils.ToastUtil
import com.evrabex.project.base.MainActivity
import com.evrabex.project.base.MyApp
import com.evrabex.project.network.NetworkPackage
import java.io.File

object DownloadManagerUtil {

    private lateinit var downManager: DownloadManager
    private var requestId: Long = 0
    private var apkFile: File? = null
    lateinit var file: File
    /**
     * Set once any version check has answered, after which silent checks return early.
     */
    var isChecked = false
    var isApk = true

    fun getVersionInfo(newVersionShowDialog: Boolean) {
        // A silent check (newVersionShowDialog false) queries at most once per process. A
        // user-triggered check always queries and reports when nothing newer exists.
        if (isChecked && !newVersionShowDialog) return
        NetworkPackage.getVersionInfo { success, message, error ->
            val versionNumber =
                message?.getJSONObject("data")?.getString("versionNumber")?.toIntOrNull() ?: 0
            val remarks = message?.getJSONObject("data")?.getString("remarks")
            val versionDetail = message?.getJSONObject("data")?.getString("versionDetail")
            // The update is offered only when the server's version number is greater than 56, and
            // confirming it starts getDownloadUri.
            if (versionNumber > 56) {
                DialogTitle.show(
                    "发现最新版本 $remarks 是否更新 \n $versionDetail", true,
                    okClick = {
                        getDownloadUri()
                    }
                )
            } else if (newVersionShowDialog) {
                DialogTitle.show(
                    "当前已是最新版"
                )
            }
            isChecked = true
        }
    }

    fun getDownloadUri() {
        // The download address is read from data.paramValue, and nothing is downloaded when the
        // reply is null.
        NetworkPackage.getDownloadUri { success, message, error ->
            message?.getJSONObject("data")?.getString("paramValue")?.let { downLoadApk(it) }
        }
    }

    fun downLoadApk(apkDownloadPath: String) {
        ToastUtil.showToast("apk安装包后台下载中...")
        //创建下载请求
        val request = DownloadManager.Request(Uri.parse(apkDownloadPath))
        request.apply {
            //在通知栏显示, 默认就是显示的
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            setTitle("下载中...")
            setDescription("最新版正在下载")
            //漫游网络是否可以下载
            setAllowedOverRoaming(false)
            //指定下载的目标路径
            val target = File(
                MyApp.instance.nav.context.externalCacheDir,
                "${System.currentTimeMillis()}.apk"
            )
            // Remembered so that installApk verifies the exact file this request writes. The
            // timestamp name keeps repeated downloads apart.
            apkFile = target
            setDestinationUri(Uri.fromFile(target))
        }

        //下载管理器
        downManager =
            MyApp.instance.nav.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Tells the receiver to install this download rather than copy it.
        isApk = true
        //将下载请求放入队列，并开始下载，返回值是下载请求的id
        requestId = downManager.enqueue(request)

    }

    /**
     * 下载并复制到文件管理目录
     */
    fun downAgencyAuthorizationWord(){
        // Kept in the public field file because the receiver copies from this path once the
        // download completes.
        file = File(MyApp.instance.nav.context.externalCacheDir,"代理授权书模版${System.currentTimeMillis().formatDate(false)}.docx")
        ToastUtil.showToast("代理授权书模版后台下载中...")
        //创建下载请求
        val request = DownloadManager.Request(Uri.parse("https://files.example/sys/%E8%90%A5%E4%B8%9A%E6%89%A7%E7%85%A7%E5%A7%94%E6%89%98%E4%B9%A6%E6%A8%A1%E6%9D%BF.docx"))
        request.apply {
            //在通知栏显示, 默认就是显示的
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            setTitle("下载中...")
            setDescription("代理授权书模版正在下载")
            //漫游网络是否可以下载
            setAllowedOverRoaming(false)
            setDestinationInExternalFilesDir(MyApp.instance.nav.context,Environment.DIRECTORY_DOWNLOADS,MyApp.instance.nav.context.externalCacheDir?.path)
            setDestinationUri(Uri.fromFile(file))
        }

        //下载管理器
        downManager =
            MyApp.instance.nav.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        isApk = false
        //将下载请求放入队列，并开始下载，返回值是下载请求的id
        requestId = downManager.enqueue(request)
    }

    fun installApk() {
        //downloadId我们在下载前获得到的
        val downloadManager =
            MyApp.instance.nav.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        //通过downloadId查找下载的apk，从而获取到下载apk的uri
        val apkPath: Uri? = downloadManager.getUriForDownloadedFile(requestId)
        // The signature check runs on apkFile before any install intent is built. A failed check
        // shows a toast and stops.
        if (!isSignedBySameKey(apkFile)) {
            ToastUtil.showToast("安装包校验失败")
            return
        }
        apkPath?.let {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(it, "application/vnd.android.package-archive")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The read grant lets the installer open the content Uri that DownloadManager
            // returned.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            (MyApp.instance.nav.context as MainActivity).startActivity(intent)
        }
    }

    @Suppress("DEPRECATION")
    @SuppressLint("PackageManagerGetSignatures")
    private fun isSignedBySameKey(apk: File?): Boolean {
        // Returns false, which blocks the install, when the file is missing or cannot be parsed,
        // belongs to another package, or has no signatures.
        if (apk == null || !apk.exists()) return false
        val context = MyApp.instance.nav.context
        val pm = context.packageManager
        val archive = pm.getPackageArchiveInfo(apk.path, PackageManager.GET_SIGNATURES) ?: return false
        if (archive.packageName != context.packageName) return false
        val own = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        val archiveSigs = archive.signatures ?: return false
        val ownSigs = own.signatures ?: return false
        // Compares the two signature sets regardless of order. An empty archive set is rejected so
        // that two empty sets cannot count as a match.
        return archiveSigs.isNotEmpty() && archiveSigs.toSet() == ownSigs.toSet()
    }


    class DownLoadCompleteReceiver : BroadcastReceiver() {

        @SuppressLint("Range")
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                // -1 is the fallback when the broadcast carries no id, and it is compared against
                // requestId below.
                val completeDownLoadId =
                    intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                // only handle the download started here
                if (requestId == completeDownLoadId) {
                    // Chooses between install and copy according to the isApk value left by the
                    // last enqueue.
                    if (isApk){
                        installApk()
                    }else{
                        (Environment.getExternalStorageDirectory().path ).let {
                            // The copy goes to the external storage root under a name dated at
                            // completion time. copyTo is called with overwrite true, so it
                            // replaces any file with that name.
                            val file = File(it,"代理授权书模版${System.currentTimeMillis().formatDate(false)}.docx")
                            DownloadManagerUtil.file.copyTo(file, true)
                            DialogTitle.show(
                                "代理授权书模版已经下载到 文件管理 根目录下，请前往查看"
                            )
                        }
                    }
                }
            }
        }
    }
}
