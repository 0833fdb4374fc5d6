/*
 * Empty marker class with no fields; an instance carries meaning only through its type.
 */
package com.garriro.common.model.bean

class ClearErrorMessageBean
