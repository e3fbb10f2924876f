/*
 * Static helpers that read device state through the application-wide KidsApp.instance context:
 * whether a mobile or Wi-Fi network is connected, and the current time zone offset.
 */
package com.alnetor.ewakids.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alnetor.ewakids.KidsApp;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class NetworkUtils {

    public static boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) KidsApp.instance.getSystemService(Context.CONNECTIVITY_SERVICE);

            // Mobile is checked first and Wi-Fi second. Any other network type, or a state other
            // than CONNECTED such as CONNECTING, ends in false.
            NetworkInfo activeNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (activeNetwork != null && activeNetwork.getState() == NetworkInfo.State.CONNECTED)
                return true;

            activeNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (activeNetwork != null && activeNetwork.getState() == NetworkInfo.State.CONNECTED)
                return true;

            return false;
        } catch (Exception e) {
            // Any exception, for example from a null context or service, is printed and reported
            // as no network instead of being thrown.
            e.printStackTrace();
            return false;
        }
    }

    public static String getCurrentTimezone() {
        // Pattern "Z" prints the default zone's offset from UTC as a sign, hours and minutes, so
        // UTC+3 gives "+0300" and UTC-5:30 gives "-0530".
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("Z", Locale.getDefault());
        return simpleDateformat.format(System.currentTimeMillis());
    }



}
