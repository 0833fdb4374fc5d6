/*
 * Declares an empty PermissionManager class with no fields or methods.
 */
package com.garriro.tbleader.util;

public class PermissionManager {
}
