/*
 * Event object that holds a mutable flag enabling or disabling web view refresh.
 */
package com.garriro.x5.event

class WebViewRefreshEnable(var enable: Boolean)
