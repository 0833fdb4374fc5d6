/*
 * Declares an empty response type with no fields or methods.
 */
package com.garriro.tbleader.network.response;

public class GtIdResult {
}
