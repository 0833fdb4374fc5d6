/*
 * Holds one login flag, which is false until set.
 */
package com.garriro.pcmonitor.bean

class AccountQueryBean {
    var login = false
}
