/*
 * Holds a title, URL and time as non-null mutable strings set at construction.
 */
package com.garriro.common.model.bean

class InformationBean(var title: String, var url: String, var time: String)
