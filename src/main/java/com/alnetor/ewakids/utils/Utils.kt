/*
 * Opens the store listing for a package and falls back to a web link in a browser.
 * tryOpenPlayMarket starts the market intent only if some activity resolves it. Otherwise
 * tryOpenBrowser builds a view intent, and checkAndStart repeats the resolve check and shows the
 * given error string when nothing can handle it. Any exception while parsing or starting is caught
 * in tryOpenBrowser, logged and shown as the same short toast.
 */
package com.alnetor.ewakids.utils

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.Toast

import androidx.annotation.StringRes

import com.alnetor.ewakids.R

import timber.log.Timber

class Utils {
    companion object {

        fun tryOpenPlayMarket(context: Context) {
            // Uses the calling app's own package name, so this opens the listing for this app.
            tryOpenPlayMarket(context, context.packageName)
        }

        fun tryOpenPlayMarket(context: Context, pack: String) {
            val uri = Uri.parse("market://details?id=%s".format(pack))
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.run {
                addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET
                )
            }
            if (checkIntent(context, intent)) {
                context.startActivity(intent)
            } else {
                tryOpenBrowser(context, "http://play.google.com/store/apps/details?id=$pack")
            }
        }

        fun tryOpenBrowser(context: Context, url: String?) {
            runCatching {
                val httpIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                checkAndStart(context, httpIntent, R.string.server_error_503)
            }.onFailure {
                Timber.e(it, "Failed to open browser with link: %s", url)
                Toast.makeText(context, context.getString(R.string.server_error_503), Toast.LENGTH_SHORT).show()
            }
        }

        private fun checkIntent(context: Context, intent: Intent): Boolean {
            val packageManager = context.packageManager
            val list: List<ResolveInfo> = packageManager.queryIntentActivities(intent, 0)
            return list != null && list.isNotEmpty()
        }

        private fun checkAndStart(context: Context, intent: Intent, @StringRes errorRes: Int) {
            if (checkIntent(context, intent)) {
                context.startActivity(intent)
            } else {
                Toast.makeText(context, context.getString(errorRes), Toast.LENGTH_SHORT).show()
            }
        }

    }
}
