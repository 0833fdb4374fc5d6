/*
 * Holds a kind name and an exchange code, both as non-null strings.
 */
package com.garriro.pcmonitor.bean

/**
 * 监控：获取品种
 */
class CodeCategoryBean {
    var kindName = ""
    var codeExch = ""
}
