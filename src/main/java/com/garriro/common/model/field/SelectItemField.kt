/*
 * Pairs a type and a description, both set at construction, with an optional untyped payload.
 */
package com.garriro.common.model.field

class SelectItemField(var type :String,var desc :String){
    var obj:Any?=null
}
