/*
 * Pairs a required topic string with a TbQuantOrderBody payload, both mutable after construction.
 */
package com.garriro.pcmonitor.body

class TopicBodyOrder(
    var Topic: String,
    var Data: TbQuantOrderBody
)
