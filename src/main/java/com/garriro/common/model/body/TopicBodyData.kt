/*
 * Pairs a topic name with its data as a string.
 */
package com.garriro.common.model.body

class TopicBodyData(var Topic: String, var Data: String)
