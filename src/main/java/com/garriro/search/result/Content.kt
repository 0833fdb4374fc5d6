/*
 * Wraps the hot-category Data, defaulting to an empty Data instance.
 */
package com.garriro.search.result

class Content(var data: Data = Data())
