/*
 * Declares an empty model class with no fields or methods, so it carries no data.
 */
package com.garriro.tbleader.model.pb;

public class ExponentialBean {
}
