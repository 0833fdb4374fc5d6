/*
 * Declares an empty public class with no fields, methods or constructors beyond the default.
 */
package com.garriro.tbleader;

public class DataBindingTriggerClass {
}
