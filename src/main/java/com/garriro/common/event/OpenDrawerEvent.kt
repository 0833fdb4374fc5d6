package com.garriro.common.event

/**
 * Posted by a tab's title button: "open" asks the main page to open its side drawer, "exit" to
 * leave the SDK host.
 */
class OpenDrawerEvent(var tag: String)
