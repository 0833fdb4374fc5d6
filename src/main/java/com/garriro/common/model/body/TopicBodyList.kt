/*
 * Pairs a topic name with a list of data of any element type.
 */
package com.garriro.common.model.body

class TopicBodyList(var Topic: String, var Data: ArrayList<*>)
