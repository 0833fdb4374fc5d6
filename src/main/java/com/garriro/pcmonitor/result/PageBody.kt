/*
 * Pairs a topic string with a payload of any type T.
 */
package com.garriro.pcmonitor.result

class PageBody<T> (var Topic: String, var Data: T)
