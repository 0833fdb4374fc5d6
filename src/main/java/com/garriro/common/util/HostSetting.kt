package com.garriro.common.util

/**
 * Setting for the hosts the code names as fixed strings (e.g. "https://dataapi.example"):
 * the preference "host:<fixed host>" replaces that host when it is set (to reach a test or
 * staging server); otherwise the fixed host is used as it is.
 */
object HostSetting {
    const val KEY_PREFIX = "host:"

    @JvmStatic
    fun of(fixedHost: String): String {
        val value = try {
            SharedPreferenceHelper.getString(KEY_PREFIX + fixedHost)
        } catch (e: RuntimeException) {
            // preferences not initialised yet
            null
        }
        return if (value.isNullOrEmpty()) fixedHost else value
    }
}
