/*
 * Empty type serving as the first type argument of OffLineRegResult; it declares no fields.
 */
package com.garriro.config.result;

public class OffLineDataBean {
}
