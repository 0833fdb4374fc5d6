/*
 * Marker class with no fields, so only its type carries meaning.
 */
package com.garriro.chart.event

class CompletePaintEvent {}
