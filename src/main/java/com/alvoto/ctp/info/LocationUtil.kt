/*
 * Builds a "longitude,latitude" string from Android location services, or returns an empty string
 * when permission, the location service or an enabled provider is missing. getLocation chooses a
 * provider and starts from the last known fix. It then registers a listener on a background thread
 * with its own Looper, sleeps two seconds, unregisters the listener and quits that Looper. The
 * listener and the caller share the captured location variable, guarded by a lock on the listener
 * object. The calling thread is blocked for the whole wait.
 */
package com.alvoto.ctp.info

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object LocationUtil {
    fun getLocation(context: Context): String {
        // The empty string is the only failure signal: every early return and a missing fix yield
        // it.
        var locationStr = ""
        //没有获取位置的权限
        if (context.checkSelfPermission(ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED &&
            context.checkSelfPermission(ACCESS_COARSE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            Logger2.e("LocationUtil", "Can not get location,does not have required permission.")
            return locationStr
        }
        // A null system service also ends in the empty string rather than a cast failure.
        val manager = (context.getSystemService(Context.LOCATION_SERVICE) ?: return locationStr)
                as LocationManager
        //获取可用的位置提供者
        val mLocationProviderName = getEnabledProvider(manager)
        Logger2.e("LocationUtil", "Get the enable provider:$mLocationProviderName")
        //如果没有可用的位置提供器，则直接返回
        if (mLocationProviderName == null || mLocationProviderName.isEmpty()) {
            Logger2.e("LocationUtil", "Can not get location causes :No provider enabled.")
            return locationStr
        }
        //获取上一次已知的位置信息
        var location: Location? = findLastKnownLocation(context)
        Logger2.e("LocationUtil", "getLastKnownLocation:$location")
        //创建位置监听器
        val locationListener: LocationListener = object :
            LocationListener {
            //位置发生改变后调用
            override fun onLocationChanged(changedLocation: Location) {
                //根据不同的反馈位置，重新设置位置的经纬度
                Logger2.e("LocationUtil", "onLocationChanged->$changedLocation")
                // Inside the anonymous object, this is the listener itself, so this lock matches
                // the one taken when the result is read after the wait.
                synchronized(this) { location = changedLocation }
            }
        }
        //在带有Looper的子线程中请求位置更新
        var looper: Looper? = null
        // A separate thread is used because requestLocationUpdates delivers callbacks to the
        // Looper passed to it, and that Looper must be running while this thread sleeps.
        Thread(Runnable {
            // A fresh thread has no Looper, so one is prepared here; the elvis operator skips
            // preparation if one already exists.
            Looper.myLooper() ?: Looper.prepare()
            looper = Looper.myLooper()
            //第二个参数的时间的单位是毫秒，是获取位置的时间间隔，第三个参数是位置变化的最小距离（单位是米）
            manager.run {
                try {
                    requestLocationUpdates(
                        mLocationProviderName,
                        1000,
                        0f,
                        locationListener,
                        Looper.myLooper()
                    )
                } catch (e: SecurityException) {
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
            // loop() blocks this thread and dispatches onLocationChanged until the Looper is quit
            // after the wait.
            Looper.loop()
        }).start()
        //等待2秒接收位置更新
        try {
            // With a 1000 ms interval, up to about two updates can arrive in this window; the last
            // one received wins.
            Thread.sleep(2000)
        } catch (e: Exception) {
            e.printStackTrace()
            // The interrupt flag is restored after the sleep is cut short.
            Thread.currentThread().interrupt()
        }
        //注销位置监听器
        try {
            manager.removeUpdates(locationListener)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        // Quitting ends loop(), letting the background thread finish.
        looper?.quit()
        val fix = synchronized(locationListener) { location }
        if (fix != null) {
            // Locale.US fixes the decimal point as '.'; for example, longitude 116.40739 and
            // latitude 39.90421 become "116.407,39.904", and 0.5 formats as ".500".
            val df = DecimalFormat("#.000", DecimalFormatSymbols(Locale.US))
            locationStr = StringBuilder()
                .append(df.format(fix.longitude))
                .append(',').append(df.format(fix.latitude)).toString()
        }
        return locationStr
    }

    /**
     * 如果设备上有可用的提供器，可以指定一个提供器，并返回
     */
    private fun getEnabledProvider(manager: LocationManager): String? {
        // getProviders(true) lists only enabled providers; the priority is network, then GPS, then
        // passive.
        val list: List<String> = manager.getProviders(true) ?: return null
        return when {
            list.contains(LocationManager.NETWORK_PROVIDER) -> {
                LocationManager.NETWORK_PROVIDER
            }
            list.contains(LocationManager.GPS_PROVIDER) -> {
                LocationManager.GPS_PROVIDER
            }
            list.contains(LocationManager.PASSIVE_PROVIDER) -> {
                LocationManager.PASSIVE_PROVIDER
            }
            else -> {
                null
            }
        }
    }

    /**
     * 优先根据网络位置获取最新的经纬度坐标，其次是GPS位置提供器，如果都没有，则获取被动位置提供器
     */
    private fun findLastKnownLocation(context: Context): Location? {
        // Falls through network, GPS and passive in that order, querying only enabled providers; a
        // permission or provider error yields null instead of propagating.
        return try {
            val manager = (context.getSystemService(Context.LOCATION_SERVICE) ?: return null)
                    as LocationManager
            var location: Location? = null
            if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            }
            if (location == null) {
                if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                }
                if (location == null) {
                    if (manager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)) {
                        location = manager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                    }
                }
            }
            location
        } catch (e: SecurityException) {
            e.printStackTrace()
            null
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            null
        }
    }
}
