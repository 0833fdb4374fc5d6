package com.garriro.common.event

/**
 * Posted on the EventBus to ask the main screen's side drawer to act: "open" or "exit".
 */
class OpenDrawerEvent(val action: String)
