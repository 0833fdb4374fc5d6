/*
 * Pairs a length with a content string. isValid requires len above zero and non-empty content,
 * without comparing the two.
 */
package com.garriro.field

class ClientSystemInfo {
	private var len:Int = 0
	private var content:String = ""

	fun getContent():String {
		return this.content
	}

	fun setContent(str: String) {
		this.content = str
	}

	fun getLen():Int {
		return this.len
	}

	fun setLen(val_:Int) {
		this.len = val_
	}

	fun isValid():Boolean {
		return (len > 0 && content.length > 0)
	}
}
